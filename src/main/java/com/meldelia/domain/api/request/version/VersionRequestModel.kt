/*
 * Holds an integer platform version and a platform name with a fixed default.
 */
package com.meldelia.domain.api.request.version

import com.meldelia.domain.api.request.RequestModel

data class VersionRequestModel(
    val platformVersion: Int,
    val platformName: String = "LAN-android-consumer"
) : RequestModel()
