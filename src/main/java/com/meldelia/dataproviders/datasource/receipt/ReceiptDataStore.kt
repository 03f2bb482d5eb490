/*
 * Defines the receipt data contract that ReceiptDataSource implements: one paged list fetch
 * returning a Single, and a details stream returned as an Observable, which lets details come from
 * remote and local sources. Mappers are passed per call.
 */
package com.meldelia.dataproviders.datasource.receipt

import com.meldelia.dataproviders.mapper.receipt.ReceiptDetailsMapper
import com.meldelia.dataproviders.mapper.receipt.ReceiptMapper
import com.meldelia.domain.api.request.PagingRequestModel
import com.meldelia.domain.api.request.receipt.ReceiptDetailsRequestModel
import com.meldelia.domain.entities.receipt.Receipt
import com.meldelia.domain.entities.receipt.ReceiptDetails
import com.meldelia.domain.util.DataSourceListModel
import io.reactivex.Observable
import io.reactivex.Single

interface ReceiptDataStore {

  fun getReceipts(model: PagingRequestModel, receiptMapper: ReceiptMapper): Single<DataSourceListModel<Receipt>>

  fun getReceiptDetails(model: ReceiptDetailsRequestModel, mapper: ReceiptDetailsMapper): Observable<ReceiptDetails>
}
