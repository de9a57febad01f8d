package kr.co.prinovo.user.network.model.reservation

import json.JsonField
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel between Android components; only title is required.
 */
@Parcelize
data class RepaymentData(
    @JsonField("title")
    val title: String,

    @JsonField("description")
    val description: String?,

    @JsonField("warning_message")
    val warningMessage: String?
) : Parcelable
