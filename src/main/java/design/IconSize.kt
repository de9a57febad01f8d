package design

/** Side length, in dp, of a toolbar menu icon. */
enum class IconSize(val size: Int) {
    SIZE_16(16),
    SIZE_24(24),
}
