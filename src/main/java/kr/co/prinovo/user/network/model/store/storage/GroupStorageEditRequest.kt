/*
 * Request body that sends the edited option and extra group selections, each as an item
 * composition ID with a count.
 */
package kr.co.prinovo.user.network.model.store.storage

import com.google.gson.annotations.SerializedName

data class GroupStorageEditRequest(
    @SerializedName("selectedOptionGroups")
    val selectedOptionGroups: List<SelectedGroupRequest>,
    @SerializedName("selectedExtraGroups")
    val selectedExtraGroups: List<SelectedGroupRequest>,
)
