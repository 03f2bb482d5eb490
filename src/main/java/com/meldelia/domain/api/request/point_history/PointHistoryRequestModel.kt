/*
 * Adds a mutable, defaulted company code to the page number forwarded to PagingRequestModel.
 */
package com.meldelia.domain.api.request.point_history

import com.meldelia.domain.api.request.PagingRequestModel

class PointHistoryRequestModel(
    pageNumber : Int,
    var companyCode : String = "LAN",
) : PagingRequestModel(pageNumber = pageNumber)
