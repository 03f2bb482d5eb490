/*
 * Registers and removes FCM tokens by forwarding the request models to the FCM data source from
 * the data factory.
 */
package com.meldelia.dataproviders.repositories

import com.meldelia.dataproviders.datasource.DataFactory
import com.meldelia.domain.api.request.fcm.FcmRequestModel
import com.meldelia.domain.repositories.FcmRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope gives every consumer in the component one instance. Its only field is the
 * factory, so callers share no per-call state.
 */
@Singleton
class FcmDataRepository @Inject constructor(
    private val dataFactory: DataFactory
) : FcmRepository {

    override fun registerFcmToken(model: FcmRequestModel.RegisterFcm?): Completable {
        return dataFactory.createFcmDataSource().registerFcmToken(model!!)
    }

    override fun removeFcmToken(model: FcmRequestModel.RemoveFcm?): Completable {
        return dataFactory.createFcmDataSource().removeFcmToken(model!!)
    }
}
