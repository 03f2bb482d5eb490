/*
 * Loads account info when `start` is called and publishes each emitted value twice: to an
 * `ObservableField` for data binding and to a `LiveData` for observers. `onCleared` disposes the
 * use case so it stops emitting once the view model is gone.
 */
package com.meldelia.campfire.ca.fragments.account.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.meldelia.domain.entities.account.AccountInfo
import com.meldelia.domain.usecases.account.GetAccountInfoUseCase
import com.meldelia.domain.usecases.base.DefaultObserver
import io.github.anderscheow.library.base.live.view_model.BaseAndroidViewModel

class AccountViewModel(application: Application, private val getAccountInfoUseCase: GetAccountInfoUseCase) : BaseAndroidViewModel<Void>(application) {
    
    val accountInfo = ObservableField<AccountInfo?>()

    val accountInfoLD = MutableLiveData<AccountInfo?>()

    override fun onCleared() {
        super.onCleared()
        getAccountInfoUseCase.dispose()
    }

    override fun start(args: Void?) {
        getAccountInfoUseCase.execute(object : DefaultObserver<AccountInfo>() {
            override fun onNext(value: AccountInfo) {
                super.onNext(value)
                setAccountInfo(value)
            }
        }, GetAccountInfoUseCase.Params.createQuery())
    }

    private fun setAccountInfo(value: AccountInfo) {
        accountInfo.set(value)
        // `ObservableField.set` notifies only when the new value is a different reference.
        // `notifyChange` forces a notification even when the same instance is set again.
        accountInfo.notifyChange()
        // `postValue` can be called from any thread and delivers on the main thread later. If
        // several values are posted in quick succession, observers may see only the last one.
        accountInfoLD.postValue(value)
    }
}
