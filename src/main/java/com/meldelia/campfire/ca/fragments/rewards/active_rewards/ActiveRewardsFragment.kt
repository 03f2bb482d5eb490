/*
 * Lists the user's active rewards in a swipe-to-refresh RecyclerView fed by
 * ActiveRewardsViewModel. A tap opens either a stacked list or a single reward. Dagger builds a
 * FragmentComponent from the application's app component and injects the ViewModel factory, so
 * injection must happen before setupViewModel() requests the ViewModel. init builds one adapter
 * and installs it inside a scale-in animation wrapper. It then subscribes the adapter to the
 * ViewModel's items and network state, and starts the first load only when the device is online.
 * Every refresh goes through loadActiveRewards, which does nothing while the fragment is detached.
 */
package com.meldelia.campfire.ca.fragments.rewards.active_rewards

import android.os.Build
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.activities.stacked_active_reward.StackedActiveRewardActivity
import com.meldelia.campfire.ca.adapters.ActiveRewardAdapter
import com.meldelia.campfire.ca.base.CustomLifecycleFragment
import com.meldelia.campfire.ca.di.components.DaggerFragmentComponent
import com.meldelia.campfire.ca.di.components.FragmentComponent
import com.meldelia.campfire.ca.di.modules.FragmentModule
import com.meldelia.campfire.ca.fragments.rewards.active_rewards.viewmodel.ActiveRewardsViewModel
import com.meldelia.campfire.ca.fragments.rewards.active_rewards.viewmodel.ActiveRewardsViewModelFactory
import com.meldelia.campfire.ca.util.getMainActivity
import com.meldelia.domain.entities.reward.ActiveReward
import io.github.anderscheow.library.base.live.view_model.observeRefreshState
import io.github.anderscheow.library.base.live.view_model.observeItems
import io.github.anderscheow.library.base.live.view_model.observeNetworkState
import io.github.anderscheow.library.base.live.view_model.observeTotalItems
import io.github.anderscheow.library.constant.NetworkState
import io.github.anderscheow.library.kotlin.isConnectedToInternet
import javax.inject.Inject
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter

class ActiveRewardsFragment : CustomLifecycleFragment<ActiveRewardsViewModel>(),
    ActiveRewardAdapter.OnGestureDetectedListener {

    /**
     * Filled by component?.inject(this) in initInjection; because it is lateinit, reading it
     * before then throws.
     */
    @Inject
    lateinit var factory: ActiveRewardsViewModelFactory

    /**
     * These custom getters look the view up on every access instead of caching it, so they return
     * null whenever the fragment has no view.
     */
    private val swipeRefreshLayout get() = view?.findViewById<View>(R.id.swipe_refresh_layout) as? SwipeRefreshLayout
    private val recyclerViewActiveRewards get() = view?.findViewById<View>(R.id.recycler_view_active_rewards) as? RecyclerView

    companion object {
        fun newInstance(): ActiveRewardsFragment {
            return ActiveRewardsFragment()
        }
    }

    override fun instantiateComponent(): FragmentComponent {
        // This needs an attached activity whose application is a Shoppertise, because the non-null
        // cast does not accept a null application.
        return DaggerFragmentComponent.builder()
            .appComponent((this.activity?.application as Shoppertise).appComponent)
            .fragmentModule(FragmentModule(this))
            .build()
    }

    override fun initInjection() {
        super.initInjection()
        // This fills the factory field that setupViewModel() later reads.
        component?.inject(this)
    }

    override fun init() {
        // setSharedElementsUseOverlay exists only from API 21. Passing false draws shared elements
        // in the view hierarchy rather than in the window overlay during transitions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity?.window?.setSharedElementsUseOverlay(false)
        }
        context?.run {
            // The fragment receives the adapter's tap callbacks, and the trailing lambda lets the
            // adapter trigger viewModel.retry().
            val adapter = ActiveRewardAdapter(this, this@ActiveRewardsFragment) { viewModel.retry() }
            setupRecyclerView(adapter)
            setupViewModel(adapter)
            setupListener()
            // When offline, nothing loads here; a later swipe-to-refresh still reaches
            // loadActiveRewards.
            if (isConnectedToInternet()) {
                loadActiveRewards()
            }
        }
    }

    override fun getResLayout(): Int = R.layout.fragment_active_reward

    override fun setupViewModel(): ActiveRewardsViewModel {
        return ViewModelProviders.of(this, factory).get(ActiveRewardsViewModel::class.java)
    }

    /**
     * The observers are attached in setupViewModel(adapter) instead, once the adapter exists.
     */
    override fun setupViewModelObserver(lifecycleOwner: LifecycleOwner) {
        // Do nothing
    }

    private fun setupRecyclerView(adapter: ActiveRewardAdapter) {
        context?.run {
            val layoutManager = LinearLayoutManager(this)

            recyclerViewActiveRewards?.run {
                this.layoutManager = layoutManager
                // The plain adapter is set first and then replaced by the animation wrapper below,
                // so the wrapper is what the RecyclerView finally uses.
                this.adapter = adapter

                val scaleInAnimationAdapter = ScaleInAnimationAdapter(adapter)
                // With false, items animate every time they are bound, not only the first time
                // they appear.
                scaleInAnimationAdapter.setFirstOnly(false)
                scaleInAnimationAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        // Only an insert at position 0 scrolls back to the top; an insert starting
                        // at position 5, for example, leaves the scroll position unchanged.
                        if (positionStart == 0) {
                            layoutManager.scrollToPosition(0)
                        }
                    }
                })

                this.adapter = scaleInAnimationAdapter
            }
        }
    }

    private fun setupViewModel(adapter: ActiveRewardAdapter) {
        viewModel.run {
            // Using viewLifecycleOwner stops these observers when the view is destroyed and avoids
            // duplicates when the view is recreated.
            observeItems(viewLifecycleOwner, adapter)
            observeNetworkState(viewLifecycleOwner, adapter)
            observeTotalItems(viewLifecycleOwner)

            observeRefreshState(viewLifecycleOwner) { networkState ->
                swipeRefreshLayout?.isRefreshing = (networkState == NetworkState.LOADING)
            }
        }
    }

    fun loadActiveRewards() {
        // This method is public, so the check skips the refresh when a caller invokes it while the
        // fragment is not attached.
        if (isAdded) {
            viewModel.onRefresh()
        }
    }

    private fun setupListener() {
        swipeRefreshLayout?.setOnRefreshListener {
            loadActiveRewards()
        }
    }

    override fun onSingleTap(reference: View, activeReward: ActiveReward) {
        // A total above 1 opens the stacked screen for the item reference; a total of 3 takes that
        // path, for example. A null total, or a total of 0 or 1, uses the single redemption
        // instead.
        activeReward.total.let { total ->
            if (total != null && total > 1) {
                activity?.let { activity ->
                    startActivity(
                        StackedActiveRewardActivity.newIntent(
                            activity,
                            activeReward.redeemItemRefId,
                            activeReward.name
                        )
                    )
                }
            } else {
                activity?.let { activity ->
                    activeReward.redemptionId?.let {
                        activity.getMainActivity()?.navigateToUseReward(it)
                    }
                }
            }
        }
    }
}
