/*
 * Builds PastRewardsViewModel for a ViewModelProvider, passing the injected application and use
 * case to its constructor; any other requested class raises an exception.
 */
package com.meldelia.campfire.ca.fragments.rewards.past_rewards.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.meldelia.domain.usecases.reward.GetPastRewardsUseCase

import javax.inject.Inject

class PastRewardsViewModelFactory @Inject constructor(
    private val application: Application,
    private val getPastRewardsUseCase: GetPastRewardsUseCase) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of PastRewardsViewModel, such as ViewModel
        // itself, so the unchecked cast to T holds for each class that passes.
        if (modelClass.isAssignableFrom(PastRewardsViewModel::class.java)) {
            return PastRewardsViewModel(application, getPastRewardsUseCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
