/*
 * Defines negative error codes with messages and, for most of them, one prebuilt
 * ApiErrorException. The JSON parsing and not-API-error codes get no prebuilt exception here.
 */
package com.meldelia.dataproviders.util

const val GENERIC_ERROR_CODE = "-1"
const val GENERIC_ERROR_MESSAGE = "Generic Error"
/**
 * Each prebuilt exception is a single object built when this file loads and shared by every
 * caller.
 */
val GENERIC_API_ERROR_EXCEPTION =
    ApiErrorException(
        errorCode = GENERIC_ERROR_CODE,
        errorMessage = GENERIC_ERROR_MESSAGE
    )
const val CONNECTION_TIMEOUT_ERROR_CODE = "-2"
const val CONNECTION_TIMEOUT_ERROR_MESSAGE = "Connection Timeout"
val TIMEOUT_ERROR_EXCEPTION =
    ApiErrorException(
        errorCode = CONNECTION_TIMEOUT_ERROR_CODE,
        errorMessage = CONNECTION_TIMEOUT_ERROR_MESSAGE
    )
const val JSON_PARSING_ERROR_CODE = "-3"
const val JSON_PARSING_ERROR_MESSAGE = "Json Parsing Error"
/**
 * Unlike the other codes, this one has no message constant or prebuilt exception.
 */
const val NOT_API_ERROR_EXCEPTION_ERROR_CODE = "-4"
const val LOCAL_DATA_NOT_FOUND_ERROR_CODE = "-5"
const val LOCAL_DATA_NOT_FOUND_ERROR_MESSAGE = "DB Data Not Found"
val LOCAL_DATA_NOT_FOUND_ERROR_EXCEPTION =
    ApiErrorException(
        errorCode = LOCAL_DATA_NOT_FOUND_ERROR_CODE,
        errorMessage = LOCAL_DATA_NOT_FOUND_ERROR_MESSAGE
    )
const val NULL_RESPONSE_DATA_ERROR_CODE = "-6"
const val NULL_RESPONSE_DATA_ERROR_MESSAGE = "Null Response Data"
val NULL_RESPONSE_DATA_ERROR_EXCEPTION =
    ApiErrorException(
        errorCode = NULL_RESPONSE_DATA_ERROR_CODE,
        errorMessage = NULL_RESPONSE_DATA_ERROR_MESSAGE
    )
