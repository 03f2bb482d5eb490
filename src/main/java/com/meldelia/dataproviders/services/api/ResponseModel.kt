/*
 * Adds the typed response_data payload to the inherited code and message; the payload stays null
 * when the JSON omits it.
 */
package com.meldelia.dataproviders.services.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ResponseModel<T> : BaseResponseModel() {
    @SerializedName("response_data")
    @Expose
    var responseData: T? = null
        private set
}
