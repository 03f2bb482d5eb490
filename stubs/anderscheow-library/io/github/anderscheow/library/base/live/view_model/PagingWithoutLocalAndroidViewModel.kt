// Stand-in for io.github.anderscheow:library (not served by any registry): a view model whose list is paged
// straight from the API through the BaseDataSourceFactory a subclass gives. init() builds the paged list;
// retry() repeats the failed page and onRefresh() reloads from the first page.
package io.github.anderscheow.library.base.live.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.github.anderscheow.library.constant.NetworkState
import io.github.anderscheow.library.paging.remote.BaseDataSourceFactory
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executor
import java.util.concurrent.Executors

abstract class PagingWithoutLocalAndroidViewModel<in Args, Key, Value>(application: Application) :
    BaseAndroidViewModel<Args>(application) {

    abstract val numberOfThreads: Int

    abstract val loadPageSize: Int

    abstract fun getDataSourceFactory(executor: Executor): BaseDataSourceFactory<Key, Value>

    lateinit var items: LiveData<PagedList<Value>>
        protected set

    lateinit var networkState: LiveData<NetworkState>
        protected set

    lateinit var totalItems: LiveData<Long>
        protected set

    private var dataSourceFactory: BaseDataSourceFactory<Key, Value>? = null

    private var executor: ExecutorService? = null

    open fun init() {
        val executor = Executors.newFixedThreadPool(numberOfThreads).also { this.executor = it }
        val factory = getDataSourceFactory(executor).also { dataSourceFactory = it }
        val config = PagedList.Config.Builder()
            .setPageSize(loadPageSize)
            .setEnablePlaceholders(false)
            .build()
        items = LivePagedListBuilder(factory, config).setFetchExecutor(executor).build()
        networkState = Transformations.switchMap(factory.sourceLiveData) { it.networkState }
        totalItems = Transformations.switchMap(factory.sourceLiveData) { it.totalItems }
    }

    open fun retry() {
        dataSourceFactory?.sourceLiveData?.value?.retry()
    }

    override fun onRefresh() {
        dataSourceFactory?.sourceLiveData?.value?.invalidate()
    }

    override fun onCleared() {
        super.onCleared()
        executor?.shutdown()
    }
}
