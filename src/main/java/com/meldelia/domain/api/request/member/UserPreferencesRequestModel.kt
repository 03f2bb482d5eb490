/*
 * Preference request with app and telco lists plus a free-form info map, all defaulting to null.
 */
package com.meldelia.domain.api.request.member

import com.meldelia.domain.api.request.RequestModel

data class UserPreferencesRequestModel(
    val apps: List<String>? = null,
    val telcos: List<String>? = null,
    val additionalInfo: Map<String, Any>? = null
) : RequestModel()
