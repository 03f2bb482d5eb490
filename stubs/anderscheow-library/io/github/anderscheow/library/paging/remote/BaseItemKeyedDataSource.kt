// Stand-in for io.github.anderscheow:library (not served by any registry): an ItemKeyedDataSource that
// loads numbered pages from the API. Subclasses fetch page `pageNumber` and report the items (and, for the
// first page, the total count) or an error message; the page number advances on every page received, and
// no page is asked for once a subclass has set hasNext to false. A failed load can be retried.
package io.github.anderscheow.library.paging.remote

import androidx.lifecycle.MutableLiveData
import androidx.paging.ItemKeyedDataSource
import io.github.anderscheow.library.constant.NetworkState
import java.util.concurrent.Executor

abstract class BaseItemKeyedDataSource<Key, Value>(private val retryExecutor: Executor) :
    ItemKeyedDataSource<Key, Value>() {

    /** The page the next load asks for, starting at 1. */
    protected var pageNumber = 1
        private set

    protected var hasNext = true

    val networkState = MutableLiveData<NetworkState>()

    val totalItems = MutableLiveData<Long>()

    private var retry: (() -> Unit)? = null

    abstract fun loadInitial(success: (MutableList<Value>, Int) -> Unit, failed: (String?) -> Unit)

    abstract fun loadAfter(success: (MutableList<Value>) -> Unit, failed: (String?) -> Unit)

    override fun loadInitial(params: LoadInitialParams<Key>, callback: LoadInitialCallback<Value>) {
        networkState.postValue(NetworkState.LOADING)
        loadInitial({ items, total ->
            retry = null
            pageNumber++
            totalItems.postValue(total.toLong())
            networkState.postValue(NetworkState.LOADED)
            callback.onResult(items)
        }, { message ->
            retry = { loadInitial(params, callback) }
            networkState.postValue(NetworkState.error(message))
        })
    }

    override fun loadAfter(params: LoadParams<Key>, callback: LoadCallback<Value>) {
        if (!hasNext) return
        networkState.postValue(NetworkState.LOADING)
        loadAfter({ items ->
            retry = null
            pageNumber++
            networkState.postValue(NetworkState.LOADED)
            callback.onResult(items)
        }, { message ->
            retry = { loadAfter(params, callback) }
            networkState.postValue(NetworkState.error(message))
        })
    }

    override fun loadBefore(params: LoadParams<Key>, callback: LoadCallback<Value>) {
        // pages are only appended
    }

    /** Repeats the load that failed last, if any. */
    fun retry() {
        val previous = retry
        retry = null
        previous?.let { retryExecutor.execute(it) }
    }
}
