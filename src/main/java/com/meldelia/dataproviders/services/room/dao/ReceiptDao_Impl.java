/*
 * Stores and reads receipt data in three SQLite tables, Receipt, ReceiptDetails and PurchaseItem,
 * through the Room database given to the constructor. The constructor builds one insert-or-replace
 * adapter per table and a shared delete statement. Insert methods run those adapters inside a
 * transaction, and query methods bind a receipt number, read the cursor column by column and
 * rebuild domain objects. Receipt summaries come out as a paging factory ordered by
 * indexInResponse, and getNextIndexInReceipt supplies the next value of that ordering column.
 * Payment methods cross the shared Converters instance as one text column, in both directions.
 */
package com.meldelia.dataproviders.services.room.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldelia.dataproviders.services.room.Converters;
import com.meldelia.domain.entities.receipt.Receipt;
import com.meldelia.domain.entities.receipt.ReceiptDetails;
import com.meldelia.domain.entities.receipt.ReceiptDetails.PurchaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Blocking implementation of ReceiptDao. Every method except findReceipts asserts it is not inside
 * a suspending transaction before it touches the database.
 */
@SuppressWarnings("unchecked")
public final class ReceiptDao_Impl implements ReceiptDao {
  /**
   * Every adapter, shared statement and query in this class runs against this database, and each
   * transaction here is opened and closed on it.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance is shared by the ReceiptDetails binder and by findReceiptDetails, so
   * paymentMethods written with fromArrayList are read back with fromString.
   */
  private final Converters __converters = new Converters();

  /**
   * Each adapter holds one insert statement for its table and reuses it across calls and across
   * the items of a list.
   */
  private final EntityInsertionAdapter<Receipt> __insertionAdapterOfReceipt;

  private final EntityInsertionAdapter<ReceiptDetails> __insertionAdapterOfReceiptDetails;

  private final EntityInsertionAdapter<PurchaseItem> __insertionAdapterOfPurchaseItem;

  /**
   * Shared so repeated deletes reuse one compiled statement; each acquire must be matched by a
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteReceiptTable;

  public ReceiptDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReceipt = new EntityInsertionAdapter<Receipt>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder positions 1 to 9 used in bind below. A conflict
        // on a unique or primary key replaces the existing row instead of failing.
        return "INSERT OR REPLACE INTO `Receipt` (`receiptNo`,`date`,`amount`,`points`,`branchCode`,`branchName`,`feedbackGiven`,`feedbackRating`,`indexInResponse`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Receipt value) {
        // Nullable values are checked first and stored as NULL. Unboxing a null Long or Double
        // into bindLong or bindDouble would throw NullPointerException.
        if (value.getReceiptNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReceiptNo());
        }
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDate());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAmount());
        }
        if (value.getPoints() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getPoints());
        }
        if (value.getBranchCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBranchCode());
        }
        if (value.getBranchName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBranchName());
        }
        final int _tmp;
        // The boolean is stored as integer 1 or 0; the readers below treat any nonzero value as
        // true.
        _tmp = value.getFeedbackGiven() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // feedbackRating and indexInResponse are bound with no null branch, so the entity must
        // always supply them.
        stmt.bindDouble(8, value.getFeedbackRating());
        stmt.bindLong(9, value.getIndexInResponse());
      }
    };
    this.__insertionAdapterOfReceiptDetails = new EntityInsertionAdapter<ReceiptDetails>(__db) {
      @Override
      public String createQuery() {
        // Sixteen columns and sixteen placeholders; the positions in bind below follow this order
        // exactly.
        return "INSERT OR REPLACE INTO `ReceiptDetails` (`receiptNo`,`branchCode`,`branchName`,`cardHolderName`,`cardNumber`,`cardType`,`createdDate`,`gstAmount`,`paymentMethods`,`points`,`roundingAmount`,`status`,`subtotalAmount`,`totalAmount`,`feedbackGiven`,`feedbackRating`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiptDetails value) {
        if (value.getReceiptNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReceiptNo());
        }
        if (value.getBranchCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBranchCode());
        }
        if (value.getBranchName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBranchName());
        }
        if (value.getCardHolderName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCardHolderName());
        }
        if (value.getCardNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCardNumber());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCardType());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCreatedDate());
        }
        if (value.getGstAmount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getGstAmount());
        }
        final String _tmp;
        // The payment method list becomes a single string through the converter; if the converter
        // returns null, the column is stored as NULL.
        _tmp = __converters.fromArrayList(value.getPaymentMethods());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        if (value.getPoints() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getPoints());
        }
        if (value.getRoundingAmount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRoundingAmount());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        if (value.getSubtotalAmount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSubtotalAmount());
        }
        if (value.getTotalAmount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTotalAmount());
        }
        final int _tmp_1;
        // Same 1 or 0 encoding as the Receipt binder, read back by findReceiptDetails.
        _tmp_1 = value.getFeedbackGiven() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        stmt.bindDouble(16, value.getFeedbackRating());
      }
    };
    this.__insertionAdapterOfPurchaseItem = new EntityInsertionAdapter<PurchaseItem>(__db) {
      @Override
      public String createQuery() {
        // The id column is part of the insert, so an item carrying an id replaces any existing row
        // that conflicts with it.
        return "INSERT OR REPLACE INTO `PurchaseItem` (`id`,`receiptNo`,`name`,`quantity`,`sku`,`totalAmount`,`unitPrice`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseItem value) {
        // A null id is written as NULL in the id column rather than skipped.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getReceiptNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReceiptNo());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getQuantity());
        }
        if (value.getSku() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSku());
        }
        if (value.getTotalAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTotalAmount());
        }
        if (value.getUnitPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUnitPrice());
        }
      }
    };
    this.__preparedStmtOfDeleteReceiptTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every Receipt row but leaves ReceiptDetails and PurchaseItem rows in place.
        final String _query = "DELETE FROM Receipt";
        return _query;
      }
    };
  }

  @Override
  public void insertReceipts(List<Receipt> list) {
    // The whole list is written in one transaction. If any bind or insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row of this call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReceipt.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertReceiptDetails(ReceiptDetails receiptDetails) {
    // A single details row goes through the same commit-or-rollback pattern as the list inserts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReceiptDetails.insert(receiptDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPurchaseItems(List<PurchaseItem> list) {
    // All items are written together, so an exception leaves none of them stored.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPurchaseItem.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReceiptTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it returns to the shared pool even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReceiptTable.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReceiptTable.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, Receipt> findReceipts() {
    // Ordering by indexInResponse keeps page boundaries stable and keeps receipts in the order the
    // insert path numbered them.
    final String _sql = "SELECT * FROM Receipt ORDER BY indexInResponse ASC";
    // The query is acquired once per findReceipts call and shared by every data source the factory
    // creates, so it is not released here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Receipt>() {
      @Override
      public LimitOffsetDataSource<Receipt> create() {
        // Naming the Receipt table makes the data source invalidate when that table changes, so
        // inserts and deletes cause the paged list to reload.
        return new LimitOffsetDataSource<Receipt>(__db, _statement, false, "Receipt") {
          @Override
          protected List<Receipt> convertRows(Cursor cursor) {
            // Column indexes are looked up by name on each page's cursor, so the SELECT * column
            // order does not matter; a missing column throws.
            final int _cursorIndexOfReceiptNo = CursorUtil.getColumnIndexOrThrow(cursor, "receiptNo");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(cursor, "points");
            final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(cursor, "branchCode");
            final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(cursor, "branchName");
            final int _cursorIndexOfFeedbackGiven = CursorUtil.getColumnIndexOrThrow(cursor, "feedbackGiven");
            final int _cursorIndexOfFeedbackRating = CursorUtil.getColumnIndexOrThrow(cursor, "feedbackRating");
            final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(cursor, "indexInResponse");
            final List<Receipt> _result = new ArrayList<Receipt>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Receipt _item;
              final String _tmpReceiptNo;
              _tmpReceiptNo = cursor.getString(_cursorIndexOfReceiptNo);
              final Long _tmpDate;
              // Nullable numeric columns become null rather than 0, because getLong would return a
              // number for a NULL cell.
              if (cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = cursor.getLong(_cursorIndexOfDate);
              }
              final Long _tmpAmount;
              if (cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = cursor.getLong(_cursorIndexOfAmount);
              }
              final Double _tmpPoints;
              if (cursor.isNull(_cursorIndexOfPoints)) {
                _tmpPoints = null;
              } else {
                _tmpPoints = cursor.getDouble(_cursorIndexOfPoints);
              }
              final String _tmpBranchCode;
              _tmpBranchCode = cursor.getString(_cursorIndexOfBranchCode);
              final String _tmpBranchName;
              _tmpBranchName = cursor.getString(_cursorIndexOfBranchName);
              final boolean _tmpFeedbackGiven;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfFeedbackGiven);
              // Any nonzero stored value counts as true, matching the 1 or 0 written by the
              // binder.
              _tmpFeedbackGiven = _tmp != 0;
              final double _tmpFeedbackRating;
              _tmpFeedbackRating = cursor.getDouble(_cursorIndexOfFeedbackRating);
              // The constructor takes no index, so indexInResponse is read afterwards and applied
              // through the setter.
              _item = new Receipt(_tmpReceiptNo,_tmpDate,_tmpAmount,_tmpPoints,_tmpBranchCode,_tmpBranchName,_tmpFeedbackGiven,_tmpFeedbackRating);
              final int _tmpIndexInResponse;
              _tmpIndexInResponse = cursor.getInt(_cursorIndexOfIndexInResponse);
              _item.setIndexInResponse(_tmpIndexInResponse);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public long getReceiptCount() {
    // count(*) always returns exactly one row, so the 0 branch below only guards against an empty
    // cursor.
    final String _sql = "SELECT count(*) FROM Receipt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNextIndexInReceipt() {
    // For example, stored indexes 0 to 4 give MAX 4 and a result of 5. On an empty table MAX is
    // NULL and so is NULL + 1; getInt reads that as 0 on Android's SQLite cursor, so numbering
    // starts at 0.
    final String _sql = "SELECT MAX(indexInResponse) + 1 FROM Receipt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The aggregate always yields one row, so moveToFirst succeeds even for an empty table.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ReceiptDetails findReceiptDetails(String receiptNo) {
    final String _sql = "SELECT * FROM ReceiptDetails WHERE receiptNo = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null receiptNo is bound as NULL. Because receiptNo = NULL is never true in SQL, no row
    // matches and the method returns null.
    int _argIndex = 1;
    if (receiptNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, receiptNo);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfReceiptNo = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptNo");
      final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "branchCode");
      final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branchName");
      final int _cursorIndexOfCardHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardHolderName");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfGstAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "gstAmount");
      final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethods");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfRoundingAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "roundingAmount");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSubtotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotalAmount");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
      final int _cursorIndexOfFeedbackGiven = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackGiven");
      final int _cursorIndexOfFeedbackRating = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackRating");
      final ReceiptDetails _result;
      // Only the first row is read, which LIMIT 1 already enforces. With no match, the result
      // falls through to null.
      if(_cursor.moveToFirst()) {
        final String _tmpReceiptNo;
        _tmpReceiptNo = _cursor.getString(_cursorIndexOfReceiptNo);
        final String _tmpBranchCode;
        _tmpBranchCode = _cursor.getString(_cursorIndexOfBranchCode);
        final String _tmpBranchName;
        _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
        final String _tmpCardHolderName;
        _tmpCardHolderName = _cursor.getString(_cursorIndexOfCardHolderName);
        final String _tmpCardNumber;
        _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        final String _tmpCardType;
        _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        final Long _tmpGstAmount;
        if (_cursor.isNull(_cursorIndexOfGstAmount)) {
          _tmpGstAmount = null;
        } else {
          _tmpGstAmount = _cursor.getLong(_cursorIndexOfGstAmount);
        }
        final List<String> _tmpPaymentMethods;
        final String _tmp;
        // A NULL column passes null into the converter, which decides how that becomes a list.
        _tmp = _cursor.getString(_cursorIndexOfPaymentMethods);
        _tmpPaymentMethods = __converters.fromString(_tmp);
        final Double _tmpPoints;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmpPoints = null;
        } else {
          _tmpPoints = _cursor.getDouble(_cursorIndexOfPoints);
        }
        final Long _tmpRoundingAmount;
        if (_cursor.isNull(_cursorIndexOfRoundingAmount)) {
          _tmpRoundingAmount = null;
        } else {
          _tmpRoundingAmount = _cursor.getLong(_cursorIndexOfRoundingAmount);
        }
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final Long _tmpSubtotalAmount;
        if (_cursor.isNull(_cursorIndexOfSubtotalAmount)) {
          _tmpSubtotalAmount = null;
        } else {
          _tmpSubtotalAmount = _cursor.getLong(_cursorIndexOfSubtotalAmount);
        }
        final Long _tmpTotalAmount;
        if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
          _tmpTotalAmount = null;
        } else {
          _tmpTotalAmount = _cursor.getLong(_cursorIndexOfTotalAmount);
        }
        final boolean _tmpFeedbackGiven;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFeedbackGiven);
        _tmpFeedbackGiven = _tmp_1 != 0;
        final double _tmpFeedbackRating;
        _tmpFeedbackRating = _cursor.getDouble(_cursorIndexOfFeedbackRating);
        _result = new ReceiptDetails(_tmpReceiptNo,_tmpBranchCode,_tmpBranchName,_tmpCardHolderName,_tmpCardNumber,_tmpCardType,_tmpCreatedDate,_tmpGstAmount,_tmpPaymentMethods,_tmpPoints,_tmpRoundingAmount,_tmpStatus,_tmpSubtotalAmount,_tmpTotalAmount,_tmpFeedbackGiven,_tmpFeedbackRating);
      } else {
        // Callers must handle a null result when no details row exists for the receipt number.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PurchaseItem> findPurchaseItems(String receiptNo) {
    // There is no ORDER BY, so item order is whatever SQLite returns.
    final String _sql = "SELECT * FROM PurchaseItem WHERE receiptNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in findReceiptDetails, a null receiptNo matches nothing, so the result is an empty list
    // rather than null.
    if (receiptNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, receiptNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReceiptNo = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptNo");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
      // The list is sized up front from the cursor's row count.
      final List<PurchaseItem> _result = new ArrayList<PurchaseItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PurchaseItem _item;
        final String _tmpReceiptNo;
        _tmpReceiptNo = _cursor.getString(_cursorIndexOfReceiptNo);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        }
        final String _tmpSku;
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        final Long _tmpTotalAmount;
        if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
          _tmpTotalAmount = null;
        } else {
          _tmpTotalAmount = _cursor.getLong(_cursorIndexOfTotalAmount);
        }
        final Long _tmpUnitPrice;
        if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
          _tmpUnitPrice = null;
        } else {
          _tmpUnitPrice = _cursor.getLong(_cursorIndexOfUnitPrice);
        }
        // The constructor has no id parameter, so the id is read separately, possibly as null, and
        // set afterwards.
        _item = new PurchaseItem(_tmpReceiptNo,_tmpName,_tmpQuantity,_tmpSku,_tmpTotalAmount,_tmpUnitPrice);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released in finally, so both are freed even when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
