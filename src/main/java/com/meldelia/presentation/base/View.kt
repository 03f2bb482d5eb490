/*
 * Presenters reach a screen only through these calls, so every screen implements the loading
 * indicator, the toast and the three-argument error dialog. The two-argument overload has a body
 * that forwards with an empty action, so screens need not implement it.
 */
package com.meldelia.presentation.base

import androidx.annotation.StringRes

/**
 * What every screen offers its presenter: a loading indicator, a toast and an error dialog.
 */
interface View {

    fun setLoadingIndicator(active: Boolean, @StringRes message: Int = 0)

    fun toastMessage(message: CharSequence)

    fun showErrorAlertDialog(message: CharSequence, title: CharSequence? = null, action: () -> Unit)

    /**
     * The error dialog with nothing to run when it is closed.
     */
    fun showErrorAlertDialog(message: CharSequence, title: CharSequence? = null) {
        showErrorAlertDialog(message, title) {}
    }
}
