/*
 * Extends ResponseModel with paging metadata that Gson fills from JSON; the private setters give
 * callers read-only access, and hasNext() exposes the has_next flag.
 */
package com.meldelia.dataproviders.services.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaginationResponseModel<T> : ResponseModel<T>() {

    /**
     * Stays false when has_next is absent, so a paging loop that checks hasNext() stops.
     */
    @Expose
    @SerializedName("has_next")
    private var hasNext = false

    @Expose
    @SerializedName("page_number")
    var pageNumber = 0
        private set

    @Expose
    @SerializedName("total_of_elements")
    var totalOfElements: Long = 0
        private set

    fun hasNext(): Boolean = hasNext
}
