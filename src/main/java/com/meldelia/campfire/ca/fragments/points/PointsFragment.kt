/*
 * Shows the point history screen inside a fragment, using the point history layout and a
 * PointHistoryViewModel built by an injected factory. init sets the toolbar, makes two rows switch
 * to shop tab paths, creates a list adapter with retry, and attaches the view model observers. It
 * then either hands the model a PointSummary taken from the arguments or asks it to refresh. While
 * resumed, the fragment listens to the app bar offset so that pull to refresh works only when the
 * bar is fully expanded, and every resume refreshes the model.
 */
package com.meldelia.campfire.ca.fragments.points

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.activities.point_history.viewmodel.PointHistoryViewModel
import com.meldelia.campfire.ca.activities.point_history.viewmodel.PointHistoryViewModelFactory
import com.meldelia.campfire.ca.adapters.PointHistoryAdapter
import com.meldelia.campfire.ca.base.CustomLifecycleFragment
import com.meldelia.campfire.ca.di.components.DaggerFragmentComponent
import com.meldelia.campfire.ca.di.components.FragmentComponent
import com.meldelia.campfire.ca.di.modules.FragmentModule
import com.meldelia.campfire.ca.util.getMainActivity
import com.meldelia.domain.entities.point.PointSummary
import io.github.anderscheow.library.base.live.view_model.observeItems
import io.github.anderscheow.library.base.live.view_model.observeNetworkState
import io.github.anderscheow.library.base.live.view_model.observeTotalItems
import io.github.anderscheow.library.kotlin.argument
import io.github.anderscheow.library.kotlin.findColor
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter
import javax.inject.Inject
import org.jetbrains.anko.appcompat.v7.setTitleResource

class PointsFragment : CustomLifecycleFragment<PointHistoryViewModel>(), AppBarLayout.OnOffsetChangedListener {

    companion object {
        fun newInstance(): PointsFragment {
            return PointsFragment()
        }

        @JvmStatic
        @BindingAdapter("android:layout_height")
        fun setLayoutHeight(view: View, height: Float) {
            val layoutParams = view.layoutParams
            layoutParams.height = height.toInt()
            view.layoutParams = layoutParams
        }
    }

    /**
     * Set by initInjection, and it must be in place before setupViewModel reads it.
     */
    @Inject
    lateinit var factory: PointHistoryViewModelFactory
    /**
     * Read from the fragment arguments; newInstance passes none, so a fragment made there leaves
     * this null.
     */
    private val pointSummary: PointSummary? by argument("POINT_SUMMARY")
    /**
     * Looked up on first access and then cached, so it must first be read after the view exists,
     * or it stays null.
     */
    private val toolbar: Toolbar? by lazy {
        view?.findViewById<View>(com.meldelia.meldelia.R.id.toolbar) as? Toolbar
    }

    override fun getResLayout(): Int {
        return R.layout.activity_point_history
    }

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Added here and removed in onPause, so the listener acts only while the fragment is
        // resumed; the model is refreshed on every resume.
        requireView().findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener(this)
        viewModel.onRefresh()
    }

    override fun onPause() {
        requireView().findViewById<AppBarLayout>(R.id.appBar).removeOnOffsetChangedListener(this)
        super.onPause()
    }

    override fun instantiateComponent(): FragmentComponent {
        return DaggerFragmentComponent.builder()
                .appComponent((activity?.application as Shoppertise).appComponent)
                .fragmentModule(FragmentModule(this))
                .build()
    }

    override fun setupViewModel(): PointHistoryViewModel {
        return ViewModelProviders.of(this, factory).get(PointHistoryViewModel::class.java)
    }

    override fun setupViewModelObserver(lifecycleOwner: LifecycleOwner) {
    }

    override fun init() {
        activity?.let {
            toolbar?.setTitleResource(R.string.points_history_title_long)
            toolbar?.setTitleTextColor(it.findColor(R.color.colorToolbarContent))
        }

        setupListener()
        val adapter = setupAdapter()
        setupRecyclerView(adapter)
        // Observers are attached before the summary is set or a refresh is requested.
        setupViewModelObserver(adapter)
        initPointSummary()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Pull to refresh is enabled only at offset 0, when the app bar is fully expanded; any
        // collapse, for example an offset of -12, disables it.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isEnabled = (verticalOffset == 0)
    }

    private fun initPointSummary() {
        // A summary that was passed in is given to the model as is. Without one the model
        // refreshes, in addition to the refresh that onResume requests.
        pointSummary?.let {
            viewModel.setPointSummary(it)
        } ?: run {
            viewModel.onRefresh()
        }
    }

    private fun setupListener() {
        requireView().findViewById<LinearLayout>(R.id.layout_view_purchase_history).setOnClickListener {
            getMainActivity(activity)?.switchTabToEShop2("sales/order/history/")
        }
        requireView().findViewById<LinearLayout>(R.id.layout_view_rewards_catalogue).setOnClickListener {
            getMainActivity(activity)?.switchTabToEShop2("brand/bonus-point.html")
        }
    }

    private fun setupAdapter(): PointHistoryAdapter {
        return PointHistoryAdapter(requireContext()) { viewModel.retry() }
    }

    private fun setupRecyclerView(adapter: PointHistoryAdapter) {
        // Nothing is set up when the fragment has no context.
        context?.let { context ->
            requireView().findViewById<RecyclerView>(R.id.recycler_view_point_details).apply {
                layoutManager = LinearLayoutManager(context)
                setAdapter(ScaleInAnimationAdapter(adapter).apply {
                    // setFirstOnly(false) makes the scale-in animation run each time an item is
                    // bound, not only the first time it appears.
                    setFirstOnly(false)
                })
            }
        }
    }

    private fun setupViewModelObserver(adapter: PointHistoryAdapter) {
        viewModel.observeItems(this, adapter)
        viewModel.observeNetworkState(this, adapter)
        viewModel.observeTotalItems(this)
    }
}
