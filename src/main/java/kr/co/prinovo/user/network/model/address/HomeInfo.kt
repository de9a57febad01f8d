/*
 * Holds a home's service details, which Gson decodes from JSON keys and which pass between Android
 * components as a Parcelable, and turns them into styled display text for Compose. Each composable
 * method builds an AnnotatedString from the nullable fields. It appends localized resource strings
 * and shows missing or negative values in the theme's disabled text color. The methods read
 * stringResource and AppTheme, so they only work when called during composition.
 */
package kr.co.prinovo.user.network.model.address

import app.common.getPassword
import com.google.gson.annotations.SerializedName
import app.theme2.AppTheme
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.parcelize.Parcelize
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.res2.StringResources

/**
 * Most flags are nullable Booleans, so a missing value stays null rather than false;
 * entranceGuidePrefix, parkingDefined and sampleWantYn instead have non-null Kotlin defaults.
 */
@Parcelize
data class HomeInfo(
    @SerializedName("cctv_yn") val cctvYn: Boolean? = null,
    @SerializedName("baby_yn") val babyYn: Boolean? = null,
    @SerializedName("address_guide") val addressGuide: String? = null,
    @SerializedName("cleaning_guide") val cleaningGuide: String? = null,
    @SerializedName("freeparking_yn") val freeParkingYn: Boolean? = null,
    @SerializedName("freeparking_guide") val freeParkingGuide: String? = null,
    @SerializedName("cat_yn") val catYn: Boolean? = null,
    @SerializedName("dog_yn") val dogYn: Boolean? = null,
    @SerializedName("etc_animal_yn") val etcAnimalYn: Boolean? = null,
    @SerializedName("pet_guide") val petGuide: String? = null,
    @SerializedName("public_door_guide") val publicDoorGuide: String? = null,
    @SerializedName("door_guide") val doorGuide: String? = null,
    @SerializedName("stay_at_home_yn") val stayAtHomeYn: Boolean? = null,
    @SerializedName("entrance_guide_prefix") val entranceGuidePrefix: String = "",
    @SerializedName("entrance_guide") val entranceGuide: String? = null,
    @SerializedName("garbage_guide") val garbageGuide: String? = null,
    @SerializedName("msg_to_manager") val msgToManager: String? = null,
    @SerializedName("laundry_guide") val laundryGuide: String? = null,
    @SerializedName("pet_defined") val petDefined: Boolean? = null,
    @SerializedName("parking_defined") val parkingDefined: Boolean = false,
    @SerializedName("sample_want_yn") val sampleWantYn: Boolean = false
) : Parcelable {

    @Composable
    fun getCleaningGuideAnnotatedString(): AnnotatedString {
        // The placeholder stands in for a cleaning guide that is null, empty or whitespace only,
        // and it is drawn in the disabled color.
        val emptyText = stringResource(StringResources.txt_empty)

        return buildAnnotatedString {
            if (!cleaningGuide.isNullOrBlank()) {
                append(cleaningGuide)
            } else withStyle(SpanStyle(color = AppTheme.color.textDisabled)) {
                append(emptyText)
            }

        }
    }

    @Composable
    fun getAddressEntranceAnnotatedString(): AnnotatedString {
        // The guide is passed through getPassword, and the result is remembered under the raw
        // value as key, so it is only recomputed when that value changes; a null guide gives a
        // null code.
        val publicEntranceCode =
            remember(publicDoorGuide) { publicDoorGuide?.let { getPassword(it) } }
        val privateEntranceCode =
            remember(doorGuide) { doorGuide?.let { getPassword(it) } }
        return buildAnnotatedString {
            // There are three branches: true shows the prefix followed by the entrance guide,
            // false lists the public and private entrance codes, and null shows only the greyed
            // empty placeholder.
            when (stayAtHomeYn) {
                // A null guide becomes empty, so a default prefix "" and a null guide append
                // nothing at all.
                true -> append("${entranceGuidePrefix}${entranceGuide.orEmpty()}")
                false -> {
                    // The label and the value are checked separately against the same condition. A
                    // blank guide greys both the label and the placeholder, while a filled guide
                    // leaves the label plain and appends the remembered code.
                    if (publicDoorGuide.isNullOrBlank()) {
                        withStyle(SpanStyle(color = AppTheme.color.textDisabled)) {
                            append(stringResource(id = StringResources.title_public_entrance) + " : ")
                        }
                    } else append(stringResource(id = StringResources.title_public_entrance) + " : ")
                    if (publicDoorGuide.isNullOrBlank()) {
                        withStyle(SpanStyle(color = AppTheme.color.textDisabled)) {
                            append(stringResource(id = StringResources.txt_empty_text))
                        }
                    } else append(publicEntranceCode)

                    if (doorGuide.isNullOrBlank()) {
                        withStyle(SpanStyle(color = AppTheme.color.textDisabled)) {
                            // The leading newline puts the private entrance on its own line, and
                            // it falls inside the grey span when the guide is blank.
                            append("\n" + stringResource(id = StringResources.title_private_entrance) + " : ")
                        }
                    } else append("\n" + stringResource(id = StringResources.title_private_entrance) + " : ")

                    if (doorGuide.isNullOrBlank()) {
                        withStyle(SpanStyle(color = AppTheme.color.textDisabled)) {
                            append(stringResource(id = StringResources.txt_empty_text))
                        }
                    } else append(privateEntranceCode)
                }

                else -> {
                    withStyle(SpanStyle(color = AppTheme.color.textDisabled)) {
                        append(stringResource(id = StringResources.txt_empty))
                    }
                }
            }
        }
    }

    @Composable
    fun getHouseDetailAnnotatedString(): AnnotatedString {
        return buildAnnotatedString {
            // Only a value of true counts as present, so a null pet flag is treated like false.
            // The same holds for the baby and CCTV flags below.
            if (dogYn == true || catYn == true || etcAnimalYn == true) {

                // Every item up to CCTV ends with ", " and the parking text has none, so parking
                // always closes the list. For example, dog true, cat null, baby false, CCTV true
                // and parking null give the dog, no-baby, CCTV and parking-unknown texts, in that
                // order.
                if (dogYn == true) append(stringResource(id = StringResources.dog_exist) + ", ")
                if (catYn == true) append(stringResource(id = StringResources.cat_exist) + ", ")
                if (etcAnimalYn == true) append(stringResource(id = StringResources.etc_animal_exist) + ", ")
            } else {
                withStyle(SpanStyle(color = AppTheme.color.textDisabled)) {
                    append(stringResource(id = StringResources.no_pet_exist) + ", ")
                }
            }
            if (babyYn == true) append(stringResource(id = StringResources.baby_exist) + ", ")
            else withStyle(SpanStyle(color = AppTheme.color.textDisabled)) {
                append(stringResource(id = StringResources.baby_no_exist) + ", ")
            }

            if (cctvYn == true) append(stringResource(id = StringResources.cctv_exist) + ", ")
            else withStyle(SpanStyle(color = AppTheme.color.textDisabled)) {
                append(stringResource(id = StringResources.cctv_no_exist) + ", ")
            }

            // Parking is the only flag here where null gets its own text instead of being treated
            // as false.
            when (freeParkingYn) {
                true -> append(stringResource(id = StringResources.free_parking_exist))
                false -> withStyle(SpanStyle(color = AppTheme.color.textDisabled)) {
                    append(stringResource(id = StringResources.free_parking_no_exist))
                }
                else -> withStyle(SpanStyle(color = AppTheme.color.textDisabled)) {
                    append(stringResource(id = StringResources.free_parking_unknown))
                }
            }
        }
    }
}
