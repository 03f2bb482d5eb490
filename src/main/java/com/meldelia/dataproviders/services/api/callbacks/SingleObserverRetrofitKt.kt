/*
 * Declares a file-private constant holding the success response code "0".
 */
@file:JvmName("SingleObserverRetrofitKt")

package com.meldelia.dataproviders.services.api.callbacks

private const val RESPONSE_OK = "0"
