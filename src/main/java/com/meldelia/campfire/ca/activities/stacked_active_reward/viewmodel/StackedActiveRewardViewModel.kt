/*
 * Backs a paged list of stacked active rewards for one item. onStart asks the use case for a
 * result of ten per page and hands it to the paging base class through repoResult.
 */
package com.meldelia.campfire.ca.activities.stacked_active_reward.viewmodel

import android.app.Application

import com.meldelia.domain.entities.reward.StackedActiveReward
import com.meldelia.domain.usecases.reward.GetStackedActiveRewardsUseCase

import io.github.anderscheow.library.base.live.view_model.PagingWithLocalAndroidViewModel

class StackedActiveRewardViewModel(
    application: Application,
    private val getStackedActiveRewardsUseCase: GetStackedActiveRewardsUseCase
) : PagingWithLocalAndroidViewModel<Void?, StackedActiveReward>(application) {

    fun onStart(itemRedId: String) {
        // The order is kept here: repoResult holds this item's result before the base init call
        // runs.
        repoResult.value = getStackedActiveRewardsUseCase.getStackedActiveReward(itemRedId, PAGE_SIZE)
        super.init()
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the stored result after the base cleanup, dropping the reference to this item's
        // paging result.
        repoResult.value = null
    }

    override fun onRefresh() {
        // Turns the loading flag on before the base refresh runs.
        setIsLoading(true)
        super.onRefresh()
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
