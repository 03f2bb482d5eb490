/*
 * Callbacks the delete-account presenter uses to report the outcomes of deletion and logout.
 */
package com.meldelia.presentation.activities.delete_account.mvp

import com.meldelia.presentation.base.View

interface DeleteAccountView : View {
    fun onDeleteAccountSuccess()
    fun onDeleteAccountFailed(error: Throwable)
    fun onLogoutSuccess()
}
