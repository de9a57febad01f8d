/*
 * Extends the generic Response with an optional setting read from the "setting" key.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

import kr.co.prinovo.common.api.commonmodel.Response

data class UserResponse<RESULT : Any>(
    @field:SerializedName("setting")
    val setting: UserSettingInResponse?
) : Response<RESULT>()
