/*
 * Request model holding only the receipt number whose details are wanted.
 */
package com.meldelia.domain.api.request.receipt

import com.meldelia.domain.api.request.RequestModel

class ReceiptDetailsRequestModel(
    val receiptNo: String
) : RequestModel()
