/*
 * Builds StackedActiveRewardViewModel with its injected Application and use case; a request for
 * any other class throws IllegalArgumentException.
 */
package com.meldelia.campfire.ca.activities.stacked_active_reward.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.meldelia.domain.usecases.reward.GetStackedActiveRewardsUseCase

import javax.inject.Inject

class StackedActiveRewardViewModelFactory @Inject constructor(
    private val application: Application,
    private val getStackedActiveRewardsUseCase: GetStackedActiveRewardsUseCase
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a requested supertype, such as ViewModel itself, and the
        // unchecked cast to T relies on this check.
        if (modelClass.isAssignableFrom(StackedActiveRewardViewModel::class.java)) {
            return StackedActiveRewardViewModel(
                application,
                getStackedActiveRewardsUseCase
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
