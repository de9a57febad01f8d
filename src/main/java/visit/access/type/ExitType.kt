package visit.access.type

import androidx.annotation.StringRes
import app.res2.StringResources

/** How the cleaner leaves the office: just leave, call first, or as the customer writes. */
enum class ExitType(@StringRes val stringId: Int) {
    NONE(StringResources.txt_just_exit),
    CONTACT(StringResources.txt_exit_option_call),
    ETC(StringResources.txt_exit_option_specific),
}
