package kr.co.prinovo.user.network.model.store.pay

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kr.co.prinovo.user.global.GlobalSettings

/**
 * @description 결제 카드 데이터
 **/
@Parcelize
data class StoreCard(
    @SerializedName("id")
    val id: Int,                    // 결제수단 id
    @SerializedName("method_name")
    val methodName: String,         // 결제수단명
    @SerializedName("symbol_img_url")
    val symbolImgUrl: String,       // 카드 이미지 url
    @SerializedName("symbol_color")
    val symbolColor: String,        // 카드 이미지 색
    @SerializedName("bg_color")
    val bgColor: String,            // 배경 색상
    @SerializedName("pg_type")
    val pgType: String,             // pg 사명
    @SerializedName("valid_yn")
    val validYn: Boolean,           // 유효 여부
    @SerializedName("method_number")
    val methodNumber: String,       // 결제수단 번호
) : Parcelable {

    /** 이미지 색상 */
    val imageColor: String get() {
        // Adds the '#' prefix to the stored hex value, so "FF0000" becomes "#FF0000".
        return "#$symbolColor"
    }

    val isValid: Boolean get() {
        // The global payment switch overrides the server flag: when it is off, every card reports
        // invalid whatever validYn says.
        return if (GlobalSettings.getPaymentValidState()) {
            validYn
        } else {
            false
        }
    }
}
