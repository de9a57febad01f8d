/*
 * Actions the profile reducer handles: loading the user, applying it, editing the name and saving
 * it.
 */
package profilesetup

import kr.co.prinovo.user.network.model.User

sealed interface ProfileSettingAction {
    data object FetchUser : ProfileSettingAction
    data class UpdateUser(val user: User) : ProfileSettingAction
    data class OnNameChanged(val name: String) : ProfileSettingAction
    data object SaveName : ProfileSettingAction
}
