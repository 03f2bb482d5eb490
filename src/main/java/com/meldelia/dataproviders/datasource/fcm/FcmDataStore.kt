/*
 * Contract for registering and removing FCM tokens, each completing without a value or failing.
 */
package com.meldelia.dataproviders.datasource.fcm

import com.meldelia.domain.api.request.fcm.FcmRequestModel

import io.reactivex.Completable

interface FcmDataStore {

    fun registerFcmToken(model: FcmRequestModel.RegisterFcm): Completable

    fun removeFcmToken(model: FcmRequestModel.RemoveFcm): Completable

}
