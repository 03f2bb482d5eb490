/*
 * Shows notifications in a paged list with swipe-to-refresh, and acts on them through a presenter
 * and a navigation helper. Dagger builds the component from the application's app component and
 * injects the navigation helper, the view-model factory and the presenter, and the presenter then
 * receives this fragment as its view. init creates the adapter, wraps it in a scale-in animation
 * adapter and binds the view model's items, network state, total count and refresh state to the
 * list and spinner. The first load waits until the page becomes visible after init, and EventBus
 * events received between onStart and onStop trigger a refresh.
 */
package com.meldelia.campfire.ca.fragments.notification

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.activities.notification.navigation.NotificationNavigation
import com.meldelia.campfire.ca.activities.notification.viewmodel.NotificationViewModel
import com.meldelia.campfire.ca.activities.notification.viewmodel.NotificationViewModelFactory
import com.meldelia.campfire.ca.adapters.NotificationAdapter
import com.meldelia.campfire.ca.base.CustomLifecycleFragment
import com.meldelia.campfire.ca.di.components.DaggerFragmentComponent
import com.meldelia.campfire.ca.di.components.FragmentComponent
import com.meldelia.campfire.ca.di.modules.FragmentModule
import com.meldelia.campfire.ca.events.NewCFNotificationEvent
import com.meldelia.domain.api.request.notification.ViewDismissNotificationRequestModel
import com.meldelia.domain.entities.notification.Notification
import com.meldelia.presentation.fragments.notification.mvp.NotificationPresenter
import com.meldelia.presentation.fragments.notification.mvp.NotificationView

import io.github.anderscheow.library.base.FoundationAppCompatActivity
import io.github.anderscheow.library.base.live.view_model.observeItems
import io.github.anderscheow.library.base.live.view_model.observeNetworkState
import io.github.anderscheow.library.base.live.view_model.observeRefreshState
import io.github.anderscheow.library.base.live.view_model.observeTotalItems
import io.github.anderscheow.library.constant.NetworkState
import io.github.anderscheow.library.kotlin.delay
import io.github.anderscheow.library.kotlin.gone
import io.github.anderscheow.library.kotlin.isConnectedToInternet
import io.github.anderscheow.library.kotlin.visible
import io.github.anderscheow.library.kotlin.withActivityAs

import javax.inject.Inject

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CFNotificationsFragment : CustomLifecycleFragment<NotificationViewModel>(), NotificationView,
    NotificationAdapter.OnNotificationActionClickListener {

    companion object {
        fun newInstance(): CFNotificationsFragment {
            return CFNotificationsFragment()
        }
    }

    /**
     * Each access looks the view up again, so the value is null before the view exists, after it
     * is destroyed, or when the found view has another type.
     */
    private val recyclerViewNotification: RecyclerView?
        get() = view?.findViewById<View>(R.id.recycler_view_notification) as? RecyclerView
    private val textViewEmpty: TextView?
        get() = view?.findViewById<View>(R.id.text_view_empty) as? TextView
    private val swipeRefreshLayout: SwipeRefreshLayout?
        get() = view?.findViewById<View>(com.meldelia.meldelia.R.id.swipe_refresh_layout) as? SwipeRefreshLayout

    /**
     * Set by init and cleared by the next visible hint, so that hint starts exactly one load per
     * init.
     */
    private var isInit: Boolean = false

    @Inject
    lateinit var navigation: NotificationNavigation
    @Inject
    lateinit var factory: NotificationViewModelFactory
    @Inject
    lateinit var presenter: NotificationPresenter


    /**
     * Created only when init finds a context, and disposed in onDetach.
     */
    var adapter: NotificationAdapter? = null

    /**
     * Called after totalItems takes a new count from the view model, so a caller can react to it.
     */
    var onItemsUpdate: (() -> Unit)? = null

    /** How many notifications the list holds, as last reported; the adapter also counts its loading row. */
    var totalItems = 0L
        private set

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so onNewMessage receives events only while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        // The adapter is released and the presenter loses its view before the base class detaches.
        adapter?.dispose()
        presenter.onDetachView()
        super.onDetach()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun getResLayout(): Int {
        return R.layout.fragment_cf_notifications
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {

        // On restore, this is where the adapter and observers are rebuilt; with a null bundle this
        // override does not call init.
        if (savedInstanceState != null) {
            init()
        }

        super.onViewStateRestored(savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Needs both a visible page and a pending init. isInit is cleared first because
        // loadNotifications only proceeds when it is false.
        if (isVisibleToUser && isInit) {
            isInit = false
            context?.let {
                loadNotifications()
            }
        }
    }

    override fun instantiateComponent(): FragmentComponent {
        // The cast without a question mark requires an attached activity whose application is a
        // Shoppertise.
        return DaggerFragmentComponent.builder()
            .appComponent((activity?.application as Shoppertise).appComponent)
            .fragmentModule(FragmentModule(this))
            .build()
    }

    /**
     * Scoped to this fragment and built with the injected factory, so initInjection must have run
     * before this.
     */
    override fun setupViewModel(): NotificationViewModel = ViewModelProviders.of(this, factory)
        .get(NotificationViewModel::class.java)

    override fun setupViewModelObserver(lifecycleOwner: LifecycleOwner) {
        // Do Nothing
    }

    override fun initInjection() {
        super.initInjection()

        // The lateinit fields are filled here, and the presenter is read right after.
        component?.inject(this)

        presenter.onAttachView(this)
    }

    override fun init() {
        // Set before the adapter exists, so a visible hint that arrives later still starts the
        // load.
        isInit = true

        context?.let {
            // The adapter's callback runs viewModel.retry, which reloads after a failed page.
            adapter = NotificationAdapter(
                it,
                this,
                callback =
                {
                    viewModel.retry()
                }
            )
            setupListener()
            // adapter was assigned just above in this same block.
            setupRecyclerView(adapter!!)
            setupViewModel(adapter!!)
        }
    }

    override fun removeClearAllButton() {
        // Zeroing the count and hiding the list leave only the empty text on screen.
        totalItems = 0
        recyclerViewNotification?.gone()
        textViewEmpty?.visible()
    }

    override fun setLoadingIndicator(active: Boolean, message: Int) {
        checkLoadingIndicator(active, message)
    }

    override fun toastMessage(message: CharSequence) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
    }

    override fun showErrorAlertDialog(
        message: CharSequence,
        title: CharSequence?,
        action: () -> Unit
    ) {
        showOkAlertDialog(message, title, action = action)
    }

    override fun scrollToFirst() {
        // Waits 150 ms, then checks isAdded because the fragment may have left its activity in
        // that time.
        delay(150) {
            if (isAdded) {
                recyclerViewNotification?.smoothScrollToPosition(0)
            }
        }
    }

    override fun dismissNotification(id: Long) {
        val message = getString(R.string.notifications_confirm_dismiss)
        // Only the yes action does anything: it builds the request and sends the dismissal when
        // the host activity reports a connection. Cancel is a no-op.
        showYesNoAlertDialog(message, null, R.string.btn_yes, R.string.btn_cancel, true, {

            val request = ViewDismissNotificationRequestModel(id)
            withActivityAs<FoundationAppCompatActivity>()?.isConnectedToInternet {
                presenter.dismissSingleNotification(request)
            }
        }, {})
    }

    override fun viewedNotification(id: Long) {
        val request = ViewDismissNotificationRequestModel(id)
        presenter.viewedNotification(request)
    }

    override fun navigateToFeedback(receiptNo: String) {
        // Each navigation call is skipped when no activity is attached.
        activity?.let {
            navigation.navigateToFeedback(it, receiptNo)
        }
    }

    override fun navigateToMyRewards() {
        activity?.let {
            navigation.navigateToMyRewards(it)
        }
    }

    override fun navigateToWebView(title: String, link: String) {
        activity?.let {
            navigation.navigateToWebView(it, title, link)
        }
    }

    override fun navigateToInAppBrowser(link: String) {
        activity?.let {
            navigation.navigateToInAppBrowser(it, link)
        }
    }

    override fun navigateToPointDetails() {
        activity?.let {
            navigation.navigateToPointDetails(it)
        }
    }

    override fun navigateToEShop(link: String) {
        activity?.let {
            navigation.navigateToEShop(it, link)
        }
    }

    override fun navigateToWebContentViewer(notification: Notification) {
        activity?.let {
            navigation.navigateToWebContentViewer(it, notification)
        }
    }

    // Private Method

    private fun loadNotifications() {
        // Runs only after a visible hint has cleared isInit, while attached and online; otherwise
        // nothing is requested.
        if (!isInit && isAdded) {
            context?.let {
                if (it.isConnectedToInternet()) {
                    viewModel.onRefresh()
                }
            }
        }
    }

    private fun setupListener() {

    }

    private fun setupViewModel(adapter: NotificationAdapter) {
        // Tied to viewLifecycleOwner, so these observers go away with the view and a later init
        // adds fresh ones.
        viewModel.observeItems(viewLifecycleOwner, adapter)
        viewModel.observeNetworkState(viewLifecycleOwner, adapter)
        viewModel.observeTotalItems(viewLifecycleOwner) {
            totalItems = it
            onItemsUpdate?.invoke()
        }
        viewModel.observeRefreshState(viewLifecycleOwner) {
            // The spinner shows only while the refresh state is LOADING, and any other state hides
            // it.
            swipeRefreshLayout?.isRefreshing = it == NetworkState.LOADING
        }
    }

    private fun setupRecyclerView(adapter: NotificationAdapter) {
        context?.let {
            val linearLayoutManager = LinearLayoutManager(it)

            recyclerViewNotification?.apply {
                layoutManager = linearLayoutManager

                val animationAdapter = ScaleInAnimationAdapter(adapter).apply {
                    // With false, items animate on every bind, not just on their first appearance.
                    setFirstOnly(false)
                }

                // Keep the list pinned to the top when new items arrive while the first item is visible
                animationAdapter.registerAdapterDataObserver(object :
                    RecyclerView.AdapterDataObserver() {
                    // Example: at position 0, three items inserted at the start stay in view
                    // because the list scrolls back to 0. Scrolled to position 5, the list does
                    // not jump.
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                            linearLayoutManager.scrollToPosition(0)
                        }
                    }
                })

                // this@apply selects the RecyclerView's adapter, not the fragment's adapter
                // property or the parameter.
                this@apply.adapter = animationAdapter
            }
        }
    }

    /**
     * Starts dismissal of every notification through the presenter, with no confirmation dialog
     * here.
     */
    fun dismissAll() {
        presenter.dismissAllNotifications()
    }

    /**
     * EventBus delivers on the main thread, so the refresh starts from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMessage(event: NewCFNotificationEvent) {
        viewModel.onRefresh()
    }
}
