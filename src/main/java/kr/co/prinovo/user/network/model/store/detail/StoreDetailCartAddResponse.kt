package kr.co.prinovo.user.network.model.store.detail

import dd.c_2

/**
 * storageId is an Int under the key "group_storage_id", while request ids are Long.
 */
data class StoreDetailCartAddResponse(@c_2("group_storage_id")
                                      val storageId:Int
)
