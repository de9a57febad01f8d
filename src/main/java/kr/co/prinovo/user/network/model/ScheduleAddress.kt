package kr.co.prinovo.user.network.model

import app.common.PhoneNumbers
import json.JsonField
import java.io.Serializable

/**
 * Fields are filled from JSON by key. stayAtHomeYn defaults to null, unlike the other nullable
 * flags, which default to false, so an absent value stays distinct from "no".
 */
data class ScheduleAddress(
	@field:JsonField("id")
	var id: Int = 0,

	@field:JsonField("alias")
	var alias: String? = null,

	@field:JsonField("square")
	var square: Int = 0,

	@field:JsonField("address")
	var address: String? = null,

	@field:JsonField("road_address")
	var roadAddress: String? = null,

	@field:JsonField("detail")
	var detail: String? = null,

	@field:JsonField("phone")
	var phone: String? = null,

	@field:JsonField("dog_yn")
	var dogYn: Boolean = false,

	@field:JsonField("cat_yn")
	var catYn: Boolean = false,

	@field:JsonField("etc_animal_yn")
	var etcYn: Boolean = false,

	@field:JsonField("stay_at_home_yn")
	var stayAtHomeYn: Boolean? = null,

	@field:JsonField("entrance_guide")
	var entranceGuide: String? = null,

	@field:JsonField("cctv_yn")
	var cctv: Boolean? = false,

	@field:JsonField("baby_yn")
	var babyYn: Boolean? = false,

	@field:JsonField("freeparking_yn")
	var freeParkingYn: Boolean? = false,

	@field:JsonField("public_door_guide")
	var publicDoorGuide: String? = null,

	@field:JsonField("door_guide")
	var doorGuide: String? = null,

	@field:JsonField("bcode")
	var bcode: String? = null,

	@field:JsonField("build_no")
	var buildNo: String? = null,

	@field:JsonField("available")
	var available: Boolean = false,
) : Serializable {

	/**
	 * A null phone gives an empty string rather than null.
	 */
	val formattedPhoneNumber: String
		get() = phone?.let { PhoneNumbers.getFormattedPhone(it) } ?: ""

	/**
	 * True if any one of the three animal flags is set, and false only when all are false.
	 */
	val petYn: Boolean
		get() = dogYn || catYn || etcYn
}
