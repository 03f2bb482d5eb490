/*
 * Request carrying a company code, which defaults to LAN when omitted.
 */
package com.meldelia.domain.api.request.highlight

class HighlightRequestModel (
    val companyCode: String = "LAN"
)
