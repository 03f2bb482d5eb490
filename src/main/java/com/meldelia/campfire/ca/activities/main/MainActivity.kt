/*
 * Hosts the member's five tab fragments in one container: they are added once, and afterwards one
 * is shown and the rest hidden, with the bottom navigation selection deciding which. init runs
 * after injection has set the fields and attached the presenter. It builds the tabs, starts the
 * launch jobs (analytics, FCM token, application check, location) and then handles the starting
 * intent; onNewIntent hands later intents to the same handler. Notification, shortcut and link
 * intents, results from child screens and the public switch and update methods all end in
 * selectTab or in a refresh of one fragment. The update methods post to the UI thread and do
 * nothing for a tab that is not there.
 */
package com.meldelia.campfire.ca.activities.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.activities.WebContentViewerActivity
import com.meldelia.campfire.ca.activities.main.navigation.MainNavigation
import com.meldelia.campfire.ca.base.CustomBaseAppCompatActivity
import com.meldelia.campfire.ca.bundles.ParcelData
import com.meldelia.campfire.ca.bundles.RequestCode
import com.meldelia.campfire.ca.bundles.ResultCode
import com.meldelia.campfire.ca.di.components.ActivityComponent
import com.meldelia.campfire.ca.di.components.DaggerActivityComponent
import com.meldelia.campfire.ca.di.modules.ActivityModule
import com.meldelia.campfire.ca.fragments.ScanMemberCodeDialogFragment
import com.meldelia.campfire.ca.fragments.account.AccountFragment
import com.meldelia.campfire.ca.fragments.home.HomeFragment
import com.meldelia.campfire.ca.fragments.points.PointsFragment
import com.meldelia.campfire.ca.fragments.rewards.home.RewardsFragment
import com.meldelia.campfire.ca.fragments.shop.ShopFragment
import com.meldelia.campfire.ca.managers.AnalyticsManager
import com.meldelia.campfire.ca.managers.AppShortcutManager
import com.meldelia.campfire.ca.managers.ApplicationCheckerManager
import com.meldelia.campfire.ca.managers.DynamicLinkManager
import com.meldelia.campfire.ca.managers.FcmManager
import com.meldelia.campfire.ca.managers.NotificationManager
import com.meldelia.campfire.ca.tools.Preference
import com.meldelia.domain.api.request.member.SendLocationRequestModel
import com.meldelia.domain.api.request.reward.RewardCodeRequestModel
import com.meldelia.domain.entities.highlight.Highlight
import com.meldelia.presentation.activities.main.mvp.MainPresenter
import com.meldelia.presentation.activities.main.mvp.MainView

import io.github.anderscheow.library.kotlin.getTAG

import javax.inject.Inject

import org.jetbrains.anko.intentFor

/**
 * The member's hub: five tabs (home, points, rewards, e-shop, account) in one container, switched
 * by the bottom navigation. Notifications, app shortcuts and links that start it are handled here.
 */
class MainActivity : CustomBaseAppCompatActivity(), MainView {

    @Inject
    lateinit var presenter: MainPresenter

    @Inject
    lateinit var navigation: MainNavigation

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var fcmManager: FcmManager

    @Inject
    lateinit var applicationCheckerManager: ApplicationCheckerManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * These tags name the fragments in the fragment manager, which keeps them across recreation;
     * setupTabs, showTab and the fragment getters all find tabs by these tags.
     */
    companion object {
        private const val TAB_HOME = "TAB_HOME"
        private const val TAB_POINTS = "TAB_POINTS"
        private const val TAB_REWARDS = "TAB_REWARDS"
        private const val TAB_SHOP = "TAB_SHOP"
        private const val TAB_ACCOUNT = "TAB_ACCOUNT"

        /**
         * EXTRA_URI carries a link as a string; handleIntent removes it once read, as it does the
         * shortcut extra.
         */
        private const val EXTRA_URI = "uri"
        private const val EXTRA_SHORTCUT_TARGET = "shortcut_target"

        /**
         * Brings an existing MainActivity to the front (onNewIntent) instead of stacking another.
         */
        fun newIntent(context: Context): Intent {
            // With both flags, an existing MainActivity in the task gets onNewIntent and every
            // activity above it is finished.
            return context.intentFor<MainActivity>()
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        fun newIntent(context: Context, fromLogin: Boolean): Intent {
            // FROM_LOGIN is read only by registerFcmToken, which init calls.
            return newIntent(context).putExtra(ParcelData.FROM_LOGIN, fromLogin)
        }
    }

    /**
     * Looked up on first use, so it must not be read before the layout is set.
     */
    private val bottomNavigation: BottomNavigationView by lazy {
        findViewById<BottomNavigationView>(R.id.bottom_navigation)
    }

    /**
     * Null while the tab is not added or holds another type, so the callers' ?. calls do nothing
     * before setupTabs has run.
     */
    private val homeFragment get() = tabFragment(TAB_HOME) as? HomeFragment
    private val rewardsFragment get() = tabFragment(TAB_REWARDS) as? RewardsFragment
    private val shopFragment get() = tabFragment(TAB_SHOP) as? ShopFragment

    // region Base Methods
    override fun getResLayout(): Int {
        return R.layout.activity_main
    }

    override fun getToolbar(): Toolbar? {
        return null
    }

    override fun requiredDisplayHomeAsUp(): Boolean {
        return false
    }

    /**
     * Built from the application's component as it is at this moment, so an activity created after
     * clearAppComponent gets the rebuilt graph.
     */
    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
            .appComponent((application as Shoppertise).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    /**
     * presenter is only set by this inject call, so component must be non-null here, or the next
     * line throws UninitializedPropertyAccessException.
     */
    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
        presenter.onAttachView(this)
    }

    override fun deinitInjection() {
        presenter.onDetachView()
        super.deinitInjection()
    }

    override fun init() {
        // Tabs are set up before handleIntent, since the intent may select a tab or call a tab's
        // fragment.
        setupTabs()

        analyticsManager.logAppLaunch()
        registerFcmToken()
        applicationCheckerManager.service.checkApplications(this)
        checkLocationPermission()

        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return this intent, and handleIntent removes the handled
        // extras from it, so a later recreation does not act on them again.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The navigation's selection is only restored now, after init.
        showTab(tagOf(bottomNavigation.selectedItemId))
    }

    override fun onDestroy() {
        presenter.onDetachView()
        super.onDestroy()
    }
    // endregion

    // region Tabs
    private fun tabFragment(tag: String): Fragment? = supportFragmentManager.findFragmentByTag(tag)

    /**
     * All tabs are added once and kept; switching only shows one and hides the others. After a
     * recreation the fragment manager has restored them, so they are not added again.
     */
    private fun setupTabs() {
        // Home stands for all five tabs: they are added in one transaction, so they exist together
        // or not at all.
        if (tabFragment(TAB_HOME) == null) {
            // commitNow adds the fragments at once, so showTab below and handleIntent can find
            // them by tag.
            supportFragmentManager.beginTransaction()
                .add(R.id.main_container, HomeFragment.newInstance(), TAB_HOME)
                .add(R.id.main_container, PointsFragment.newInstance(), TAB_POINTS)
                .add(R.id.main_container, RewardsFragment.newInstance(), TAB_REWARDS)
                .add(R.id.main_container, ShopFragment.newInstance(), TAB_SHOP)
                .add(R.id.main_container, AccountFragment.newInstance(), TAB_ACCOUNT)
                .commitNow()
        }

        bottomNavigation.setOnNavigationItemSelectedListener { item ->
            showTab(tagOf(item.itemId))
            // Returning true lets the navigation mark the item selected.
            true
        }
        // On first start this shows the item the menu has selected; after a recreation,
        // onRestoreInstanceState shows the restored one again.
        showTab(tagOf(bottomNavigation.selectedItemId))
    }

    /** Each tab's bottom navigation item and fragment tag. */
    private val tabs = listOf(R.id.tab_home to TAB_HOME, R.id.tab_points to TAB_POINTS,
        R.id.tab_rewards to TAB_REWARDS, R.id.tab_shop to TAB_SHOP, R.id.tab_account to TAB_ACCOUNT)

    /**
     * An id that is not a tab, such as 0, gives TAB_HOME.
     */
    private fun tagOf(itemId: Int): String = tabs.firstOrNull { it.first == itemId }?.second ?: TAB_HOME

    /**
     * first throws NoSuchElementException for a tag not in tabs; every caller passes one of the
     * tab constants.
     */
    private fun itemIdOf(tag: String): Int = tabs.first { it.second == tag }.first

    @Suppress("DEPRECATION")
    private fun showTab(tag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        // One transaction shows the chosen tab and hides the other four; a tab that has not been
        // added yet is skipped.
        tabs.forEach { (_, fragmentTag) ->
            tabFragment(fragmentTag)?.let {
                if (fragmentTag == tag) transaction.show(it) else transaction.hide(it)
            }
        }
        // Committed at once, so the tab is visible before its hint is set below.
        transaction.commitNow()

        // The tabs reload their data when they become visible, as they would in a pager.
        tabFragment(tag)?.userVisibleHint = true
    }

    private fun selectTab(tag: String) {
        // When the item is already selected, showTab is called directly, so the tab is still shown
        // and its data reloaded.
        if (bottomNavigation.selectedItemId == itemIdOf(tag)) {
            showTab(tag)
        } else {
            // Selecting the item calls the listener, which shows the tab.
            bottomNavigation.selectedItemId = itemIdOf(tag)
        }
    }

    fun switchTabToMyRewards() {
        selectTab(TAB_REWARDS)
        // Runs after selectTab has shown the rewards tab; without the fragment nothing more
        // happens.
        rewardsFragment?.switchTabToActiveRewards()
    }

    fun switchTabToPointsHistory() {
        selectTab(TAB_POINTS)
    }

    /**
     * Opens a full e-shop link in the shop tab; with no link the tab shows where it was.
     */
    fun switchTabToEShop(link: String?) {
        selectTab(TAB_SHOP)
        // A null link only selects the shop tab.
        link?.let { shopFragment?.openUrl(it) }
    }

    /**
     * Opens an e-shop path (for example "customer/account/edit/") through the shop's single sign-on.
     */
    fun switchTabToEShop2(path: String) {
        selectTab(TAB_SHOP)
        shopFragment?.openPath(path)
    }
    // endregion

    // region Updates (may be called from a push worker thread)
    fun updateNotifications() {
        runOnUiThread { homeFragment?.updateNotificationsCount() }
    }

    fun updatePointSummary() {
        runOnUiThread {
            // Both screens that show the point balance are refreshed together.
            homeFragment?.loadAccountInfo()
            rewardsFragment?.loadPointSummary()
        }
    }

    fun updateActiveRewards() {
        runOnUiThread { rewardsFragment?.loadActiveRewards() }
    }

    fun updatePastRewards() {
        runOnUiThread { rewardsFragment?.loadPastRewards() }
    }
    // endregion

    // region Navigation
    fun navigateToOnboarding() {
        navigation.navigateToOnboarding(this)
    }

    fun navigateToFeedback() {
        navigation.navigateToFeedback(this, receiptNo = null)
    }

    fun navigateToWebView(title: String, link: String) {
        navigation.navigateToWebView(this, title, link, null)
    }

    fun navigateToInAppBrowser(link: String) {
        navigation.navigateToInAppBrowser(this, link, null)
    }

    fun navigateToTier() {
        navigation.navigateToTier(this)
    }

    fun navigateToUseReward(id: String?) {
        // A null id does nothing.
        id?.let { navigation.navigateToUseReward(this, it) }
    }

    fun navigateToWebContentViewer(highlight: Highlight) {
        // The result comes back to onActivityResult, which acts on its result code only.
        startActivityForResult(
            WebContentViewerActivity.newIntent(
                this,
                highlight.title,
                highlight.webContent,
                highlight.webCtaUrl,
                highlight.webCtaLabel,
                highlight.description),
            RequestCode.ACTIVITY_WEB_CONTENT_VIEWER_REQUEST)
    }

    /**
     * Opens the inbox on the brand notifications.
     */
    fun navigateToNotifications(notificationId: Long?) {
        navigation.navigateToNotification(this, notificationId, true)
    }

    /**
     * Opens the inbox on the marketing messages.
     */
    fun navigateToSFMCNotifications() {
        navigation.navigateToNotification(this, null, false)
    }

    /**
     * 201 opens the rewards catalogue (an e-shop page), 202 the member's rewards, 203 the e-shop at
     * the returned path or link; 103 (a reward was used) and 111 (inbox) refresh what they changed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Chosen by result code, whatever the request was. The request code is checked separately
        // below, so one result can both switch a tab and refresh the inbox count.
        when (resultCode) {
            ResultCode.SWITCH_TO_CATALOGUE -> switchTabToEShop2(PATH_REWARDS_CATALOGUE)
            ResultCode.SWITCH_TO_MY_REWARDS -> {
                // The list is reloaded before the tab is shown.
                updateActiveRewards()
                switchTabToMyRewards()
            }
            ResultCode.SWITCH_TO_ESHOP -> {
                val path = data?.getStringExtra(ParcelData.ESHOP_PATH)
                val link = data?.getStringExtra(ParcelData.ESHOP_LINK)
                when {
                    // For example, the path "customer/account/edit/" goes to openPath, and a link
                    // with no scheme is treated as a path the same way. A link with a scheme such
                    // as https goes to openUrl. With both null, the shop tab is only selected.
                    path != null -> switchTabToEShop2(path)
                    // a path handed on as a link (the point history's, through the inbox)
                    link != null && Uri.parse(link).scheme == null -> switchTabToEShop2(link)
                    else -> switchTabToEShop(link)
                }
            }
            ResultCode.UPDATE_MY_REWARDS_RESULT -> {
                updateActiveRewards()
                updatePastRewards()
            }
        }

        // Any return from the inbox refreshes the notification count, whatever its result code.
        if (requestCode == RequestCode.ACTIVITY_NOTIFICATIONS_REQUEST) {
            updateNotifications()
        }
    }
    // endregion

    // region Intent
    /**
     * Handles what started this screen: a tapped notification, an app shortcut or a link. The
     * extras are removed once handled so a recreation does not repeat them.
     */
    private fun handleIntent(intent: Intent) {
        // Each manager is given the intent first, and the extras are removed right after; the
        // payloads the managers leave are read below.
        notificationManager.launchFromNotification(intent)
        AppShortcutManager.launchFromNotification(intent)
        intent.removeExtra(NotificationManager.FCM_CATEGORY)
        intent.removeExtra(EXTRA_SHORTCUT_TARGET)

        // Removed before acting, so it is handled once; a target other than the two below is
        // dropped.
        notificationManager.payload?.let { payload ->
            notificationManager.removePayload()
            when (payload.target) {
                "NOTIFICATION" -> navigateToNotifications(payload.id?.toLongOrNull())
                "NOTIFICATION_SFMC" -> {
                    // A null or blank argument opens the marketing list; any other value is opened
                    // in the in-app browser.
                    val url = payload.args
                    if (url.isNullOrBlank()) navigateToSFMCNotifications() else navigateToInAppBrowser(url)
                }
            }
        }

        // Same pattern as the notification payload; unknown shortcut targets are ignored.
        AppShortcutManager.payload?.let { payload ->
            AppShortcutManager.removePayload()
            when (payload.target) {
                "SHOW_QR" -> showMemberCode()
                "MY_REWARDS" -> switchTabToMyRewards()
                "POINTS_HISTORY" -> switchTabToPointsHistory()
            }
        }

        // The link is wrapped in a VIEW intent for DynamicLinkManager, and a reward code it yields
        // is sent through the presenter.
        intent.getStringExtra(EXTRA_URI)?.let { uri ->
            intent.removeExtra(EXTRA_URI)
            DynamicLinkManager.verifyValidDynamicLink(Intent(Intent.ACTION_VIEW, Uri.parse(uri))) {
                DynamicLinkManager.verifyForBlast { rewardCode ->
                    presenter.submitRewardCode(RewardCodeRequestModel(rewardCode))
                }
            }
        }
    }

    /**
     * The member code needs the member details Home saved; before Home has loaded them once there
     * is nothing to show.
     */
    private fun showMemberCode() {
        // A failing read is treated like no saved details, and nothing is shown.
        val contentInfo = runCatching { Preference.prefContentInfo }.getOrNull() ?: return
        // memberFk is passed both as mlu and as content.
        ScanMemberCodeDialogFragment.newInstance(
            mlu = contentInfo.memberFk,
            tier = contentInfo.tier,
            content = contentInfo.memberFk,
            amountToPointAlgo = contentInfo.amountToPointAlgo,
            pointToAmountAlgo = contentInfo.pointToAmountAlgo
        ).show(supportFragmentManager, ScanMemberCodeDialogFragment.getTAG())
    }
    // endregion

    // region Background jobs
    /**
     * After a login (or while the token is not yet known to the backend) the FCM token is sent.
     */
    private fun registerFcmToken() {
        val fromLogin = intent.getBooleanExtra(ParcelData.FROM_LOGIN, false)
        val token = Preference.prefNewFcmToken
        // For example, an empty token sends nothing, and a token already marked registered is
        // resent only when the intent has FROM_LOGIN set to true.
        if (token.isNotEmpty() && (fromLogin || !Preference.prefIsFcmRegistered)) {
            fcmManager.service.saveFcmToken(token)
        }
    }

    private fun checkLocationPermission() {
        // If the permission is already granted, the location is sent now; after one refusal the
        // permission is not asked for again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            sendLocation()
        } else if (!Preference.prefIsLocationPermissionDenied) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                RequestCode.PERMISSION_LOCATION_RC)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RequestCode.PERMISSION_LOCATION_RC) {
            // Empty results, as when the request is interrupted, count as a refusal and set the
            // flag too.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                sendLocation()
            } else {
                Preference.prefIsLocationPermissionDenied = true
            }
        }
    }

    /**
     * Sends the last known position, if the device has one; no fix is requested.
     */
    @SuppressLint("MissingPermission")
    private fun sendLocation() {
        // Without a location service, no location is sent.
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        // Only enabled providers are asked, and the newest of their last fixes wins; for example,
        // a fix at time 200 beats one at 100. With no fix at all, the method returns.
        val location: Location = locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time } ?: return
        presenter.sendLocation(SendLocationRequestModel(location.latitude, location.longitude))
    }
    // endregion

    // region View
    override fun setLoadingIndicator(active: Boolean, message: Int) {
        checkLoadingIndicator(active, message)
    }

    override fun toastMessage(message: CharSequence) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?, action: () -> Unit) {
        showOkAlertDialog(message, title, action = action)
    }
    // endregion
}

/**
 * A path under the e-shop, opened through switchTabToEShop2 when a screen returns
 * SWITCH_TO_CATALOGUE.
 */
private const val PATH_REWARDS_CATALOGUE = "brand/bonus-point.html"
