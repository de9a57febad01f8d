package kr.co.prinovo.user.presentation.view.login.identityverification.identityinput

import androidx.annotation.StringRes
import app.res2.StringResources

/** Why a name was refused, with the message the form shows under it. */
enum class NameValidationResult(@StringRes val errorMessageRes: Int) {
    EMPTY(StringResources.error_name_empty),
    FAILED_REGEX(StringResources.error_name_contains_emoji_special_characters),
}
