/*
 * UI operations for the account screen. AccountPresenter passes its logout request as the then
 * callback of removeFcmToken.
 */
package com.meldelia.presentation.fragments.account.mvp

import com.meldelia.presentation.base.View

interface AccountView : View {
    fun removeAppShortcuts()
    fun removeFcmToken(then: () -> Unit)
    fun logout()
    fun resetInjection()
    fun navigateToOnboarding()
    fun refreshData()
    fun clearCookies()
}
