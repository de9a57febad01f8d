package kr.co.prinovo.user.network.model

import serialization.JsonField

data class AddressResponse(
        @field:JsonField("id")
        val id: Int,
        @field:JsonField("user_id")
        val userId: Int,
        @field:JsonField("bcode")
        val bcode: String,
        @field:JsonField("zipcode")
        val zipCode: String,
        @field:JsonField("address")
        val address: String,
        @field:JsonField("road_address")
        val roadAddress: String,
        @field:JsonField("detail")
        val detail: String,
        @field:JsonField("square")
        val square: Int,
        @field:JsonField("phone")
        val phone: String,
        @field:JsonField("alias")
        val alias: String,
        @field:JsonField("build_no")
        val buildNo: String,
        @field:JsonField("duplex_yn")
        val duplexYn: Boolean,
        @field:JsonField("available_yn")
        val availableYn: Boolean,
        @field:JsonField("first_confirm_yn")
        val firstConfirmYn: Boolean,
        @field:JsonField("partial_available")
        val partialAvailable: Boolean,
        @field:JsonField("oneroom_available")
        val oneRoomAvailable: Boolean,
        @field:JsonField("cctv_yn")
        val cctvYn: Boolean,
        @field:JsonField("baby_yn")
        val babyYn: Boolean,
        @field:JsonField("address_guide")
        val addressGuide: String?,
        @field:JsonField("cleaning_guide")
        val cleaningGuide: String?,
        @field:JsonField("freeparking_yn")
        val freeParkingYn: Boolean,
        @field:JsonField("freeparking_guide")
        val freeParkingGuide: String?,
        @field:JsonField("cat_yn")
        val catYn: Boolean,
        @field:JsonField("dog_yn")
        val dogYn: Boolean,
        @field:JsonField("etc_animal_yn")
        val etcAnimalYn: Boolean,
        @field:JsonField("pet_guide")
        val petGuide: String?,
        @field:JsonField("public_door_guide")
        val publicDoorGuide: String?,
        @field:JsonField("door_guide")
        val doorGuide: String?,
        @field:JsonField("stay_at_home_yn")
        val stayAtHomeYn: Boolean?,
        @field:JsonField("entrance_guide")
        val entranceGuide: String?,
        @field:JsonField("entrance_guide_prefix")
        val entranceGuidePrefix: String?,
        @field:JsonField("garbage_guide")
        val garbageGuide: String?,
        @field:JsonField("msg_to_manager")
        val msgToManager: String?,
        @field:JsonField("laundry_guide")
        val laundryGuide: String,
)
