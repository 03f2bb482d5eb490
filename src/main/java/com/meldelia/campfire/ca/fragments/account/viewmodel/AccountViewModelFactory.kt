/*
 * Builds `AccountViewModel` from the injected application and use case whenever the requested
 * class is assignable from it; any other class causes an exception.
 */
package com.meldelia.campfire.ca.fragments.account.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.meldelia.domain.usecases.account.GetAccountInfoUseCase
import javax.inject.Inject

class AccountViewModelFactory @Inject
constructor(private val application: Application,
            private val getAccountInfoUseCase: GetAccountInfoUseCase) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This check passes for `AccountViewModel` itself or any of its supertypes. For example,
        // asking for `ViewModel::class.java` also returns an `AccountViewModel`.
        if (modelClass.isAssignableFrom(AccountViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AccountViewModel(application, getAccountInfoUseCase) as T
        }

        // This is thrown for any class the check above rejects, so this factory serves only this
        // one view model.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
