package com.meldelia.dataproviders.models.account_profile

import com.meldelia.dataproviders.models.account_info.Salutation
import com.meldelia.domain.api.request.account.UpdateAccountProfileRequestPosAddress

/**
 * The member's profile as the account profile endpoint returns it; every field may be absent.
 */
data class AccountProfileResponseModel(
    val ageRange: String?,
    val dateOfBirth: Long?,
    val email: String?,
    val givenName: String?,
    val phoneNo: String?,
    val posAddress: UpdateAccountProfileRequestPosAddress?,
    val profilePicture: String?,
    val salutation: Salutation?,
    val surname: String?
)
