/*
 * Paging view model for active rewards. When it is built it asks the use case for the rewards and
 * puts the result into the inherited repoResult. A refresh raises the loading flag before the
 * inherited refresh runs.
 */
package com.meldelia.campfire.ca.fragments.rewards.active_rewards.viewmodel

import android.app.Application

import com.meldelia.domain.entities.reward.ActiveReward
import com.meldelia.domain.usecases.reward.GetActiveRewardsUseCase

import io.github.anderscheow.library.base.live.view_model.PagingWithLocalAndroidViewModel

class ActiveRewardsViewModel(application: Application,
                             private val getActiveRewardsUseCase: GetActiveRewardsUseCase)
    : PagingWithLocalAndroidViewModel<Void, ActiveReward>(application) {

    init {
        // repoResult is set before super.init() is called, so the inherited setup runs with the
        // use case result already in place; 10 is passed through to the use case unchanged.
        this.repoResult.value = getActiveRewardsUseCase.getActiveRewards(10)
        super.init()
    }

    override fun onRefresh() {
        // The loading flag is raised first, so it is already on when the inherited refresh starts.
        setIsLoading(true)
        super.onRefresh()
    }
}
