/*
 * Analytics event request holding the app version name and code, platform, event name and optional
 * string parameters; the company code defaults to "LAN".
 */
package com.meldelia.domain.api.request.analytics

import com.meldelia.domain.api.request.RequestModel

data class SaveAnalyticsRequestModel(
    val companyCode: String = "LAN",
    val appVersionName: String,
    val appVersionCode: Int,
    val platformName: String,
    val eventName: String,
    val parameters: Map<String, String>?
) : RequestModel()
