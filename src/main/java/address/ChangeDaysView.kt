package address

/** Receives the clicks of OfficeAddressAdapter's grid items. */
interface ChangeDaysView {
    fun onClickItem(position: Int, item: GridItem)
}
