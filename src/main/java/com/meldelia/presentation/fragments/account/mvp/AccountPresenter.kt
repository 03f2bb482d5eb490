package com.meldelia.presentation.fragments.account.mvp

import com.meldelia.domain.usecases.account.LogoutUseCase
import com.meldelia.domain.usecases.base.DefaultCompletableObserver
import com.meldelia.presentation.base.Presenter
import com.orhanobut.logger.Logger
import javax.inject.Inject

class AccountPresenter @Inject constructor(
    private val logoutUseCase: LogoutUseCase
) : Presenter<AccountView>() {

    override fun onDetachView() {
        super.onDetachView()
        logoutUseCase.dispose()
    }

    /**
     * Local teardown runs right away, without waiting for the logout request to finish. The
     * logout request waits for the push token removal, which needs the session it ends.
     */
    fun logout() {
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
        // Detaching on navigation disposes logoutUseCase, which may cancel the pending request.
        getView()?.navigateToOnboarding()
    }
}
