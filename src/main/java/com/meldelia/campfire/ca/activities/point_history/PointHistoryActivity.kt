/*
 * Shows a point-history list with pull-to-refresh, optionally seeded from a PointSummary passed in
 * the launch intent. Its view model factory and navigation are injected from a Dagger component
 * built on the application's component. init attaches the adapter to the recycler view and to the
 * view model's observers. It then either hands over the summary or asks for a refresh. The two
 * link rows do not navigate themselves: they close the screen with a result carrying a shop path.
 */
package com.meldelia.campfire.ca.activities.point_history

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.activities.point_history.navigation.PointHistoryNavigation
import com.meldelia.campfire.ca.activities.point_history.viewmodel.PointHistoryViewModel
import com.meldelia.campfire.ca.activities.point_history.viewmodel.PointHistoryViewModelFactory
import com.meldelia.campfire.ca.adapters.PointHistoryAdapter
import com.meldelia.campfire.ca.base.CustomLifecycleActivity
import com.meldelia.campfire.ca.di.components.ActivityComponent
import com.meldelia.campfire.ca.di.components.DaggerActivityComponent
import com.meldelia.campfire.ca.di.modules.ActivityModule
import com.meldelia.campfire.ca.util.getStatusBarHeight
import com.meldelia.domain.entities.point.PointSummary
import io.github.anderscheow.library.base.live.view_model.observeItems
import io.github.anderscheow.library.base.live.view_model.observeNetworkState
import io.github.anderscheow.library.base.live.view_model.observeTotalItems
import io.github.anderscheow.library.kotlin.argument
import io.github.anderscheow.library.kotlin.findColor
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter
import kotlinx.android.synthetic.main.activity_point_history.*
import org.jetbrains.anko.intentFor
import javax.inject.Inject

class PointHistoryActivity
    : CustomLifecycleActivity<PointHistoryViewModel>(), AppBarLayout.OnOffsetChangedListener {

    companion object {
        /**
         * pointSummary defaults to null, and the screen then loads its data with
         * viewModel.onRefresh instead.
         */
        fun newIntent(context: Context, pointSummary: PointSummary? = null): Intent {
            return context.intentFor<PointHistoryActivity>("POINT_SUMMARY" to pointSummary)
        }
    }

    @Inject
    lateinit var factory: PointHistoryViewModelFactory

    @Inject
    lateinit var navigation: PointHistoryNavigation

    // Read from the "POINT_SUMMARY" extra that newIntent sets; null when the caller passed none.
    private val pointSummary: PointSummary? by argument("POINT_SUMMARY")

    // Finishing and returning null makes the toolbar's up button close this screen instead of
    // launching a parent activity.
    override fun getSupportParentActivityIntent(): Intent? {
        finish()
        return null
    }

    override fun onResume() {
        super.onResume()
        // Registered only while resumed; onPause removes it, so offset callbacks stop while the
        // screen is in the background.
        appBar.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        appBar.removeOnOffsetChangedListener(this)
        super.onPause()
    }

    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
            .appComponent((application as Shoppertise).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
    }

    override fun getResLayout(): Int {
        return R.layout.activity_point_history
    }

    override fun getToolbar(): Toolbar? {
        return toolbar
    }

    override fun setupViewModel(): PointHistoryViewModel {
        return ViewModelProviders.of(this, factory)[PointHistoryViewModel::class.java]
    }

    // Left empty because the observers need the adapter; they are attached by the overload below,
    // which init calls.
    override fun setupViewModelObserver() {
    }

    override fun requiredDisplayHomeAsUp(): Boolean {
        return true
    }

    override fun init() {
        toolbar.setTitleTextColor(findColor(R.color.colorToolbarContent))

        // The top margin equals the status bar height, so the toolbar sits below it; the other
        // three margins are forced to 0.
        val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, getStatusBarHeight(), 0, 0)
        toolbar.layoutParams = params

        // The adapter must exist before the recycler view and observers use it. initPointSummary
        // runs last so the first data arrives with the observers already attached.
        setupListener()
        val adapter = setupAdapter()
        setupRecyclerView(adapter)
        setupViewModelObserver(adapter)

        initPointSummary()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Refresh is allowed only when the app bar is fully expanded (offset 0). Any collapse, for
        // example an offset of -40, disables it, so scrolling the list up isn't taken as a
        // pull-to-refresh.
        swipe_refresh_layout.isEnabled = verticalOffset == 0
    }

    private fun initPointSummary() {
        if (pointSummary != null) {
            // A passed-in summary goes straight to the view model. Without one, onRefresh loads
            // the data instead.
            viewModel.setPointSummary(pointSummary!!)
        } else {
            viewModel.onRefresh()
        }
    }

    /**
     * Initialise all click listener here
     */
    private fun setupListener() {
        layout_view_purchase_history.setOnClickListener {
            val intent = Intent()
            intent.putExtra("ESHOP_LINK", "sales/order/history/")
            // Both links finish with result code 203 and an "ESHOP_LINK" extra, the name the
            // callers read; the caller is expected to open that shop path.
            setResult(203, intent)
            finish()
        }

        layout_view_rewards_catalogue.setOnClickListener {
            val intent = Intent()
            intent.putExtra("ESHOP_LINK", "brand/bonus-point.html")
            setResult(203, intent)
            finish()
        }
    }

    /**
     * Initialise adapter with a retry callback
     */
    private fun setupAdapter(): PointHistoryAdapter {
        return PointHistoryAdapter(this) { viewModel.retry() }
    }

    /**
     * Initialise recyclerview here
     */
    private fun setupRecyclerView(adapter: PointHistoryAdapter) {
        recycler_view_point_details.apply {
            layoutManager = LinearLayoutManager(this@PointHistoryActivity)
            // Wraps the real adapter so rows scale in. setFirstOnly(false) animates rows every
            // time they are bound, not only the first time.
            this.adapter = ScaleInAnimationAdapter(adapter).apply {
                setFirstOnly(false)
            }
        }
    }

    /**
     * Initialise view model observer here
     */
    private fun setupViewModelObserver(adapter: PointHistoryAdapter) {
        with(viewModel) {
            // Item and network-state updates go to the adapter, so load failures can show its
            // retry action. Total items are observed without the adapter.
            observeItems(this@PointHistoryActivity, adapter = adapter)
            observeNetworkState(this@PointHistoryActivity, adapter = adapter)
            observeTotalItems(this@PointHistoryActivity)
        }
    }
}
