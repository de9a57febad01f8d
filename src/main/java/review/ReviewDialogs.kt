package review

import app.rating.ReviewMode
import kr.co.prinovo.user.network.model.reservation.RatingType

object ReviewDialogs {
    /** The complaint modes ask for the negative rating, the others for the positive one. */
    fun convertTo(reviewMode: ReviewMode): RatingType = when (reviewMode) {
        ReviewMode.REGISTER_COMPLAINTS, ReviewMode.READ_COMPLAINTS -> RatingType.NEGATIVE
        ReviewMode.REGISTER, ReviewMode.READ -> RatingType.POSITIVE
    }
}
