/*
 * Requests an eShop single sign-on token for the shop view, showing the loading indicator while
 * the request runs. On success it passes the token, together with the caller's path, back to the
 * view; on failure it passes the error.
 */
package com.meldelia.presentation.fragments.shop.mvp

import com.meldelia.domain.entities.auth.EShopSsoToken
import com.meldelia.domain.usecases.account.GetEShopSsoTokenUseCase
import com.meldelia.domain.usecases.base.DefaultObserver
import com.meldelia.presentation.base.Presenter
import com.orhanobut.logger.Logger

import javax.inject.Inject

/**
 * Presenter layer for the shop view
 */
class ShopPresenter @Inject constructor(
    private val getEShopSsoTokenUseCase: GetEShopSsoTokenUseCase
) : Presenter<ShopView>() {

    /**
     * The path is not sent with the request; the observer holds it and hands it back unchanged
     * with the token.
     */
    fun getEShopSsoToken(path: String) {
        Logger.i("Getting eShop login url")
        view?.setLoadingIndicator(true)
        getEShopSsoTokenUseCase.execute(
            object : DefaultObserver<EShopSsoToken>() {
                override fun onNext(value: EShopSsoToken) {
                    super.onNext(value)
                    view?.setLoadingIndicator(false)
                    view?.onGetEShopSsoTokenSuccess(value, path)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    view?.setLoadingIndicator(false)
                    view?.onGetEShopSsoTokenError(error)
                }
            },
            GetEShopSsoTokenUseCase.Params.createQuery()
        )
    }
}
