/*
 * Carries an error code and message, joined as "code - message".
 */
package com.meldelia.dataproviders.util

class ApiErrorException(
    val errorCode: String,
    val errorMessage: String
) : Exception("$errorCode - $errorMessage")
