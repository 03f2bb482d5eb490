package com.meldelia.presentation.fragments.account.mvp

import com.meldelia.domain.usecases.account.LogoutUseCase
import com.meldelia.domain.usecases.base.DefaultCompletableObserver
import com.meldelia.presentation.base.Presenter
import com.orhanobut.logger.Logger
import javax.inject.Inject

class AccountPresenter @Inject constructor(
    private val logoutUseCase: LogoutUseCase
) : Presenter<AccountView>() {

    private var logoutInProgress = false

    override fun onDetachView() {
        super.onDetachView()
        if (!logoutInProgress) logoutUseCase.dispose()
    }

    /**
     * Local teardown runs right away, without waiting for the logout request to finish. The
     * logout request waits for the push token removal, which needs the session it ends.
     */
    fun logout() {
        logoutInProgress = true
        getView()?.removeAppShortcuts()
        getView()?.removeFcmToken {
            logoutUseCase.execute(object : DefaultCompletableObserver() {
                override fun onComplete() {
                    super.onComplete()

                    Logger.i("Logout successfully")
                }
            }, LogoutUseCase.Params.createQuery())
        }

        // These run regardless of the logout request's outcome; its result is only logged.
        getView()?.logout()
        getView()?.resetInjection()
        // Detaching on navigation leaves logoutUseCase running so the pending request can finish.
        getView()?.navigateToOnboarding()
    }
}
