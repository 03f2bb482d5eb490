/*
 * Stores quest detail rows in the QuestDetails table of a Room database and reads them back one at
 * a time. An insertion adapter maps each QuestDetails field to a numbered parameter of an INSERT
 * OR REPLACE. A shared statement clears the table. A lookup by memberQuestId returns an RxJava
 * Single that queries when subscribed. Both writes run in their own transaction on the shared
 * RoomDatabase. Reads map columns by name into the QuestDetails constructor, in the same field
 * order used for binding.
 */
package com.meldelia.dataproviders.services.room.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldelia.domain.entities.quest.QuestDetails;

import io.reactivex.Single;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class QuestDao_Impl implements QuestDao {
  /**
   * Database shared by all three operations; it supplies the transactions and compiles the
   * statements.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor so each insert can reuse its compiled statement.
   */
  private final EntityInsertionAdapter<QuestDetails> __insertionAdapterOfQuestDetails;

  /**
   * Shared delete statement; each use must acquire it and later release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteQuestDetailsTable;

  public QuestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestDetails = new EntityInsertionAdapter<QuestDetails>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing row's unique constraint overwrite
        // that row instead of failing. The 18 placeholders line up with bind indexes 1 to 18 in
        // bind.
        return "INSERT OR REPLACE INTO `QuestDetails` (`memberQuestId`,`badgeId`,`questName`,`questLongDesc`,`rewardName`,`status`,`rewardClaimed`,`imageUrl`,`counter`,`maxCount`,`tnc`,`tutorial`,`endDate`,`fulfilledAt`,`claimedAt`,`expiredAt`,`identifierType`,`memberIdentifier`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestDetails value) {
        // Parameter indexes are 1-based and must follow the column order in createQuery. Nullable
        // fields bind SQL NULL when absent, while primitive fields are bound directly.
        stmt.bindLong(1, value.getMemberQuestId());
        if (value.getBadgeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBadgeId());
        }
        if (value.getQuestName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestName());
        }
        if (value.getQuestLongDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestLongDesc());
        }
        if (value.getRewardName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRewardName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0; findQuestDetails turns
        // any nonzero value back into true.
        _tmp = value.getRewardClaimed() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageUrl());
        }
        stmt.bindLong(9, value.getCounter());
        stmt.bindLong(10, value.getMaxCount());
        if (value.getTnc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTnc());
        }
        if (value.getTutorial() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTutorial());
        }
        // The timestamp fields are Long and may be null, so they get a null check, unlike the
        // primitive counter and maxCount.
        if (value.getEndDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getEndDate());
        }
        if (value.getFulfilledAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getFulfilledAt());
        }
        if (value.getClaimedAt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getClaimedAt());
        }
        if (value.getExpiredAt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getExpiredAt());
        }
        if (value.getIdentifierType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIdentifierType());
        }
        if (value.getMemberIdentifier() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMemberIdentifier());
        }
      }
    };
    this.__preparedStmtOfDeleteQuestDetailsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM QuestDetails";
        return _query;
      }
    };
  }

  @Override
  public void insertQuestDetails(final QuestDetails questDetails) {
    // Room's check that this blocking call is not made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestDetails.insert(questDetails);
      // Only marking success lets endTransaction commit. If insert throws, this line is skipped
      // and the finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQuestDetailsTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in the finally block, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuestDetailsTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteQuestDetailsTable.release(_stmt);
    }
  }

  @Override
  public Single<QuestDetails> findQuestDetails(final int id) {
    final String _sql = "SELECT * FROM QuestDetails WHERE memberQuestId=?";
    // The query is acquired and bound once, when the Single is built, not on each subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills the single placeholder at index 1.
    _statement.bindLong(_argIndex, id);
    // createSingle defers call() until subscription, and each subscription runs the query again
    // with the same bound id.
    return RxRoom.createSingle(new Callable<QuestDetails>() {
      @Override
      public QuestDetails call() throws Exception {
        // The false argument uses the cursor directly without copying it, and no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name, so the column order of SELECT * does not matter; a
          // missing column makes the lookup throw.
          final int _cursorIndexOfMemberQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberQuestId");
          final int _cursorIndexOfBadgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeId");
          final int _cursorIndexOfQuestName = CursorUtil.getColumnIndexOrThrow(_cursor, "questName");
          final int _cursorIndexOfQuestLongDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "questLongDesc");
          final int _cursorIndexOfRewardName = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRewardClaimed = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardClaimed");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
          final int _cursorIndexOfMaxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCount");
          final int _cursorIndexOfTnc = CursorUtil.getColumnIndexOrThrow(_cursor, "tnc");
          final int _cursorIndexOfTutorial = CursorUtil.getColumnIndexOrThrow(_cursor, "tutorial");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfFulfilledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "fulfilledAt");
          final int _cursorIndexOfClaimedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "claimedAt");
          final int _cursorIndexOfExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredAt");
          final int _cursorIndexOfIdentifierType = CursorUtil.getColumnIndexOrThrow(_cursor, "identifierType");
          final int _cursorIndexOfMemberIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "memberIdentifier");
          final QuestDetails _result;
          // Only the first row is read. For example, an id with no matching row makes moveToFirst
          // return false, leaving _result null, which becomes the empty-result error below.
          if(_cursor.moveToFirst()) {
            final int _tmpMemberQuestId;
            _tmpMemberQuestId = _cursor.getInt(_cursorIndexOfMemberQuestId);
            final String _tmpBadgeId;
            _tmpBadgeId = _cursor.getString(_cursorIndexOfBadgeId);
            final String _tmpQuestName;
            _tmpQuestName = _cursor.getString(_cursorIndexOfQuestName);
            final String _tmpQuestLongDesc;
            _tmpQuestLongDesc = _cursor.getString(_cursorIndexOfQuestLongDesc);
            final String _tmpRewardName;
            _tmpRewardName = _cursor.getString(_cursorIndexOfRewardName);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final boolean _tmpRewardClaimed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRewardClaimed);
            // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
            _tmpRewardClaimed = _tmp != 0;
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final int _tmpCounter;
            _tmpCounter = _cursor.getInt(_cursorIndexOfCounter);
            final int _tmpMaxCount;
            _tmpMaxCount = _cursor.getInt(_cursorIndexOfMaxCount);
            final String _tmpTnc;
            _tmpTnc = _cursor.getString(_cursorIndexOfTnc);
            final String _tmpTutorial;
            _tmpTutorial = _cursor.getString(_cursorIndexOfTutorial);
            final Long _tmpEndDate;
            // The isNull check is needed because getLong cannot return null. Without it, a NULL
            // endDate would come back as a number instead of null.
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
            }
            final Long _tmpFulfilledAt;
            if (_cursor.isNull(_cursorIndexOfFulfilledAt)) {
              _tmpFulfilledAt = null;
            } else {
              _tmpFulfilledAt = _cursor.getLong(_cursorIndexOfFulfilledAt);
            }
            final Long _tmpClaimedAt;
            if (_cursor.isNull(_cursorIndexOfClaimedAt)) {
              _tmpClaimedAt = null;
            } else {
              _tmpClaimedAt = _cursor.getLong(_cursorIndexOfClaimedAt);
            }
            final Long _tmpExpiredAt;
            if (_cursor.isNull(_cursorIndexOfExpiredAt)) {
              _tmpExpiredAt = null;
            } else {
              _tmpExpiredAt = _cursor.getLong(_cursorIndexOfExpiredAt);
            }
            final String _tmpIdentifierType;
            _tmpIdentifierType = _cursor.getString(_cursorIndexOfIdentifierType);
            final String _tmpMemberIdentifier;
            _tmpMemberIdentifier = _cursor.getString(_cursorIndexOfMemberIdentifier);
            _result = new QuestDetails(_tmpMemberQuestId,_tmpBadgeId,_tmpQuestName,_tmpQuestLongDesc,_tmpRewardName,_tmpStatus,_tmpRewardClaimed,_tmpImageUrl,_tmpCounter,_tmpMaxCount,_tmpTnc,_tmpTutorial,_tmpEndDate,_tmpFulfilledAt,_tmpClaimedAt,_tmpExpiredAt,_tmpIdentifierType,_tmpMemberIdentifier);
          } else {
            _result = null;
          }
          // An empty result is raised as EmptyResultSetException, which subscribers receive as an
          // error, because a Single cannot emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in the finally block so the cursor is freed even when mapping fails or the
          // empty-result exception is thrown.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is released only when this Callable is finalized, because the Single may
        // be subscribed several times and each run needs the statement.
        _statement.release();
      }
    });
  }
}
