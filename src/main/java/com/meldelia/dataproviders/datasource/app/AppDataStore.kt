/*
 * Contract for reading the app version. The caller supplies the mapper that turns the response
 * into the domain Version.
 */
package com.meldelia.dataproviders.datasource.app

import com.meldelia.dataproviders.mapper.app.VersionMapper
import com.meldelia.domain.api.request.version.VersionRequestModel
import com.meldelia.domain.entities.app.Version

import io.reactivex.Single

interface AppDataStore {

    fun getVersion(model: VersionRequestModel, mapper: VersionMapper): Single<Version>

}
