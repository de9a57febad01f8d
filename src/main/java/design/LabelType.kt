package design

/** Which text style a toolbar menu label takes: body 1, body 3 or button text. */
enum class LabelType {
    B1,
    B3,
    BTN,
}
