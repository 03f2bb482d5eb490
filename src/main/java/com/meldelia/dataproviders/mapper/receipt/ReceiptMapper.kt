/*
 * Maps one receipt summary from the response into the domain Receipt, renaming createdDate to date
 * and filling defaults for the number and feedback fields.
 */
package com.meldelia.dataproviders.mapper.receipt

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.receipts.ReceiptResponseModel
import com.meldelia.domain.entities.receipt.Receipt

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReceiptMapper @Inject constructor() : Mapper<Receipt, ReceiptResponseModel>() {

    /**
     * A missing receipt number becomes a fresh random UUID. Missing feedback becomes false with
     * rating 0.0. Every other field may stay null.
     */
    override fun transform(item: ReceiptResponseModel?): Receipt =
        Receipt(
            receiptNo = item?.receiptNo ?: UUID.randomUUID().toString(),
            date = item?.createdDate,
            amount = item?.amount,
            points = item?.points,
            branchCode = item?.branchCode,
            branchName = item?.branchName,
            feedbackGiven = item?.feedbackGiven ?: false,
            feedbackRating = item?.feedbackRating ?: 0.0,
        )
}
