package com.meldelia.presentation.fragments.notification.mvp

import com.meldelia.presentation.base.View

/**
 * View interface for the inbox screen
 */
interface InboxView : View
