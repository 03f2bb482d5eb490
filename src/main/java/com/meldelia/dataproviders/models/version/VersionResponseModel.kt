package com.meldelia.dataproviders.models.version

/**
 * Data layer model contains data
 * retrieved from data provider layer to be mapped for entity
 */
data class VersionResponseModel(
    val effectiveDate: Long? = null,
    val latestVersion: Int? = null,
    val mandatory: Boolean? = null
)
