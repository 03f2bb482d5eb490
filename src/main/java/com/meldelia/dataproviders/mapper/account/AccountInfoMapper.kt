/*
 * Converts an account info response into the domain AccountInfo, flattening the nested point block
 * and filling defaults wherever the response or a field is null.
 */
package com.meldelia.dataproviders.mapper.account

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.account_info.AccountInfoResponseModel
import com.meldelia.domain.entities.account.AccountInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountInfoMapper @Inject constructor(): Mapper<AccountInfo, AccountInfoResponseModel>() {

  override fun transform(item: AccountInfoResponseModel?): AccountInfo {
    // A null item still yields an AccountInfo, with required strings empty and joinDate 0.
    return AccountInfo(
        dateOfBirth = item?.dateOfBirth,
        email = item?.email,
        givenName = item?.givenName ?: "",
        hashMlu = item?.hashMlu ?: "",
        joinDate = item?.joinDate ?: 0,
        memberFk = item?.memberFk ?: "",
        mlu = item?.mlu ?: "",
        mobileNo = item?.mobileNo ?: "",
        needVerify = item?.needVerify ?: true,
        onlineName = item?.onlineName,
        points = item?.point?.pointBalance,
        pointsExpiryDate = item?.point?.pointExpiryInfos?.getOrNull(0)?.expiryDate,
        pointsExpiryAmount = item?.point?.pointExpiryInfos?.getOrNull(0)?.expiryPoint,
        posJoinDate = item?.posJoinDate,
        totalPoints = item?.point?.totalPoint,
        pointAlgorithm = item?.point?.pointAlgorithm,
        pointToAmountAlgorithm = item?.point?.pointToAmountAlgorithm,
        profilePicture = item?.profilePicture,
        salutation = item?.salutation?.name,
        surname = item?.surname ?: "",
        tier = item?.tier?.name,
        numOfRewards = item?.totalActiveReward)
  }
}
