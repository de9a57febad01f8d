/*
 * Holds one address record exchanged with a network API, with each property mapped from a JSON key
 * through Gson annotations and the class marked Serializable so the whole object can be passed
 * along intact. Two computed properties derive a display phone string and a combined pet flag from
 * the stored fields on each read.
 */
package kr.co.prinovo.user.network.model

import app.common.PhoneNumbers
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so an instance can be built empty and filled later; stayAtHomeYn
 * defaults to null, not false, leaving "unknown" distinct from "no".
 */
data class ScheduleAddress(
	@field:SerializedName("id")
	var id: Int = 0,

	@field:SerializedName("alias")
	var alias: String? = null,

	@field:SerializedName("square")
	var square: Int = 0,

	@field:SerializedName("address")
	var address: String? = null,

	@field:SerializedName("road_address")
	var roadAddress: String? = null,

	@field:SerializedName("detail")
	var detail: String? = null,

	@field:SerializedName("phone")
	var phone: String? = null,

	@field:SerializedName("dog_yn")
	var dogYn: Boolean = false,

	@field:SerializedName("cat_yn")
	var catYn: Boolean = false,

	@field:SerializedName("etc_animal_yn")
	var etcYn: Boolean = false,

	@field:SerializedName("stay_at_home_yn")
	var stayAtHomeYn: Boolean? = null,

	@field:SerializedName("entrance_guide")
	var entranceGuide: String? = null,

	@field:SerializedName("cctv_yn")
	var cctv: Boolean? = false,

	@field:SerializedName("baby_yn")
	var babyYn: Boolean? = false,

	@field:SerializedName("freeparking_yn")
	var freeParkingYn: Boolean? = false,

	@field:SerializedName("public_door_guide")
	var publicDoorGuide: String? = null,

	@field:SerializedName("door_guide")
	var doorGuide: String? = null,

	@field:SerializedName("bcode")
	var bcode: String? = null,

	@field:SerializedName("build_no")
	var buildNo: String? = null,

	@field:SerializedName("available")
	var available: Boolean = false,
) : Serializable {

	/**
	 * Falls back to an empty string when phone is null, or when the formatter's result is null, so
	 * callers never receive null.
	 */
	val formattedPhoneNumber: String
		get() = phone?.let { PhoneNumbers.getFormattedPhone(it) } ?: ""

	/**
	 * True if any of the three animal flags is set, e.g. dogYn false and catYn true gives true; it
	 * is recomputed on each read, so it follows later changes to those vars.
	 */
	val petYn: Boolean
		get() = dogYn || catYn || etcYn
}
