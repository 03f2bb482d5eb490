/*
 * Exposes paged notifications by passing the requested page size unchanged to the repository and
 * returning its Listing, with no executor or Params involved.
 */
package com.meldelia.domain.usecases.notification

import com.meldelia.domain.entities.notification.Notification
import com.meldelia.domain.repositories.NotificationRepository

import io.github.anderscheow.library.paging.util.Listing

import javax.inject.Inject

class GetNotificationsUseCase @Inject constructor(
    private val repository: NotificationRepository
) {

    fun getNotifications(pageSize: Int): Listing<Notification> {
        return repository.getNotifications(pageSize)
    }
}
