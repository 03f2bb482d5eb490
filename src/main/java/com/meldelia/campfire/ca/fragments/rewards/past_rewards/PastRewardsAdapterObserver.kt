package com.meldelia.campfire.ca.fragments.rewards.past_rewards

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meldelia.campfire.ca.adapters.PastRewardAdapter

class PastRewardsAdapterObserver(private val layoutManager: LinearLayoutManager
                                 , private val fragment: PastRewardsFragment
                                 , private val adapter: PastRewardAdapter): RecyclerView.AdapterDataObserver() {

    /**
     * Only inserts at position 0, such as a fresh first page, scroll to the top; appended pages
     * leave the scroll position alone.
     */
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Keep the list scrolled to the top when new items arrive at the start
        if (positionStart == 0) {

            layoutManager.scrollToPosition(0)
        }
    }

}
