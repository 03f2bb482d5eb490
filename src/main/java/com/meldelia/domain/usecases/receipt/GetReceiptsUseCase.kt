/*
 * Exposes paged receipts by handing the page size unchanged to the repository and returning its
 * Listing, without any executor or Params.
 */
package com.meldelia.domain.usecases.receipt

import com.meldelia.domain.entities.receipt.Receipt
import com.meldelia.domain.repositories.ReceiptRepository

import io.github.anderscheow.library.paging.util.Listing

import javax.inject.Inject

class GetReceiptsUseCase @Inject constructor(
    private val repository: ReceiptRepository
) {

    fun getReceipts(pageSize: Int): Listing<Receipt> {
        return repository.getReceipts(pageSize)
    }
}
