/*
 * Converts a version check response into the domain Version entity.
 */
package com.meldelia.dataproviders.mapper.app

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.version.VersionResponseModel
import com.meldelia.domain.entities.app.Version
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VersionMapper @Inject constructor(): Mapper<Version, VersionResponseModel>() {

  override fun transform(item: VersionResponseModel?): Version {
    return Version(
        effectiveDate = item?.effectiveDate,
        latestVersion = item?.latestVersion,
        mandatory = item?.mandatory ?: false)
  }
}
