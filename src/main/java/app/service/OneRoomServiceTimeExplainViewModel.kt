/*
 * Loads the service-time explanation text from the user settings repository as soon as it is
 * created. It then folds that text into state through a single reducer action.
 */
package app.service

import kr.co.prinovo.common.base.cleaningScopeLaunch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.co.prinovo.common.base.BaseViewModel
import user.settings.UserSettingsRepository

@HiltViewModel
internal class OneRoomServiceTimeExplainViewModel @Inject constructor(
    private val userSettingsRepository: UserSettingsRepository
) : BaseViewModel<OneRoomServiceTimeExplainState, UpdateServiceTimeExplain, Nothing>(
    OneRoomServiceTimeExplainState()
) {

    init {
        loadContent()
    }

    /**
     * The fetched text is not written to state directly. It is submitted as an
     * UpdateServiceTimeExplainContent action, which reduceState handles.
     */
    private fun loadContent() = cleaningScopeLaunch {
        userSettingsRepository.getOneRoomServiceTimeExplainContent().apply {
            submitViewModelAction(UpdateServiceTimeExplain.UpdateServiceTimeExplainContent(this))
        }
    }

    override suspend fun reduceState(
        current: OneRoomServiceTimeExplainState,
        action: UpdateServiceTimeExplain
    ): OneRoomServiceTimeExplainState {
        // Each action replaces content outright, so submitting the same text again gives an equal
        // state.
        return when (action) {
            is UpdateServiceTimeExplain.UpdateServiceTimeExplainContent -> {
                current.copy(content = action.content)
            }
        }
    }
}
