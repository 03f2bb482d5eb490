/*
 * Holds username, password and device uuid for user login; grantType defaults to password.
 */
package com.meldelia.domain.api.request.auth

import com.meldelia.domain.api.request.RequestModel

data class LoginAsUserRequestModel(
    val username: String,
    val password: String,
    val uuid: String,
    val grantType: String = "password"
) : RequestModel()
