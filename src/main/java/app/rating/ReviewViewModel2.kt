/*
 * Loads and submits a schedule's review, taking the schedule id, start time and business type from
 * SavedStateHandle and branching on the business type: HOUSE goes through UserHomeRepository
 * ratings, and any other type goes through OfficeRepository schedule reviews. getReviewInfo fills
 * the private LiveData fields the screen observes, such as the title, badges, messages, hints,
 * button label and block settings. updateReview sends the edited values back and reports the
 * result through houseRatingSuccess or officeReviewUpdated. Every load and submit runs in a
 * coroutine started by cleaningScopeLaunch.
 */
package app.rating

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.common.DateUtils
import app.home.setup.SaveMode
import app.office.repository.OfficeRepository
import app.res2.StringResources
import app.resources.Event
import app.schedule.RatingSuccess
import kr.co.prinovo.common.api.commonmodel.Badge
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.model.Rating
import user.home.repository.UserHomeRepository
import kr.co.prinovo.user.network.model.reservation.isSelected
import kr.co.prinovo.common.base.cleaningScopeLaunch

class ReviewViewModel2(
    private val repository: UserHomeRepository,
    private val officeRepository: OfficeRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel2() {

    /**
     * Null when the argument is missing, in which case getReviewInfo and updateReview do nothing.
     */
    val scheduleId = savedStateHandle.get<Int>("EXTRA_SCHEDULE_ID")
    val startAt = savedStateHandle.get<String>("startAt").orEmpty()
    val reviewState = savedStateHandle.get<String>("review_state") ?: SaveMode.CREATE.state
    /**
     * Backed by saved state, so the write in loadHouseRating reaches observers of this LiveData;
     * the office path only reads it, so there it holds whatever value the saved state already had.
     */
    val reviewEditableYn = savedStateHandle.getLiveData<Boolean>("EXTRA_REVIEW_EDITABLE_YN")
    /**
     * A missing type falls back to HOUSE, which routes loads and submits to the rating repository.
     */
    private val _businessType =
        savedStateHandle.get<BusinessType>("EXTRA_BUSINESS_TYPE") ?: BusinessType.HOUSE

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> get() = _title

    private val _subTitle = MutableLiveData<String>()
    val subTitle: LiveData<String> get() = _subTitle

    /**
     * First: badges with their selected flags set; second: whether the rating is still editable.
     */
    private val _badge = MutableLiveData<Pair<List<Badge>, Boolean>>()
    val badge: LiveData<Pair<List<Badge>, Boolean>> get() = _badge

    private val _msgToManager = MutableLiveData<String>()
    val msgToManager: LiveData<String> get() = _msgToManager

    private val _msgToManagerHint = MutableLiveData<String>()
    val msgToManagerHint: LiveData<String> get() = _msgToManagerHint

    private val _msgToCompany = MutableLiveData<String>()
    val msgToCompany: LiveData<String> get() = _msgToCompany

    private val _msgToCompanyHint = MutableLiveData<String>()
    val msgToCompanyHint: LiveData<String> get() = _msgToCompanyHint

    private val _blockChangeAble = MutableLiveData<Boolean>()
    val blockChangeAble: LiveData<Boolean> get() = _blockChangeAble

    private val _blockDescription = MutableLiveData<String>()
    val blockDescription: LiveData<String> get() = _blockDescription

    private val _buttonText = MutableLiveData<String>()
    val buttonText: LiveData<String> get() = _buttonText

    /**
     * Updated with postValue, which queues delivery on the main thread, while the fields below are
     * set immediately with value.
     */
    val ratingInfoData = MutableLiveData<Rating>()

    private val _officeReviewUpdated = MutableLiveData<Event<Unit>>()
    val officeReviewUpdated: LiveData<Event<Unit>> get() = _officeReviewUpdated

    private val _blockCheckData = MutableLiveData<BlockAndShow>()
    val blockCheckData: LiveData<BlockAndShow> get() = _blockCheckData

    private val _houseRatingSuccess = MutableLiveData<RatingSuccess>()
    val houseRatingSuccess: LiveData<RatingSuccess> get() = _houseRatingSuccess

    /**
     * Context is needed to resolve the string resources placed into the LiveData fields.
     */
    fun getReviewInfo(context: Context) {
        scheduleId ?: return
        when (_businessType) {
            BusinessType.HOUSE -> loadHouseRating(context, scheduleId)
            else -> loadOfficeReview(context, scheduleId)
        }
    }

    fun updateBlockInfo(blockAndShow: BlockAndShow) {
        _blockCheckData.value = blockAndShow
    }


    /**
     * badgeIds and blockChangeAble are only sent for HOUSE; other types submit just the two
     * messages.
     */
    fun updateReview(
        badgeIds: List<Int>, msgToManager: String?, msgToCompany: String?, blockChangeAble: Boolean
    ) = cleaningScopeLaunch {
        scheduleId ?: return@cleaningScopeLaunch
        when (_businessType) {
            BusinessType.HOUSE -> submitRating(
                scheduleId,
                badgeIds,
                msgToManager,
                msgToCompany,
                blockChangeAble
            )

            else -> submitScheduleReview(scheduleId, msgToManager, msgToCompany)
        }

    }


    private fun loadHouseRating(context: Context, scheduleId: Int) = cleaningScopeLaunch {
        val ratingInfo = repository.getRatingInfo(scheduleId, 0)
        ratingInfoData.postValue(ratingInfo)
        // Writing through savedStateHandle updates reviewEditableYn and keeps the flag across
        // process recreation.
        savedStateHandle["EXTRA_REVIEW_EDITABLE_YN"] = ratingInfo.editableYn
        // Editable ratings get the plain title; otherwise startAt is parsed as yyyy-MM-dd HH:mm:ss
        // and reformatted into the dated title.
        _title.value = when (ratingInfo.editableYn) {
            true -> context.getString(StringResources.title_review)
            else -> context.getString(
                StringResources.title_review_with_date,
                DateUtils.toDate(startAt, "yyyy-MM-dd HH:mm:ss").let {
                    DateUtils.toString(
                        it,
                        "yyyy년 M월 d일"
                    )
                }
            )
        }
        // The subtitle is only set for a finished rating that has a rating time; otherwise it
        // keeps any earlier value.
        if (ratingInfo.editableYn.not() && ratingInfo.ratingAt != null) {
            _subTitle.value = context.getString(
                StringResources.small_title_review,
                DateUtils.toDate(ratingInfo.ratingAt, "yyyy-MM-dd HH:mm:ss")
                    .let { DateUtils.toString(it, "M월 d일") }
            )
        }
        // Mutates each Badge in place: with selectedBadgeIds [2] and badges 1 and 2, only badge 2
        // ends up selected.
        val badges =
            ratingInfo.badges.map { it.apply { selected = ratingInfo.selectedBadgeIds.contains(id) } }
        _badge.value = badges to ratingInfo.editableYn
        _msgToManager.value = ratingInfo.toManager
        _msgToManagerHint.value = context.getString(StringResources.hint_msg_to_manager)
        _msgToCompany.value = ratingInfo.toCompany
        _msgToCompanyHint.value = context.getString(StringResources.title_review_usage)
        // Reports the stored block flag without requesting a snackbar.
        updateBlockInfo(
            BlockAndShow(
                block = ratingInfo.blockYn,
                showSnackbar = false
            )
        )
        // A rating time or a hidden block option yields the change label; otherwise blockYn picks
        // a block label. Example: ratingAt null, blockVisibleYn true, blockYn true and onetimeYn
        // false give the regular block label.
        _buttonText.value = if (ratingInfo.ratingAt.isNullOrEmpty().not() || ratingInfo.blockVisibleYn.not()) {
            context.getString(StringResources.change_review)
        } else {
            when (ratingInfo.blockYn) {
                true -> when (ratingInfo.onetimeYn) {
                    true -> context.getString(StringResources.title_manager_block_onetime)
                    else -> context.getString(StringResources.title_manager_block_regular)
                }

                else -> context.getString(StringResources.review)
            }
        }
        // The block choice can change for a one-time schedule while it is editable, or for a
        // regular schedule whose ratingAt is null.
        val tmpBlockChangeAble = (ratingInfo.onetimeYn && ratingInfo.editableYn)
                || ratingInfo.onetimeYn.not() && ratingInfo.ratingAt == null

        _blockChangeAble.value = tmpBlockChangeAble
        // When the choice cannot change, blockDescription keeps its previous value.
        if (tmpBlockChangeAble) {
            _blockDescription.value = if (ratingInfo.onetimeYn) context.getString(
                StringResources.title_not_want_meet
            ) else context.getString(StringResources.title_not_want_meet_regular)
        }
    }

    private fun loadOfficeReview(context: Context, scheduleId: Int) = cleaningScopeLaunch {
        // A null review ends the load with no LiveData updated.
        val reviewInfo = officeRepository.getScheduleReview(scheduleId) ?: return@cleaningScopeLaunch
        _title.value = reviewInfo.title
        // Needs reviewEditableYn to be exactly false; null leaves the subtitle unset.
        if (reviewEditableYn.value == false && reviewInfo.subTitle != null) {
            _subTitle.value = reviewInfo.subTitle
        }
        // Null messages leave the current values in place instead of clearing them.
        reviewInfo.reviewToManager?.let {
            _msgToManager.value = it
        }
        reviewInfo.reviewToCompany?.let {
            _msgToCompany.value = it
        }
        _msgToManagerHint.value = context.getString(StringResources.hint_msg_to_manager)
        _msgToCompanyHint.value = context.getString(StringResources.title_review_usage)
        // Either message being non-empty gives the change label; both null or empty give the plain
        // review label.
        _buttonText.value = if (reviewInfo.reviewToCompany.isNullOrEmpty()) {
            if (reviewInfo.reviewToManager.isNullOrEmpty()) {
                context.getString(StringResources.review)
            } else {
                context.getString(StringResources.change_review)
            }
        } else {
            context.getString(StringResources.change_review)
        }
    }

    /**
     * Null messages are sent as empty strings, and the assignment runs only after setRating
     * returns.
     */
    private fun submitRating(
        scheduleId: Int,
        badgeIds: List<Int>,
        msgToManager: String?,
        msgToCompany: String?,
        blockChangeAble: Boolean
    ) = cleaningScopeLaunch {
        // Observers receive the RatingSuccess that setRating returns.
        _houseRatingSuccess.value = repository.setRating(
            scheduleId, badgeIds, msgToManager.orEmpty(), msgToCompany.orEmpty(), blockChangeAble
        )
    }

    private fun submitScheduleReview(
        scheduleId: Int,
        msgToManager: String?,
        msgToCompany: String?
    ) = cleaningScopeLaunch {
        // Null messages become empty strings here as well.
        officeRepository.requestUpdateScheduleReview(
            scheduleId,
            msgToManager.orEmpty(),
            msgToCompany.orEmpty()
        )
        // Signalled only after the update request returns, so an exception from it leaves
        // observers unnotified.
        _officeReviewUpdated.value = Event(Unit)
    }

}
