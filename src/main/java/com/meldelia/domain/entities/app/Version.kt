/*
 * App version info; mandatory is false unless a value is given.
 */
package com.meldelia.domain.entities.app

data class Version(val effectiveDate: Long?, val latestVersion: Int?, val mandatory: Boolean = false)
