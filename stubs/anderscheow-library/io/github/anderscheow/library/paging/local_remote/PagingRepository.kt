// Stand-in for io.github.anderscheow:library (not served by any registry): base of the repositories that
// page items from the API into Room through a BoundaryCallback.
package io.github.anderscheow.library.paging.local_remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.github.anderscheow.library.constant.NetworkState
import io.github.anderscheow.library.paging.util.Listing

abstract class PagingRepository<T : PagingModel> {

    protected val totalItems = MutableLiveData<Long>()

    abstract fun insertResultIntoDb(items: List<T>?)

    abstract fun getFirstPageItemsFromApi()

    abstract fun getItems(pageSize: Int): Listing<T>

    /** Reloads the first page from the API; the state returned follows that load until it ends. */
    protected fun refresh(): LiveData<NetworkState> {
        val refreshState = MutableLiveData<NetworkState>()
        refreshState.value = NetworkState.LOADING
        BoundaryCallback.pendingRefreshState.set(refreshState)
        try {
            getFirstPageItemsFromApi()
        } finally {
            // no BoundaryCallback.refresh() took it: nothing is loading
            if (BoundaryCallback.pendingRefreshState.get() != null) {
                BoundaryCallback.pendingRefreshState.remove()
                refreshState.value = NetworkState.LOADED
            }
        }
        return refreshState
    }
}
