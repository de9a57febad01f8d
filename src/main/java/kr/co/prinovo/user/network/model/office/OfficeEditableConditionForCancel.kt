package kr.co.prinovo.user.network.model.office

import X6.c_2

/**
 * This class is not Parcelable, so it cannot be put into a Bundle or Intent as is.
 */
data class OfficeEditableConditionForCancel(
    @c_2("buttons")
    val buttons: List<OfficeEditableCancelButton>,
)
