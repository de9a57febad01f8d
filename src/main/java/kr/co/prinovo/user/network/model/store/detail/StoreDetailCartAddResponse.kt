/*
 * Gson-mapped reply whose group_storage_id key is read into storageId.
 */
package kr.co.prinovo.user.network.model.store.detail

import com.google.gson.annotations.SerializedName

data class StoreDetailCartAddResponse(@SerializedName("group_storage_id")
                                      val storageId:Int
)
