/*
 * Adds the callback NotificationPresenter makes once dismiss-all completes successfully.
 */
package com.meldelia.presentation.fragments.notification.mvp

import com.meldelia.presentation.base.View

/**
 * Notification view interface
 */
interface NotificationView : View {

    fun removeClearAllButton()

}
