/*
 * Caches two subscription lists in SQLite through Room: the member's own plans (MyPlan) and the
 * plan catalogue (PlanCatalogue). Inserts go through insertion adapters, and table wipes go
 * through reusable delete statements, each wrapped in its own transaction on the shared
 * RoomDatabase. Reads return DataSource.Factory objects that page rows sorted by indexInResponse,
 * so display order comes from that column rather than from insertion order. Count and next-index
 * queries report how many rows a table holds and the value one past its highest stored
 * indexInResponse.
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

import com.meldelia.domain.entities.subscription.MyPlan;
import com.meldelia.domain.entities.subscription.PlanCatalogue;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubscriptionDao_Impl implements SubscriptionDao {
  // Database shared by every adapter, delete statement and query here, so all transactions and
  // paging sources use the same instance.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyPlan> __insertionAdapterOfMyPlan;

  private final EntityInsertionAdapter<PlanCatalogue> __insertionAdapterOfPlanCatalogue;

  // Prepared DELETE statements handed out through acquire and release. Repeated wipes reuse a
  // compiled statement when it is free instead of recompiling the SQL each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMyPlanTable;

  private final SharedSQLiteStatement __preparedStmtOfDeletePlanCatalogueTable;

  public SubscriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Replace-on-conflict insert: a plan that collides with a stored row on a unique key
    // overwrites that row instead of failing the batch.
    this.__insertionAdapterOfMyPlan = new EntityInsertionAdapter<MyPlan>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MyPlan` (`memberSubscriptionId`,`subscriptionPlanId`,`name`,`photoUrl`,`shortDescription`,`status`,`renewalPrice`,`nextPaymentDate`,`unsubscribedAt`,`expiredAt`,`indexInResponse`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyPlan value) {
        // Object-typed fields bind as NULL when absent. Numeric ones such as subscriptionPlanId,
        // renewalPrice and the three timestamps go in through bindLong.
        if (value.getMemberSubscriptionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMemberSubscriptionId());
        }
        if (value.getSubscriptionPlanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSubscriptionPlanId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhotoUrl());
        }
        if (value.getShortDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShortDescription());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getRenewalPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRenewalPrice());
        }
        if (value.getNextPaymentDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getNextPaymentDate());
        }
        if (value.getUnsubscribedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUnsubscribedAt());
        }
        if (value.getExpiredAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getExpiredAt());
        }
        // indexInResponse is a primitive int with no null case. It is the sort key that findMyPlan
        // pages by.
        stmt.bindLong(11, value.getIndexInResponse());
      }
    };
    // Same replace-on-conflict insert for catalogue entries, with six placeholders in column
    // order.
    this.__insertionAdapterOfPlanCatalogue = new EntityInsertionAdapter<PlanCatalogue>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PlanCatalogue` (`id`,`name`,`photoUrl`,`renewalPrice`,`shortDescription`,`indexInResponse`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanCatalogue value) {
        // id is a primitive and is always bound, so this adapter never stores it as NULL.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhotoUrl());
        }
        if (value.getRenewalPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRenewalPrice());
        }
        if (value.getShortDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShortDescription());
        }
        // indexInResponse is bound unconditionally and drives the order used by findPlanCatalogue.
        stmt.bindLong(6, value.getIndexInResponse());
      }
    };
    this.__preparedStmtOfDeleteMyPlanTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MyPlan";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePlanCatalogueTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PlanCatalogue";
        return _query;
      }
    };
  }

  @Override
  public void insertMyPlan(final List<MyPlan> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. If any row fails, ending the transaction
      // without the success flag rolls back every row.
      __insertionAdapterOfMyPlan.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPlanCatalogue(final List<PlanCatalogue> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All-or-nothing for the catalogue list as well. An empty list commits no rows.
      __insertionAdapterOfPlanCatalogue.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMyPlanTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and handed back in the finally block
    // after the transaction ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyPlanTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every MyPlan row. The count of deleted rows that executeUpdateDelete returns is
      // not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMyPlanTable.release(_stmt);
    }
  }

  @Override
  public void deletePlanCatalogueTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlanCatalogueTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every PlanCatalogue row inside its own transaction. Insert and delete are separate
      // transactions, so a caller that wipes and then refills can be seen between the two.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePlanCatalogueTable.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, MyPlan> findMyPlan() {
    // Sorting by indexInResponse gives every page the same row order. Without it, consecutive
    // LIMIT/OFFSET pages could repeat or skip rows.
    final String _sql = "SELECT * FROM MyPlan ORDER BY indexInResponse ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each create() builds a fresh LimitOffsetDataSource over the same query. After a source is
    // invalidated, the paging library asks this factory for a new one.
    return new DataSource.Factory<Integer, MyPlan>() {
      @Override
      public LimitOffsetDataSource<MyPlan> create() {
        // LimitOffsetDataSource adds LIMIT and OFFSET to the query for each page and invalidates
        // itself when the MyPlan table changes. false means the page reads are not wrapped in a
        // transaction.
        return new LimitOffsetDataSource<MyPlan>(__db, _statement, false, "MyPlan") {
          @Override
          protected List<MyPlan> convertRows(Cursor cursor) {
            final int _cursorIndexOfMemberSubscriptionId = CursorUtil.getColumnIndexOrThrow(cursor, "memberSubscriptionId");
            final int _cursorIndexOfSubscriptionPlanId = CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionPlanId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "photoUrl");
            final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescription");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfRenewalPrice = CursorUtil.getColumnIndexOrThrow(cursor, "renewalPrice");
            final int _cursorIndexOfNextPaymentDate = CursorUtil.getColumnIndexOrThrow(cursor, "nextPaymentDate");
            final int _cursorIndexOfUnsubscribedAt = CursorUtil.getColumnIndexOrThrow(cursor, "unsubscribedAt");
            final int _cursorIndexOfExpiredAt = CursorUtil.getColumnIndexOrThrow(cursor, "expiredAt");
            final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(cursor, "indexInResponse");
            final List<MyPlan> _result = new ArrayList<MyPlan>(cursor.getCount());
            while(cursor.moveToNext()) {
              final MyPlan _item;
              final String _tmpMemberSubscriptionId;
              _tmpMemberSubscriptionId = cursor.getString(_cursorIndexOfMemberSubscriptionId);
              final Integer _tmpSubscriptionPlanId;
              // Nullable numeric columns are checked with isNull first, because getInt and getLong
              // read NULL as 0 and the absence would be lost.
              if (cursor.isNull(_cursorIndexOfSubscriptionPlanId)) {
                _tmpSubscriptionPlanId = null;
              } else {
                _tmpSubscriptionPlanId = cursor.getInt(_cursorIndexOfSubscriptionPlanId);
              }
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              final String _tmpPhotoUrl;
              _tmpPhotoUrl = cursor.getString(_cursorIndexOfPhotoUrl);
              final String _tmpShortDescription;
              _tmpShortDescription = cursor.getString(_cursorIndexOfShortDescription);
              final String _tmpStatus;
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              final Integer _tmpRenewalPrice;
              if (cursor.isNull(_cursorIndexOfRenewalPrice)) {
                _tmpRenewalPrice = null;
              } else {
                _tmpRenewalPrice = cursor.getInt(_cursorIndexOfRenewalPrice);
              }
              // nextPaymentDate, unsubscribedAt and expiredAt are read as Long, matching the
              // bindLong writes in the insert adapter.
              final Long _tmpNextPaymentDate;
              if (cursor.isNull(_cursorIndexOfNextPaymentDate)) {
                _tmpNextPaymentDate = null;
              } else {
                _tmpNextPaymentDate = cursor.getLong(_cursorIndexOfNextPaymentDate);
              }
              final Long _tmpUnsubscribedAt;
              if (cursor.isNull(_cursorIndexOfUnsubscribedAt)) {
                _tmpUnsubscribedAt = null;
              } else {
                _tmpUnsubscribedAt = cursor.getLong(_cursorIndexOfUnsubscribedAt);
              }
              final Long _tmpExpiredAt;
              if (cursor.isNull(_cursorIndexOfExpiredAt)) {
                _tmpExpiredAt = null;
              } else {
                _tmpExpiredAt = cursor.getLong(_cursorIndexOfExpiredAt);
              }
              // indexInResponse is not a constructor argument, so it is applied through the setter
              // right after the plan is built.
              _item = new MyPlan(_tmpMemberSubscriptionId,_tmpSubscriptionPlanId,_tmpName,_tmpPhotoUrl,_tmpShortDescription,_tmpStatus,_tmpRenewalPrice,_tmpNextPaymentDate,_tmpUnsubscribedAt,_tmpExpiredAt);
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
  public long getMyPlanCount() {
    // count(*) always returns exactly one row, so the 0 fallback below is only a guard.
    final String _sql = "SELECT count(*) FROM MyPlan";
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
  public int getNextIndexInMyPlan() {
    // Example: stored indices 0, 1 and 2 give MAX 2 and a result of 3. On an empty table MAX is
    // NULL and NULL + 1 is NULL, which getInt reads as 0, so numbering then starts at 0.
    final String _sql = "SELECT MAX(indexInResponse) + 1 FROM MyPlan";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
  public DataSource.Factory<Integer, PlanCatalogue> findPlanCatalogue() {
    // Same paging setup as findMyPlan, sorted by indexInResponse and invalidated by changes to the
    // PlanCatalogue table.
    final String _sql = "SELECT * FROM PlanCatalogue ORDER BY indexInResponse ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, PlanCatalogue>() {
      @Override
      public LimitOffsetDataSource<PlanCatalogue> create() {
        return new LimitOffsetDataSource<PlanCatalogue>(__db, _statement, false, "PlanCatalogue") {
          @Override
          protected List<PlanCatalogue> convertRows(Cursor cursor) {
            // Indexes are looked up on each page's cursor, and a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "photoUrl");
            final int _cursorIndexOfRenewalPrice = CursorUtil.getColumnIndexOrThrow(cursor, "renewalPrice");
            final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(cursor, "shortDescription");
            final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(cursor, "indexInResponse");
            final List<PlanCatalogue> _result = new ArrayList<PlanCatalogue>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PlanCatalogue _item;
              final int _tmpId;
              // id is read directly with getInt, with no null check, matching the primitive the
              // insert adapter always binds.
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              final String _tmpPhotoUrl;
              _tmpPhotoUrl = cursor.getString(_cursorIndexOfPhotoUrl);
              final Integer _tmpRenewalPrice;
              if (cursor.isNull(_cursorIndexOfRenewalPrice)) {
                _tmpRenewalPrice = null;
              } else {
                _tmpRenewalPrice = cursor.getInt(_cursorIndexOfRenewalPrice);
              }
              final String _tmpShortDescription;
              _tmpShortDescription = cursor.getString(_cursorIndexOfShortDescription);
              // Like MyPlan, the constructor omits indexInResponse, which is set next through the
              // setter.
              _item = new PlanCatalogue(_tmpId,_tmpName,_tmpPhotoUrl,_tmpRenewalPrice,_tmpShortDescription);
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
  public long getPlanCatalogueCount() {
    // Returns the number of stored catalogue rows. The single aggregate row makes the 0 branch a
    // guard only.
    final String _sql = "SELECT count(*) FROM PlanCatalogue";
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
  public int getNextIndexInPlanCatalogue() {
    // Same rule as the MyPlan version: stored indices 4 and 7 give 8, and an empty table yields 0
    // because the NULL sum reads back as 0.
    final String _sql = "SELECT MAX(indexInResponse) + 1 FROM PlanCatalogue";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
}
