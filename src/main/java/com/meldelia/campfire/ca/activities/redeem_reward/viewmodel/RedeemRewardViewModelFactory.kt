/*
 * Builds RedeemRewardViewModel with its injected dependencies so the ViewModel provider can create
 * it with constructor arguments, and rejects any other requested class.
 */
package com.meldelia.campfire.ca.activities.redeem_reward.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.meldelia.domain.usecases.reward.GetCatalogueDetailsUseCase

import javax.inject.Inject

class RedeemRewardViewModelFactory @Inject constructor(
    private val application: Application,
    private val getCatalogueDetailsUseCase: GetCatalogueDetailsUseCase
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of RedeemRewardViewModel, because the new
        // instance can stand in for it.
        if (modelClass.isAssignableFrom(RedeemRewardViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RedeemRewardViewModel(
                application,
                getCatalogueDetailsUseCase
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
