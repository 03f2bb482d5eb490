/*
 * Builds ActiveRewardsViewModel for a ViewModelProvider, handing it the Application and use case
 * that injection gives this factory. Any requested class that cannot hold an
 * ActiveRewardsViewModel is rejected with an exception.
 */
package com.meldelia.campfire.ca.fragments.rewards.active_rewards.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.meldelia.domain.usecases.reward.GetActiveRewardsUseCase

import javax.inject.Inject

class ActiveRewardsViewModelFactory @Inject constructor(
    private val application: Application,
    private val getActiveRewardsUseCase: GetActiveRewardsUseCase)
    : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts ActiveRewardsViewModel itself or any supertype such as
        // ViewModel, so the unchecked cast to T holds for every class that passes this check.
        return if (modelClass.isAssignableFrom(ActiveRewardsViewModel::class.java)) {
            ActiveRewardsViewModel(
                application,
                getActiveRewardsUseCase) as T
        } else {
            // Only reached for classes unrelated to ActiveRewardsViewModel; nothing is created in
            // that case.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
