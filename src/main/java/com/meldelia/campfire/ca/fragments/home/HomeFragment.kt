/*
 * Drives the home screen: an account header, a tier progress card, a vertical list of active
 * highlights and shortcut cards that hand off to HomeNavigation. Data arrives in two stages.
 * HomeViewModel publishes AccountInfo through LiveData, and each emission is cached, written to
 * Preference and drawn, then HomePresenter is asked for tier and featured highlights, which return
 * through the HomeView callbacks. isFirstLaunch, cleared at the end of the first onResume, stops
 * resume and visibility refreshes from repeating the load that init starts. appBarVerticalOffset
 * is shared by the app bar listener and the list scroll listener to decide when swipe-to-refresh
 * is enabled.
 */
package com.meldelia.campfire.ca.fragments.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.google.android.material.appbar.AppBarLayout
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.activities.WebContentViewerActivity
import com.meldelia.campfire.ca.adapters.ActiveHighlightAdapter
import com.meldelia.campfire.ca.base.CustomLifecycleFragment
import com.meldelia.campfire.ca.di.components.DaggerFragmentComponent
import com.meldelia.campfire.ca.di.components.FragmentComponent
import com.meldelia.campfire.ca.di.modules.FragmentModule
import com.meldelia.campfire.ca.fragments.FeaturedHighlightsDialogFragment
import com.meldelia.campfire.ca.fragments.ScanMemberCodeDialogFragment
import com.meldelia.campfire.ca.fragments.home.navigation.HomeNavigation
import com.meldelia.campfire.ca.fragments.home.viewmodel.HomeViewModel
import com.meldelia.campfire.ca.fragments.home.viewmodel.HomeViewModelFactory
import com.meldelia.campfire.ca.managers.AnalyticsManager
import com.meldelia.campfire.ca.tools.Preference
import com.meldelia.campfire.ca.util.ErrorUtil
import com.meldelia.campfire.ca.util.findDrawableCompat
import com.meldelia.campfire.ca.util.loadImage
import com.meldelia.dataproviders.util.ApiErrorException
import com.meldelia.domain.entities.account.AccountInfo
import com.meldelia.domain.entities.highlight.Highlight
import com.meldelia.domain.entities.member.Tier
import com.meldelia.domain.parcel_data.ContentInfo
import com.meldelia.domain.util.formatAmount
import com.meldelia.presentation.fragments.home.mvp.HomePresenter
import com.meldelia.presentation.fragments.home.mvp.HomeView
import com.orhanobut.logger.Logger
import io.github.anderscheow.library.kotlin.getTAG
import io.github.anderscheow.library.kotlin.isNotNullAndNotBlank
import io.github.anderscheow.library.kotlin.setSizeTextTypeToUniform
import io.github.anderscheow.library.kotlin.toast
import io.github.anderscheow.library.kotlin.visible
import javax.inject.Inject

/**
 * Serves as the presenter's HomeView, receives the app bar's offset changes, and takes taps from
 * the highlight adapter through onSingleTap.
 */
class HomeFragment : CustomLifecycleFragment<HomeViewModel>(), HomeView,
    AppBarLayout.OnOffsetChangedListener,
    ActiveHighlightAdapter.OnGestureDetectedListener {

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }

        /**
         * Data-binding entry point for the highlight list. A null list leaves the adapter
         * untouched. If the RecyclerView has no ActiveHighlightAdapter yet, for example before
         * setupRecyclerView has run, the items are silently dropped.
         */
        @BindingAdapter("populateActiveHighlights")
        @JvmStatic
        fun populateActiveHighlights(recyclerView: RecyclerView, activeHighlights: List<Highlight>?) {
            activeHighlights?.let {
                (recyclerView.adapter as? ActiveHighlightAdapter)?.setItems(it)
            }
        }
    }

    /**
     * Filled in by initInjection, so setupViewModel must not run before injection has happened.
     */
    @Inject
    lateinit var factory: HomeViewModelFactory

    @Inject
    lateinit var presenter: HomePresenter

    @Inject
    lateinit var navigation: HomeNavigation

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private var popupWindow: PopupWindow? = null

    /**
     * Stays true until the first onResume finishes. While it is true, neither setUserVisibleHint
     * nor onResume reloads anything.
     */
    private var isFirstLaunch = true

    /**
     * Last offset reported by onOffsetChanged, where 0 means the app bar is fully expanded. The
     * list's scroll listener reads it so the two sources agree on the refresh state.
     */
    private var appBarVerticalOffset = 0

    /**
     * Null until the first LiveData emission, so the member-code button does nothing before the
     * account has loaded.
     */
    private var accountInfo: AccountInfo? = null

    override fun getResLayout(): Int {
        return R.layout.fragment_home
    }

    /**
     * Becoming visible again after the first resume reloads the account without a progress dialog.
     * The isAdded check keeps viewModel from being touched while the fragment is detached.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isAdded) {
            if (isVisibleToUser) {
                if (!isFirstLaunch) {
                    loadAccountInfo()
                }
            }
        }
    }

    /**
     * init runs only when a saved bundle exists, and before super, so listeners, the list and the
     * content load are rebuilt. A null bundle skips init here.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        savedInstanceState?.apply {
            init()
        }
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Added on resume and removed in onPause, so offsets are only tracked while the fragment
        // is in the foreground.
        view?.findViewById<AppBarLayout>(R.id.appBar)?.addOnOffsetChangedListener(this)

        // The check runs before the flag is cleared. The first resume therefore skips the
        // notification count, and every later resume refreshes it.
        if (!isFirstLaunch) {
            viewModel.loadNotificationCount()
        }
        isFirstLaunch = false
    }

    override fun onPause() {
        view?.findViewById<AppBarLayout>(R.id.appBar)?.removeOnOffsetChangedListener(this)
        super.onPause()
    }

    override fun onDetach() {
        // Mirrors presenter.onAttachView in initInjection, so the presenter drops its view
        // reference before the fragment leaves its activity.
        presenter.onDetachView()
        super.onDetach()
    }

    override fun instantiateComponent(): FragmentComponent {
        // Requires an attached activity whose application is Shoppertise; otherwise the cast
        // throws.
        return DaggerFragmentComponent.builder()
                .appComponent((activity?.application as Shoppertise).appComponent)
                .fragmentModule(FragmentModule(this))
                .build()
    }

    override fun setupViewModel(): HomeViewModel {
        // Scoped to this fragment through the injected factory, so the same HomeViewModel is
        // returned while the fragment's ViewModel store lives.
        return ViewModelProviders.of(this, factory).get(HomeViewModel::class.java)
    }

    override fun setupViewModelObserver(lifecycleOwner: LifecycleOwner) {
        // Runs on every account emission, including reloads from loadAccountInfo, so each reload
        // also redraws the header.
        this.viewModel.accountInfoLiveData.observe(lifecycleOwner, object : Observer<AccountInfo> {
            override fun onChanged(accountInfo: AccountInfo) {
                this@HomeFragment.accountInfo = accountInfo
                // Stores the member key, tier and both point algorithms in Preference before any
                // UI work, keeping them in step with the latest account.
                Preference.prefContentInfo = ContentInfo(
                    accountInfo.memberFk, accountInfo.tier,
                    accountInfo.pointAlgorithm, accountInfo.pointToAmountAlgorithm
                )

                initProfilePicture(accountInfo.profilePicture)
                initUserTier(accountInfo.tier)

                // Issued on every emission, so each account reload also refreshes tier progress.
                // It may show the featured dialog again if unviewed highlights remain.
                presenter.getTier()
                presenter.getFeaturedHighlights()
            }
        })
    }

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
        // Must follow inject, because presenter is a lateinit that is only assigned by the
        // component.
        presenter.onAttachView(this)
    }

    override fun init() {
        // Applies uniform auto-size to the three header text views before their content is set.
        view?.findViewById<TextView>(R.id.text_view_mlu)?.setSizeTextTypeToUniform()
        view?.findViewById<TextView>(R.id.text_view_name)?.setSizeTextTypeToUniform()
        view?.findViewById<TextView>(R.id.text_view_points)?.setSizeTextTypeToUniform()
        setupListener()
        setupRecyclerView()
        loadHomeContent()
        // Posted so the scroll to the top happens after the pending layout pass, once the list and
        // header have their final sizes.
        view?.findViewById<NestedScrollView>(R.id.nested_scroll_view)?.post {
            view?.findViewById<NestedScrollView>(R.id.nested_scroll_view)?.scrollTo(0, 0)
        }
    }

    override fun setLoadingIndicator(active: Boolean, message: Int) {
        checkLoadingIndicator(active, message)
    }

    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?) {
        // Calls HomeView's default implementation explicitly by naming the interface supertype.
        super<HomeView>.showErrorAlertDialog(message, title)
    }

    /**
     * Passes the callback through to showOkAlertDialog as its action argument.
     */
    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?, action: () -> Unit) {
        showOkAlertDialog(message, title, action = action)
    }

    override fun dismissPopupWindow() {
        popupWindow?.dismiss()
    }

    override fun toastMessage(message: CharSequence) {
        val toast = Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG)
        toast.show()
    }

    override fun showAccountProfileFailed(throwable: Throwable, errorType: String) {
        // ErrorUtil turns the throwable and errorType into the text shown in the error dialog.
        showErrorAlertDialog(ErrorUtil.getErrorMessage(throwable, errorType))
    }

    /**
     * Filters the highlights by id against Preference.prefViewedHighlights. For ids 1, 2 and 3
     * with 2 already viewed, the dialog receives 1 and 3. If all are viewed, no dialog appears.
     */
    override fun showFeaturedHighlights(highlights: List<Highlight>) {
        // Filter out already viewed highlights
        val unviewedHighlights = arrayListOf<Highlight>()

        for (highlight in highlights) {
            if (highlight.id !in Preference.prefViewedHighlights) {
                unviewedHighlights.add(highlight)
            }
        }

        if (unviewedHighlights.size > 0) {
            val featuredHighlightsDialogFragment = FeaturedHighlightsDialogFragment.newInstance(
                unviewedHighlights
            )
            // Set on the new instance before show so the dialog can report analytics.
            featuredHighlightsDialogFragment.analyticsManager = analyticsManager
            featuredHighlightsDialogFragment.show(childFragmentManager, FeaturedHighlightsDialogFragment.getTAG())
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Only an offset of exactly 0 enables refresh. Any collapse, such as -40, disables it
        // until the bar is fully expanded again.
        appBarVerticalOffset = verticalOffset

        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.apply {
            isEnabled = verticalOffset == 0
        }
    }

    /**
     * Routes a highlight tap based on which of url and webContent is present, so each highlight
     * leads to at most one destination.
     */
    override fun onSingleTap(reference: View, highlight: Highlight) {
        val url = highlight.url
        Logger.d(url ?: "highlight \"${highlight.title}\" no url")
        // With a non-null url: a blank url does nothing. A url containing the shop host goes to
        // navigateToEShop. A url matching an open_external_hosts entry opens in an external
        // ACTION_VIEW activity. Anything else opens in-app, titled by the highlight title or the
        // url itself.
        if (url != null) {
            activity?.let { activity ->
                if (url.isNotNullAndNotBlank()) {
                    if (!url.contains("hk.shop.example")) {
                        val openExternalHosts = this.resources.getStringArray(R.array.open_external_hosts)
                        // Plain substring match; the first array entry found anywhere in the url
                        // decides the external route.
                        openExternalHosts.firstOrNull { host ->
                            url.contains(host)
                        }?.let {
                            // open external browser
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } ?: run {
                            gotoWebView(highlight.title ?: url, url)
                        }
                    } else {
                        navigation.navigateToEShop(activity, url)
                    }
                }
            }
        } else {
            // Without a url, the viewer opens only when hasWebContent is set and webContent is not
            // blank. It is started from the activity, so the result goes to the activity's
            // onActivityResult, not this fragment's.
            if (highlight.hasWebContent && highlight.webContent.isNotNullAndNotBlank()) {
                activity?.let { activity ->
                activity.startActivityForResult(
                    WebContentViewerActivity.newIntent(
                        activity,
                        highlight.title,
                        highlight.webContent,
                        highlight.webCtaUrl,
                        highlight.webCtaLabel,
                        highlight.description),
                    114)
                }
            }
        }
    }

    /**
     * Public reload path that uses startWithoutProgressDialog. It is a no-op while the fragment is
     * not added.
     */
    fun loadAccountInfo() {
        if (isAdded) {
            viewModel.startWithoutProgressDialog()
        }
    }

    /**
     * Initial load through viewModel.start(), reached from init.
     */
    private fun loadHomeContent() {
        if (isAdded) {
            viewModel.start()
        }
    }

    private fun setupListener() {
        view?.findViewById<CardView>(R.id.card_view)?.setOnClickListener {
            activity?.apply {
                navigation.navigateToEditProfile(this)
            }
        }
        // Only acts once accountInfo is cached. memberFk fills two parameters, and the literal
        // "BARCODE" is passed along with the point algorithms.
        view?.findViewById<ImageButton>(R.id.btn_member_code)?.setOnClickListener {
            it.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)

            accountInfo?.apply {
                val scanMemberCodeDialogFragment = ScanMemberCodeDialogFragment.newInstance(
                    memberFk, tier, memberFk, "BARCODE", pointAlgorithm, pointToAmountAlgorithm)
                scanMemberCodeDialogFragment.show(childFragmentManager, ScanMemberCodeDialogFragment.getTAG())
            }
        }
        view?.findViewById<CardView>(R.id.tier_progress_view)?.setOnClickListener {
            activity?.apply {
                navigation.navigateToTier(this)
            }
        }
        view?.findViewById<ConstraintLayout>(R.id.layout_points)?.setOnClickListener {
            it.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)

            activity?.apply {
                navigation.navigateToPointsHistory(this)
            }
        }
        view?.findViewById<ConstraintLayout>(R.id.layout_rewards)?.setOnClickListener {
            it.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)

            activity?.apply {
                navigation.navigateToMyRewards(this)
            }
        }
        view?.findViewById<FrameLayout>(R.id.layout_member_privilege)?.setOnClickListener {
            activity?.apply {
                navigation.navigateToWebView(this, this@HomeFragment.getString(R.string.btn_privilege),
                    "https://hk.shop.example/brand/member.html")
            }
        }
        view?.findViewById<CardView>(R.id.notification_strip_view)?.setOnClickListener {
            activity?.apply {
                navigation.navigateToNotification(this)
            }
        }
    }

    private fun setupRecyclerView() {
        // Returns quietly when there is no activity. The list then has no adapter, and
        // populateActiveHighlights drops its items.
        val context = activity ?: return

        val onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.apply {
                    // Refresh is enabled only when the list is idle and the app bar is expanded.
                    // Dragging the list disables it even at offset 0.
                    isEnabled = newState == RecyclerView.SCROLL_STATE_IDLE && appBarVerticalOffset == 0
                }
            }
        }

        val activeHighlightAdapter = ActiveHighlightAdapter(context, this, analyticsManager)

        view?.findViewById<RecyclerView>(R.id.recycler_view_active_highlights)?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = activeHighlightAdapter
            // Disabled so the enclosing NestedScrollView handles scrolling of the list content.
            isNestedScrollingEnabled = false

            // Snaps so that an item's start edge aligns with the list's start after a fling.
            val snapToStart = GravitySnapHelper(Gravity.START)
            snapToStart.attachToRecyclerView(this)
        }
        view?.findViewById<RecyclerView>(R.id.recycler_view_active_highlights)?.addOnScrollListener(onScrollListener)
    }

    /**
     * A null picture shows the ico_profile drawable. Any non-null string, even an empty one, is
     * handed to loadImage.
     */
    private fun initProfilePicture(profilePicture: String?) {
        profilePicture?.let {
            view?.findViewById<ImageView>(R.id.image_view_profile)?.loadImage(it)
        } ?: run {
            view?.findViewById<ImageView>(R.id.image_view_profile)?.apply {
                setImageDrawable(this@HomeFragment.context?.findDrawableCompat(R.drawable.ico_profile))
            }
        }
    }

    /**
     * Matching is exact and case-sensitive: "DIAMOND" and "SILVER" get their icons. Any other
     * value, and null, shows the basic icon.
     */
    private fun initUserTier(tier: String?) {
        var resId = R.drawable.ico_tier_basic

        tier?.also {
            when (it) {
                "DIAMOND" -> resId = R.drawable.ico_tier_diamond
                "SILVER" -> resId = R.drawable.ico_tier_silver
                else -> resId = R.drawable.ico_tier_basic
            }

            view?.findViewById<ImageView>(R.id.current_tier_icon)?.setImageResource(resId)
        } ?: run {
            view?.findViewById<ImageView>(R.id.current_tier_icon)?.setImageResource(R.drawable.ico_tier_basic)
        }
    }

    private fun gotoWebView(title: String, link: String) {
        activity?.apply {
            navigation.navigateToWebView(this, title, link)
        }
    }

    /**
     * Missing fields fall back to defaults: "NO_TIER" for the current tier, "BASIC" for the next,
     * and 3000 for both amounts.
     */
    override fun onGetTierSuccess(tier: Tier) {
        val currentTier = tier.tier ?: "NO_TIER"
        val nextTier = tier.nextTier ?: "BASIC"
        val amountToTier = tier.amountToTier ?: 3000
        // Takes totalAmount from the pointTiers entry whose tier equals nextTier, falling back to
        // 3000 when none matches.
        val maxAmountPerTier = tier.pointTiers.find { it.tier == nextTier }?.totalAmount ?: 3000

        var percentage = 0

        // Guards against division by zero; a zero or negative maximum leaves the bar at 0.
        if (maxAmountPerTier > 0) {
            // Integer arithmetic truncates. With a maximum of 3000 and amountToTier 1200, this
            // gives (1800 × 100) / 3000 = 60.
            percentage = (maxAmountPerTier - amountToTier) * 100 / maxAmountPerTier
        }
        view?.findViewById<ImageView>(R.id.tier_progress_left_icon)?.visible()
        view?.findViewById<ImageView>(R.id.tier_progress_right_icon)?.visible()

        // Picks the label, the two icons and the bar value by the current tier. A null tier has
        // already become "NO_TIER".
        when (currentTier) {
            "BASIC" -> {
                view?.findViewById<TextView>(R.id.tier_progress_label)?.text =
                        getString(R.string.home_tier_progress, amountToTier.formatAmount(), "SILVER")
                view?.findViewById<ImageView>(R.id.tier_progress_left_icon)?.setImageResource(R.drawable.ico_tier_basic)
                view?.findViewById<ImageView>(R.id.tier_progress_right_icon)?.setImageResource(R.drawable.ico_tier_silver)
                view?.findViewById<ProgressBar>(R.id.tier_progress_bar)?.progress = percentage
            }
            "SILVER" -> {
                view?.findViewById<TextView>(R.id.tier_progress_label)?.text =
                        getString(R.string.home_tier_progress, amountToTier.formatAmount(), "DIAMOND")
                view?.findViewById<ImageView>(R.id.tier_progress_left_icon)?.setImageResource(R.drawable.ico_tier_silver)
                view?.findViewById<ImageView>(R.id.tier_progress_right_icon)?.setImageResource(R.drawable.ico_tier_diamond)
                view?.findViewById<ProgressBar>(R.id.tier_progress_bar)?.progress = percentage
            }
            "DIAMOND" -> {
                // A diamond member with an amount still outstanding sees the maintain message and
                // the computed percentage. At 0 or below, the max label and a full bar are shown.
                if (amountToTier > 0) {
                    view?.findViewById<TextView>(R.id.tier_progress_label)?.text =
                            getString(R.string.home_tier_progress_maintain, amountToTier.formatAmount(), "DIAMOND")
                    view?.findViewById<ProgressBar>(R.id.tier_progress_bar)?.progress = percentage
                } else {
                    view?.findViewById<TextView>(R.id.tier_progress_label)?.text =
                            getString(R.string.home_tier_progress_max)
                    view?.findViewById<ProgressBar>(R.id.tier_progress_bar)?.progress = 100
                }
                view?.findViewById<ImageView>(R.id.tier_progress_left_icon)?.setImageResource(R.drawable.ico_tier_diamond)
                view?.findViewById<ImageView>(R.id.tier_progress_right_icon)?.setImageResource(R.drawable.ico_tier_diamond)
            }
            "NO_TIER" -> {
                view?.findViewById<TextView>(R.id.tier_progress_label)?.text =
                        getString(R.string.home_tier_progress_none)
                view?.findViewById<ImageView>(R.id.tier_progress_left_icon)?.setImageResource(R.drawable.ico_tier_basic)
                view?.findViewById<ImageView>(R.id.tier_progress_right_icon)?.setImageResource(R.drawable.ico_tier_basic)
                view?.findViewById<ProgressBar>(R.id.tier_progress_bar)?.progress = 0
            }
            else -> {
                view?.findViewById<TextView>(R.id.tier_progress_label)?.text =
                        ""
                view?.findViewById<ImageView>(R.id.tier_progress_left_icon)?.setImageResource(R.drawable.ico_tier_basic)
                view?.findViewById<ImageView>(R.id.tier_progress_right_icon)?.setImageResource(R.drawable.ico_tier_basic)
                view?.findViewById<ProgressBar>(R.id.tier_progress_bar)?.progress = 0
            }
        }
    }

    /**
     * Shows nothing when detached. An ApiErrorException looks up a string resource named "error_"
     * plus its code, so code 401 looks for error_401. If the lookup returns 0, the exception's
     * message is used, or else the code with the generic error text. Any other throwable shows the
     * network error.
     */
    override fun onGetTierError(error: Throwable) {
        activity?.let { activity ->
            if (error is ApiErrorException) {
                val stringResId = resources.getIdentifier(
                        "error_${error.errorCode}", "string", activity.packageName)
                if (stringResId != 0) {
                    toast(stringResId)
                } else if (error.message != null) {
                    toast(error.message!!)
                } else {
                    toast("[${error.errorCode}] ${getString(R.string.error_general)}")
                }
            } else {
                toast(R.string.error_network)
            }
        }
    }

    /**
     * Public refresh of the notification count. Unlike loadAccountInfo, it does not check isAdded.
     */
    fun updateNotificationsCount() {
        viewModel.loadNotificationCount()
    }
}
