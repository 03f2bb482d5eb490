/*
 * Holds one receipt's amount, dates, status, branch and feedback values as a data class; every
 * property is nullable and defaults to null.
 */
package com.meldelia.dataproviders.models.receipts

data class ReceiptResponseModel(
    val amount: Long? = null,
    val createdDate: Long? = null,
    val id: String? = null,
    val points: Double? = null,
    val receiptNo: String? = null,
    val status: String? = null,
    val branchCode: String? = null,
    val branchName: String? = null,
    val feedbackGiven: Boolean? = null,
    val feedbackRating: Double? = null,
)
