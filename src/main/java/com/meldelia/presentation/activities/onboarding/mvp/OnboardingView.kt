/*
 * Lists the callbacks the onboarding presenter makes into its screen: storing a refreshed or guest
 * token, re-running the version check, navigating, animating or prompting an update.
 */
package com.meldelia.presentation.activities.onboarding.mvp

import com.meldelia.domain.entities.account.AccountInfo
import com.meldelia.domain.entities.auth.OAuthAccessToken
import com.meldelia.presentation.base.View

interface OnboardingView : View {

    fun overrideOAuthToken(oauthAccessToken: OAuthAccessToken)

    fun populateGuestToken(oauthAccessToken: OAuthAccessToken)

    /**
     * The default body only calls resetInjection and ignores navigateToMain.
     */
    fun checkVersion(navigateToMain: Boolean) {
        resetInjection()
    }

    fun navigateToMain(accountInfo: AccountInfo? = null)

    fun resetInjection()

    fun startAnimation()

    fun showUpdateDialog()

}
