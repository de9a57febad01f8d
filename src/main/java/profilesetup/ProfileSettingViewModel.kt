/*
 * Loads the current user into an editable name field, checks edits and saves the name through
 * UserRepository. Work flows as actions into reduceState: FetchUser starts a repository read that
 * submits UpdateUser, which fills the field and submits OnNameChanged to recompute the button.
 * SaveName either rejects a blank name with a haptic effect and error text, or starts the save,
 * which may log a registration event and then emits Finish. The navigation type and the
 * registration flag come from SavedStateHandle.
 */
package profilesetup

import analytics.AnalyticsManager
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.common.HapticType
import app.compose.update
import app.res2.StringResources
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.common.base.cleaningScopeLaunch
import user.repository.UserRepository

class ProfileSettingViewModel(
    private val userRepository: UserRepository,
    private val context: Context,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<ProfileSettingState, ProfileSettingAction, ProfileSideEffect>(
    ProfileSettingState(
        navigationType = savedStateHandle["EXTRA_NAVI_TYPE"]
            ?: ScreenTransition.BACK_B
    )
) {
    init {
        // Loading starts at construction, so the field is filled without the screen sending an
        // action.
        submitViewModelAction(ProfileSettingAction.FetchUser)
    }

    /**
     * Runs the read in a coroutine and returns the user as an action, so the state change happens
     * in the reducer and not here.
     */
    private fun fetchUser() = cleaningScopeLaunch {
        userRepository.getUser().let {
            submitViewModelAction(ProfileSettingAction.UpdateUser(it))
        }
    }

    private fun saveName(name: String) = cleaningScopeLaunch {
        userRepository.setUser(name, null, null)

        // Only a saved flag of exactly true logs the event; a missing or false flag skips it.
        val registerInProcess: Boolean? = savedStateHandle["EXTRA_REGISTER_IN_PROCESS"]
        if (registerInProcess == true) {
            Bundle().apply {
                putString("fb_registration_method", "")
            }.also {
                AnalyticsManager.addFacebookEvent(
                    "fb_mobile_complete_registration",
                    it
                )
            }
        }

        // Finish is emitted only after setUser returns.
        emitViewEvent(ProfileSideEffect.Finish)
    }

    override suspend fun reduceState(
        current: ProfileSettingState,
        action: ProfileSettingAction
    ): ProfileSettingState {
        return when (action) {
            is ProfileSettingAction.FetchUser -> {
                fetchUser()
                current
            }

            is ProfileSettingAction.UpdateUser -> {
                // Falls back from userName to identityName to empty; e.g. a null userName with
                // identityName "abc" fills the field with "abc".
                val userName = action.user.userName ?: action.user.identityName ?: ""

                // Submitted so buttonEnabled is recomputed for the loaded name; e.g. a
                // 12-character name leaves the button disabled.
                submitViewModelAction(ProfileSettingAction.OnNameChanged(userName))

                current.copy(
                    name = current.name.update(userName),
                    hint = action.user.identityName ?: ""
                )
            }

            is ProfileSettingAction.SaveName -> {
                val name = current.name.text.toString()
                // Only a blank name is rejected here; the length limit is applied in
                // OnNameChanged.
                if (name.isBlank()) {
                    emitViewEvent(ProfileSideEffect.Haptic(HapticType.REJECT))

                    current.copy(
                        nameErrorMessage = context.getString(StringResources.error_name_empty),
                    )
                } else {
                    // The state is returned unchanged; the screen closes through the Finish effect
                    // once saving completes.
                    saveName(name)
                    current
                }
            }

            is ProfileSettingAction.OnNameChanged -> {
                // Names must be non-blank and at most 10 characters long
                val buttonEnabled = !action.name.isBlank() && action.name.length <= 10

                current.copy(
                    nameErrorMessage = null,
                    buttonEnabled = buttonEnabled
                )
            }
        }
    }
}
