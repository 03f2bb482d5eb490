/*
 * Holds a receipt's details as nullable fields that default to null, and nests its line items as a
 * list of PurchaseItemResponseModel.
 */
package com.meldelia.dataproviders.models.receipt_details

/**
 * Amounts and dates are Long, while points and rating are Double; a missing value stays null
 * rather than zero, so callers must check for it.
 */
data class ReceiptDetailsResponseModel(
    val cardHolderName: String? = null,
    val cardNumber: String? = null,
    val cardType: String? = null,
    val createdDate: Long? = null,
    val gstAmount: Long? = null,
    val id: String? = null,
    val paymentDate: Long? = null,
    val paymentMethods: List<String>? = null,
    val points: Double? = null,
    val purchaseItems: List<PurchaseItemResponseModel>? = null,
    val receiptNo: String? = null,
    val roundingAmount: Long? = null,
    val subtotalAmount: Long? = null,
    val totalAmount: Long? = null,
    val status: String? = null,
    val branchCode: String? = null,
    val branchName: String? = null,
    val feedbackGiven: Boolean? = null,
    val feedbackRating: Double? = null,
)
