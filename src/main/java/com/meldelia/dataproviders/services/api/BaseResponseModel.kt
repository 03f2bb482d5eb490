/*
 * Holds the response code and message that every typed response inherits, read by Gson from
 * snake_case JSON keys.
 */
package com.meldelia.dataproviders.services.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

abstract class BaseResponseModel {

    /**
     * Being lateinit, this throws UninitializedPropertyAccessException if it is read when the JSON
     * lacked response_code.
     */
    @SerializedName("response_code")
    @Expose
    lateinit var responseCode: String

    @SerializedName("response_message")
    @Expose
    lateinit var responseMessage: String
}
