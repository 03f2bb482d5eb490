// Stand-in for io.github.anderscheow:library (not served by any registry): observers that join a paging
// view model to a FoundationPagedListAdapter: pages go to the adapter, the load state to its state row
// (a failure also ends loading and is toasted), the total to the view model's list size.
@file:JvmName("ViewModelObservers")

package io.github.anderscheow.library.base.live.view_model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import io.github.anderscheow.library.adapters.base.FoundationPagedListAdapter
import io.github.anderscheow.library.constant.NetworkState
import io.github.anderscheow.library.constant.Status

fun <Value> PagingWithoutLocalAndroidViewModel<*, *, Value>.observeItems(
    owner: LifecycleOwner,
    adapter: FoundationPagedListAdapter<Value>,
    custom: ((PagedList<Value>) -> Unit)? = null
) {
    items.observe(owner, Observer {
        adapter.submitList(it)
        if (it != null) custom?.invoke(it)
    })
}

fun <Value> PagingWithoutLocalAndroidViewModel<*, *, Value>.observeNetworkState(
    owner: LifecycleOwner,
    adapter: FoundationPagedListAdapter<Value>,
    showErrorMessage: Boolean = true,
    custom: ((NetworkState) -> Unit)? = null
) {
    networkState.observe(owner, Observer {
        adapter.networkState = it
        if (it?.status == Status.FAILED) {
            finishLoading()
            if (showErrorMessage) it.message?.let { message -> showToast(message) }
        }
        if (it != null) custom?.invoke(it)
    })
}

fun PagingWithoutLocalAndroidViewModel<*, *, *>.observeTotalItems(
    owner: LifecycleOwner,
    custom: ((Long) -> Unit)? = null
) {
    totalItems.observe(owner, Observer {
        if (it != null) {
            finishLoading(it)
            custom?.invoke(it)
        }
    })
}

fun PagingWithLocalAndroidViewModel<*, *>.observeRefreshState(
    owner: LifecycleOwner,
    custom: ((NetworkState) -> Unit)? = null
) {
    refreshState.observe(owner, Observer {
        if (it?.status == Status.FAILED) finishLoading()
        if (it != null) custom?.invoke(it)
    })
}
