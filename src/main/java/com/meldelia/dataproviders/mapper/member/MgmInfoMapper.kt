/*
 * Converts a nullable referral-info response model into an MgmInfo domain entity holding the link,
 * the two promo texts and the unique code.
 */
package com.meldelia.dataproviders.mapper.member

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.mgm_info.MgmInfoResponseModel
import com.meldelia.domain.entities.member.MgmInfo

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MgmInfoMapper @Inject constructor(): Mapper<MgmInfo, MgmInfoResponseModel>(){

    /**
     * A null item yields an MgmInfo with all four fields null rather than throwing.
     */
    override fun transform(item: MgmInfoResponseModel?): MgmInfo {
        return MgmInfo(
            link = item?.link,
            referrerPromoText = item?.referrerPromoText,
            refereePromoText = item?.refereePromoText,
            uniqueCode = item?.uniqueCode
        )
    }

}
