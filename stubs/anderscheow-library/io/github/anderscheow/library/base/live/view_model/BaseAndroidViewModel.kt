// Stand-in for io.github.anderscheow:library (not served by any registry): the base of the project's view
// models. It holds the loading flag and list size the layouts bind, and the toast and progress-dialog
// events that the Lifecycle base screens observe and show.
package io.github.anderscheow.library.base.live.view_model

import android.app.Application
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseAndroidViewModel<in Args>(application: Application) : AndroidViewModel(application) {

    val isLoading = ObservableBoolean(false)

    val listSize = ObservableField<Long>()

    /** A message to show once as a toast. */
    val toastMessage: MutableLiveData<String> = SingleLiveEvent()

    /** A progress dialog to show with this message (0 for none), or null to dismiss it. */
    val progressDialogMessage: MutableLiveData<Int?> = SingleLiveEvent()

    /** Loads the screen's data. */
    open fun start(args: Args? = null) {}

    open fun startWithoutProgressDialog() {
        start()
    }

    open fun onRefresh() {
        start()
    }

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading.set(isLoading)
    }

    fun showProgressDialog(@StringRes message: Int = 0) {
        progressDialogMessage.postValue(message)
    }

    fun dismissProgressDialog() {
        progressDialogMessage.postValue(null)
    }

    fun showToast(message: String) {
        toastMessage.postValue(message)
    }

    /** Ends loading; a [total] of 0 or more is the new list size. */
    fun finishLoading(total: Long = -1) {
        setIsLoading(false)
        if (total >= 0) listSize.set(total)
    }
}

/** LiveData that hands each value to one observer once, so it is not shown again after a config change. */
private class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
