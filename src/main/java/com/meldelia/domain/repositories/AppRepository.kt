/*
 * Declares a single version lookup; here the request model is not nullable, so callers must always
 * supply one.
 */
package com.meldelia.domain.repositories

import com.meldelia.domain.api.request.version.VersionRequestModel
import com.meldelia.domain.entities.app.Version

import io.reactivex.Single

interface AppRepository {

    fun getVersion(model: VersionRequestModel): Single<Version>

}
