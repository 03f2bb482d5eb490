/*
 * Builds UseRewardViewModel with the injected Application and use case, so the view model can take
 * constructor arguments through ViewModelProvider.
 */
package com.meldelia.campfire.ca.activities.use_reward.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.meldelia.domain.usecases.reward.GetMyRewardsDetailsUseCase

import javax.inject.Inject

class UseRewardViewModelFactory @Inject constructor(private val application: Application,
                                                    private val getMyRewardsDetailsUseCase: GetMyRewardsDetailsUseCase)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom is true for UseRewardViewModel itself or any of its supertypes, so
        // those requests also get this class.
        if (modelClass.isAssignableFrom(UseRewardViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return UseRewardViewModel(application, getMyRewardsDetailsUseCase) as T
        }
        // Any other requested class is refused here rather than built wrongly.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
