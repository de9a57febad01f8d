package app.house.manager

sealed class ReservationToken(val token: String) {

    /**
     * The started token is also readable through the base token property.
     */
    data class Token(val reservationStartedToken: String) : ReservationToken(reservationStartedToken)

    data object NoNeed : ReservationToken("")

    /** A token has been asked for and has not come back yet. */
    data object Generating : ReservationToken("")

}
