/*
 * Holds one purchased line item, with every field nullable and defaulting to null.
 */
package com.meldelia.dataproviders.models.receipt_details

data class PurchaseItemResponseModel(
    val name: String? = null,
    val quantity: Int? = null,
    val sku: String? = null,
    val totalAmount: Long? = null,
    val unitPrice: Long? = null
)
