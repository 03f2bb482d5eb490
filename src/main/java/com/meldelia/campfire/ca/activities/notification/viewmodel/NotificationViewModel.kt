/*
 * Supplies paged notifications from GetNotificationsUseCase, with Void as the paging key type.
 */
package com.meldelia.campfire.ca.activities.notification.viewmodel

import android.app.Application

import com.meldelia.domain.entities.notification.Notification
import com.meldelia.domain.usecases.notification.GetNotificationsUseCase

import io.github.anderscheow.library.base.live.view_model.PagingWithLocalAndroidViewModel

class NotificationViewModel(
    application: Application,
    private val getNotificationsUseCase: GetNotificationsUseCase
) : PagingWithLocalAndroidViewModel<Void, Notification>(application) {

    init {
        // The use case's result, requested with 10 as its argument, is stored in repoResult before
        // the base init() runs.
        repoResult.value = getNotificationsUseCase.getNotifications(10)
        init()
    }

    override fun onRefresh() {
        // Sets the loading flag before the base refresh starts.
        setIsLoading(true)
        super.onRefresh()
    }

}
