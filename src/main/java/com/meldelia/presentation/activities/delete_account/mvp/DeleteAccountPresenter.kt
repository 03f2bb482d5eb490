/*
 * Drives the delete-account screen. Each action shows the loading indicator, runs one use case
 * with parameters built from its input, then hides the indicator and reports the outcome to the
 * attached view. Every view call is a safe call, so results that arrive while no view is attached
 * are ignored.
 */
package com.meldelia.presentation.activities.delete_account.mvp

import com.meldelia.domain.api.request.account.DeleteAccountRequestModel
import com.meldelia.domain.usecases.account.DeleteAccountUseCase
import com.meldelia.domain.usecases.account.LogoutUseCase
import com.meldelia.domain.usecases.base.DefaultCompletableObserver
import com.meldelia.domain.usecases.base.DefaultObserver
import com.meldelia.presentation.base.Presenter
import com.orhanobut.logger.Logger
import javax.inject.Inject

class DeleteAccountPresenter @Inject constructor(
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val logoutUseCase: LogoutUseCase
): Presenter<DeleteAccountView>(){
    /**
     * Disposes the pending delete request when the view detaches.
     */
    override fun onDetachView() {
        super.onDetachView()
        deleteAccountUseCase.dispose()
    }

    fun deleteAccount(model: DeleteAccountRequestModel) {
        view?.setLoadingIndicator(true)
        // The stream carries Void, so completion alone means the account was deleted; on error the
        // indicator is hidden before the error is passed on to the view.
        deleteAccountUseCase.execute(object : DefaultObserver<Void>(){
            override fun onComplete() {
                super.onComplete()
                view?.setLoadingIndicator(false)
                view?.onDeleteAccountSuccess()
            }
            override fun onError(error: Throwable) {
                view?.setLoadingIndicator(false)
                super.onError(error)
                view?.onDeleteAccountFailed(error)
            }
        }, DeleteAccountUseCase.Params.createQuery(model)
        )
    }

    fun logout() {
        view?.setLoadingIndicator(true)
        // The view gets onLogoutSuccess both when logout completes and when it fails; only
        // completion logs the success message.
        logoutUseCase.execute(
            object : DefaultCompletableObserver() {
                override fun onComplete() {
                    view?.setLoadingIndicator(false)
                    super.onComplete()
                    Logger.i("Logout successfully")
                    view?.onLogoutSuccess()
                }

                override fun onError(error: Throwable) {
                    view?.setLoadingIndicator(false)
                    super.onError(error)
                    view?.onLogoutSuccess()
                }
            }, LogoutUseCase.Params.createQuery()
        )
    }
}
