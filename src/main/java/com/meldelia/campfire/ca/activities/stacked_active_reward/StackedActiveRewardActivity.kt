/*
 * Shows the stacked active rewards for one item, named by a reference id passed in the launch
 * intent, as a pull-to-refresh list. The base activity drives setup: Dagger builds a component on
 * top of the application's app component, the view model comes from the injected factory, and init
 * wires the toolbar, refresh gesture, recycler view and observers. Items, network state and
 * refresh state flow from the view model into the adapter and the swipe refresh indicator. Tapping
 * a reward opens it for use by redemption id, and pull-to-refresh works only while the app bar is
 * fully expanded.
 */
package com.meldelia.campfire.ca.activities.stacked_active_reward

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.activities.main.navigation.MainNavigation
import com.meldelia.campfire.ca.activities.stacked_active_reward.viewmodel.StackedActiveRewardViewModel
import com.meldelia.campfire.ca.activities.stacked_active_reward.viewmodel.StackedActiveRewardViewModelFactory
import com.meldelia.campfire.ca.adapters.StackedActiveRewardAdapter
import com.meldelia.campfire.ca.base.CustomLifecycleActivity
import com.meldelia.campfire.ca.di.components.ActivityComponent
import com.meldelia.campfire.ca.di.components.DaggerActivityComponent
import com.meldelia.campfire.ca.di.modules.ActivityModule
import com.meldelia.domain.entities.reward.StackedActiveReward
import io.github.anderscheow.library.base.live.view_model.observeItems
import io.github.anderscheow.library.base.live.view_model.observeNetworkState
import io.github.anderscheow.library.base.live.view_model.observeRefreshState
import io.github.anderscheow.library.base.live.view_model.observeTotalItems
import io.github.anderscheow.library.constant.NetworkState
import io.github.anderscheow.library.kotlin.argument
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter
import kotlinx.android.synthetic.main.activity_stacked_active_reward.*
import org.jetbrains.anko.internals.AnkoInternals
import javax.inject.Inject

class StackedActiveRewardActivity : CustomLifecycleActivity<StackedActiveRewardViewModel>(),
    StackedActiveRewardAdapter.OnGestureDetectedListener,
    AppBarLayout.OnOffsetChangedListener {

    companion object {
        /**
         * The extra keys must match the argument delegates below; the title may be null and the
         * toolbar then keeps its default title.
         */
        fun newIntent(context: Context, itemRefId: String, itemTitle: String?): Intent {
            return AnkoInternals.createIntent(
                context,
                StackedActiveRewardActivity::class.java,
                arrayOf(
                    "ITEM_REF_ID" to itemRefId,
                    "STACKED_REWARD_TITLE" to itemTitle
                )
            )
        }
    }

    /**
     * Read lazily from the intent extras and nullable, so init starts loading only when the id was
     * actually supplied.
     */
    private val itemRefId by argument<String>("ITEM_REF_ID")

    private val itemTitle by argument<String>("STACKED_REWARD_TITLE")

    @Inject
    lateinit var factory: StackedActiveRewardViewModelFactory

    @Inject
    lateinit var navigation: MainNavigation

    /**
     * Requires the application object to be a Shoppertise, since its app component is the parent
     * of this activity component.
     */
    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
            .appComponent((application as Shoppertise).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    override fun getResLayout(): Int {
        return R.layout.activity_stacked_active_reward
    }

    override fun getToolbar(): Toolbar? {
        return toolbar
    }

    /**
     * The lateinit factory must already be injected by initInjection when this runs, or the access
     * throws.
     */
    override fun setupViewModel(): StackedActiveRewardViewModel {
        return ViewModelProviders
            .of(this, factory)[StackedActiveRewardViewModel::class.java]
    }

    override fun requiredDisplayHomeAsUp(): Boolean {
        return true
    }

    override fun init() {
        // setSupportActionBar is called here only when a title was passed.
        itemTitle?.let { title ->
            toolbar.title = title
            setSupportActionBar(toolbar)
        }

        // The trailing lambda is the retry action the adapter can invoke, which asks the view
        // model to load again.
        val adapter = StackedActiveRewardAdapter(this, this) {
            viewModel.retry()
        }

        itemRefId?.let { viewModel.onStart(it) }

        setupListener()
        setupRecyclerView(adapter)
        setupViewModelObserver(adapter)
    }

    /**
     * Override to make it feel like just finish current activity when back button pressed
     * instead of recreate parent activity
     *
     * @return Intent
     */
    override fun getSupportParentActivityIntent(): Intent? {
        finish()
        return null
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and removed in onPause so the app bar only reports offsets while
        // the screen is in the foreground.
        appBar.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        appBar.removeOnOffsetChangedListener(this)
        super.onPause()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // An offset of 0 means the app bar is fully expanded; any other value, for example -40
        // while partly collapsed, disables the swipe so an upward drag moves the bar instead of
        // starting a refresh.
        swipe_refresh_layout.isEnabled = verticalOffset == 0
    }

    /**
     * Setup view's listeners
     */
    private fun setupListener() {
        swipe_refresh_layout.setOnRefreshListener {
            viewModel.onRefresh()
        }
    }

    /**
     * Setup recycler view so that it can show items in vertical order and has animation when
     * scrolled an item
     *
     * @param adapter StackedActiveRewardAdapter
     */
    private fun setupRecyclerView(adapter: StackedActiveRewardAdapter) {
        recycler_view_stacked_reward.apply {
            val scaleAdapter = ScaleInAnimationAdapter(adapter)
            // With firstOnly off, the scale-in animation replays whenever an item is bound again,
            // not only on its first appearance.
            scaleAdapter.setFirstOnly(false)
            this.adapter = scaleAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onSingleTap(reference: View, stackedActiveReward: StackedActiveReward) {
        navigation.navigateToUseReward(this, stackedActiveReward.redemptionId)
    }

    /**
     * Setup view model's observers to observe items
     *
     * @param adapter StackedActiveRewardAdapter
     */
    private fun setupViewModelObserver(adapter: StackedActiveRewardAdapter) {
        viewModel.observeItems(this, adapter)
        viewModel.observeNetworkState(this, adapter)
        viewModel.observeTotalItems(this)
        // The spinner stays visible only while the refresh state is LOADING; any other state,
        // including errors, hides it.
        viewModel.observeRefreshState(this) { state ->
            swipe_refresh_layout?.isRefreshing = state == NetworkState.LOADING
        }
    }

    /**
     * Left empty because the observers need the adapter, so they are registered from init through
     * the overload above.
     */
    override fun setupViewModelObserver() {
        // do nothing here
    }

    override fun initInjection() {
        // The base injection step runs first, then the component fills this activity's factory and
        // navigation fields.
        super.initInjection()
        component?.inject(this)
    }

}
