/*
 * Wraps a single notification id, zero until assigned and mutable afterwards, for a view or
 * dismiss request.
 */
package com.meldelia.domain.api.request.notification

import com.meldelia.domain.api.request.RequestModel

data class ViewDismissNotificationRequestModel(
    /**
     * Unique Id of Notification.
     */
    var notificationId: Long = 0,
) : RequestModel()
