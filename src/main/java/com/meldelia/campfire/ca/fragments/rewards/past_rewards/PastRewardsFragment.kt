/*
 * Shows a paged list of past rewards with pull-to-refresh, backed by a view model made through an
 * injected factory. init builds the adapter, whose retry callback calls the view model's retry. It
 * then sets up the list, the LiveData observers and the refresh listener, and starts a first load
 * only when the device is online. The adapter is wrapped in a scale-in animation adapter whose
 * observer scrolls to the top when items are inserted at the start. Tapping a reward passes its
 * redemption id to the main activity.
 */
package com.meldelia.campfire.ca.fragments.rewards.past_rewards

import android.os.Build
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.adapters.PastRewardAdapter
import com.meldelia.campfire.ca.base.CustomLifecycleFragment
import com.meldelia.campfire.ca.di.components.DaggerFragmentComponent
import com.meldelia.campfire.ca.di.components.FragmentComponent
import com.meldelia.campfire.ca.di.modules.FragmentModule
import com.meldelia.campfire.ca.fragments.rewards.past_rewards.viewmodel.PastRewardsViewModel
import com.meldelia.campfire.ca.fragments.rewards.past_rewards.viewmodel.PastRewardsViewModelFactory
import com.meldelia.campfire.ca.util.getMainActivity
import com.meldelia.domain.entities.reward.PastReward

import io.github.anderscheow.library.base.live.view_model.PagingWithLocalAndroidViewModel
import io.github.anderscheow.library.base.live.view_model.observeRefreshState
import io.github.anderscheow.library.base.live.view_model.PagingWithoutLocalAndroidViewModel
import io.github.anderscheow.library.base.live.view_model.observeItems
import io.github.anderscheow.library.base.live.view_model.observeNetworkState
import io.github.anderscheow.library.base.live.view_model.observeTotalItems
import io.github.anderscheow.library.constant.NetworkState
import io.github.anderscheow.library.kotlin.isConnectedToInternet

import javax.inject.Inject

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter

class PastRewardsFragment : CustomLifecycleFragment<PastRewardsViewModel>()
        , PastRewardAdapter.OnGestureDetectedListener {

    /**
     * Set by component?.inject in initInjection; setupViewModel reads it, so injection has to come
     * first.
     */
    @Inject
    lateinit var factory: PastRewardsViewModelFactory

    /**
     * Looked up from the fragment's current view on each access; null while no view exists.
     */
    private val swipeRefreshLayout
        get() = view?.findViewById<View>(com.meldelia.meldelia.R.id.swipe_refresh_layout) as? SwipeRefreshLayout

    private val recyclerViewPastRewards
        get() = view?.findViewById<View>(R.id.recycler_view_past_rewards) as? RecyclerView

    companion object {
        fun newInstance(): PastRewardsFragment {
            return PastRewardsFragment()
        }
    }

    override fun getResLayout(): Int = R.layout.fragment_past_reward

    /**
     * Needs an attached activity whose application is a Shoppertise; otherwise the cast throws.
     */
    override fun instantiateComponent(): FragmentComponent {
        return DaggerFragmentComponent.builder()
            .appComponent((activity?.application as Shoppertise).appComponent)
            .fragmentModule(FragmentModule(this)).build()
    }

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
    }

    override fun init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            && activity != null) {
            // The shared-element overlay setting exists only from Lollipop, hence the version
            // check.
            activity!!.window.sharedElementsUseOverlay = false
        }

        context?.let {
            val adapter = PastRewardAdapter(it, this) {
                viewModel.retry()
            }

            setupRecyclerView(adapter)
            setupViewModel(adapter)
            setupListener()

            // When offline, nothing loads here; the list stays empty until a swipe refresh or a
            // retry.
            if (it.isConnectedToInternet()) {
                loadPastRewards()
            }
        }
    }

    override fun setupViewModel(): PastRewardsViewModel {
        return ViewModelProviders.of(this@PastRewardsFragment, factory).get(PastRewardsViewModel::class.java)
    }

    override fun setupViewModelObserver(lifecycleOwner: LifecycleOwner) {

    }

    private fun setupRecyclerView(adapter: PastRewardAdapter) {
        context?.let {
            val layoutManager = LinearLayoutManager(it)

            recyclerViewPastRewards?.apply {
                this.layoutManager = layoutManager
                this.adapter = adapter

                // The plain adapter is set first and then replaced by this wrapper, so the wrapper
                // is what the list finally shows. setFirstOnly(false) animates items on every
                // bind, not only their first appearance.
                val wrapper = ScaleInAnimationAdapter(adapter as RecyclerView.Adapter<*>)
                wrapper.setFirstOnly(false)

                wrapper.registerAdapterDataObserver(PastRewardsAdapterObserver(
                    layoutManager, this@PastRewardsFragment, adapter))

                this.adapter = wrapper
            }
        }
    }

    /**
     * The view model is cast to two paging base types to reach their observe extensions. Items and
     * network state feed the adapter, and refresh state drives the spinner, which shows only while
     * the state is LOADING.
     */
    private fun setupViewModel(adapter: PastRewardAdapter) {
        (viewModel as PagingWithoutLocalAndroidViewModel<Void, Void, PastReward>)
            .apply {
                observeItems(viewLifecycleOwner, adapter)
                observeNetworkState(viewLifecycleOwner, adapter)
                observeTotalItems(viewLifecycleOwner)
            }

        (viewModel as PagingWithLocalAndroidViewModel<Void, PastReward>)
            .apply {
                observeRefreshState(viewLifecycleOwner) {
                    swipeRefreshLayout?.isRefreshing = it == NetworkState.LOADING
                }
            }
    }

    /**
     * Public so it can be called from outside; isAdded skips the refresh while the fragment is not
     * attached.
     */
    fun loadPastRewards() {
        if (isAdded) {
            viewModel.onRefresh()
        }
    }

    private fun setupListener() {
        // One pull both reloads the list and asks the main activity to refresh the point summary.
        swipeRefreshLayout?.setOnRefreshListener {
            loadPastRewards()

            getMainActivity(activity)?.updatePointSummary()
        }
    }

    override fun onSingleTap(reference: View, pastReward: PastReward) {
        activity?.let {
            getMainActivity(it)?.navigateToUseReward(pastReward.redemptionId)
        }
    }

}
