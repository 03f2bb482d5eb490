/*
 * Hosts the rewards screen: a header with the point summary and a two-page pager of active and
 * past rewards, with custom tab title views. A Dagger component built in instantiateComponent
 * supplies the factory and navigation. The view model's point summary LiveData fills the points
 * text and the cached pointSummary that the point-details click uses. setupTab sets
 * isTabLayoutSetup once it has built the pager adapter; until then the public tab-switch methods
 * retry every 500 ms. The point summary is refreshed whenever the fragment becomes visible to the
 * user, or resumes while visible.
 */
package com.meldelia.campfire.ca.fragments.rewards.home

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.base.CustomLifecycleFragment
import com.meldelia.campfire.ca.di.components.DaggerFragmentComponent
import com.meldelia.campfire.ca.di.components.FragmentComponent
import com.meldelia.campfire.ca.di.modules.FragmentModule
import com.meldelia.campfire.ca.fragments.rewards.active_rewards.ActiveRewardsFragment
import com.meldelia.campfire.ca.fragments.rewards.home.navigation.RewardsNavigation
import com.meldelia.campfire.ca.fragments.rewards.home.viewmodel.RewardsViewModel
import com.meldelia.campfire.ca.fragments.rewards.home.viewmodel.RewardsViewModelFactory
import com.meldelia.campfire.ca.fragments.rewards.past_rewards.PastRewardsFragment
import com.meldelia.domain.entities.point.PointSummary

import io.github.anderscheow.library.kotlin.delay
import io.github.anderscheow.library.kotlin.findColor

import javax.inject.Inject

class RewardsFragment : CustomLifecycleFragment<RewardsViewModel>() {

    companion object {
        fun newInstance() = RewardsFragment()

        /**
         * These values are both pager positions and indexes into tabTitles, so the three must stay
         * in the same order.
         */
        const val TAB_ACTIVE_REWARD = 0
        const val TAB_PAST_REWARD = 1
        private const val PAGE_COUNT = 2
        /**
         * The titles are read by tab index in addIconToTabLayout, so this array needs one entry
         * per page, in TAB_ order.
         */
        private val tabTitles = arrayOf(R.string.active_rewards_title, R.string.past_rewards_title)
    }

    @Inject
    lateinit var factory: RewardsViewModelFactory

    @Inject
    lateinit var navigation: RewardsNavigation

    private var pointSummary: PointSummary? = null

    /**
     * Becomes true only at the end of setupTab and is never reset here.
     */
    private var isTabLayoutSetup = false

    // region Property UI references
    private val toolbar: Toolbar? by lazy {
        // Because of lazy, the result of the first lookup is kept even if the view is later
        // recreated.
        view?.findViewById<View>(com.meldelia.meldelia.R.id.toolbar) as? Toolbar
    }

    /**
     * Looked up on each access, so it follows the current view and is null when there is none.
     */
    private val tabLayout: TabLayout?
        get() = view?.findViewById<View>(com.meldelia.meldelia.R.id.tabLayout) as? TabLayout

    private val viewPager: ViewPager?
        get() = view?.findViewById<View>(com.meldelia.meldelia.R.id.viewPager) as? ViewPager
    // endregion

    // After a restore the pager reuses the child fragments the manager recreated, so those are the
    // ones shown.
    private val activeRewardsFragment: ActiveRewardsFragment by lazy {
        // lazy makes this choice once, on first use by the adapter or by loadActiveRewards; when
        // the manager holds no such child, a new instance is made.
        childFragmentManager.fragments.filterIsInstance<ActiveRewardsFragment>().firstOrNull()
            ?: ActiveRewardsFragment.newInstance()
    }

    private val pastRewardsFragment: PastRewardsFragment by lazy {
        childFragmentManager.fragments.filterIsInstance<PastRewardsFragment>().firstOrNull()
            ?: PastRewardsFragment.newInstance()
    }

    // region Fragment Lifecycle
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Refreshes the point summary each time the fragment is marked visible while it is
        // attached.
        if (isAdded && isVisibleToUser) {
            loadPointSummary()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // init runs only when restoring from saved state, and before super, so the pager already
        // has its adapter when the saved view state is applied.
        if (savedInstanceState != null) {
            init()
        }
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // isVisible is false while the fragment is hidden, so a hidden fragment skips the refresh
        // on resume.
        if (isVisible) {
            loadPointSummary()
        }
    }
    // endregion

    // region Base Methods
    override fun instantiateComponent(): FragmentComponent {
        // The host activity's application must be Shoppertise: any other class, or a null
        // activity, makes the cast throw.
        return DaggerFragmentComponent.builder()
            .appComponent((activity?.application as Shoppertise).appComponent)
            .fragmentModule(FragmentModule(this))
            .build()
    }

    override fun setupViewModel(): RewardsViewModel {
        // Scoped to this fragment, so the provider hands back the same RewardsViewModel for as
        // long as this fragment's scope lasts.
        return ViewModelProviders.of(this, factory).get(RewardsViewModel::class.java)
    }

    override fun setupViewModelObserver(lifecycleOwner: LifecycleOwner) {
        this.viewModel.pointSummaryLiveData.observe(lifecycleOwner, object : Observer<PointSummary> {
            override fun onChanged(t: PointSummary?) {
                // Cached for the point-details click. A null value clears the points text, because
                // the let yields null.
                pointSummary = t
                view?.findViewById<TextView>(R.id.text_view_points)?.text =
                    t?.let { getString(R.string.common_points_amount_short, it.formatPoints()) }
            }
        })
    }

    override fun init() {
        // Listeners are attached before the tabs exist. addIconToTabLayout then gives the first
        // tab its selected colour directly.
        setupListener()
        setupTab()
    }
    // endregion

    fun loadPointSummary() {
        if (isAdded) {
            // Guarded by isAdded, so a call from outside while detached does nothing.
            viewModel.onRefresh()
        }
    }

    fun loadActiveRewards() {
        if (isAdded) {
            // This may create the child through its lazy initializer if the pager has not yet
            // asked for it.
            activeRewardsFragment.loadActiveRewards()
        }
    }

    fun loadPastRewards() {
        if (isAdded) {
            pastRewardsFragment.loadPastRewards()
        }
    }

    fun switchTabToCatalogue() {
        if (isAdded) {
            activity?.let {
                navigation.switchTabToCatalogue(it)
            }
        }
    }

    fun switchTabToActiveRewards() {
        // Until setupTab has run, the request is scheduled again after 500 ms, as many times as
        // needed.
        if (isTabLayoutSetup) {
            switchTab(TAB_ACTIVE_REWARD)
        } else {
            delay(500) {
                switchTabToActiveRewards()
            }
        }
    }

    fun switchTabToPastRewards() {
        // Retries in the same way as switchTabToActiveRewards.
        if (isTabLayoutSetup) {
            switchTab(TAB_PAST_REWARD)
        } else {
            delay(500) {
                switchTabToPastRewards()
            }
        }
    }

    private fun switchTab(position: Int) {
        // Moves the tab indicator and the pager together. position should be 0 or 1, to match the
        // two pages.
        tabLayout?.setScrollPosition(position, 0f, true)
        viewPager?.currentItem = position
    }

    private fun setupTab() {
        // The child manager makes the pages children of this fragment, and it is also where the
        // lazy page properties look for restored instances.
        val fragmentPagerAdapter = RewardsFragmentPagerAdapter(childFragmentManager)
        viewPager?.adapter = fragmentPagerAdapter
        tabLayout?.setupWithViewPager(viewPager)

        // Set once the adapter and tabs exist, so pending delayed switch requests go through on
        // their next try.
        isTabLayoutSetup = true
        addIconToTabLayout()
    }

    private fun setupListener() {
        view?.findViewById<View>(R.id.text_view_point_details)?.setOnClickListener {
            // Copied into locals so the null check and the call see the same values; a click does
            // nothing until a summary has arrived.
            val summary = pointSummary
            val activity = activity
            if (summary != null && activity != null) {
                navigation.navigateToPointDetails(activity, summary)
            }
        }
        view?.findViewById<View>(R.id.text_view_view_catalogue)?.setOnClickListener {
            switchTabToCatalogue()
        }
        viewPager?.apply {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    viewPager?.apply {
                        // Fires on every page selection, whether from a swipe or from switchTab
                        // changing currentItem.
                        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    }
                }

            })
        }
        tabLayout?.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // Together with onTabSelected, this keeps exactly the chosen tab in the active
                    // colour.
                    setUnselectTabView(tab)
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    setSelectTabView(tab)
                }

            })
        }
    }

    private fun addIconToTabLayout() {
        this.context?.let { context ->
            tabLayout?.apply {
                // tabCount comes from the adapter's two pages, so each index has a matching entry
                // in tabTitles.
                for (iterator in 0 until tabCount) {
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.tab_custom_view, null)
                    view.findViewById<TextView>(R.id.textView).setText(tabTitles[iterator])
                    getTabAt(iterator)?.customView = view
                }
                // Tab 0 gets the active colour here, whatever the pager's current item is.
                setSelectTabView(getTabAt(0))
            }
        }
    }

    private fun setSelectTabView(tab: TabLayout.Tab?) {
        context?.let {
            // Does nothing while detached with no context, or when the tab has no custom view.
            tab?.customView?.findViewById<TextView>(R.id.textView)?.setTextColor(it.findColor(R.color.colorRewardTabActive))
            tab?.customView?.requestLayout()
        }
    }

    private fun setUnselectTabView(tab: TabLayout.Tab?) {
        context?.let {
            tab?.customView?.findViewById<TextView>(R.id.textView)?.setTextColor(it.findColor(R.color.colorRewardTabInactive))
            tab?.customView?.requestLayout()
        }
    }

    /**
     * Setup a {@link FragmentPagerAdapter} for {@link ViewPager}
     */
    private inner class RewardsFragmentPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return PAGE_COUNT
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                // Returns the same lazy instances that the load methods use, so both act on one
                // fragment per page; any other position falls back to the active page.
                TAB_ACTIVE_REWARD -> activeRewardsFragment
                TAB_PAST_REWARD -> pastRewardsFragment
                else -> activeRewardsFragment
            }
        }
    }

    // region Inheritance
    override fun initInjection() {
        super.initInjection()
        // factory and navigation are lateinit, so using them before this injection runs throws.
        this.component?.inject(this)
    }

    override fun getResLayout(): Int {
        return R.layout.fragment_rewards
    }
    // endregion
}
