/*
 * Caches receipts for a paged list, plus per-receipt details and their purchase items. The items
 * sit in a separate table linked only by receipt_no. The detail and item lookups are blocking
 * calls.
 */
package com.meldelia.dataproviders.services.room.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.meldelia.domain.entities.receipt.Receipt
import com.meldelia.domain.entities.receipt.ReceiptDetails

@Dao
interface ReceiptDao {

    /**
     * LIMIT 10 caps the paged source at the ten receipts with the latest purchase_date, however
     * many are stored.
     */
    @Query("select * from receipts ORDER BY purchase_date DESC LIMIT 10")
    fun findReceipts(): DataSource.Factory<Int, Receipt>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReceipts(notifications: List<Receipt>)

    @Query("SELECT * FROM receipt_details WHERE ReceiptNo = :receiptNo")
    fun findReceiptDetails(receiptNo: String) : ReceiptDetails

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReceiptDetails(receiptDetails: ReceiptDetails)

    /**
     * Returns an empty list when the receipt has no stored items.
     */
    @Query("SELECT * FROM purchase_items WHERE receipt_no = :receiptNo")
    fun findPurchaseItems(receiptNo: String) : List<ReceiptDetails.PurchaseItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPurchaseItems(purchaseItems: List<ReceiptDetails.PurchaseItem>)

    @Query("DELETE FROM receipts")
    fun deleteReceiptTable()

    @Query("SELECT COUNT(bill_token) FROM receipts")
    fun getReceiptCount(): Long

    /**
     * Uses the same page arithmetic as the notification query, over non-null bill_token values:
     * 2·PAGE_LENGTH receipts give 2, and fewer than PAGE_LENGTH give 0.
     */
    @Query(
        "SELECT ( " +
                "CASE WHEN COUNT(bill_token) < $PAGE_LENGTH THEN 0 " +
                "WHEN COUNT(bill_token) % $PAGE_LENGTH = 0 THEN COUNT(bill_token) / $PAGE_LENGTH " +
                "ELSE COUNT(bill_token) / $PAGE_LENGTH + 1 END " +
                ") AS total_pages FROM receipts"
    )
    fun getNextIndexInReceipt(): Int
}
