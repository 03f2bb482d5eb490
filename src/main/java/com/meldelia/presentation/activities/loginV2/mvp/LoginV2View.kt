/*
 * These are the callbacks LoginV2Presenter invokes, one success and one error callback per
 * request. The prelogin and login success callbacks also receive the request model that was sent,
 * so the view has it at hand when that step finishes.
 */
package com.meldelia.presentation.activities.loginV2.mvp

import com.meldelia.domain.api.request.auth.LoginAsUserRequestModel
import com.meldelia.domain.api.request.auth.PreloginRequestModel
import com.meldelia.domain.entities.account.AccountInfo
import com.meldelia.domain.entities.auth.OAuthAccessToken
import com.meldelia.presentation.base.View

interface LoginV2View : View {
    fun onGetAccountInfoSuccess(value: AccountInfo)
    fun onGetAccountInfoError(error: Throwable)
    fun onPreloginSuccess(model: PreloginRequestModel)
    fun onPreloginError(error: Throwable)
    fun onLoginSuccess(model: LoginAsUserRequestModel, value: OAuthAccessToken)
    fun onLoginError(error: Throwable)
}
