/*
 * Fixes the base observer's body type to PaginationResponseModel<T>; subclasses implement
 * onResponseSuccess.
 */
package com.meldelia.dataproviders.services.api.callbacks

import com.meldelia.dataproviders.services.api.PaginationResponseModel

abstract class PaginationObserverRetrofit<T> :
    BaseSingleObserverRetrofit<PaginationResponseModel<T>>()
