/*
 * Builds RewardsViewModel instances for ViewModelProvider, passing in the injected application and
 * account-info use case. A request for any other class throws IllegalArgumentException.
 */
package com.meldelia.campfire.ca.fragments.rewards.home.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.meldelia.domain.usecases.account.GetAccountInfoUseCase

import javax.inject.Inject

class RewardsViewModelFactory @Inject constructor(private val application: Application
                                                  , private val getAccountInfoUseCase: GetAccountInfoUseCase): ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of RewardsViewModel.
        if (modelClass.isAssignableFrom(RewardsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RewardsViewModel(application, getAccountInfoUseCase) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
