// Stand-in for io.github.anderscheow:library (not served by any registry): a DataSource.Factory that makes
// a new BaseItemKeyedDataSource each time the list is (re)built and keeps the current one, so a view model
// can retry its failed load, follow its states or invalidate it.
package io.github.anderscheow.library.paging.remote

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import java.util.concurrent.Executor

abstract class BaseDataSourceFactory<Key, Value>(private val executor: Executor) : DataSource.Factory<Key, Value>() {

    val sourceLiveData = MutableLiveData<BaseItemKeyedDataSource<Key, Value>>()

    abstract fun getItemKeyedDataSource(executor: Executor): BaseItemKeyedDataSource<Key, Value>

    override fun create(): DataSource<Key, Value> =
        getItemKeyedDataSource(executor).also { sourceLiveData.postValue(it) }
}
