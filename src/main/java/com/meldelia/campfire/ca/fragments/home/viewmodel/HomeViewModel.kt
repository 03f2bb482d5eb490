/*
 * Loads the home screen's data. Start and refresh each send separate use case requests for account
 * info, a notification count and the active highlights. Each result goes into an ObservableField
 * that the layout binds to. Account info is also sent out through accountInfoLiveData, and its ids
 * are copied into Preference and the analytics user id. The notification total is set only after
 * the Marketing Cloud inbox refresh returns, and every use case is disposed when the model is
 * cleared.
 */
package com.meldelia.campfire.ca.fragments.home.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.tools.Preference
import com.meldelia.campfire.ca.util.ErrorUtil
import com.meldelia.domain.api.request.highlight.HighlightRequestModel
import com.meldelia.domain.entities.account.AccountInfo
import com.meldelia.domain.entities.highlight.Highlight
import com.meldelia.domain.usecases.account.GetAccountInfoUseCase
import com.meldelia.domain.usecases.base.DefaultObserver
import com.meldelia.domain.usecases.base.DefaultSingleObserver
import com.meldelia.domain.usecases.highlight.GetActiveHighlightsUseCase
import com.meldelia.domain.usecases.notification.GetNotificationCountUseCase
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import io.github.anderscheow.library.base.live.view_model.BaseAndroidViewModel

class HomeViewModel(application: Application,
                    private val getAccountInfoUseCase: GetAccountInfoUseCase,
                    private val getNotificationCountUseCase: GetNotificationCountUseCase,
                    private val getActiveHighlightsUseCase: GetActiveHighlightsUseCase) : BaseAndroidViewModel<Void>(application) {

    val accountInfo = ObservableField<AccountInfo>()
    /**
     * Holds the use case count plus the SDK unread inbox count, for example 3 + 2 = 5, and stays
     * unset until the first inbox refresh completes.
     */
    val notificationCount = ObservableField<Int>()
    val activeHighlights = ObservableField<List<Highlight>>()
    /**
     * Carries the same account info to observers outside data binding; it is fed with postValue,
     * so it can be set from a background thread.
     */
    val accountInfoLiveData = MutableLiveData<AccountInfo>()

    /**
     * Disposes each use case's pending work once the model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        getAccountInfoUseCase.dispose()
        getNotificationCountUseCase.dispose()
        getActiveHighlightsUseCase.dispose()
    }

    override fun start(args: Void?) {
        loadAccountInfo()
        loadNotificationCount()
        loadActiveHighlights()
    }

    /**
     * Silent reload: account info without the progress dialog, plus the notification count;
     * highlights are not reloaded here.
     */
    override fun startWithoutProgressDialog() {
        loadAccountInfo(false)
        loadNotificationCount()
    }

    /**
     * Runs the silent loads first, then a second account info load that shows the dialog, then the
     * highlights, so one refresh sends two account info requests.
     */
    override fun onRefresh() {
        startWithoutProgressDialog()
        loadAccountInfo()
        loadActiveHighlights()
    }

    fun loadNotificationCount() {
        getNotificationCountUseCase.execute(object : DefaultSingleObserver<Int>() {
            override fun onSuccess(count: Int) {
                // The count is published only after the SDK instance is ready and its inbox
                // refresh returns. The successful flag is not checked, so the sum is set with
                // whatever unread count the SDK holds. No onError is overridden here.
                MarketingCloudSdk.requestSdk { sdk ->
                    sdk.inboxMessageManager.refreshInbox(object : InboxMessageManager.InboxRefreshListener {
                        override fun onRefreshComplete(successful: Boolean) {
                            notificationCount.set(sdk.inboxMessageManager.unreadMessageCount + count)
                        }
                    })
                }
            }
        }, GetNotificationCountUseCase.Params.createQuery())
    }

    private fun loadAccountInfo(withProgressDialog: Boolean = true) {
        if (withProgressDialog) {
            showProgressDialog()
        }

        getAccountInfoUseCase.execute(object : DefaultObserver<AccountInfo>() {
            override fun onNext(data: AccountInfo) {
                super.onNext(data)
                // The dialog is dismissed only when this call showed it, so a silent load never
                // closes a dialog that another request opened.
                if (withProgressDialog) {
                    dismissProgressDialog()
                }
                setIsLoading(false)
                setAccountInfo(data)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                if (withProgressDialog) {
                    dismissProgressDialog()
                }
                setIsLoading(false)
                // The message is looked up with the ACCOUNT_INFO key, and the account info shown
                // before stays in place.
                showToast(ErrorUtil.getErrorMessage(error, "ACCOUNT_INFO"))
            }
        }, GetAccountInfoUseCase.Params.createQuery())
    }

    private fun loadActiveHighlights() {
        getActiveHighlightsUseCase.execute(object : DefaultSingleObserver<List<Highlight>>() {
            override fun onSuccess(result: List<Highlight>) {
                super.onSuccess(result)
                setActiveHighlights(result)
            }
        }, GetActiveHighlightsUseCase.Params.createQuery(HighlightRequestModel()))
    }

    private fun setAccountInfo(accountInfo: AccountInfo) {
        (getApplication<Application>() as Shoppertise).appComponent.analyticsManager().logUserId(accountInfo.mlu)
        // Both ids are written to Preference on every successful load, overwriting earlier values.
        Preference.prefMlu = accountInfo.mlu
        Preference.prefHashMlu = accountInfo.hashMlu
        this.accountInfo.set(accountInfo)
        // set() does not notify when the new value equals the current one, so notifyChange forces
        // the binding to redraw even for an unchanged account.
        this.accountInfo.notifyChange()
        this.accountInfoLiveData.postValue(accountInfo)
    }

    private fun setActiveHighlights(highlights: List<Highlight>) {
        this.activeHighlights.set(highlights)
        // Forces a rebind even when the same list is set again.
        this.activeHighlights.notifyChange()
    }
}
