/*
 * Holds a member's profile fields, every one nullable, including four separate address lines.
 */
package com.meldelia.domain.entities.account

data class AccountProfile(
    val ageRange: String?,
    val dateOfBirth: Long?,
    val email: String?,
    val givenName: String?,
    val phoneNo: String?,
    val posAddress1: String?,
    val posAddress2: String?,
    val posAddress3: String?,
    val posAddress4: String?,
    val profilePicture: String?,
    val salutation: String?,
    val surname: String?
) {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; it defaults to 1.
     */
    var id: Int = 1
}
