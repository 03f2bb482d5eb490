/*
 * Drives a login screen through three separate requests (account info, prelogin and login as
 * user), each run by its own use case and reported back to a LoginV2View. Every request shows the
 * same please-wait indicator before it executes. Each success or error handler hides the indicator
 * before calling the matching view callback. All three use cases are disposed together on detach.
 */
package com.meldelia.presentation.activities.loginV2.mvp

import com.meldelia.domain.api.request.auth.LoginAsUserRequestModel
import com.meldelia.domain.api.request.auth.PreloginRequestModel
import com.meldelia.domain.entities.account.AccountInfo
import com.meldelia.domain.entities.auth.OAuthAccessToken
import com.meldelia.domain.usecases.account.GetAccountInfoUseCase
import com.meldelia.domain.usecases.auth.LoginAsUserUseCase
import com.meldelia.domain.usecases.auth.PreloginUseCase
import com.meldelia.domain.usecases.base.DefaultObserver
import com.meldelia.domain.usecases.base.DefaultSingleObserver
import com.meldelia.presentation.R
import com.meldelia.presentation.base.Presenter
import com.orhanobut.logger.Logger
import javax.inject.Inject

class LoginV2Presenter @Inject constructor(private val getAccountInfoUseCase: GetAccountInfoUseCase,
                                           private val preloginUseCase: PreloginUseCase,
                                           private val loginAsUserUseCase: LoginAsUserUseCase) : Presenter<LoginV2View>() {

    /**
     * All three use cases are disposed after the base detach step, whether or not each one was
     * started.
     */
    override fun onDetachView() {
        super.onDetachView()
        getAccountInfoUseCase.dispose()
        preloginUseCase.dispose()
        loginAsUserUseCase.dispose()
    }

    fun getAccountInfo() {
        view?.setLoadingIndicator(true, R.string.prompt_please_wait)
        // Every emitted AccountInfo hides the indicator and is forwarded, so a second emission
        // would repeat both calls.
        getAccountInfoUseCase.execute(object : DefaultObserver<AccountInfo>() {
            override fun onNext(value: AccountInfo) {
                super.onNext(value)
                view?.setLoadingIndicator(false)
                view?.onGetAccountInfoSuccess(value)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                view?.setLoadingIndicator(false)
                view?.onGetAccountInfoError(error)
            }
        }, GetAccountInfoUseCase.Params.createQuery())
    }

    fun prelogin(model: PreloginRequestModel) {
        Logger.i("prelogin")
        view?.setLoadingIndicator(true, R.string.prompt_please_wait)
        // Prelogin carries no payload (Void), so success is signalled in onComplete rather than
        // onNext, and the original request model is passed back to the view.
        preloginUseCase.execute(object : DefaultObserver<Void>() {
            override fun onComplete() {
                super.onComplete()
                view?.setLoadingIndicator(false)
                view?.onPreloginSuccess(model)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                view?.setLoadingIndicator(false)
                view?.onPreloginError(error)
            }
        }, PreloginUseCase.Params.createQuery(model))
    }

    fun login(model: LoginAsUserRequestModel) {
        Logger.i("Logging in")
        view?.setLoadingIndicator(true, R.string.prompt_please_wait)
        // On success the view receives both the request model it sent and the returned
        // OAuthAccessToken.
        loginAsUserUseCase.execute(object : DefaultSingleObserver<OAuthAccessToken>() {
            override fun onSuccess(value: OAuthAccessToken) {
                super.onSuccess(value)
                view?.setLoadingIndicator(false)
                view?.onLoginSuccess(model, value)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                view?.setLoadingIndicator(false)
                view?.onLoginError(error)
            }
        }, LoginAsUserUseCase.Params.createQuery(model))
    }
}
