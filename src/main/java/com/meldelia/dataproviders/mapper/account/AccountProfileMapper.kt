/*
 * Converts an account profile response into the domain AccountProfile with no defaults, so any
 * missing value stays null.
 */
package com.meldelia.dataproviders.mapper.account

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.account_profile.AccountProfileResponseModel
import com.meldelia.domain.entities.account.AccountProfile
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountProfileMapper @Inject constructor() : Mapper<AccountProfile, AccountProfileResponseModel>() {
    override fun transform(item: AccountProfileResponseModel?): AccountProfile {
        // A null item yields an AccountProfile whose every field is null.
        return AccountProfile(
            ageRange = item?.ageRange,
            dateOfBirth = item?.dateOfBirth,
            email = item?.email,
            givenName = item?.givenName,
            phoneNo = item?.phoneNo,
            posAddress1 = item?.posAddress?.address1,
            posAddress2 = item?.posAddress?.address2,
            posAddress3 = item?.posAddress?.address3,
            posAddress4 = item?.posAddress?.address4,
            profilePicture = item?.profilePicture,
            salutation = item?.salutation?.name,
            surname = item?.surname
        )
    }
}
