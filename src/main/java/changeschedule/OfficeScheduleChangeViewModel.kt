/*
 * Asks OfficeRepository to change an office schedule's manager and signals success through
 * changeManagerData. The schedule is read once from saved state under "EXTRA_SCHEDULE".
 * changeManager acts only when that schedule is an OfficeSchedule. For null or any other Schedule
 * type it does nothing and posts nothing.
 */
package changeschedule

import kr.co.prinovo.common.base.cleaningScopeLaunch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.office.repository.OfficeRepository
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.model.reservation.OfficeSchedule
import kr.co.prinovo.user.network.model.reservation.Schedule

class OfficeScheduleChangeViewModel(
    private val officeRepository: OfficeRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2() {

    val schedule: Schedule? = savedStateHandle["EXTRA_SCHEDULE"]

    private val mutableChangeManagerData = MutableLiveData<Boolean>()
    val changeManagerData: LiveData<Boolean> = mutableChangeManagerData

    /**
     * Passes changeType and content to the repository unchanged; it sends no schedule identifier
     * of its own.
     */
    private fun changeOfficeSchedule(changeType: Int, content: String) = cleaningScopeLaunch {

        officeRepository.changeOfficeScheduleManager(
            changeType,
            content,
        )
        // Reached only after the repository call returns. postValue allows this from a background
        // thread. Observers only ever receive true from this class.
        mutableChangeManagerData.postValue(true)
    }

    fun changeManager(changeType: Int, content: String) = cleaningScopeLaunch {
        if (schedule is OfficeSchedule) {
            changeOfficeSchedule(changeType, content)
        }
    }
}
