// Stand-in for io.github.anderscheow:library (not served by any registry): a view model whose list is paged
// from Room and filled from the API by a repository. A subclass sets repoResult to the repository's
// Listing and then calls init(); refresh and retry go to that Listing.
package io.github.anderscheow.library.base.live.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import io.github.anderscheow.library.constant.NetworkState
import io.github.anderscheow.library.paging.local_remote.PagingModel
import io.github.anderscheow.library.paging.remote.BaseDataSourceFactory
import io.github.anderscheow.library.paging.util.Listing
import java.util.concurrent.Executor

abstract class PagingWithLocalAndroidViewModel<in Args, Value : PagingModel>(application: Application) :
    PagingWithoutLocalAndroidViewModel<Args, Void, Value>(application) {

    protected val repoResult = MutableLiveData<Listing<Value>>()

    lateinit var refreshState: LiveData<NetworkState>
        private set

    // The pages come from the repository's Listing, not from a data source factory of this view model.
    final override val numberOfThreads: Int get() = 1

    final override val loadPageSize: Int get() = 0

    final override fun getDataSourceFactory(executor: Executor): BaseDataSourceFactory<Void, Value> =
        throw UnsupportedOperationException("paged by the repository's Listing")

    override fun init() {
        items = Transformations.switchMap(repoResult) { it.pagedList }
        networkState = Transformations.switchMap(repoResult) { it.networkState }
        totalItems = Transformations.switchMap(repoResult) { it.totalItems }
        refreshState = Transformations.switchMap(repoResult) { it.refreshState }
    }

    override fun retry() {
        repoResult.value?.retry?.invoke()
    }

    override fun onRefresh() {
        repoResult.value?.refresh?.invoke()
    }
}
