package paystate

/** The outcome of the last mileage check on the store pay screen; the snackbar it shows follows it. */
enum class MileageResultType {
    NONE,
    MINIMUM,
    MAXIMUM,
    USAGE_UNIT,
    SUCCESS,
}
