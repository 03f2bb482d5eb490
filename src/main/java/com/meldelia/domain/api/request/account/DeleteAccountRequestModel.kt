/*
 * Request holding the reason and password given for deleting an account.
 */
package com.meldelia.domain.api.request.account

import com.meldelia.domain.api.request.RequestModel

data class DeleteAccountRequestModel(
    val reason: String,
    val password: String
) : RequestModel()
