/*
 * Callbacks ShopPresenter uses to return the eShop token result.
 */
package com.meldelia.presentation.fragments.shop.mvp

import com.meldelia.domain.entities.auth.EShopSsoToken
import com.meldelia.presentation.base.View

/**
 * View interface for the shop screen
 */
interface ShopView : View {

    /**
     * path is the value given to getEShopSsoToken.
     */
    fun onGetEShopSsoTokenSuccess(value: EShopSsoToken, path: String)

    fun onGetEShopSsoTokenError(error: Throwable)
}
