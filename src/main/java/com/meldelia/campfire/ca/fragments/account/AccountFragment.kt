/*
 * Renders the account tab: a header with the profile picture and loyalty tier fed by
 * AccountViewModel's accountInfoLD, a toolbar with a confirmed logout action, and rows that open
 * web-shop tabs, activities or screens through AccountNavigation. Dagger injects the managers,
 * presenter, factory and navigation. The fragment then attaches itself to AccountPresenter as its
 * AccountView, and the presenter drives logout, loading and refresh through the view callbacks
 * below. Account data is requested through viewModel.start() whenever the tab becomes visible or a
 * refresh is asked for. The toolbar fades with the collapsing app bar's scroll offset.
 */
package com.meldelia.campfire.ca.fragments.account

import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.appbar.AppBarLayout
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.activities.AboutUsActivity
import com.meldelia.campfire.ca.activities.delete_account.DeleteAccountActivity
import com.meldelia.campfire.ca.activities.store_locations.StoreLocationsActivity
import com.meldelia.campfire.ca.base.CustomLifecycleFragment
import com.meldelia.campfire.ca.di.components.DaggerFragmentComponent
import com.meldelia.campfire.ca.di.components.FragmentComponent
import com.meldelia.campfire.ca.di.modules.FragmentModule
import com.meldelia.campfire.ca.fragments.account.navigation.AccountNavigation
import com.meldelia.campfire.ca.fragments.account.viewmodel.AccountViewModel
import com.meldelia.campfire.ca.fragments.account.viewmodel.AccountViewModelFactory
import com.meldelia.campfire.ca.managers.AnalyticsManager
import com.meldelia.campfire.ca.managers.AppShortcutManager
import com.meldelia.campfire.ca.managers.FcmManager
import com.meldelia.campfire.ca.managers.UserManager
import com.meldelia.campfire.ca.util.getMainActivity
import com.meldelia.campfire.ca.util.loadImage
import com.meldelia.presentation.fragments.account.mvp.AccountPresenter
import com.meldelia.presentation.fragments.account.mvp.AccountView
import com.orhanobut.logger.Logger

import io.github.anderscheow.library.kotlin.findColor
import io.github.anderscheow.library.kotlin.rate
import io.github.anderscheow.library.kotlin.setSizeTextTypeToUniform
import io.github.anderscheow.library.kotlin.toast

import javax.inject.Inject

import org.jetbrains.anko.alert
import org.jetbrains.anko.appcompat.v7.titleResource
import org.jetbrains.anko.imageResource

/**
 * Also registered on the app bar as its offset listener, so the toolbar can be shown or hidden
 * while the header collapses.
 */
class AccountFragment : CustomLifecycleFragment<AccountViewModel>(), AccountView, AppBarLayout.OnOffsetChangedListener {

    /**
     * Used only by removeFcmToken, which hands the push-token removal to the FCM service.
     */
    @Inject
    lateinit var fcmManager: FcmManager

    /**
     * Attached to this fragment in initInjection and detached in onDetach.
     */
    @Inject
    lateinit var presenter: AccountPresenter

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var factory: AccountViewModelFactory

    @Inject
    lateinit var navigation: AccountNavigation

    override fun getResLayout(): Int {
        return R.layout.fragment_account
    }

    /**
     * Builds the fragment graph from the application's app component. The cast requires an
     * attached fragment whose application is Shoppertise; a null activity makes the cast throw.
     */
    override fun instantiateComponent(): FragmentComponent {
        return DaggerFragmentComponent.builder()
                .appComponent((activity?.application as Shoppertise).appComponent)
                .fragmentModule(FragmentModule(this))
                .build()
    }

    /**
     * Reads the injected factory, so injection must already have filled it. ViewModelProviders
     * scoped to this fragment returns the same AccountViewModel across configuration changes.
     */
    override fun setupViewModel(): AccountViewModel {
        return ViewModelProviders
                .of(this, factory)
                .get(AccountViewModel::class.java)
    }

    override fun setupViewModelObserver(lifecycleOwner: LifecycleOwner) {
        viewModel.accountInfoLD.observe(lifecycleOwner, Observer { value ->
            Logger.d(value)
            // let is called without a safe call, so a null account value still reaches both
            // helpers as null. They then show the default picture and the "-" tier.
            value?.profilePicture.let { initProfilePicture(it) }
            value?.tier.let { initUserTier(it) }
        })
    }

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
        // Injection comes first because presenter is lateinit and would throw if read before the
        // component fills it.
        presenter.onAttachView(this)
    }

    /**
     * Sets up the toolbar, the app bar listener, the version label and the row click listeners. It
     * also runs again from onViewStateRestored when a saved state exists.
     */
    override fun init() {
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            setTitleTextColor(context.findColor(R.color.colorToolbarContent))
            titleResource = R.string.account_title
            inflateMenu(R.menu.menu_account)
            // Logout asks for confirmation first. Only the OK button reaches presenter.logout;
            // cancel just closes the dialog.
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_logout -> {
                        requireActivity().alert(R.string.account_confirm_logout) {
                            positiveButton(android.R.string.ok) {
                                presenter.logout()
                            }
                            negativeButton(android.R.string.cancel) { }
                        }.show()
                    }
                }
                // Returning true marks every menu click as handled, not only logout.
                true
            }
        }

        // The fragment itself is the listener, so onOffsetChanged below receives each offset
        // change.
        requireView().findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener(this)

        // Formats account_version with the version name, then appends the build number in
        // parentheses directly after it.
        requireView().findViewById<TextView>(R.id.text_view_version).text = "${getString(R.string.account_version, "3.6.11")}(3061100)"
        requireView().findViewById<TextView>(R.id.text_view_mlu).setSizeTextTypeToUniform()

        setupListener()
    }

    override fun toastMessage(message: CharSequence) {
        toast(message)
    }

    override fun setLoadingIndicator(active: Boolean, @StringRes message: Int) {
        checkLoadingIndicator(active, message)
    }

    override fun removeAppShortcuts() {
        context?.let {
            AppShortcutManager.removeAppShortcuts(it)
        }
    }

    /**
     * The callback is passed straight through, so the presenter's follow-up step runs only when
     * the FCM service invokes it.
     */
    override fun removeFcmToken(then: () -> Unit) {
        fcmManager.service.removeFcmToken(then)
    }

    /**
     * Clears the analytics user id and the stored token, then removes web view cookies. This
     * discards the session from both places before the success toast.
     */
    override fun logout() {
        analyticsManager.logUserId(null)
        UserManager.token = null

        // The callback form of removeAllCookies exists from Lollipop on. Older releases use the
        // synchronous removeAllCookie instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().removeAllCookies { cleared ->
                Logger.d("Cookies cleared? : $cleared") }
        } else {
            CookieManager.getInstance().removeAllCookie()
        }

        toast(R.string.account_logout_success)
    }

    /**
     * Delegates to the base class teardown of the injected component.
     */
    override fun resetInjection() {
        deinitInjection()
    }

    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?, action: () -> Unit) {}

    override fun navigateToOnboarding() {
        activity?.let {
            navigation.navigateToOnboarding(it)
        }

    }

    override fun clearCookies() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().removeAllCookies { b ->
                Logger.d("Cookies cleared? : $b") }
        } else {
            CookieManager.getInstance().removeAllCookie()
        }
    }

    override fun refreshData() {
        viewModel.start()
    }

    /**
     * With a saved state, init rebuilds the view setup before the superclass restores view state.
     * With a null bundle, init is not called here.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            init()
        }
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * The presenter is detached before the base class detaches the fragment.
     */
    override fun onDetach() {
        presenter.onDetachView()
        super.onDetach()
    }

    /**
     * Visibility drives loading: each time the tab becomes visible to the user, the account info
     * is requested again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            loadAccountInfo()
        }
    }

    /**
     * isAdded skips the request whenever the fragment is not attached to an activity, for example
     * when the hint arrives early.
     */
    fun loadAccountInfo() {
        if (isAdded)
            viewModel.start()
    }

    /**
     * Each row does one of two things: it switches the main activity to the web-shop tab at a
     * relative path, or it opens a screen through navigation or an activity intent. Every handler
     * does nothing when the fragment has no activity.
     */
    private fun setupListener() {

        // Tapping the account header goes to the same edit path as the edit-profile row.
        requireView().findViewById<ConstraintLayout>(R.id.layout_account_info).setOnClickListener {
            activity?.getMainActivity()?.switchTabToEShop2("customer/account/edit/")
        }
        requireView().findViewById<Button>(R.id.tier_button).setOnClickListener {
            activity?.let {
                navigation.navigateToTier(it)
            }
        }
        requireView().findViewById<TextView>(R.id.text_view_edit_profile).setOnClickListener {
            activity?.getMainActivity()?.switchTabToEShop2("customer/account/edit/")
        }

        requireView().findViewById<TextView>(R.id.text_view_change_password).setOnClickListener {
            activity?.getMainActivity()?.switchTabToEShop2("customer/account/edit/changepass/1/")
        }
        requireView().findViewById<TextView>(R.id.text_view_feedback).setOnClickListener {
            activity?.let {
                navigation.navigateToFeedback(it)
            }
        }
        requireView().findViewById<TextView>(R.id.text_view_address).setOnClickListener {
            activity?.getMainActivity()?.switchTabToEShop2("customer/address/")
        }
        requireView().findViewById<TextView>(R.id.text_view_store_locations).setOnClickListener {
            activity?.let {
                startActivity(StoreLocationsActivity.newIntent(it))
            }
        }
        requireView().findViewById<TextView>(R.id.text_view_about_this_app).setOnClickListener {
            activity?.let {
                it.startActivity(AboutUsActivity.newIntent(it))
            }
        }
        requireView().findViewById<LinearLayout>(R.id.layout_rate_us).setOnClickListener {
            activity?.rate()
        }
        requireView().findViewById<TextView>(R.id.text_view_terms_of_use).setOnClickListener {
            activity?.let {
                val title = getString(R.string.terms_title)
                navigation.navigateToWebView(it, title, "https://brand.example/terms-and-conditions")
            }
        }
        requireView().findViewById<TextView>(R.id.text_view_privacy_policy).setOnClickListener {
            activity?.let {
                val title = getString(R.string.privacy_title)
                navigation.navigateToWebView(it, title, "https://brand.example/privacy-policy")
            }
        }
        requireView().findViewById<TextView>(R.id.text_view_delete_account).setOnClickListener {
            activity?.let {
                it.startActivity(DeleteAccountActivity.newIntent(it))
            }
        }
    }

    /**
     * A null picture falls back to the bundled ico_profile drawable. Otherwise the string is
     * handed to loadImage for the profile view.
     */
    private fun initProfilePicture(profilePicture: String?) {
        profilePicture?.let {
            requireView().findViewById<ImageView>(R.id.image_view_profile).loadImage(it)
        } ?: kotlin.run {
            requireView().findViewById<ImageView>(R.id.image_view_profile).imageResource = R.drawable.ico_profile
        }
    }

    /**
     * Maps the tier code to a label and an icon. NO_TIER, unrecognised codes and null all show "-"
     * with the basic icon. Only BASIC, SILVER and DIAMOND get their own label, and BASIC shares
     * the basic icon.
     */
    private fun initUserTier(tier: String?) {
        tier?.let { userTier  ->
            when (userTier) {
                "NO_TIER" -> {
                    requireView().findViewById<TextView>(R.id.tier_label).text = "-"
                    requireView().findViewById<ImageView>(R.id.tier_icon).imageResource = R.drawable.ico_tier_basic
                }
                "BASIC" -> {
                    requireView().findViewById<TextView>(R.id.tier_label).text = "BASIC"
                    requireView().findViewById<ImageView>(R.id.tier_icon).imageResource = R.drawable.ico_tier_basic
                }
                "SILVER" -> {
                    requireView().findViewById<TextView>(R.id.tier_label).text = "SILVER"
                    requireView().findViewById<ImageView>(R.id.tier_icon).imageResource = R.drawable.ico_tier_silver
                }
                "DIAMOND" -> {
                    requireView().findViewById<TextView>(R.id.tier_label).text = "DIAMOND"
                    requireView().findViewById<ImageView>(R.id.tier_icon).imageResource = R.drawable.ico_tier_diamond

                }
                else -> {
                    requireView().findViewById<TextView>(R.id.tier_label).text = "-"
                    requireView().findViewById<ImageView>(R.id.tier_icon).imageResource = R.drawable.ico_tier_basic
                }
            }
        } ?: kotlin.run {
            requireView().findViewById<TextView>(R.id.tier_label).text = "-"
            requireView().findViewById<ImageView>(R.id.tier_icon).imageResource = R.drawable.ico_tier_basic
        }
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
     * collapses. With a scroll range of 500, offsets 0 to -79 keep the toolbar opaque and -80
     * through -400 hide it. Below -400, more than 80% collapsed, it shows again.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // 400 is used only when the listener receives a null layout.
        val availableRange = appBarLayout?.totalScrollRange ?: 400
        // If 80% of the range is under 80, the two conditions cover every offset and the toolbar
        // never hides. For example, with a range of 90 the threshold is -72, so -75 passes the
        // first test and -85 passes the second.
        if (verticalOffset > -80 || verticalOffset < -(0.8*availableRange)) {
            requireView().findViewById<Toolbar>(R.id.toolbar).alpha = 1.0f
        } else {
            requireView().findViewById<Toolbar>(R.id.toolbar).alpha = 0.0f
        }

    }

    companion object {
        private const val whatsAppBusinessPkgName = "com.whatsapp.w4b"
        private const val whatsAppPkgName = "com.whatsapp"

        /**
         * Plain constructor wrapper; the fragment takes no arguments.
         */
        fun newInstance() = AccountFragment()
    }
}
