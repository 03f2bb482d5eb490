/*
 * Turns one purchase line from the receipt-details response into a domain purchase item stamped
 * with the receipt number given at construction. A null input still yields an item carrying that
 * number, with every other field null.
 */
package com.meldelia.dataproviders.mapper.receipt

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.receipt_details.PurchaseItemResponseModel
import com.meldelia.domain.entities.receipt.ReceiptDetails

class PurchaseItemMapper(private val receiptNo: String) :
    Mapper<ReceiptDetails.PurchaseItem, PurchaseItemResponseModel>() {

    override fun transform(item: PurchaseItemResponseModel?): ReceiptDetails.PurchaseItem =
        ReceiptDetails.PurchaseItem(
            receiptNo = this.receiptNo,
            name = item?.name,
            quantity = item?.quantity,
            sku = item?.sku,
            totalAmount = item?.totalAmount,
            unitPrice = item?.unitPrice,
        )
}
