package app.locationtype

import app.cleaning.CleaningType
import app.house.manager.ReservationType
import kr.co.prinovo.common.api.commonmodel.BusinessType

/**
 * `setTypes`는 3개의 변수중 세팅되어 있지 않은 변수들을 기존 변수에서 채운다.
 * 즉, business와 schedule type은 변경이 없고 cleaning type만 변경하고자 한다면 business, schedule type은 자동으로
 *  기존값을 설정한다.
 */
class ServiceTypes {

    var businessType: BusinessType? = null
        private set

    /**
     * 예약 형태 일정
     */
    var scheduleType: ReservationType? = null
        private set

    var cleaningType: CleaningType? = null
        private set

    /**
     * Defaults are read from the current values, so setTypes(cleaningType = x) keeps the other
     * two. Passing null explicitly clears a field.
     */
    fun setTypes(
        businessType: BusinessType? = this.businessType,
        scheduleType: ReservationType? = this.scheduleType,
        cleaningType: CleaningType? = this.cleaningType
    ) {
        this.businessType = businessType
        this.scheduleType = scheduleType
        this.cleaningType = cleaningType
    }

    /**
     * Resets all three to null, so later setTypes calls start from an empty state.
     */
    fun cleanUp() {
        businessType = null
        scheduleType = null
        cleaningType = null
    }
}
