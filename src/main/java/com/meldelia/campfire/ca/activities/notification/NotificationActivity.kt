/*
 * Shows the user's notifications as a list fed by an injected view model, while an injected
 * presenter carries out view, dismiss and dismiss-all requests. Dagger builds the activity
 * component, fills the @Inject fields and attaches the presenter in initInjection; onDestroy
 * detaches it and disposes the adapter. init creates the adapter, wires it into the recycler view
 * and the view-model observers, refreshes when online, and can scroll one notification to the top.
 * The toolbar's clear-all menu follows the observed item total, and every navigation call is
 * handed to NotificationNavigation.
 */
package com.meldelia.campfire.ca.activities.notification

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.activities.notification.navigation.NotificationNavigation
import com.meldelia.campfire.ca.activities.notification.viewmodel.NotificationViewModel
import com.meldelia.campfire.ca.activities.notification.viewmodel.NotificationViewModelFactory
import com.meldelia.campfire.ca.adapters.NotificationAdapter
import com.meldelia.campfire.ca.base.CustomLifecycleActivity
import com.meldelia.campfire.ca.di.components.ActivityComponent
import com.meldelia.campfire.ca.di.components.DaggerActivityComponent
import com.meldelia.campfire.ca.di.modules.ActivityModule
import com.meldelia.domain.api.request.notification.ViewDismissNotificationRequestModel
import com.meldelia.domain.entities.notification.Notification
import com.meldelia.presentation.fragments.notification.mvp.NotificationPresenter
import com.meldelia.presentation.fragments.notification.mvp.NotificationView
import io.github.anderscheow.library.base.live.view_model.observeItems
import io.github.anderscheow.library.base.live.view_model.observeNetworkState
import io.github.anderscheow.library.base.live.view_model.observeRefreshState
import io.github.anderscheow.library.base.live.view_model.observeTotalItems
import io.github.anderscheow.library.constant.NetworkState
import io.github.anderscheow.library.kotlin.argument
import io.github.anderscheow.library.kotlin.delay
import io.github.anderscheow.library.kotlin.gone
import io.github.anderscheow.library.kotlin.isConnectedToInternet
import io.github.anderscheow.library.kotlin.visible
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter
import org.jetbrains.anko.intentFor
import javax.inject.Inject

class NotificationActivity : CustomLifecycleActivity<NotificationViewModel>(),
    NotificationView,
    NotificationAdapter.OnNotificationActionClickListener {

    companion object {
        /**
         * Stores scrollToId under "NOTIFICATION_SCROLL_TO_ID". When the caller omits it, the value
         * is null and no scroll happens in init.
         */
        fun newIntent(context: Context, scrollToId: Long? = null): Intent =
            context.intentFor<NotificationActivity>(
                "NOTIFICATION_SCROLL_TO_ID" to scrollToId
            )
    }

    @Inject
    lateinit var navigation: NotificationNavigation

    @Inject
    lateinit var factory: NotificationViewModelFactory

    @Inject
    lateinit var presenter: NotificationPresenter

    /**
     * Read back through the same key that newIntent writes, so the two strings must stay
     * identical.
     */
    private val scrollToId: Long? by argument("NOTIFICATION_SCROLL_TO_ID")

    /**
     * Nullable because it is only built in init; onDestroy uses a safe call, so an activity
     * destroyed before init does not throw.
     */
    private var adapter: NotificationAdapter? = null

    /**
     * Looked up lazily on first use; the safe cast yields null if the view is missing or of
     * another type, so every use is null-safe.
     */
    private val recyclerViewNotification: RecyclerView? by lazy { findViewById<View>(R.id.recycler_view_notification) as? RecyclerView }

    private val textViewEmpty: TextView? by lazy { findViewById<View>(R.id.text_view_empty) as? TextView }

    /**
     * The id comes from the com.meldelia.meldelia resources, not from this module's R.
     */
    private val swipeRefreshLayout: SwipeRefreshLayout? by lazy { findViewById<View>(com.meldelia.meldelia.R.id.swipe_refresh_layout) as? SwipeRefreshLayout }

    private var isInit = false

    override fun getToolbar(): Toolbar? =
        findViewById<Toolbar>(R.id.toolbar)

    override fun getResLayout(): Int =
        R.layout.activity_notification

    override fun requiredDisplayHomeAsUp(): Boolean =
        true

    /**
     * The cast throws ClassCastException if the application object is not a Shoppertise.
     */
    override fun instantiateComponent(): ActivityComponent {
        val activityComponent = DaggerActivityComponent.builder()
            .appComponent((application as Shoppertise).appComponent)
            .activityModule(ActivityModule(this))
            .build()
        return activityComponent
    }

    override fun setupViewModel(): NotificationViewModel =
        ViewModelProviders.of(this, factory).get(NotificationViewModel::class.java)

    /**
     * Disposes the adapter and detaches the presenter so that neither keeps working against this
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        adapter?.dispose()
        presenter.onDetachView()
    }

    /**
     * Finishing and returning null makes toolbar Up close this screen rather than start a parent
     * activity.
     */
    override fun getSupportParentActivityIntent(): Intent? {
        finish()
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request codes 113 or 114 with result code 203 lead to the e-shop; null data or a
        // missing ESHOP_LINK extra skips navigation.
        if (requestCode == 113 || requestCode == 114) {
            if (resultCode == 203) {
                data?.getStringExtra("ESHOP_LINK")?.let { link ->
                    navigateToEShop(link)
                }
            }
        }
    }

    override fun init() {
        isInit = true
        // The trailing lambda handed to the adapter calls viewModel.retry().
        adapter =
            NotificationAdapter(this, this) {
                viewModel.retry()
            }
        setupListener()
        // The non-null assertions cannot fail here, because adapter was assigned just above.
        setupRecyclerView(adapter!!)
        setupViewModel(adapter!!)

        // When offline, no refresh is started here.
        if (isConnectedToInternet()) {
            viewModel.onRefresh()
        }

        // Scroll the requested notification to the top once the list has loaded
        scrollToId?.let { id ->
            delay(1000L) {
                // After one second, getItemPosition may return null, for example if the item has
                // not loaded yet. In that case nothing scrolls.
                adapter?.getItemPosition(id)?.let { position ->
                    val smoothScroller = object : LinearSmoothScroller(this) {
                        override fun getVerticalSnapPreference(): Int {
                            return SNAP_TO_START
                        }

                        override fun getHorizontalSnapPreference(): Int {
                            return SNAP_TO_START
                        }
                    }
                    smoothScroller.targetPosition = position
                    recyclerViewNotification?.layoutManager?.startSmoothScroll(smoothScroller)
                }
            }
        }
    }

    /**
     * Left empty; observers are registered by the private setupViewModel(adapter) called from
     * init.
     */
    override fun setupViewModelObserver() {
    }

    override fun initInjection() {
        super.initInjection()

        // Must run before presenter is touched: presenter is lateinit, so attaching it before
        // inject, or with a null component, throws UninitializedPropertyAccessException.
        component?.inject(this)
        presenter.onAttachView(this)
    }

    override fun setLoadingIndicator(active: Boolean, message: Int) {
        checkLoadingIndicator(active, message)
    }

    override fun showErrorAlertDialog(
        message: CharSequence,
        title: CharSequence?,
        action: () -> Unit
    ) {
        showOkAlertDialog(message, title, action = action)
    }

    override fun toastMessage(message: CharSequence) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).apply { show() }
    }

    /**
     * Switches to the empty state: the list is hidden, the empty text is shown and the clear-all
     * menu is removed.
     */
    override fun removeClearAllButton() {
        recyclerViewNotification?.gone()
        textViewEmpty?.visible()

        hideOptionMenu()
    }

    override fun scrollToFirst() {
        // Waits 150 ms before smoothly scrolling back to position 0.
        delay(150L) {
            recyclerViewNotification?.smoothScrollToPosition(0)
        }
    }

    /**
     * Asks for confirmation first. On yes, the presenter call runs only inside the connectivity
     * block; cancel does nothing.
     */
    override fun dismissNotification(id: Long) {
        val message = getString(R.string.notifications_confirm_dismiss)

        showYesNoAlertDialog(
            message,
            null,
            R.string.btn_yes,
            R.string.btn_cancel,
            true,
            {
                val requestModel =
                    ViewDismissNotificationRequestModel(id)

                isConnectedToInternet {
                    presenter.dismissSingleNotification(requestModel)
                }
            },
            {

            }
        )
    }

    /**
     * Unlike dismissal, marking a notification as viewed has no confirmation and no connectivity
     * check here.
     */
    override fun viewedNotification(id: Long) {
        val request =
            ViewDismissNotificationRequestModel(id)

        presenter.viewedNotification(request)
    }

    override fun navigateToFeedback(receiptNo: String) {
        navigation.navigateToFeedback(this, receiptNo)
    }

    override fun navigateToMyRewards() {
        navigation.navigateToMyRewards(this)
    }

    override fun navigateToWebView(title: String, link: String) {
        navigation.navigateToWebView(this, title, link)
    }

    override fun navigateToInAppBrowser(link: String) {
        navigation.navigateToInAppBrowser(this, link)
    }

    override fun navigateToPointDetails() {
        navigation.navigateToPointDetails(this)
    }

    override fun navigateToEShop(link: String) {
        navigation.navigateToEShop(this, link)
    }

    override fun navigateToWebContentViewer(notification: Notification) {
        navigation.navigateToWebContentViewer(this, notification)
    }

    private fun setupListener() {

    }

    private fun setupRecyclerView(adapter: NotificationAdapter) {
        val layoutManager = LinearLayoutManager(this)
        recyclerViewNotification?.apply {
            this.layoutManager = layoutManager
            val scaleAdapter = ScaleInAnimationAdapter(adapter)
            // With false, items animate every time they are bound, not only on their first
            // appearance.
            scaleAdapter.setFirstOnly(false)

            // Keep the list pinned to the top when new items arrive while the top is visible
            scaleAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // If the first visible position is 0, rows inserted at the top stay in view. For
                // example, 3 rows inserted at 0 while row 0 is showing make the list jump back to
                // show them; if the user has scrolled to row 5, the position is kept.
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    if (layoutManager.findFirstVisibleItemPosition() == 0) {
                        layoutManager.scrollToPosition(0)
                    }
                }
            })

            // The recycler view gets the animation wrapper, and the wrapper delegates to the
            // notification adapter.
            this.adapter = scaleAdapter
        }
    }

    /**
     * Every observer is bound to this activity's lifecycle and feeds either the adapter or the
     * toolbar and refresh views.
     */
    private fun setupViewModel(adapter: NotificationAdapter) = with(viewModel) {
        observeItems(
            this@NotificationActivity,
            adapter
        )
        observeNetworkState(
            this@NotificationActivity,
            adapter
        )

        // A total of 0 clears the menu, while any positive total (re)inflates the clear-all item.
        observeTotalItems(
            this@NotificationActivity
        ) { totalItems ->
            if (totalItems > 0) {
                showOptionMenu()
            } else {
                hideOptionMenu()
            }
        }

        observeRefreshState(
            this@NotificationActivity
        ) { networkState ->
            swipeRefreshLayout?.isRefreshing = networkState == NetworkState.LOADING
        }
    }

    private fun showOptionMenu() {
        // The menu is cleared first because inflateMenu appends, so repeated total updates would
        // otherwise duplicate the clear-all item.
        hideOptionMenu()

        getToolbar()?.apply {
            inflateMenu(R.menu.menu_notification)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_clear_all -> {
                        val message = getString(R.string.notifications_confirm_dismiss_all)

                        // Same confirm-then-check-connectivity flow as single dismissal, but the
                        // presenter dismisses every notification.
                        showYesNoAlertDialog(
                            message,
                            null,
                            R.string.btn_yes,
                            R.string.btn_cancel,
                            true,
                            {
                                isConnectedToInternet {
                                    presenter.dismissAllNotifications()
                                }
                            },
                            {

                            }
                        )
                    }
                }

                // Returns true for every item, so every click counts as handled.
                true
            }
        }
    }

    private fun hideOptionMenu() {
        getToolbar()?.menu?.clear()
    }
}
