/*
 * Registers and removes a device's FCM token by passing each request model straight to the API
 * service. The service's Completable is returned as is, with no scheduler or error handling added
 * here.
 */
package com.meldelia.dataproviders.datasource.fcm

import com.meldelia.dataproviders.services.api.ShoppertiseApiService
import com.meldelia.domain.api.request.fcm.FcmRequestModel

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FcmDataSource @Inject constructor(private val pocketbookApi: ShoppertiseApiService) :
    FcmDataStore {

    override fun registerFcmToken(model: FcmRequestModel.RegisterFcm): Completable {
        return pocketbookApi.registerFcmToken(model)
    }

    override fun removeFcmToken(model: FcmRequestModel.RemoveFcm): Completable {
        return pocketbookApi.removeFcmToken(model)
    }

}
