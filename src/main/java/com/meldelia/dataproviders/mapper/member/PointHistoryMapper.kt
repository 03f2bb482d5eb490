/*
 * Converts a nullable point history response model into a PointHistory domain entity, renaming the
 * response fields to the entity's terms.
 */
package com.meldelia.dataproviders.mapper.member

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.point_history.PointHistoryResponseModel
import com.meldelia.domain.entities.point.PointHistory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PointHistoryMapper @Inject constructor() : Mapper<PointHistory, PointHistoryResponseModel>() {

    /**
     * Mapping: createdAt becomes date, totalPoint becomes points and pointType becomes rewardType;
     * a null item leaves all three null.
     */
    override fun transform(item: PointHistoryResponseModel?): PointHistory {
        return PointHistory(
            date = item?.createdAt,
            points = item?.totalPoint,
            rewardType = item?.pointType,
        )
    }
}
