package caution

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One caution card: its picture, its title and the line under the title. */
data class CautionItem(
    @DrawableRes val iconDrawableRes: Int,
    @StringRes val titleStringId: Int,
    @StringRes val subTitleStringId: Int,
)
