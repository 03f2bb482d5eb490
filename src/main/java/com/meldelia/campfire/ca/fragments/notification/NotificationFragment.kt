/*
 * Shows the user's notifications in a swipe-refreshable RecyclerView and keeps a toolbar "clear
 * all" menu in step with the item count. Dagger injects the presenter, view model factory and
 * navigation in initInjection, which also attaches the presenter to this view. init builds the
 * adapter, recycler view and LiveData observers and sets isInit. The first visible hint after that
 * clears isInit and starts one refresh. The presenter then calls back into the NotificationView
 * methods here for toasts, dialogs, dismissals, scrolling and navigation.
 */
package com.meldelia.campfire.ca.fragments.notification

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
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
import com.meldelia.domain.api.request.notification.ViewDismissNotificationRequestModel
import com.meldelia.domain.entities.notification.Notification
import com.meldelia.presentation.fragments.notification.mvp.NotificationPresenter
import com.meldelia.presentation.fragments.notification.mvp.NotificationView

import io.github.anderscheow.library.base.FoundationAppCompatActivity
import io.github.anderscheow.library.base.live.view_model.observeItems
import io.github.anderscheow.library.base.live.view_model.observeNetworkState
import io.github.anderscheow.library.base.live.view_model.observeTotalItems
import io.github.anderscheow.library.base.live.view_model.observeRefreshState
import io.github.anderscheow.library.constant.NetworkState
import io.github.anderscheow.library.kotlin.delay
import io.github.anderscheow.library.kotlin.gone
import io.github.anderscheow.library.kotlin.isConnectedToInternet
import io.github.anderscheow.library.kotlin.visible
import io.github.anderscheow.library.kotlin.withActivityAs

import javax.inject.Inject

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter

/**
 * Acts as the presenter's view and as the adapter's click listener, so adapter row actions end up
 * in presenter calls or navigation.
 */
class NotificationFragment : CustomLifecycleFragment<NotificationViewModel>(),
    NotificationView, NotificationAdapter.OnNotificationActionClickListener {

    companion object {
        fun newInstance() = NotificationFragment()
    }

    /* ==========================================================================
     * Injector(s)
     * ========================================================================== */

    @Inject
    lateinit var presenter: NotificationPresenter

    /**
     * Used only in setupViewModel to build the NotificationViewModel when the fragment's ViewModel
     * store has none yet.
     */
    @Inject
    lateinit var factory: NotificationViewModelFactory

    /**
     * Every navigateTo method hands the host activity to this object and does nothing while the
     * fragment has no activity.
     */
    @Inject
    lateinit var navigation: NotificationNavigation

    /* ==========================================================================
     * View(s)
     * ========================================================================== */

    private val toolbar get() = view?.findViewById<View>(com.meldelia.meldelia.R.id.toolbar) as? Toolbar

    /**
     * Looked up from the fragment's current view on each access; null while no view exists.
     */
    private val recyclerViewNotification get() = view?.findViewById<View>(R.id.recycler_view_notification) as? RecyclerView

    private val textViewEmpty get() = view?.findViewById<View>(R.id.text_view_empty) as? TextView

    private val swipeRefreshLayout get() = view?.findViewById<View>(com.meldelia.meldelia.R.id.swipe_refresh_layout) as? SwipeRefreshLayout

    /* ==========================================================================
     * Adapter(s)
     * ========================================================================== */

    private var adapter: NotificationAdapter? = null

    /* ==========================================================================
     * Override Property/Method(s)
     * ========================================================================== */

    override fun getResLayout() = R.layout.fragment_notification

    /* state variable */
    private var isInit = false

    /**
     * A restored state means the view was rebuilt, so init runs again to recreate the adapter,
     * recycler view and observers for the new view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            init()
        }
        super.onViewStateRestored(savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        /* Load only the first time the fragment becomes visible after init */
        if (isVisibleToUser) {
            // isInit must be set to false before loadNotifications runs, because that method
            // refuses to load while isInit is true; the reset also keeps later visibility changes
            // from reloading.
            if (isInit) {
                isInit = false
                // A null context means the fragment is not attached, so the load is skipped and
                // the flag stays cleared.
                context?.let {
                    loadNotifications()
                }
            }
        }
    }

    /**
     * The adapter is disposed and the presenter detached before the base class detaches, so the
     * presenter stops calling back into a fragment that is going away.
     */
    override fun onDetach() {
        adapter?.dispose()
        presenter.onDetachView()
        super.onDetach()
    }

    /* ==========================================================================
     * Init Method(s)
     * ========================================================================== */

    override fun instantiateComponent(): FragmentComponent {
        // The graph is built from the application's app component plus a module bound to this
        // fragment.
        return DaggerFragmentComponent.builder()
            .appComponent((activity?.application as Shoppertise).appComponent)
            .fragmentModule(FragmentModule(this))
            .build()
    }

    override fun initInjection() {
        super.initInjection()
        // Injection must finish before onAttachView, because presenter is lateinit and would throw
        // if read unset.
        component?.inject(this)
        presenter.onAttachView(this)
    }

    override fun setupViewModel(): NotificationViewModel {
        // The factory is consulted only when this fragment's store has no NotificationViewModel
        // yet; otherwise the existing instance is returned.
        return ViewModelProviders.of(this, factory)[NotificationViewModel::class.java]
    }

    override fun init() {
        isInit = true

        context?.let {
            // The retry lambda lets the adapter, for example from an error row, ask the view model
            // to repeat the last failed load.
            adapter = NotificationAdapter(it, this) { viewModel.retry() }

            setupListener()

            // adapter was assigned just above inside the same let block, so the non-null assertion
            // holds here.
            setupRecyclerView(adapter!!)
            setupViewModel(adapter!!)
        }
    }

    /**
     * Left empty; the observers are registered in setupViewModel(adapter) instead, because they
     * need the adapter.
     */
    override fun setupViewModelObserver(lifecycleOwner: LifecycleOwner) {
    }

    /* ==========================================================================
     * Listener Method(s)
     * ========================================================================== */

    private fun setupListener() {
    }

    /* ==========================================================================
     * Setup Method(s)
     * ========================================================================== */

    private fun loadNotifications() {
        // The refresh needs the fragment to be attached and init's flag to be cleared; with no
        // connection nothing happens and no message is shown.
        if (!isInit && isAdded) {
            if (context?.isConnectedToInternet() == true) {
                viewModel.onRefresh()
            }
        }
    }

    private fun setupRecyclerView(adapter: NotificationAdapter) {
        context?.let {
            val manager = LinearLayoutManager(it)

            recyclerViewNotification?.apply {
                layoutManager = manager

                // The animation wrapper sits around the real adapter; setFirstOnly(false) animates
                // rows every time they bind, not only on their first appearance.
                val newAdapter = ScaleInAnimationAdapter(adapter)
                newAdapter.apply {
                    setFirstOnly(false)
                    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                            // Items inserted while the list sits at the top keep the view at
                            // position 0. If the user has scrolled so that row 5 is first, the
                            // list does not jump.
                            if (manager.findFirstVisibleItemPosition() == 0) {
                                manager.scrollToPosition(0)
                            }
                        }
                    })
                }

                // The RecyclerView holds the wrapper, while the view model observers feed the
                // inner NotificationAdapter.
                this.adapter = newAdapter
            }
        }
    }

    private fun setupViewModel(adapter: NotificationAdapter) {
        viewModel.apply {
            // Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed
            // and is registered again on the next init.
            observeItems(viewLifecycleOwner, adapter)
            observeNetworkState(viewLifecycleOwner, adapter)
            // A total of 3 inflates the clear-all menu; a total of 0 clears the menu.
            observeTotalItems(viewLifecycleOwner) { count ->
                if (count > 0) {
                    showOptionMenu()
                } else {
                    hideOptionMenu()
                }
            }
            // The swipe spinner shows only while the refresh state is LOADING and stops for any
            // other state.
            observeRefreshState(viewLifecycleOwner) { networkState ->
                swipeRefreshLayout?.isRefreshing = networkState == NetworkState.LOADING
            }
        }
    }

    /* ==========================================================================
     * Can be called Method(s)
     * ========================================================================== */

    override fun toastMessage(message: CharSequence) {
        // requireActivity throws if the fragment is detached when the presenter calls this.
        Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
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

    /**
     * Called by the presenter after all notifications are cleared: it hides the list, shows the
     * empty text and removes the menu.
     */
    override fun removeClearAllButton() {
        recyclerViewNotification?.gone()
        textViewEmpty?.visible()

        hideOptionMenu()
    }

    override fun scrollToFirst() {
        // The 150 ms wait gives the list time to update before it scrolls; isAdded is checked
        // because the fragment may detach during the wait.
        delay(150L) {
            if (isAdded) {
                recyclerViewNotification?.smoothScrollToPosition(0)
            }
        }
    }

    override fun dismissNotification(id: Long) {
        val model = ViewDismissNotificationRequestModel(id)
        // The dismiss request is sent only when the host is a FoundationAppCompatActivity and its
        // connectivity check runs the block; otherwise nothing happens.
        withActivityAs<FoundationAppCompatActivity>()?.isConnectedToInternet {
            presenter.dismissSingleNotification(model)
        }
    }

    override fun viewedNotification(id: Long) {
        // Unlike dismissNotification, this call goes to the presenter without a connectivity
        // check.
        presenter.viewedNotification(ViewDismissNotificationRequestModel(id))
    }

    override fun navigateToFeedback(receiptNo: String) {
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

    /* ==========================================================================
     * Option Menu Method(s)
     * ========================================================================== */

    private fun showOptionMenu() {
        // inflateMenu adds to the items already present, so the menu is cleared first to stop
        // repeated calls from duplicating clear-all.
        hideOptionMenu()

        toolbar?.apply {
            inflateMenu(R.menu.menu_notification)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_clear_all -> {
                        (activity as? FoundationAppCompatActivity)?.isConnectedToInternet {
                            presenter.dismissAllNotifications()
                        }
                    }
                }
                // Returning true marks every menu click as handled, including ids other than
                // clear-all.
                true
            }
        }
    }

    private fun hideOptionMenu() {
        // Both the toolbar and its menu are looked up at call time, so this does nothing while the
        // view is missing.
        toolbar?.menu?.clear()
    }
}
