/*
 * Holds one address record decoded from JSON by Gson, with each property bound to a snake_case key
 * through its SerializedName annotation. Besides location fields it carries yes/no flags and
 * optional free-text guides about the home.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

/**
 * The annotations target the backing fields because Gson reads and writes fields, not Kotlin
 * properties. Gson builds the object without calling this constructor, so Kotlin's null checks do
 * not run: a key absent from the JSON leaves its field at the JVM default of null, 0 or false.
 * Only stayAtHomeYn is a nullable Boolean, so among the flags it alone can tell an absent value
 * from false. As a data class, its equality, hashCode and copy cover every field.
 */
data class AddressResponse(
        @field:SerializedName("id")
        val id: Int,
        @field:SerializedName("user_id")
        val userId: Int,
        @field:SerializedName("bcode")
        val bcode: String,
        @field:SerializedName("zipcode")
        val zipCode: String,
        @field:SerializedName("address")
        val address: String,
        @field:SerializedName("road_address")
        val roadAddress: String,
        @field:SerializedName("detail")
        val detail: String,
        @field:SerializedName("square")
        val square: Int,
        @field:SerializedName("phone")
        val phone: String,
        @field:SerializedName("alias")
        val alias: String,
        @field:SerializedName("build_no")
        val buildNo: String,
        @field:SerializedName("duplex_yn")
        val duplexYn: Boolean,
        @field:SerializedName("available_yn")
        val availableYn: Boolean,
        @field:SerializedName("first_confirm_yn")
        val firstConfirmYn: Boolean,
        @field:SerializedName("partial_available")
        val partialAvailable: Boolean,
        @field:SerializedName("oneroom_available")
        val oneRoomAvailable: Boolean,
        @field:SerializedName("cctv_yn")
        val cctvYn: Boolean,
        @field:SerializedName("baby_yn")
        val babyYn: Boolean,
        @field:SerializedName("address_guide")
        val addressGuide: String?,
        @field:SerializedName("cleaning_guide")
        val cleaningGuide: String?,
        @field:SerializedName("freeparking_yn")
        val freeParkingYn: Boolean,
        @field:SerializedName("freeparking_guide")
        val freeParkingGuide: String?,
        @field:SerializedName("cat_yn")
        val catYn: Boolean,
        @field:SerializedName("dog_yn")
        val dogYn: Boolean,
        @field:SerializedName("etc_animal_yn")
        val etcAnimalYn: Boolean,
        @field:SerializedName("pet_guide")
        val petGuide: String?,
        @field:SerializedName("public_door_guide")
        val publicDoorGuide: String?,
        @field:SerializedName("door_guide")
        val doorGuide: String?,
        @field:SerializedName("stay_at_home_yn")
        val stayAtHomeYn: Boolean?,
        @field:SerializedName("entrance_guide")
        val entranceGuide: String?,
        @field:SerializedName("entrance_guide_prefix")
        val entranceGuidePrefix: String?,
        @field:SerializedName("garbage_guide")
        val garbageGuide: String?,
        @field:SerializedName("msg_to_manager")
        val msgToManager: String?,
        @field:SerializedName("laundry_guide")
        val laundryGuide: String,
)
