/*
 * Holds one address with id, name, phone and street fields; only street2 may be null, and no field
 * has a default.
 */
package com.meldelia.dataproviders.models.eshop_address

data class EShopAddressResponseModel(
    val id: Int,
    val city: String,
    val country: String,
    val default_shipping: Boolean,
    val first_name: String,
    val last_name: String,
    val phone_no: String,
    val phone_region: String,
    val street1: String,
    val street2: String?
)
