// Stand-in for io.github.anderscheow:library (not served by any registry): what a paging repository hands
// to the view models, the paged list and its states with the two actions on them.
package io.github.anderscheow.library.paging.util

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import io.github.anderscheow.library.constant.NetworkState

data class Listing<T>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<NetworkState>,
    val refreshState: LiveData<NetworkState>,
    val totalItems: LiveData<Long>,
    val refresh: () -> Unit,
    val retry: () -> Unit
)
