/*
 * Holds one receipt's full details as a data class, with helpers that turn the raw amounts, points
 * and creation timestamp into display strings through the library's formatAmount and formatDate.
 * Line items are attached afterwards through purchaseItems rather than passed to the constructor.
 */
package com.meldelia.domain.entities.receipt

import io.github.anderscheow.library.kotlin.formatAmount
import io.github.anderscheow.library.kotlin.formatDate

data class ReceiptDetails(
    val receiptNo: String,
    val branchCode: String?,
    val branchName: String?,
    val cardHolderName: String?,
    val cardNumber: String?,
    val cardType: String?,
    val createdDate: Long?,
    val gstAmount: Long?,
    val paymentMethods: List<String>?,
    val points: Double?,
    val roundingAmount: Long?,
    val status: String?,
    val subtotalAmount: Long?,
    val totalAmount: Long?,
    val feedbackGiven: Boolean = false,
    val feedbackRating: Double = 0.0,
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy; two receipts
     * that differ only in their items compare equal, and a copy starts with an empty list.
     */
    var purchaseItems: List<PurchaseItem> = ArrayList()

    fun formatGstAmount(): String = formatAmount(gstAmount)

    fun formatCreatedDate(): String =
        formatDate(createdDate, "dd MMM yyyy, EEEE, h:mm a")

    fun formatPoints(): String = formatAmount(points)

    fun formatRoundingAmount(): String = formatAmount(roundingAmount)

    fun formatSubtotalAmount(): String = formatAmount(subtotalAmount)

    fun formatTotalAmount(): String = formatAmount(totalAmount)

    data class PurchaseItem(
        val receiptNo: String,
        val name: String?,
        val quantity: Int?,
        val sku: String?,
        val totalAmount: Long?,
        val unitPrice: Long?
    ) {
        // Declared outside the constructor, so id plays no part in item equality, hashCode or
        // copy.
        var id: Int? = null

        fun formatTotalAmount(): String = formatAmount(totalAmount)

        fun formatUnitPrice(): String = formatAmount(unitPrice)
    }
}
