/*
 * Carries prelogin credentials; clientId and projectCode have defaults, so callers pass only login
 * and password.
 */
package com.meldelia.domain.api.request.auth

import com.meldelia.domain.api.request.RequestModel

data class PreloginRequestModel(
    val clientId: String = "lan-consumer-app",
    val login: String,
    val password: String,
    val projectCode: String = "LAN"
) : RequestModel()
