/*
 * Builds domain receipt details from the response model, then maps each purchase line through a
 * PurchaseItemMapper so every item carries the parent's receipt number. A null response still
 * produces a receipt, with a generated number and no items.
 */
package com.meldelia.dataproviders.mapper.receipt

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.receipt_details.ReceiptDetailsResponseModel
import com.meldelia.domain.entities.receipt.ReceiptDetails

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReceiptDetailsMapper @Inject constructor() :
    Mapper<ReceiptDetails, ReceiptDetailsResponseModel>() {

    /**
     * A missing receipt number becomes a random UUID, which differs on every call. Missing
     * feedback fields become false and 0.0.
     */
    override fun transform(item: ReceiptDetailsResponseModel?): ReceiptDetails =
        ReceiptDetails(
            receiptNo = item?.receiptNo ?: UUID.randomUUID().toString(),
            branchCode = item?.branchCode,
            branchName = item?.branchName,
            cardHolderName = item?.cardHolderName,
            cardNumber = item?.cardNumber,
            cardType = item?.cardType,
            createdDate = item?.createdDate,
            gstAmount = item?.gstAmount,
            paymentMethods = item?.paymentMethods,
            points = item?.points,
            roundingAmount = item?.roundingAmount,
            status = item?.status,
            subtotalAmount = item?.subtotalAmount,
            totalAmount = item?.totalAmount,
            feedbackGiven = item?.feedbackGiven ?: false,
            feedbackRating = item?.feedbackRating ?: 0.0,
        ).apply {
            // receiptNo here is the value already chosen above, so items get the generated UUID
            // too. A null response or item list gives an empty list, never null.
            purchaseItems = item?.purchaseItems?.map { PurchaseItemMapper(receiptNo).transform(it) }
                ?: listOf()
        }
}
