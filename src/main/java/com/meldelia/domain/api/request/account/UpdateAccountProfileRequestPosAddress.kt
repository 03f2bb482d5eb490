/*
 * Four nullable address lines; as a data class, instances compare by value.
 */
package com.meldelia.domain.api.request.account

data class UpdateAccountProfileRequestPosAddress(
    val address1: String?,
    val address2: String?,
    val address3: String?,
    val address4: String?
)
