/*
 * Gson-mapped user record that turns JSON keys into Kotlin properties and is Serializable. It
 * derives a registration check from the name, agreement list, phone and identity flag. equals and
 * hashCode are written out by hand over all eighteen constructor fields, so two users match only
 * when every field matches. toString prints just three of those fields.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Objects

/**
 * The last four parameters have defaults, so code that builds a User directly may leave them out;
 * the first fourteen have none and must always be given.
 */
data class User(
    @field:SerializedName("id")
    val id: Int,

    @field:SerializedName("name")
    val userName: String?,

    @field:SerializedName("phone")
    val phone: String?,

    @field:SerializedName("email")
    val email: String,

    @field:SerializedName("marketing_yn")
    val userMarketingYn: Boolean,

    @field:SerializedName("push_yn")
    val pushYn: Boolean,

    @field:SerializedName("agreement_ids")
    val agreementIds: List<Int>?,

    @field:SerializedName("profile_url")
    val profileUrl: String?,

    @field:SerializedName("need_push_token_yn")
    val needPushTokenYn: Boolean,

    @field:SerializedName("newbie_yn")
    val newbieYn: Boolean,

    @field:SerializedName("friend_recommendation_show_yn")
    val friendRecommendationShowYn: Boolean,

    @field:SerializedName("friend_recommendation_code")
    val friendRecommendationCode: String,

    @field:SerializedName("friend_recommendation_url")
    val friendRecommendationUrl: String,

    @field:SerializedName("signup_date")
    val signUpDate: String? = null,

    @field:SerializedName("business_email")
    val businessEmail: String? = null,

    @field:SerializedName("identity_name")
    val identityName: String? = null,

    @field:SerializedName("identity_verification_yn")
    val identityVerificationYn: Boolean = false,

    @field:SerializedName("identity_phone_diff_yn")
    val identityPhoneDiffYn: Boolean = false
) : Serializable {

    // Registered once a name, agreements and a phone are present and identity is verified.
    val isRegistered: Boolean
        get() = !userName.isNullOrEmpty() &&
            !agreementIds.isNullOrEmpty() &&
            !phone.isNullOrBlank() &&
            identityVerificationYn

    /**
     * Only agreementIds, phone and name appear in the output; email, id and the other fields are
     * left out. For example, it prints "User{agreementIds=[1, 2], phone=null, name=A}".
     */
    override fun toString(): String = "User{" +
        "agreementIds=$agreementIds" +
        ", phone=$phone" +
        ", name=$userName" +
        '}'

    /**
     * Checks the same fields in the same order as hashCode, which keeps equal users giving equal
     * hashes. The first field that differs returns false at once.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User) return false
        val user = other
        if (id != user.id) return false
        if (userName != user.userName) return false
        if (phone != user.phone) return false
        if (email != user.email) return false
        if (userMarketingYn != user.userMarketingYn) return false
        if (pushYn != user.pushYn) return false
        // List equality goes element by element and keeps order, so [1, 2] does not equal [2, 1],
        // and null does not equal an empty list.
        if (agreementIds != user.agreementIds) return false
        if (profileUrl != user.profileUrl) return false
        if (needPushTokenYn != user.needPushTokenYn) return false
        if (newbieYn != user.newbieYn) return false
        if (friendRecommendationShowYn != user.friendRecommendationShowYn) return false
        if (friendRecommendationCode != user.friendRecommendationCode) return false
        if (friendRecommendationUrl != user.friendRecommendationUrl) return false
        if (signUpDate != user.signUpDate) return false
        if (businessEmail != user.businessEmail) return false
        if (identityName != user.identityName) return false
        if (identityVerificationYn != user.identityVerificationYn) return false
        return if (identityPhoneDiffYn != user.identityPhoneDiffYn) false else true
    }

    /**
     * Uses the usual 31-multiplier fold, starting from id, and a null field adds 0. Int overflow
     * wraps around without error. For example, id 5 with a null userName gives 31 * 5 + 0 = 155
     * after the second step.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + Objects.hashCode(email)
        // Boolean hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + userMarketingYn.hashCode()
        result = 31 * result + pushYn.hashCode()
        result = 31 * result + (agreementIds?.hashCode() ?: 0)
        result = 31 * result + (profileUrl?.hashCode() ?: 0)
        result = 31 * result + needPushTokenYn.hashCode()
        result = 31 * result + newbieYn.hashCode()
        result = 31 * result + friendRecommendationShowYn.hashCode()
        result = 31 * result + friendRecommendationCode.hashCode()
        result = 31 * result + friendRecommendationUrl.hashCode()
        result = 31 * result + (signUpDate?.hashCode() ?: 0)
        result = 31 * result + (businessEmail?.hashCode() ?: 0)
        result = 31 * result + (identityName?.hashCode() ?: 0)
        result = 31 * result + identityVerificationYn.hashCode()
        result = 31 * result + identityPhoneDiffYn.hashCode()
        return result
    }
}
