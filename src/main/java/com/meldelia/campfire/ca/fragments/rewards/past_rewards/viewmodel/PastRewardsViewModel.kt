/*
 * Feeds a paging view model with past rewards. The repository result is set before the base class
 * setup runs, and a refresh sets the loading flag before the base refresh.
 */
package com.meldelia.campfire.ca.fragments.rewards.past_rewards.viewmodel

import android.app.Application

import com.meldelia.domain.entities.reward.PastReward
import com.meldelia.domain.usecases.reward.GetPastRewardsUseCase

import io.github.anderscheow.library.base.live.view_model.PagingWithLocalAndroidViewModel

class PastRewardsViewModel(
    application: Application,
    private val getPastRewardsUseCase: GetPastRewardsUseCase) : PagingWithLocalAndroidViewModel<Void, PastReward>(application) {

    init {
        // This is assigned before super.init() is called, so that call already sees this result.
        repoResult.value = getPastRewardsUseCase.getPastRewards(10)
        super.init()
    }

    override fun onRefresh() {
        setIsLoading(true)
        super.onRefresh()
    }

}
