/*
 * Declares receipt access: a paged Listing of receipts and an Observable of details for a single
 * receipt.
 */
package com.meldelia.domain.repositories

import com.meldelia.domain.api.request.receipt.ReceiptDetailsRequestModel
import com.meldelia.domain.entities.receipt.Receipt
import com.meldelia.domain.entities.receipt.ReceiptDetails

import io.github.anderscheow.library.paging.util.Listing
import io.reactivex.Observable

interface ReceiptRepository {

    fun getReceipts(pageSize: Int): Listing<Receipt>

    /**
     * The details request model is nullable, like most models in these repositories.
     */
    fun getReceiptDetails(model: ReceiptDetailsRequestModel?): Observable<ReceiptDetails>

}
