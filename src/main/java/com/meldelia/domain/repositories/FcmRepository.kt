/*
 * Declares registration and removal of an FCM token; both calls signal only completion or error
 * through Completable.
 */
package com.meldelia.domain.repositories

import com.meldelia.domain.api.request.fcm.FcmRequestModel

import io.reactivex.Completable

interface FcmRepository {

    fun registerFcmToken(model: FcmRequestModel.RegisterFcm?): Completable

    fun removeFcmToken(model: FcmRequestModel.RemoveFcm?): Completable

}
