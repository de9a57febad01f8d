/*
 * Loads the review sort keys from the repository at construction and marks one as selected on
 * request.
 */
package app.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import kr.co.prinovo.user.network.model.StoreReviewSortKey

class StoreReviewSortKeyViewModel(
	private val storeRepository: StoreRepository
) : BaseViewModel2() {
	
	private val _sortKeyList = MutableLiveData<List<StoreReviewSortKey>>()
	val sortKeyList: LiveData<List<StoreReviewSortKey>> = _sortKeyList
	
	init {
		initStoreReviewSortKey()
	}
	
	fun initStoreReviewSortKey() {
		_sortKeyList.value = storeRepository.getStoreSortKey()
	}
	
	fun selectedReviewSortKey(sortKey: StoreReviewSortKey) {
		val list = sortKeyList.value
		
		// A key not in the list leaves the list unchanged. Otherwise the matching entries get
		// isSelected true and all others false. A null list stays null.
		if (list == null || list.any { it.key == sortKey.key }) {
			val selectedList = list?.map {
				it.copy(isSelected = it.key == sortKey.key)
			}
			
			_sortKeyList.value = selectedList
		}
	}
}
