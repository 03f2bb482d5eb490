/*
 * id sits outside the constructor, so it defaults to 1 and equals, hashCode and copy ignore it.
 */
package com.meldelia.domain.entities.member

/**
 * The member-get-member invitation: the link to share, the two promotion texts and the member's code.
 */
data class MgmInfo(
    val link: String?,
    val referrerPromoText: String?,
    val refereePromoText: String?,
    val uniqueCode: String?
) {

    var id: Int = 1
}
