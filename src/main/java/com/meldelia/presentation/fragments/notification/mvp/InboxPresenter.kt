package com.meldelia.presentation.fragments.notification.mvp

import com.meldelia.presentation.base.Presenter

import javax.inject.Inject

/**
 * Presenter layer for the inbox view
 */
class InboxPresenter @Inject constructor() : Presenter<InboxView>()
