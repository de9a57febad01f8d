/*
 * Runs an office expiration popup screen. On creation it reads a schedule id from saved state and,
 * if one is present, queues a fetch. The fetched popup is turned into a new state, with a
 * self-input option appended after the server options. Selecting an option or editing the custom
 * reason recomputes whether the button is enabled. Confirming either asks the view to show a
 * dialog or sends the chosen reason to the repository and then emits a success effect. Any
 * exception thrown while reducing an action goes to handleError.
 */
package office.expiration

import kr.co.prinovo.common.base.cleaningScopeLaunch
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.office.repository.OfficeRepository
import app.res2.StringResources
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.handleError

class OfficeExpirationViewModel(
    private val context: Context,
    private val officeRepository: OfficeRepository,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<OfficeExpirationState, ExpirationAction, ExpirationEffect>(OfficeExpirationState()) {
    init {
        getScheduleId()?.let {
            submitViewModelAction(
                ExpirationAction.FetchOfficeExpirationPopup(scheduleId = it)
            )
        }
    }

    /**
     * Null when the extra is absent. In that case init queues no fetch, and both the fetch and
     * submit paths do nothing.
     */
    private fun getScheduleId(): Int? = savedStateHandle["EXTRA_SCHEDULE_ID"]

    private fun getSelfInputText(): String {
        return context.getString(StringResources.common_self_input)
    }

    private fun loadExpirationPopup(scheduleId: Int) = cleaningScopeLaunch {
        val popup = officeRepository.getOfficeExpirationPopup(scheduleId)
        // A null popup is treated as an error with a retry message, and the state is left as it
        // was.
        if (popup == null) {
            handleError(IllegalStateException(context.getString(StringResources.msg_try_again_later)))
        } else {
            submitViewModelAction(ExpirationAction.SetOfficeExpirationPopup(popup))
        }
    }

    /**
     * Returns null when nothing is selected. When the selected option's text equals the self-input
     * label, it returns the typed etcReason text instead of the label.
     */
    private fun OfficeExpirationState.findSelectedOptionText(): String? {
        val selectedOption = options.firstOrNull { it.isSelected } ?: return null
        return if (selectedOption.text == getSelfInputText()) {
            etcReason.text.toString()
        } else {
            selectedOption.text
        }
    }

    private fun submitScheduleExpiration(reason: String) = cleaningScopeLaunch {
        // Without a schedule id, no request is sent and no success effect is emitted.
        val scheduleId = getScheduleId() ?: return@cleaningScopeLaunch
        officeRepository.requestScheduleExpiration(scheduleId, reason)
        // This is emitted only after requestScheduleExpiration returns, so an exception thrown
        // there skips the success effect.
        emitViewEvent(ExpirationEffect.DoExpirationSuccess)
    }

    override suspend fun reduceState(
        current: OfficeExpirationState,
        action: ExpirationAction
    ): OfficeExpirationState = with(current) { try {
        when (action) {
            is ExpirationAction.SelectExpirationOption -> {
                // Selection is matched by text, so every option with the clicked text becomes
                // selected and all others are cleared.
                val newOptions = options.map {
                    if (it.text == action.option.text) {
                        it.copy(isSelected = true)
                    } else {
                        it.copy(isSelected = false)
                    }
                }
                val newState = copy(options = newOptions.toImmutableList())
                val showEtcTextField = action.option.text == getSelfInputText()
                // Example: with self-input chosen and an etcReason of 3 characters, the button is
                // enabled only if 3 is at most maxReasonLength. A server option only needs
                // non-blank text, with no length check.
                val newBulletButtonEnabled = newState.findSelectedOptionText()
                    ?.let { !it.isBlank() && (!showEtcTextField || it.length <= maxReasonLength) }
                    ?: false
                newState.copy(
                    showEtcTextField = showEtcTextField,
                    buttonEnabled = newBulletButtonEnabled
                )
            }

            is ExpirationAction.UpdateEtcReason -> {
                val selectedOption = options.firstOrNull { it.isSelected }
                // Reason edits affect the button only while the self-input option is selected.
                // Otherwise the same state is returned.
                if (selectedOption?.text == getSelfInputText()) {
                    copy(
                        buttonEnabled = !action.reason.isBlank() && action.reason.length <= maxReasonLength,
                    )
                } else {
                    this
                }
            }

            is ExpirationAction.CheckExpiration -> {
                // The local copy lets the nullable dialog be smart-cast below.
                val dialog = dialog
                if (dialog != null) {
                    val title = dialog.title.orEmpty()
                    val message = dialog.message.orEmpty()
                    emitViewEvent(ExpirationEffect.ShowConfirmDialog(title, message))
                } else {
                    // With no confirmation dialog configured, confirming goes straight to the
                    // request.
                    submitViewModelAction(ExpirationAction.RequestExpiration)
                }
                this
            }

            is ExpirationAction.RequestExpiration -> {
                // When no option is selected, nothing is submitted.
                findSelectedOptionText()?.let { submitScheduleExpiration(it) }
                this
            }

            is ExpirationAction.FetchOfficeExpirationPopup -> {
                // This reads the id from saved state, not from the action's scheduleId.
                getScheduleId()?.let { loadExpirationPopup(it) }
                this
            }

            is ExpirationAction.SetOfficeExpirationPopup -> {
                val title = action.popup.title
                val desc = action.popup.description
                val info = action.popup.contractInfo.toImmutableList()
                // The server options are followed by a self-input option for a custom reason
                val options = action.popup.options.map {
                    OfficeExpirationOption(it)
                }.toMutableList().apply {
                    val selfInputOption = OfficeExpirationOption(getSelfInputText())
                    add(selfInputOption)
                }.toImmutableList()

                val buttonText = action.popup.buttonText
                val dialog = action.popup.dialog
                // A fresh state is built instead of copying the current one, so any earlier
                // selection or enabled flags are not carried over.
                OfficeExpirationState(
                    title = title,
                    description = desc,
                    contractInfo = info,
                    options = options,
                    buttonText = buttonText,
                    dialog = dialog,
                )
            }
        }
    } catch (e: Exception) {
        handleError(e)
        this // return previous state on error
    } }
}
