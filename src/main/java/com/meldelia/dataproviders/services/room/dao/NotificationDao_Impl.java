/*
 * Persists notification rows and reads them back, both for paged display and for bookkeeping.
 * Inserts go through one INSERT OR REPLACE adapter. Single-row deletes, the viewed flag and
 * whole-table clears go through reusable shared statements that are acquired, bound, executed in a
 * transaction and released. findNotifications hands a paging factory over the rows ordered by
 * indexInResponse. getNotificationCount and getNextIndexInNotification are blocking queries. A
 * caller can use the next index to number a new batch after the rows already stored, so that the
 * paging order continues.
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

import com.meldelia.domain.entities.notification.Notification;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  /**
   * Shared statements are compiled once and handed out through acquire and release, so repeated
   * deletes and updates reuse the same prepared SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveNotification;

  private final SharedSQLiteStatement __preparedStmtOfViewedNotification;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNotificationTable;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Twenty-two parameters in the same order as the column list. A row whose unique key already
    // exists is replaced, which also overwrites its viewed flag with the incoming value.
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Notification` (`id`,`amount`,`points`,`pointBalance`,`branchCode`,`branchName`,`category`,`createdDate`,`itemId`,`title`,`body`,`isNew`,`androidUrl`,`fallbackUrl`,`packageName`,`viewed`,`photoUrl`,`expiryDate`,`webContent`,`webCtaUrl`,`webCtaLabel`,`indexInResponse`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // id and indexInResponse are bound without a null check, while the boxed numbers and
        // strings in between bind SQL NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getAmount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAmount());
        }
        if (value.getPoints() == null) {
          stmt.bindNull(3);
        } else {
          // points and pointBalance are stored as REAL values through bindDouble, unlike the
          // integer-bound amount and dates.
          stmt.bindDouble(3, value.getPoints());
        }
        if (value.getPointBalance() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getPointBalance());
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
        if (value.getCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategory());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCreatedDate());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItemId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBody());
        }
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The reader maps any
        // nonzero value back to true.
        _tmp = value.isNew() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getAndroidUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAndroidUrl());
        }
        if (value.getFallbackUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFallbackUrl());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPackageName());
        }
        final int _tmp_1;
        _tmp_1 = value.getViewed() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPhotoUrl());
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getExpiryDate());
        }
        if (value.getWebContent() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getWebContent());
        }
        if (value.getWebCtaUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWebCtaUrl());
        }
        if (value.getWebCtaLabel() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWebCtaLabel());
        }
        stmt.bindLong(22, value.getIndexInResponse());
      }
    };
    this.__preparedStmtOfRemoveNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Notification WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfViewedNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Notification SET viewed = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNotificationTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Notification";
        return _query;
      }
    };
  }

  @Override
  public void insertNotifications(List<Notification> notificationList) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction, so if any row fails, endTransaction rolls back
    // every row of this call, not just the failing one.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotification.insert(notificationList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeNotification(long notificationId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts and released in the finally block only
    // after endTransaction, so it returns to the shared pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveNotification.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, notificationId);
    __db.beginTransaction();
    try {
      // An id with no matching row deletes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveNotification.release(_stmt);
    }
  }

  @Override
  public void viewedNotification(long notificationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfViewedNotification.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, notificationId);
    __db.beginTransaction();
    try {
      // Only the viewed column changes; the row stays in place and keeps its indexInResponse, so
      // its paging position is unchanged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfViewedNotification.release(_stmt);
    }
  }

  @Override
  public void deleteNotificationTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotificationTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every row but keeps the table, so later inserts and queries still work. A later
      // getNextIndexInNotification reads an empty table afterwards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotificationTable.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, Notification> findNotifications() {
    // Ordering by indexInResponse fixes the page order. With stored indexes 0, 1, 2 the rows come
    // out in that order whatever their ids are.
    final String _sql = "SELECT * FROM Notification ORDER BY indexInResponse ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Notification>() {
      @Override
      public LimitOffsetDataSource<Notification> create() {
        return new LimitOffsetDataSource<Notification>(__db, _statement, false, "Notification") {
          @Override
          protected List<Notification> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(cursor, "points");
            final int _cursorIndexOfPointBalance = CursorUtil.getColumnIndexOrThrow(cursor, "pointBalance");
            final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(cursor, "branchCode");
            final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(cursor, "branchName");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
            final int _cursorIndexOfAndroidUrl = CursorUtil.getColumnIndexOrThrow(cursor, "androidUrl");
            final int _cursorIndexOfFallbackUrl = CursorUtil.getColumnIndexOrThrow(cursor, "fallbackUrl");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            final int _cursorIndexOfViewed = CursorUtil.getColumnIndexOrThrow(cursor, "viewed");
            final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "photoUrl");
            final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(cursor, "expiryDate");
            final int _cursorIndexOfWebContent = CursorUtil.getColumnIndexOrThrow(cursor, "webContent");
            final int _cursorIndexOfWebCtaUrl = CursorUtil.getColumnIndexOrThrow(cursor, "webCtaUrl");
            final int _cursorIndexOfWebCtaLabel = CursorUtil.getColumnIndexOrThrow(cursor, "webCtaLabel");
            final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(cursor, "indexInResponse");
            // The list is presized to the page's row count, and moveToNext starts before the first
            // row, so every row in the page is visited once.
            final List<Notification> _result = new ArrayList<Notification>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Notification _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final Long _tmpAmount;
              // Each boxed numeric column checks isNull first so that NULL stays null instead of
              // turning into 0.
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
              final Double _tmpPointBalance;
              if (cursor.isNull(_cursorIndexOfPointBalance)) {
                _tmpPointBalance = null;
              } else {
                _tmpPointBalance = cursor.getDouble(_cursorIndexOfPointBalance);
              }
              final String _tmpBranchCode;
              _tmpBranchCode = cursor.getString(_cursorIndexOfBranchCode);
              final String _tmpBranchName;
              _tmpBranchName = cursor.getString(_cursorIndexOfBranchName);
              final String _tmpCategory;
              _tmpCategory = cursor.getString(_cursorIndexOfCategory);
              final Long _tmpCreatedDate;
              if (cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmpCreatedDate = null;
              } else {
                _tmpCreatedDate = cursor.getLong(_cursorIndexOfCreatedDate);
              }
              final String _tmpItemId;
              _tmpItemId = cursor.getString(_cursorIndexOfItemId);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final String _tmpBody;
              _tmpBody = cursor.getString(_cursorIndexOfBody);
              final boolean _tmpIsNew;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsNew);
              // isNew is rebuilt from its stored integer: 0 gives false and any other value gives
              // true. viewed below follows the same rule.
              _tmpIsNew = _tmp != 0;
              final String _tmpAndroidUrl;
              _tmpAndroidUrl = cursor.getString(_cursorIndexOfAndroidUrl);
              final String _tmpFallbackUrl;
              _tmpFallbackUrl = cursor.getString(_cursorIndexOfFallbackUrl);
              final String _tmpPackageName;
              _tmpPackageName = cursor.getString(_cursorIndexOfPackageName);
              final boolean _tmpViewed;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfViewed);
              _tmpViewed = _tmp_1 != 0;
              final String _tmpPhotoUrl;
              _tmpPhotoUrl = cursor.getString(_cursorIndexOfPhotoUrl);
              final Long _tmpExpiryDate;
              if (cursor.isNull(_cursorIndexOfExpiryDate)) {
                _tmpExpiryDate = null;
              } else {
                _tmpExpiryDate = cursor.getLong(_cursorIndexOfExpiryDate);
              }
              final String _tmpWebContent;
              _tmpWebContent = cursor.getString(_cursorIndexOfWebContent);
              final String _tmpWebCtaUrl;
              _tmpWebCtaUrl = cursor.getString(_cursorIndexOfWebCtaUrl);
              final String _tmpWebCtaLabel;
              _tmpWebCtaLabel = cursor.getString(_cursorIndexOfWebCtaLabel);
              _item = new Notification(_tmpId,_tmpAmount,_tmpPoints,_tmpPointBalance,_tmpBranchCode,_tmpBranchName,_tmpCategory,_tmpCreatedDate,_tmpItemId,_tmpTitle,_tmpBody,_tmpIsNew,_tmpAndroidUrl,_tmpFallbackUrl,_tmpPackageName,_tmpViewed,_tmpPhotoUrl,_tmpExpiryDate,_tmpWebContent,_tmpWebCtaUrl,_tmpWebCtaLabel);
              // indexInResponse is not a constructor argument, so it is copied in through the
              // setter after construction.
              _item.setIndexInResponse(cursor.getInt(_cursorIndexOfIndexInResponse));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public long getNotificationCount() {
    // count(*) always yields exactly one row, so the zero fallback applies only if the cursor
    // returns no row at all.
    final String _sql = "SELECT count(*) FROM Notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      // This query is acquired for one call, so it is released together with the cursor in the
      // finally block.
      _statement.release();
    }
  }

  @Override
  public int getNextIndexInNotification() {
    // Gives the index that follows the largest stored one. With indexes 0 to 4, MAX is 4 and the
    // result is 5. On an empty table MAX is NULL, so the sum is NULL too. One row still comes
    // back, so the value read is how getInt treats a NULL column.
    final String _sql = "SELECT MAX(indexInResponse) + 1 FROM Notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column of the single result row.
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
}
