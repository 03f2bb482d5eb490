/*
 * Shows two notification lists as tabs in a ViewPager, with a toolbar action that clears the list
 * on the visible tab. Dagger builds the component and injects the navigation and presenter, and
 * the presenter is then attached to this view. init() wires each fragment's onItemsUpdate
 * callback, the pager adapter, the tab strip and the page and tab listeners. The clear-all item's
 * enabled state follows whichever page is current: it is recomputed when that page's fragment
 * reports updates and whenever a page is selected. Activity results with request codes 113 or 114
 * and result 203 are passed back to the caller or opened in the e-shop.
 */
package com.meldelia.campfire.ca.activities.notification

import android.content.Context
import android.content.Intent
import android.view.HapticFeedbackConstants
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.activities.notification.navigation.InboxNavigation
import com.meldelia.campfire.ca.base.CustomBaseAppCompatActivity
import com.meldelia.campfire.ca.di.components.ActivityComponent
import com.meldelia.campfire.ca.di.components.DaggerActivityComponent
import com.meldelia.campfire.ca.di.modules.ActivityModule
import com.meldelia.campfire.ca.fragments.notification.CFNotificationsFragment
import com.meldelia.campfire.ca.fragments.notification.SFNotificationsFragment
import com.meldelia.presentation.fragments.notification.mvp.InboxPresenter
import com.meldelia.presentation.fragments.notification.mvp.InboxView

import io.github.anderscheow.library.kotlin.argument
import io.github.anderscheow.library.kotlin.delay
import io.github.anderscheow.library.kotlin.findColor

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_inbox.*

import org.jetbrains.anko.intentFor

class InboxActivity : CustomBaseAppCompatActivity(), InboxView {

    companion object {
        /**
         * Indexed by pager position in getPageTitle, so its order must match TAB_SF_NOTIFICATIONS
         * (0) and TAB_CF_NOTIFICATIONS (1).
         */
        private val tabTitles = arrayOf(R.string.notifications_sf_title,
                R.string.notifications_cf_title)
        /**
         * Must not exceed tabTitles.size, or getPageTitle throws ArrayIndexOutOfBoundsException
         * for the extra position.
         */
        private const val PAGE_COUNT = 2

        const val TAB_SF_NOTIFICATIONS = 0
        const val TAB_CF_NOTIFICATIONS = 1

        /**
         * The extra keys must match the argument keys read below. scrollToId defaults to null and
         * openCF to false, so a bare call opens the first tab.
         */
        fun newIntent(context: Context,
                      scrollToId: Long? = null, openCF: Boolean? = false): Intent {
            return context.intentFor<InboxActivity>(
                    "NOTIFICATION_SCROLL_TO_ID" to scrollToId,
                    "NOTIFICATION_OPEN_CF" to openCF)
        }

    }

    @Inject
    lateinit var navigation: InboxNavigation
    @Inject
    lateinit var presenter: InboxPresenter

    private val scrollToId by argument<Long>(key = "NOTIFICATION_SCROLL_TO_ID")

    private val openCF by argument<Boolean>(key = "NOTIFICATION_OPEN_CF")

    /**
     * After recreation the FragmentManager restores the pager's fragments under their old tags.
     * Reusing them here means the callbacks set in setupListener attach to the fragment actually
     * shown, not to a detached new instance.
     */
    private val cfNotificationsFragment: CFNotificationsFragment by lazy {
        supportFragmentManager.findFragmentByTag(pagerFragmentTag(TAB_CF_NOTIFICATIONS))
                as? CFNotificationsFragment ?: CFNotificationsFragment.newInstance()
    }
    private val sfNotificationsFragment: SFNotificationsFragment by lazy {
        supportFragmentManager.findFragmentByTag(pagerFragmentTag(TAB_SF_NOTIFICATIONS))
                as? SFNotificationsFragment ?: SFNotificationsFragment.newInstance()
    }

    /**
     * Builds the same tag format that FragmentPagerAdapter gives its fragments, with the default
     * item id equal to the position. If the pager view id or item ids change, the lookups above
     * miss and new fragments are created.
     */
    private fun pagerFragmentTag(position: Int): String {
        return "android:switcher:${R.id.viewPager}:$position"
    }

    private var isInit = false

    private var isTabLayoutSetup = false

    override fun getToolbar(): Toolbar? {
        return toolbar
    }

    override fun getResLayout(): Int {
        return R.layout.activity_inbox
    }

    override fun requiredDisplayHomeAsUp(): Boolean {
        return true
    }

    /**
     * Finishing and returning null makes the Up button close this screen without launching any
     * parent activity.
     */
    override fun getSupportParentActivityIntent(): Intent? {
        finish()
        return null
    }

    /**
     * The cast requires the running Application to be Shoppertise, and throws ClassCastException
     * otherwise.
     */
    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
                .appComponent((application as Shoppertise).appComponent)
                .activityModule(ActivityModule(this))
                .build()
    }

    /**
     * Injection must happen before presenter is touched, since it is lateinit. If component is
     * null, inject is skipped and the next line throws UninitializedPropertyAccessException.
     */
    override fun initInjection() {
        super.initInjection()

        component?.inject(this)

        presenter.onAttachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.onDetachView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_inbox, menu)

        return true
    }

    /**
     * Yes runs the dismissal on the current tab's fragment and disables the item, and Cancel does
     * nothing. The item becomes enabled again only through the count checks in setupListener.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == R.id.action_clear_all -> {
                val message = getString(R.string.notifications_confirm_dismiss_all)
                showYesNoAlertDialog(message, null, R.string.btn_yes, R.string.btn_cancel, true,
                        {
                            if (viewPager.currentItem == TAB_SF_NOTIFICATIONS) {
                                sfNotificationsFragment.dismissAll()
                            } else if (viewPager.currentItem == TAB_CF_NOTIFICATIONS) {
                                cfNotificationsFragment.dismissAll()
                            }
                            item.isEnabled = false
                        },
                        {})

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code or result code is ignored.
        if ((requestCode == 113 || requestCode == 114)
                && resultCode == 203) {
            // apply is inline, so each return inside it leaves onActivityResult itself.
            data?.apply {
                // The web content viewer returns a shop path instead; it is handed on as is.
                if (hasExtra("ESHOP_PATH")) return this@InboxActivity.run { setResult(203, data); finish() }
                // Without an ESHOP_LINK extra the result is dropped and nothing is navigated to.
                val eshopUrl = getStringExtra("ESHOP_LINK") ?: return

                navigation.navigateToEShop(this@InboxActivity, eshopUrl)
            }
        }
    }

    /**
     * Sets isInit and wires all listeners.
     */
    override fun init() {
        isInit = true

        setupListener()
    }

    /**
     * Delegates directly to the base class indicator.
     */
    override fun setLoadingIndicator(active: Boolean, @StringRes message: Int) {
        checkLoadingIndicator(active, message)
    }

    /*===========================================
            InboxView
     ===========================================*/

    //region InboxView

    override fun toastMessage(message: CharSequence) {
        // LENGTH_LONG is used so that presenter messages stay visible longer.
        Toast.makeText(this, message, Toast.LENGTH_LONG).apply {
            show()
        }
    }

    /**
     * The action is passed on as the dialog's OK callback.
     */
    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?, action: () -> Unit) {
        showOkAlertDialog(message, title, action = action)
    }

    //endregion

    /*===========================================
            Private
     ===========================================*/

    //region Private

    private fun setupListener() {
        // Updates arrive from both fragments regardless of which page is visible. The current-item
        // check keeps a background tab from changing the menu state of the visible one.
        sfNotificationsFragment.onItemsUpdate = {
            if (viewPager.currentItem == TAB_SF_NOTIFICATIONS) {
                // Kotlin parses `itemCount ?: 0 > 0` as `itemCount ?: (0 > 0)`, so when the
                // adapter is null the right side is `false`, and otherwise the comparison compiles
                // only because of that grouping. The same expression appears in the SF check of
                // onPageSelected below; the CF checks count notifications, not adapter rows.
                toolbar?.menu?.findItem(R.id.action_clear_all)?.isEnabled =
                        sfNotificationsFragment.messagesAdapter?.itemCount ?: 0 > 0
            }
        }
        cfNotificationsFragment.onItemsUpdate = {
            if (viewPager.currentItem == TAB_CF_NOTIFICATIONS) {
                // The CF tab is judged by its totalItems count.
                toolbar?.menu?.findItem(R.id.action_clear_all)?.isEnabled =
                        cfNotificationsFragment.totalItems > 0
            }
        }

        // The adapter must be set before setupWithViewPager, because TabLayout creates its tabs
        // from the adapter's count and page titles.
        val inboxFragmentPagerAdapter = InboxFragmentPagerAdapter(supportFragmentManager)
        viewPager?.adapter = inboxFragmentPagerAdapter

        tabLayout?.setupWithViewPager(viewPager)
        isTabLayoutSetup = true

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Do Nothing
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Do Nothing
            }

            // Recomputes clear-all for the newly shown tab. For example, switching to an empty CF
            // tab disables the item even if the SF list has rows.
            override fun onPageSelected(position: Int) {
                viewPager?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                if (position == TAB_SF_NOTIFICATIONS) {
                    toolbar?.menu?.findItem(R.id.action_clear_all)?.isEnabled =
                            sfNotificationsFragment.messagesAdapter?.itemCount ?: 0 > 0
                } else if (position == TAB_CF_NOTIFICATIONS) {
                    toolbar?.menu?.findItem(R.id.action_clear_all)?.isEnabled =
                            cfNotificationsFragment.totalItems > 0
                }
            }
        })

        // These listeners only recolor tabs that have a custom view containing R.id.textView. Tabs
        // without one are left unchanged.
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Do Nothing
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setUnselectTabView(tab)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                setSelectTabView(tab)
            }
        })

        // After a 500 ms delay, moves both the tab indicator and the page to the CF tab. Setting
        // currentItem fires onPageSelected, which updates the clear-all item.
        if (openCF == true) {
            delay(500) {
                tabLayout?.setScrollPosition(TAB_CF_NOTIFICATIONS, 0f, true)
                viewPager?.currentItem = TAB_CF_NOTIFICATIONS
            }
        }
    }

    /**
     * Applies the active color and requests a relayout so the change is redrawn.
     */
    private fun setSelectTabView(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.textView)?.apply {
            setTextColor(findColor(R.color.colorRewardTabActive))
        }
        tab?.customView?.requestLayout()
    }

    /**
     * Mirror of setSelectTabView, using the inactive color.
     */
    private fun setUnselectTabView(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.textView)?.apply {
            setTextColor(findColor(R.color.colorRewardTabInactive))
        }
        tab?.customView?.requestLayout()
    }

    //endregion

    /*===========================================
            Inner Class
     ===========================================*/

    //region Inner Class

    private inner class InboxFragmentPagerAdapter(fragmentManager: FragmentManager) :
            FragmentPagerAdapter(fragmentManager) {

        override fun getCount(): Int {
            return PAGE_COUNT
        }

        /**
         * Returns the lazily held instances so the pager shows the same objects whose callbacks
         * were wired. Unknown positions fall back to the SF fragment.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                TAB_SF_NOTIFICATIONS -> {
                    sfNotificationsFragment
                }
                TAB_CF_NOTIFICATIONS -> {
                    cfNotificationsFragment
                }
                else -> {
                    sfNotificationsFragment
                }
            }
        }

        /**
         * Resolves the string resource at the same index as the tab constant.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return getString(tabTitles[position])
        }

    }

    //endregion
}
