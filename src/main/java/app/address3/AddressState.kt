package app.address3

/**
 * The state of the floating bottom button under a display's detail content: the content is cut
 * with the "more" button (Loading), fully shown (Done), or the last item after the cut (Empty).
 */
sealed interface AddressState {
    object EmptyAddressState : AddressState
    object LoadingAddressState : AddressState
    object DoneAddressState : AddressState
}
