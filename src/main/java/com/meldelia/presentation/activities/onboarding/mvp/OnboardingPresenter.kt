/*
 * Runs the onboarding screen's startup check as a chain of asynchronous use-case calls whose
 * results go back to the view. processOnboardingCheckup picks a branch: an expired token is
 * refreshed, a live token goes straight to the version check, and a missing login or token gets a
 * guest token. After a refresh or guest login, the presenter does not call checkVersion itself but
 * asks the view to, passing true or false as navigateToMain. The version check ends in an update
 * dialog, in an account-info fetch followed by navigation to main, or in the start animation.
 * Every view call is null-safe, so results that arrive with no view attached do nothing.
 */
package com.meldelia.presentation.activities.onboarding.mvp

import com.meldelia.domain.api.request.auth.LoginAsGuestRequestModel
import com.meldelia.domain.api.request.auth.RefreshTokenRequestModel
import com.meldelia.domain.api.request.version.VersionRequestModel
import com.meldelia.domain.entities.account.AccountInfo
import com.meldelia.domain.entities.app.Version
import com.meldelia.domain.entities.auth.OAuthAccessToken
import com.meldelia.domain.usecases.account.GetAccountInfoUseCase
import com.meldelia.domain.usecases.app.GetVersionUseCase
import com.meldelia.domain.usecases.auth.LoginAsGuestUseCase
import com.meldelia.domain.usecases.auth.RefreshTokenUseCase
import com.meldelia.domain.usecases.base.DefaultObserver
import com.meldelia.domain.usecases.base.DefaultSingleObserver
import com.meldelia.presentation.base.Presenter
import com.orhanobut.logger.Logger

import java.util.Calendar

import javax.inject.Inject

class OnboardingPresenter @Inject constructor(private val refreshTokenUseCase: RefreshTokenUseCase,
                                              private val loginAsGuestUseCase: LoginAsGuestUseCase,
                                              private val getVersionUseCase: GetVersionUseCase,
                                              private val getAccountInfoUseCase: GetAccountInfoUseCase) : Presenter<OnboardingView>() {

    /**
     * Disposes the guest-login and version use cases after the base detach runs.
     */
    override fun onDetachView() {
        super.onDetachView()
        loginAsGuestUseCase.dispose()
        getVersionUseCase.dispose()
    }

    /**
     * The token is reused only when isLoggedIn is true and the token is non-null; for example,
     * isLoggedIn true with a null token still takes the guest path. navigateToMain is forwarded
     * only on the live-token path, while the other two paths choose it in their callbacks.
     */
    fun processOnboardingCheckup(isLoggedIn: Boolean, token: OAuthAccessToken?, uuid: String, currentVersion: Int, navigateToMain: Boolean) {
        Logger.i("Processing onboarding check up")

        if (isLoggedIn && token != null) {
            Logger.i("Valid token, expired: ${token.isExpired()}")

            if (token.isExpired()) {
                refreshToken(token.refreshToken)
            } else {
                checkVersion(currentVersion, navigateToMain)
            }
        } else {
            generateGuestToken(uuid)
        }
    }

    fun checkVersion(currentVersion: Int, navigateToMain: Boolean) {
        Logger.i("Getting version")

        val requestModel = VersionRequestModel(currentVersion)

        getVersionUseCase.execute(
                object : DefaultSingleObserver<Version>() {
                    override fun onSuccess(value: Version) {
                        super.onSuccess(value)
                        verifyVersion(value, currentVersion, navigateToMain)
                    }

                    // A failed version lookup is not treated as a required update: it falls
                    // through to navigation without account info, or to the animation.
                    override fun onError(error: Throwable) {
                        super.onError(error)
                        if (navigateToMain) {
                            view?.navigateToMain()
                        } else {
                            view?.startAnimation()
                        }
                    }
                },
                GetVersionUseCase.Params.createQuery(requestModel)
        )
    }

    /**
     * A failed refresh starts the animation, as a failed guest login does.
     */
    private fun refreshToken(refreshTokenValue: String) {
        Logger.i("Refreshing token")

        val requestModel = RefreshTokenRequestModel(refreshTokenValue)

        refreshTokenUseCase.execute(
                object : DefaultSingleObserver<OAuthAccessToken>() {
                    override fun onSuccess(value: OAuthAccessToken) {
                        super.onSuccess(value)
                        // The refreshed token goes to the view before the view is told to check
                        // the version, with navigateToMain true, so a passing check leads to
                        // account info and the main screen.
                        view?.overrideOAuthToken(value)
                        view?.checkVersion(true)
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        view?.startAnimation()
                    }
                },
                RefreshTokenUseCase.Params.createQuery(requestModel)
        )
    }

    private fun generateGuestToken(uuid: String) {
        Logger.i("Generating guest token")

        val requestModel = LoginAsGuestRequestModel(uuid)

        loginAsGuestUseCase.execute(
                object : DefaultSingleObserver<OAuthAccessToken>() {
                    override fun onSuccess(value: OAuthAccessToken) {
                        super.onSuccess(value)
                        view?.populateGuestToken(value)
                        // Guests check the version with navigateToMain false, so unless an update
                        // is required they end at the start animation rather than the main screen.
                        view?.checkVersion(false)
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        view?.startAnimation()
                    }
                },
                LoginAsGuestUseCase.Params.createQuery(requestModel)
        )
    }

    private fun verifyVersion(version: Version, currentVersion: Int, navigateToMain: Boolean) {
        Logger.i("Verifying version")

        // An update is forced only when it is mandatory, the app is behind and the effective date has passed
        val isMandatory = version.mandatory
        // A null latestVersion counts as not behind; for example, currentVersion 10 with
        // latestVersion 12 gives true.
        val isUnderVersioned = version.latestVersion?.let { currentVersion < it } ?: false
        // effectiveDate is compared with the current time in epoch milliseconds, and a null date
        // counts as already effective.
        val isEffective = version.effectiveDate?.let { Calendar.getInstance().timeInMillis >= it } ?: true

        val required = isMandatory && isUnderVersioned && isEffective

        Logger.i("Required update: $required")

        if (required) {
            view?.showUpdateDialog()
        } else {
            if (navigateToMain) {
                getAccountInfo()
            } else {
                view?.startAnimation()
            }
        }
    }

    /**
     * The observer receives each emitted AccountInfo through onNext and navigates on every
     * emission; on error the view still navigates, only without account info.
     */
    private fun getAccountInfo() {
        getAccountInfoUseCase.execute(
                object : DefaultObserver<AccountInfo>() {

                    override fun onNext(value: AccountInfo) {
                        super.onNext(value)
                        view?.navigateToMain(value)
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        view?.navigateToMain()
                    }
                },
                GetAccountInfoUseCase.Params.createQuery()
        )
    }

}
