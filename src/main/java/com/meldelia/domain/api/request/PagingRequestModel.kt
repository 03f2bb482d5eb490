/*
 * Open request base carrying a page number, which defaults to the first page, 1.
 */
package com.meldelia.domain.api.request

open class PagingRequestModel(val pageNumber: Int = 1) : RequestModel()
