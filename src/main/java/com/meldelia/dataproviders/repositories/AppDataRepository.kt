/*
 * Supplies version information by asking the data factory for the app data source and letting it
 * build the Version result with the injected mapper.
 */
package com.meldelia.dataproviders.repositories

import com.meldelia.dataproviders.datasource.DataFactory
import com.meldelia.dataproviders.mapper.app.VersionMapper
import com.meldelia.domain.api.request.version.VersionRequestModel
import com.meldelia.domain.entities.app.Version
import com.meldelia.domain.repositories.AppRepository
import io.reactivex.Single
import javax.inject.Inject

class AppDataRepository @Inject constructor(
    private val dataFactory: DataFactory,
    private val versionMapper: VersionMapper
) : AppRepository {

    /**
     * The model is non-null by type, so unlike most repositories here it needs no assertion.
     */
    override fun getVersion(model: VersionRequestModel): Single<Version> {
        return dataFactory.createAppDataSource().getVersion(model, versionMapper)
    }
}
