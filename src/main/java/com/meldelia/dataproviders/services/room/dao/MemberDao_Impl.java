/*
 * Stores and reads back one MgmInfo record and one Tier record through Room. The constructor
 * builds one insertion adapter per entity against the shared database handle. Each insert method
 * runs its adapter inside a transaction. Each find method returns an RxJava Single that runs its
 * query on subscription, maps the first row into an entity, and signals EmptyResultSetException
 * when the table is empty.
 */
package com.meldelia.dataproviders.services.room.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldelia.domain.entities.member.MgmInfo;
import com.meldelia.domain.entities.member.Tier;

import io.reactivex.Single;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class MemberDao_Impl implements MemberDao {
  /**
   * Shared handle used by both adapters and by each query; transactions and cursors all go through
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Writes MgmInfo rows with INSERT OR REPLACE, so a row that clashes with an existing one on a
   * unique key replaces it instead of failing the insert.
   */
  private final EntityInsertionAdapter<MgmInfo> __insertionAdapterOfMgmInfo;

  private final EntityInsertionAdapter<Tier> __insertionAdapterOfTier;

  public MemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMgmInfo = new EntityInsertionAdapter<MgmInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MgmInfo` (`id`,`link`,`referrerPromoText`,`refereePromoText`,`uniqueCode`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MgmInfo value) {
        // Parameter positions follow the column list in createQuery: id is 1, link is 2, and so on
        // up to uniqueCode at 5. Each nullable string binds SQL NULL explicitly instead of passing
        // null to bindString.
        stmt.bindLong(1, value.getId());
        if (value.getLink() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLink());
        }
        if (value.getReferrerPromoText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReferrerPromoText());
        }
        if (value.getRefereePromoText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRefereePromoText());
        }
        if (value.getUniqueCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUniqueCode());
        }
      }
    };
    // Same replace-on-conflict behaviour for Tier. amountToTier and expiryDate are boxed numbers,
    // so each is checked for null before being bound as a 64-bit integer.
    this.__insertionAdapterOfTier = new EntityInsertionAdapter<Tier>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Tier` (`id`,`amountToTier`,`expiryDate`,`nextTier`,`tier`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tier value) {
        stmt.bindLong(1, value.getId());
        if (value.getAmountToTier() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAmountToTier());
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getExpiryDate());
        }
        if (value.getNextTier() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNextTier());
        }
        if (value.getTier() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTier());
        }
      }
    };
  }

  @Override
  public void insertMgmInfo(MgmInfo mgmInfo) {
    // The begin, mark-successful, end sequence commits only when insert returns normally. If it
    // throws, endTransaction runs without the success flag and the write is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMgmInfo.insert(mgmInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTierInfo(Tier tier) {
    // Same commit-or-rollback pattern as insertMgmInfo, applied to the Tier adapter.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTier.insert(tier);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<MgmInfo> findMgmInfo() {
    // LIMIT 1 reads only one row even if the table holds several. With no ORDER BY, SQLite decides
    // which row that is.
    final String _sql = "SELECT * FROM MgmInfo LIMIT 1";
    // The query object is acquired once here and reused by every run of the callable below, so it
    // is not released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<MgmInfo>() {
      @Override
      public MgmInfo call() throws Exception {
        // Runs on each subscription. Column positions are looked up by name, so the order of
        // columns returned by SELECT * does not matter.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfReferrerPromoText = CursorUtil.getColumnIndexOrThrow(_cursor, "referrerPromoText");
          final int _cursorIndexOfRefereePromoText = CursorUtil.getColumnIndexOrThrow(_cursor, "refereePromoText");
          final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueCode");
          final MgmInfo _result;
          if(_cursor.moveToFirst()) {
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpReferrerPromoText;
            _tmpReferrerPromoText = _cursor.getString(_cursorIndexOfReferrerPromoText);
            final String _tmpRefereePromoText;
            _tmpRefereePromoText = _cursor.getString(_cursorIndexOfRefereePromoText);
            final String _tmpUniqueCode;
            _tmpUniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
            _result = new MgmInfo(_tmpLink,_tmpReferrerPromoText,_tmpRefereePromoText,_tmpUniqueCode);
            // id is not a constructor argument, so it is copied in through the setter after
            // construction.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          // An empty table leaves the result null, which is turned into an EmptyResultSetException
          // delivered as the Single's error instead of a null value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is handed back only when this callable is finalized, because it must
        // stay usable for every subscription.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Tier> findTierInfo() {
    final String _sql = "SELECT * FROM Tier LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Tier>() {
      @Override
      public Tier call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAmountToTier = CursorUtil.getColumnIndexOrThrow(_cursor, "amountToTier");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfNextTier = CursorUtil.getColumnIndexOrThrow(_cursor, "nextTier");
          final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
          final Tier _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmpAmountToTier;
            // isNull is checked first so that a NULL column stays null in the boxed Integer
            // instead of reading as 0. expiryDate below follows the same rule with a Long.
            if (_cursor.isNull(_cursorIndexOfAmountToTier)) {
              _tmpAmountToTier = null;
            } else {
              _tmpAmountToTier = _cursor.getInt(_cursorIndexOfAmountToTier);
            }
            final Long _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final String _tmpNextTier;
            _tmpNextTier = _cursor.getString(_cursorIndexOfNextTier);
            final String _tmpTier;
            _tmpTier = _cursor.getString(_cursorIndexOfTier);
            _result = new Tier(_tmpAmountToTier,_tmpExpiryDate,_tmpNextTier,_tmpTier);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
