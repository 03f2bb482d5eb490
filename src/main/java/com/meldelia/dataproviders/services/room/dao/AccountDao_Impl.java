/*
 * Saves and loads AccountInfo and AccountProfile rows through Room. The constructor builds one
 * insertion adapter per entity. Each adapter pairs an INSERT OR REPLACE statement with a bind
 * method that copies the entity's getters into numbered placeholders. The insert methods run an
 * adapter inside a transaction on the calling thread. The find methods return RxJava Singles whose
 * callables run SELECT * when subscribed, map the first row back into an entity, and fail with
 * EmptyResultSetException when the table is empty. All members share the one database handle
 * passed to the constructor.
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

import com.meldelia.domain.entities.account.AccountInfo;
import com.meldelia.domain.entities.account.AccountProfile;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class AccountDao_Impl implements AccountDao {
    /**
     * Database that every transaction and query here goes through; both insertion adapters are
     * built on this same instance.
     */
    private final RoomDatabase __db;

    /**
     * Statement builder for AccountInfo rows, created once in the constructor and reused by every
     * insertAccountInfo call.
     */
    private final EntityInsertionAdapter<com.meldelia.domain.entities.account.AccountInfo> __insertionAdapterOfAccountInfo;

    /**
     * Statement builder for AccountProfile rows, created once in the constructor and reused by
     * every insertAccountProfile call.
     */
    private final EntityInsertionAdapter<com.meldelia.domain.entities.account.AccountProfile> __insertionAdapterOfAccountProfile;

    public AccountDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The column order in createQuery fixes the placeholder numbers used in bind: placeholder
        // n is the nth listed column, so `id` is 1 and `numOfRewards` is 23. Adding or reordering
        // a column means changing both in step.
        this.__insertionAdapterOfAccountInfo = new EntityInsertionAdapter<com.meldelia.domain.entities.account.AccountInfo>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that clashes with an existing one on a primary key
                // or unique constraint replaces it instead of failing the insert.
                return "INSERT OR REPLACE INTO `AccountInfo` (`id`,`dateOfBirth`,`email`,`givenName`,`hashMlu`,`joinDate`,`memberFk`,`mlu`,`mobileNo`,`needVerify`,`onlineName`,`points`,`pointsExpiryDate`,`pointsExpiryAmount`,`posJoinDate`,`totalPoints`,`pointAlgorithm`,`pointToAmountAlgorithm`,`profilePicture`,`salutation`,`surname`,`tier`,`numOfRewards`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder indexes start at 1. Each nullable field is tested first and bound with
            // bindNull when absent. id, joinDate and needVerify are bound with no null check.
            @Override
            public void bind(SupportSQLiteStatement stmt,
                    com.meldelia.domain.entities.account.AccountInfo value) {
                stmt.bindLong(1, value.getId());
                // For example, a null dateOfBirth binds NULL to placeholder 2, while a value such
                // as 86400000 is bound as that long.
                if (value.getDateOfBirth() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getDateOfBirth());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEmail());
                }
                if (value.getGivenName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getGivenName());
                }
                if (value.getHashMlu() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getHashMlu());
                }
                stmt.bindLong(6, value.getJoinDate());
                if (value.getMemberFk() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMemberFk());
                }
                if (value.getMlu() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getMlu());
                }
                if (value.getMobileNo() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMobileNo());
                }
                // SQLite has no boolean type, so needVerify is stored as 1 for true and 0 for
                // false. findAccountInfo maps any non-zero value back to true.
                final int _tmp;
                _tmp = value.getNeedVerify() ? 1 : 0;
                stmt.bindLong(10, _tmp);
                if (value.getOnlineName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getOnlineName());
                }
                // points, pointsExpiryAmount and totalPoints are written as REAL through
                // bindDouble and read back with getDouble.
                if (value.getPoints() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindDouble(12, value.getPoints());
                }
                if (value.getPointsExpiryDate() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getPointsExpiryDate());
                }
                if (value.getPointsExpiryAmount() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindDouble(14, value.getPointsExpiryAmount());
                }
                if (value.getPosJoinDate() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getPosJoinDate());
                }
                if (value.getTotalPoints() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindDouble(16, value.getTotalPoints());
                }
                if (value.getPointAlgorithm() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPointAlgorithm());
                }
                if (value.getPointToAmountAlgorithm() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getPointToAmountAlgorithm());
                }
                if (value.getProfilePicture() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getProfilePicture());
                }
                if (value.getSalutation() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getSalutation());
                }
                if (value.getSurname() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getSurname());
                }
                if (value.getTier() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getTier());
                }
                // numOfRewards is bound as a long here, but findAccountInfo reads it back as an
                // Integer through getInt.
                if (value.getNumOfRewards() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, value.getNumOfRewards());
                }
            }
        };
        // Same scheme for AccountProfile. Its thirteen columns map in order to placeholders 1 to
        // 13.
        this.__insertionAdapterOfAccountProfile = new EntityInsertionAdapter<com.meldelia.domain.entities.account.AccountProfile>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `AccountProfile` (`id`,`ageRange`,`dateOfBirth`,`email`,`givenName`,`phoneNo`,`posAddress1`,`posAddress2`,`posAddress3`,`posAddress4`,`profilePicture`,`salutation`,`surname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                    com.meldelia.domain.entities.account.AccountProfile value) {
                // id is the only profile field bound without a null check; each of the other
                // twelve may be stored as NULL.
                stmt.bindLong(1, value.getId());
                if (value.getAgeRange() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAgeRange());
                }
                // Besides id, dateOfBirth is the only numeric profile column and is bound with
                // bindLong; the rest are bound as text.
                if (value.getDateOfBirth() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getDateOfBirth());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEmail());
                }
                if (value.getGivenName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGivenName());
                }
                if (value.getPhoneNo() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPhoneNo());
                }
                if (value.getPosAddress1() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPosAddress1());
                }
                if (value.getPosAddress2() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPosAddress2());
                }
                if (value.getPosAddress3() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPosAddress3());
                }
                if (value.getPosAddress4() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPosAddress4());
                }
                if (value.getProfilePicture() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getProfilePicture());
                }
                if (value.getSalutation() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSalutation());
                }
                if (value.getSurname() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSurname());
                }
            }
        };
    }

    /**
     * Writes one AccountInfo synchronously on the caller's thread and returns only once the
     * transaction has ended.
     */
    @Override
    public void insertAccountInfo(final AccountInfo accountInfo) {
        // Room check that fails at once if this blocking call is made from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAccountInfo.insert(accountInfo);
            // Marking success has to come after the insert and before endTransaction. If insert
            // throws, this line is skipped and the write is not committed.
            __db.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction is closed on every path, whether committed or
            // rolled back.
            __db.endTransaction();
        }
    }

    /**
     * Same transaction pattern as insertAccountInfo, applied to the AccountProfile table.
     */
    @Override
    public void insertAccountProfile(final AccountProfile accountProfile) {
        // Same guard against being called inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAccountProfile.insert(accountProfile);
            // Commit only after a successful insert; an exception from insert skips this and the
            // row is rolled back.
            __db.setTransactionSuccessful();
        } finally {
            // Always closes the transaction, committed or not.
            __db.endTransaction();
        }
    }

    /**
     * Nothing is queried when this method runs. The callable runs on each subscription to the
     * returned Single, so a later subscriber sees the table as it is at that moment.
     */
    @Override
    public Single<AccountInfo> findAccountInfo() {
        // The query has no WHERE or LIMIT. Only the first row it returns is used, and any further
        // rows are ignored.
        final String _sql = "SELECT * FROM AccountInfo";
        // Zero bind arguments, since the SQL has no placeholders. The statement is taken from
        // Room's pool and only handed back in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<AccountInfo>() {
            @Override
            public AccountInfo call() throws Exception {
                // The false and null ask DBUtil for no cursor copy and no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name, so the order SELECT * returns
                    // columns in does not matter. A missing column throws here instead of letting
                    // a later read use the wrong position.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "givenName");
                    final int _cursorIndexOfHashMlu = CursorUtil.getColumnIndexOrThrow(_cursor, "hashMlu");
                    final int _cursorIndexOfJoinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "joinDate");
                    final int _cursorIndexOfMemberFk = CursorUtil.getColumnIndexOrThrow(_cursor, "memberFk");
                    final int _cursorIndexOfMlu = CursorUtil.getColumnIndexOrThrow(_cursor, "mlu");
                    final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo");
                    final int _cursorIndexOfNeedVerify = CursorUtil.getColumnIndexOrThrow(_cursor, "needVerify");
                    final int _cursorIndexOfOnlineName = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineName");
                    final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
                    final int _cursorIndexOfPointsExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsExpiryDate");
                    final int _cursorIndexOfPointsExpiryAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsExpiryAmount");
                    final int _cursorIndexOfPosJoinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "posJoinDate");
                    final int _cursorIndexOfTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPoints");
                    final int _cursorIndexOfPointAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "pointAlgorithm");
                    final int _cursorIndexOfPointToAmountAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "pointToAmountAlgorithm");
                    final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture");
                    final int _cursorIndexOfSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "salutation");
                    final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
                    final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
                    final int _cursorIndexOfNumOfRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfRewards");
                    final AccountInfo _result;
                    // moveToFirst returns false on an empty cursor. That leaves _result null,
                    // which the check below turns into an error.
                    if (_cursor.moveToFirst()) {
                        final Long _tmpDateOfBirth;
                        // Boxed numeric columns are tested with isNull first, so a NULL comes back
                        // as null rather than as a number.
                        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
                            _tmpDateOfBirth = null;
                        } else {
                            _tmpDateOfBirth = _cursor.getLong(_cursorIndexOfDateOfBirth);
                        }
                        final String _tmpEmail;
                        // Text columns skip the isNull test and take whatever getString returns
                        // for that column.
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        final String _tmpGivenName;
                        _tmpGivenName = _cursor.getString(_cursorIndexOfGivenName);
                        final String _tmpHashMlu;
                        _tmpHashMlu = _cursor.getString(_cursorIndexOfHashMlu);
                        final long _tmpJoinDate;
                        _tmpJoinDate = _cursor.getLong(_cursorIndexOfJoinDate);
                        final String _tmpMemberFk;
                        _tmpMemberFk = _cursor.getString(_cursorIndexOfMemberFk);
                        final String _tmpMlu;
                        _tmpMlu = _cursor.getString(_cursorIndexOfMlu);
                        final String _tmpMobileNo;
                        _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
                        final boolean _tmpNeedVerify;
                        final int _tmp;
                        // Reverses the 1/0 encoding used on insert: 0 gives false, and 1 or any
                        // other non-zero value gives true.
                        _tmp = _cursor.getInt(_cursorIndexOfNeedVerify);
                        _tmpNeedVerify = _tmp != 0;
                        final String _tmpOnlineName;
                        _tmpOnlineName = _cursor.getString(_cursorIndexOfOnlineName);
                        final Double _tmpPoints;
                        if (_cursor.isNull(_cursorIndexOfPoints)) {
                            _tmpPoints = null;
                        } else {
                            _tmpPoints = _cursor.getDouble(_cursorIndexOfPoints);
                        }
                        final Long _tmpPointsExpiryDate;
                        if (_cursor.isNull(_cursorIndexOfPointsExpiryDate)) {
                            _tmpPointsExpiryDate = null;
                        } else {
                            _tmpPointsExpiryDate = _cursor.getLong(_cursorIndexOfPointsExpiryDate);
                        }
                        final Double _tmpPointsExpiryAmount;
                        if (_cursor.isNull(_cursorIndexOfPointsExpiryAmount)) {
                            _tmpPointsExpiryAmount = null;
                        } else {
                            _tmpPointsExpiryAmount = _cursor.getDouble(_cursorIndexOfPointsExpiryAmount);
                        }
                        final Long _tmpPosJoinDate;
                        if (_cursor.isNull(_cursorIndexOfPosJoinDate)) {
                            _tmpPosJoinDate = null;
                        } else {
                            _tmpPosJoinDate = _cursor.getLong(_cursorIndexOfPosJoinDate);
                        }
                        final Double _tmpTotalPoints;
                        if (_cursor.isNull(_cursorIndexOfTotalPoints)) {
                            _tmpTotalPoints = null;
                        } else {
                            _tmpTotalPoints = _cursor.getDouble(_cursorIndexOfTotalPoints);
                        }
                        final String _tmpPointAlgorithm;
                        _tmpPointAlgorithm = _cursor.getString(_cursorIndexOfPointAlgorithm);
                        final String _tmpPointToAmountAlgorithm;
                        _tmpPointToAmountAlgorithm = _cursor.getString(_cursorIndexOfPointToAmountAlgorithm);
                        final String _tmpProfilePicture;
                        _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
                        final String _tmpSalutation;
                        _tmpSalutation = _cursor.getString(_cursorIndexOfSalutation);
                        final String _tmpSurname;
                        _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
                        final String _tmpTier;
                        _tmpTier = _cursor.getString(_cursorIndexOfTier);
                        final Integer _tmpNumOfRewards;
                        if (_cursor.isNull(_cursorIndexOfNumOfRewards)) {
                            _tmpNumOfRewards = null;
                        } else {
                            _tmpNumOfRewards = _cursor.getInt(_cursorIndexOfNumOfRewards);
                        }
                        // id is not a constructor argument, so it is applied separately through
                        // setId from the id column. It is read as an int although insertion binds
                        // it as a long.
                        _result = new AccountInfo(_tmpDateOfBirth,_tmpEmail,_tmpGivenName,_tmpHashMlu,_tmpJoinDate,_tmpMemberFk,_tmpMlu,_tmpMobileNo,_tmpNeedVerify,_tmpOnlineName,_tmpPoints,_tmpPointsExpiryDate,_tmpPointsExpiryAmount,_tmpPosJoinDate,_tmpTotalPoints,_tmpPointAlgorithm,_tmpPointToAmountAlgorithm,_tmpProfilePicture,_tmpSalutation,_tmpSurname,_tmpTier,_tmpNumOfRewards);
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                    } else {
                        _result = null;
                    }
                    // An empty table is reported as an error rather than a success, because an
                    // RxJava Single cannot emit null. Subscribers get onError with
                    // EmptyResultSetException, whose message carries the SQL text.
                    if(_result == null) {
                      throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // Closed in finally, so a missing column or the empty-result exception still
                    // releases the cursor.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement goes back only when this callable is collected, not at the
                // end of call. Every subscription to the Single runs call again with this same
                // statement.
                _statement.release();
            }
        });
    }

    /**
     * Same deferred single-row read as findAccountInfo, for the AccountProfile table.
     */
    @Override
    public Single<AccountProfile> findAccountProfile() {
        final String _sql = "SELECT * FROM AccountProfile";
        // No placeholders, so zero arguments. The pooled statement is kept until finalize, because
        // each subscription reuses it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<AccountProfile>() {
            @Override
            public AccountProfile call() throws Exception {
                // Runs on subscription. The cursor is uncopied and has no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Name-based index lookups, as in findAccountInfo; a missing column throws
                    // before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAgeRange = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRange");
                    final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "givenName");
                    final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
                    final int _cursorIndexOfPosAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "posAddress1");
                    final int _cursorIndexOfPosAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "posAddress2");
                    final int _cursorIndexOfPosAddress3 = CursorUtil.getColumnIndexOrThrow(_cursor, "posAddress3");
                    final int _cursorIndexOfPosAddress4 = CursorUtil.getColumnIndexOrThrow(_cursor, "posAddress4");
                    final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture");
                    final int _cursorIndexOfSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "salutation");
                    final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
                    final AccountProfile _result;
                    // Only the first row is mapped. An empty table leaves _result null, and the
                    // check below raises EmptyResultSetException.
                    if (_cursor.moveToFirst()) {
                        final String _tmpAgeRange;
                        _tmpAgeRange = _cursor.getString(_cursorIndexOfAgeRange);
                        final Long _tmpDateOfBirth;
                        // dateOfBirth is the only column here given an isNull test; the other
                        // columns are text and are read straight with getString.
                        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
                            _tmpDateOfBirth = null;
                        } else {
                            _tmpDateOfBirth = _cursor.getLong(_cursorIndexOfDateOfBirth);
                        }
                        final String _tmpEmail;
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        final String _tmpGivenName;
                        _tmpGivenName = _cursor.getString(_cursorIndexOfGivenName);
                        final String _tmpPhoneNo;
                        _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
                        final String _tmpPosAddress1;
                        _tmpPosAddress1 = _cursor.getString(_cursorIndexOfPosAddress1);
                        final String _tmpPosAddress2;
                        _tmpPosAddress2 = _cursor.getString(_cursorIndexOfPosAddress2);
                        final String _tmpPosAddress3;
                        _tmpPosAddress3 = _cursor.getString(_cursorIndexOfPosAddress3);
                        final String _tmpPosAddress4;
                        _tmpPosAddress4 = _cursor.getString(_cursorIndexOfPosAddress4);
                        final String _tmpProfilePicture;
                        _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
                        final String _tmpSalutation;
                        _tmpSalutation = _cursor.getString(_cursorIndexOfSalutation);
                        final String _tmpSurname;
                        _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
                        _result = new AccountProfile(_tmpAgeRange,_tmpDateOfBirth,_tmpEmail,_tmpGivenName,_tmpPhoneNo,_tmpPosAddress1,_tmpPosAddress2,_tmpPosAddress3,_tmpPosAddress4,_tmpProfilePicture,_tmpSalutation,_tmpSurname);
                        // id is set after construction from the id column, as in findAccountInfo.
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                    } else {
                        _result = null;
                    }
                    // Turns an empty table into onError with EmptyResultSetException, since a
                    // Single cannot succeed with null.
                    if(_result == null) {
                      throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // Closed in finally on both the success path and the exception path.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the shared pooled statement once this callable is collected, after all
                // subscriptions are done with it.
                _statement.release();
            }
        });
    }
}
