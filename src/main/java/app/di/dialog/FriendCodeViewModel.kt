/*
 * Keeps the friend code handed to the dialog and sends a new code through the repository. After
 * the repository call returns it raises a one-shot Event.
 */
package app.di.dialog

import kr.co.prinovo.common.base.cleaningScopeLaunch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.resources.Event
import kr.co.prinovo.common.base.BaseViewModel2
import user.home.repository.UserHomeRepository

class FriendCodeViewModel(
    private val repository: UserHomeRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2() {
    /**
     * Read once when the view model is built; it is null when the key is absent.
     */
    val code: String? = savedStateHandle["EXTRA_CODE"]

    private val onSuccessFriendCodeMutable = MutableLiveData<Event<Unit>>()
    val onSuccessFriendCode: LiveData<Event<Unit>> = onSuccessFriendCodeMutable

    fun setFriendCode(code: String) {
        cleaningScopeLaunch {
            repository.setFriendCode(code)
            // Reached only if setFriendCode returns without throwing. postValue lets it run off
            // the main thread.
            onSuccessFriendCodeMutable.postValue(Event(Unit))
        }
    }
}
