/*
 * Caches several kinds of reward records in a Room-managed SQLite database and reads them back for
 * the rest of the app. Writes go through one insertion adapter per entity. Each adapter binds the
 * entity's getters to the positional parameters of an INSERT OR REPLACE, and the insert runs
 * inside a transaction. Whole-table clears reuse shared DELETE statements. Reads take three forms:
 * Rx Singles that load a full list or one row by key, paging DataSource factories that return rows
 * ordered by indexInResponse, and blocking count and next-index queries. The next-index query
 * returns one above the highest stored indexInResponse. The only shared state is the database
 * handle and the adapters and statements built once in the constructor.
 */
package com.meldelia.dataproviders.services.room.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldelia.domain.entities.reward.ActiveReward;
import com.meldelia.domain.entities.reward.CatalogueDetails;
import com.meldelia.domain.entities.reward.FeaturedReward;
import com.meldelia.domain.entities.reward.MyReward;
import com.meldelia.domain.entities.reward.MyRewardDetails;
import com.meldelia.domain.entities.reward.PastReward;
import com.meldelia.domain.entities.reward.StackedActiveReward;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements RewardDao on top of one RoomDatabase. Each table has its own insert adapter and,
 * except FeaturedReward, its own delete statement. The query methods build their SQL per call and
 * take a pooled RoomSQLiteQuery to bind arguments into.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RewardDao_Impl implements RewardDao {
    // Database handle shared by every adapter, statement and query in this class. Transactions on
    // it are also the ones the insert and delete methods begin and end.
    private final RoomDatabase __db;

    // Each insertion adapter compiles its INSERT once and reuses it for every call. Inserting a
    // list binds and executes the statement once per element.
    private final EntityInsertionAdapter<FeaturedReward> __insertionAdapterOfFeaturedReward;

    private final EntityInsertionAdapter<CatalogueDetails> __insertionAdapterOfCatalogueDetails;

    private final EntityInsertionAdapter<MyReward> __insertionAdapterOfMyReward;

    private final EntityInsertionAdapter<MyRewardDetails> __insertionAdapterOfMyRewardDetails;

    private final EntityInsertionAdapter<ActiveReward> __insertionAdapterOfActiveReward;

    private final EntityInsertionAdapter<PastReward> __insertionAdapterOfPastReward;

    private final EntityInsertionAdapter<StackedActiveReward> __insertionAdapterOfStackedActiveReward;

    // Each shared statement holds one compiled DELETE. acquire hands that statement out, or a
    // fresh one if it is already in use. release must follow, so that later calls can reuse it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteCatalogueDetailsTable;

    private final SharedSQLiteStatement __preparedStmtOfDeleteMyRewardTable;

    private final SharedSQLiteStatement __preparedStmtOfDeleteMyRewardDetailsTable;

    private final SharedSQLiteStatement __preparedStmtOfDeleteActiveRewardTable;

    private final SharedSQLiteStatement __preparedStmtOfDeletePastRewardTable;

    private final SharedSQLiteStatement __preparedStmtOfDeleteStackedActiveRewardTable;

    // Builds every adapter and shared statement against the given database up front. Nothing is
    // compiled against SQLite until first use.
    public RewardDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Maps a FeaturedReward onto six parameters. Parameter positions follow the column order
        // written in createQuery.
        this.__insertionAdapterOfFeaturedReward = new EntityInsertionAdapter<FeaturedReward>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a new row that clashes with an existing row on a unique or
                // primary key deletes that row first and then inserts. Re-inserting a fetched list
                // therefore overwrites the stale copies instead of failing.
                return "INSERT OR REPLACE INTO `FeaturedReward` (`id`,`category`,`name`,`photoUrl`,`points`,`source`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FeaturedReward value) {
                // SQLite parameters are numbered from 1. Each nullable getter is tested first so a
                // missing value is stored as SQL NULL rather than causing an unboxing error.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getCategory() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCategory());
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
                // points is a boxed number, so it is null-checked before being unboxed into
                // bindDouble. A value such as 150.0 is stored as a REAL.
                if (value.getPoints() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5, value.getPoints());
                }
                if (value.getSource() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSource());
                }
            }
        };
        // Maps CatalogueDetails onto eighteen parameters. If the column list and the bind indices
        // drift apart, values land in the wrong columns without any error.
        this.__insertionAdapterOfCatalogueDetails = new EntityInsertionAdapter<CatalogueDetails>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `CatalogueDetails` (`id`,`category`,`name`,`points`,`oriPoints`,`expiredStart`,`expiredEnd`,`description`,`tnc`,`canRedeem`,`photoUrl`,`source`,`identifierType`,`memberIdentifier`,`rejectReason`,`rewardAmount`,`rewardCurrency`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CatalogueDetails value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getCategory() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCategory());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                // Both point values are boxed doubles. A null becomes NULL in the table, and
                // findCatalogueDetails turns it back into null through its isNull check.
                if (value.getPoints() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindDouble(4, value.getPoints());
                }
                if (value.getOriPoints() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5, value.getOriPoints());
                }
                // The expiry bounds are boxed longs written as INTEGER. No time unit is applied
                // here; whatever number the entity holds is stored as is.
                if (value.getExpiredStart() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getExpiredStart());
                }
                if (value.getExpiredEnd() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getExpiredEnd());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDescription());
                }
                if (value.getTnc() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTnc());
                }
                // canRedeem is a primitive boolean, so it has no null case. true is stored as 1
                // and false as 0, and the read path maps any nonzero value back to true.
                final int _tmp;
                _tmp = value.getCanRedeem() ? 1 : 0;
                stmt.bindLong(10, _tmp);
                if (value.getPhotoUrl() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPhotoUrl());
                }
                if (value.getSource() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSource());
                }
                if (value.getIdentifierType() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getIdentifierType());
                }
                if (value.getMemberIdentifier() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getMemberIdentifier());
                }
                if (value.getRejectReason() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getRejectReason());
                }
                // rewardAmount follows the same boxed-double pattern as points. For example, 12.5
                // is stored as a REAL, and a null becomes NULL.
                if (value.getRewardAmount() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindDouble(16, value.getRewardAmount());
                }
                if (value.getRewardCurrency() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getRewardCurrency());
                }
                if (value.getType() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getType());
                }
            }
        };
        // Maps a MyReward onto ten parameters. indexInResponse is written last, and the paged
        // query orders by it.
        this.__insertionAdapterOfMyReward = new EntityInsertionAdapter<MyReward>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `MyReward` (`redemptionId`,`branchCode`,`branchName`,`companyCode`,`name`,`photoUrl`,`redemptionDate`,`status`,`totalRedeemPoint`,`indexInResponse`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyReward value) {
                if (value.getRedemptionId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getRedemptionId());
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
                if (value.getCompanyCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCompanyCode());
                }
                if (value.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getName());
                }
                if (value.getPhotoUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPhotoUrl());
                }
                // redemptionDate is a boxed long. It is null-checked before unboxing so an absent
                // date stays NULL instead of throwing.
                if (value.getRedemptionDate() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getRedemptionDate());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getStatus());
                }
                if (value.getTotalRedeemPoint() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindDouble(9, value.getTotalRedeemPoint());
                }
                // indexInResponse is bound without a null test. The getter must therefore always
                // yield a number, and this column is never written as NULL by this adapter.
                stmt.bindLong(10, value.getIndexInResponse());
            }
        };
        // Maps MyRewardDetails onto twenty-four parameters, the widest row in this class. Every
        // binding below except isTransferable repeats the same null-or-value pattern.
        this.__insertionAdapterOfMyRewardDetails = new EntityInsertionAdapter<MyRewardDetails>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `MyRewardDetails` (`redemptionId`,`branchCode`,`branchName`,`companyCode`,`description`,`giftReceivedAt`,`giftRecipientMlu`,`giftSenderMlu`,`giftSentAt`,`isTransferable`,`name`,`photoUrl`,`redemptionDate`,`status`,`tnc`,`totalRedeemPoint`,`voucherCode`,`voucherExpiryDate`,`voucherExpiryGraceDate`,`voucherRenderType`,`voucherSource`,`claimDate`,`identifierType`,`memberIdentifier`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyRewardDetails value) {
                if (value.getRedemptionId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getRedemptionId());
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
                if (value.getCompanyCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCompanyCode());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDescription());
                }
                // Gift timestamps are boxed longs. Each one is null-checked separately, so a gift
                // that was sent but not received stores only giftSentAt.
                if (value.getGiftReceivedAt() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getGiftReceivedAt());
                }
                if (value.getGiftRecipientMlu() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGiftRecipientMlu());
                }
                if (value.getGiftSenderMlu() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getGiftSenderMlu());
                }
                if (value.getGiftSentAt() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getGiftSentAt());
                }
                // isTransferable is a three-state Boolean. null is stored as NULL, true as 1 and
                // false as 0. Keeping NULL lets the read path return null rather than false when
                // the value was never known.
                final Integer _tmp;
                _tmp = value.isTransferable() == null ? null : (value.isTransferable() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp);
                }
                if (value.getName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getName());
                }
                if (value.getPhotoUrl() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPhotoUrl());
                }
                if (value.getRedemptionDate() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getRedemptionDate());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getStatus());
                }
                if (value.getTnc() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getTnc());
                }
                if (value.getTotalRedeemPoint() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindDouble(16, value.getTotalRedeemPoint());
                }
                // The voucher code is text and is null-checked like the other strings. The expiry
                // and grace dates that follow are boxed longs.
                if (value.getVoucherCode() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getVoucherCode());
                }
                if (value.getVoucherExpiryDate() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.getVoucherExpiryDate());
                }
                if (value.getVoucherExpiryGraceDate() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.getVoucherExpiryGraceDate());
                }
                if (value.getVoucherRenderType() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getVoucherRenderType());
                }
                if (value.getVoucherSource() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getVoucherSource());
                }
                // claimDate, identifierType and memberIdentifier complete the twenty-four
                // parameters. Index 24 must match the count of placeholders in the query.
                if (value.getClaimDate() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, value.getClaimDate());
                }
                if (value.getIdentifierType() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getIdentifierType());
                }
                if (value.getMemberIdentifier() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getMemberIdentifier());
                }
            }
        };
        // Maps an ActiveReward onto eight parameters. In this table redeemItemRefId comes first,
        // and indexInResponse is again bound last without a null test.
        this.__insertionAdapterOfActiveReward = new EntityInsertionAdapter<ActiveReward>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ActiveReward` (`redeemItemRefId`,`redemptionId`,`giftSenderMlu`,`name`,`photoUrl`,`total`,`voucherExpiryDate`,`indexInResponse`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ActiveReward value) {
                if (value.getRedeemItemRefId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getRedeemItemRefId());
                }
                if (value.getRedemptionId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRedemptionId());
                }
                if (value.getGiftSenderMlu() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getGiftSenderMlu());
                }
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getPhotoUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPhotoUrl());
                }
                // total is a boxed integer widened to long for bindLong. A count of 3, for
                // example, is stored as INTEGER 3, and the paged reader converts it back with
                // getInt.
                if (value.getTotal() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getTotal());
                }
                if (value.getVoucherExpiryDate() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getVoucherExpiryDate());
                }
                stmt.bindLong(8, value.getIndexInResponse());
            }
        };
        // Maps a PastReward onto ten parameters. The claimed, transferred and expiry dates are
        // each bound as nullable longs.
        this.__insertionAdapterOfPastReward = new EntityInsertionAdapter<PastReward>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `PastReward` (`redemptionId`,`claimedDate`,`giftRecipientMlu`,`giftSenderMlu`,`name`,`photoUrl`,`status`,`transferredDate`,`voucherExpiryDate`,`indexInResponse`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PastReward value) {
                if (value.getRedemptionId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getRedemptionId());
                }
                if (value.getClaimedDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getClaimedDate());
                }
                if (value.getGiftRecipientMlu() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getGiftRecipientMlu());
                }
                if (value.getGiftSenderMlu() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getGiftSenderMlu());
                }
                if (value.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getName());
                }
                if (value.getPhotoUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPhotoUrl());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getStatus());
                }
                if (value.getTransferredDate() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getTransferredDate());
                }
                if (value.getVoucherExpiryDate() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getVoucherExpiryDate());
                }
                stmt.bindLong(10, value.getIndexInResponse());
            }
        };
        // StackedActiveReward has the same fields as ActiveReward, but its query lists
        // redeemItemRefId seventh rather than first. The bind indices here follow this query's
        // order, not ActiveReward's.
        this.__insertionAdapterOfStackedActiveReward = new EntityInsertionAdapter<StackedActiveReward>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `StackedActiveReward` (`redemptionId`,`giftSenderMlu`,`name`,`photoUrl`,`total`,`voucherExpiryDate`,`redeemItemRefId`,`indexInResponse`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StackedActiveReward value) {
                if (value.getRedemptionId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getRedemptionId());
                }
                if (value.getGiftSenderMlu() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGiftSenderMlu());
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
                if (value.getTotal() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getTotal());
                }
                if (value.getVoucherExpiryDate() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getVoucherExpiryDate());
                }
                if (value.getRedeemItemRefId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getRedeemItemRefId());
                }
                stmt.bindLong(8, value.getIndexInResponse());
            }
        };
        // Each DELETE has no WHERE clause, so running it empties the whole table. FeaturedReward
        // has no such statement in this class.
        this.__preparedStmtOfDeleteCatalogueDetailsTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CatalogueDetails";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteMyRewardTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM MyReward";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteMyRewardDetailsTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM MyRewardDetails";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteActiveRewardTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ActiveReward";
                return _query;
            }
        };
        this.__preparedStmtOfDeletePastRewardTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM PastReward";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteStackedActiveRewardTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM StackedActiveReward";
                return _query;
            }
        };
    }

    // Inserts the whole list in one transaction, so either every row is committed or none is. An
    // empty list commits an empty transaction.
    @Override
    public void insertFeaturedRewards(List<FeaturedReward> rewards) {
        // Room throws here if the call is made from inside a coroutine-suspending transaction,
        // where a blocking transaction on this thread could deadlock.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFeaturedReward.insert(rewards);
            // Marking the transaction successful comes after the insert. If an insert throws, this
            // step is skipped, and endTransaction in the finally block rolls back every row
            // written so far.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Single-entity variant of the same pattern. One row is replaced or added inside its own
    // transaction.
    @Override
    public void insertCatalogueDetails(CatalogueDetails catalogueDetails) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCatalogueDetails.insert(catalogueDetails);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Replaces or adds every MyReward in one transaction. Rows keep whatever indexInResponse the
    // caller assigned, which decides their position in findMyRewards.
    @Override
    public void insertMyRewards(List<MyReward> rewards) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMyReward.insert(rewards);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Stores one MyRewardDetails row. findMyRewardDetails later looks it up by redemptionId.
    @Override
    public void insertMyRewardDetails(MyRewardDetails rewardDetails) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMyRewardDetails.insert(rewardDetails);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Batch insert for ActiveReward, rolled back as a whole if any row fails.
    @Override
    public void insertActiveRewards(List<ActiveReward> rewards) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfActiveReward.insert(rewards);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Batch insert for PastReward, rolled back as a whole if any row fails.
    @Override
    public void insertPastRewards(List<PastReward> rewards) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPastReward.insert(rewards);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Batch insert for StackedActiveReward. The rows can later be read all together or filtered by
    // redeemItemRefId.
    @Override
    public void insertStackedActiveRewards(List<StackedActiveReward> rewards) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfStackedActiveReward.insert(rewards);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Empties CatalogueDetails inside a transaction, using the shared DELETE statement.
    @Override
    public void deleteCatalogueDetailsTable() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins. It is released only after
        // endTransaction, so it goes back to the shared slot even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCatalogueDetailsTable.acquire();
        __db.beginTransaction();
        try {
            // The number of rows removed is returned by executeUpdateDelete but ignored. An
            // already empty table is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteCatalogueDetailsTable.release(_stmt);
        }
    }

    // Empties MyReward. Any paging DataSource watching that table is invalidated when the
    // transaction commits.
    @Override
    public void deleteMyRewardTable() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyRewardTable.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteMyRewardTable.release(_stmt);
        }
    }

    // Empties MyRewardDetails using the same acquire, transaction and release order.
    @Override
    public void deleteMyRewardDetailsTable() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyRewardDetailsTable.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteMyRewardDetailsTable.release(_stmt);
        }
    }

    // Empties ActiveReward. After this, getNextIndexInActiveReward no longer has a stored maximum
    // to build on.
    @Override
    public void deleteActiveRewardTable() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActiveRewardTable.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteActiveRewardTable.release(_stmt);
        }
    }

    // Empties PastReward using the shared statement, committed in its own transaction.
    @Override
    public void deletePastRewardTable() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePastRewardTable.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeletePastRewardTable.release(_stmt);
        }
    }

    // Empties StackedActiveReward for every redeemItemRefId at once. There is no per-ref delete
    // here.
    @Override
    public void deleteStackedActiveRewardTable() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStackedActiveRewardTable.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteStackedActiveRewardTable.release(_stmt);
        }
    }

    // Returns a Single that loads every FeaturedReward in the order SQLite returns them, which is
    // unspecified because the query has no ORDER BY.
    @Override
    public Single<List<FeaturedReward>> findFeaturedRewards() {
        final String _sql = "SELECT * FROM FeaturedReward";
        // Borrows a query object with zero arguments from Room's pool. It is given back only when
        // the callable below is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The callable runs each time the Single is subscribed, on whatever thread subscribes.
        // Room's query path rejects the main thread unless the database allows it.
        return RxRoom.createSingle(new Callable<List<FeaturedReward>>() {
            @Override
            public List<FeaturedReward> call() throws Exception {
                // Runs the query with no cancellation signal and without copying the cursor. Each
                // row is converted while the cursor stays open.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once, before the loop. A renamed or missing
                    // column throws immediately rather than producing wrong fields.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
                    final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    // The list is sized to the row count up front, so an empty table yields an
                    // empty list, not an error.
                    final List<FeaturedReward> _result = new ArrayList<FeaturedReward>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FeaturedReward _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpPhotoUrl;
                        _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
                        final Double _tmpPoints;
                        // Numeric columns are tested with isNull so a stored NULL becomes a null
                        // Double. getDouble alone would not return null.
                        if (_cursor.isNull(_cursorIndexOfPoints)) {
                            _tmpPoints = null;
                        } else {
                            _tmpPoints = _cursor.getDouble(_cursorIndexOfPoints);
                        }
                        final String _tmpSource;
                        _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        _item = new FeaturedReward(_tmpId,_tmpCategory,_tmpName,_tmpPhotoUrl,_tmpPoints,_tmpSource);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is released only when this callable is garbage-collected. Until
            // then the bound statement stays with the Single, so resubscribing reruns the same
            // query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Returns a Single for the single CatalogueDetails row whose id matches. An empty result is
    // reported as an error, not as null.
    @Override
    public Single<CatalogueDetails> findCatalogueDetails(String id) {
        final String _sql = "SELECT * FROM CatalogueDetails WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as NULL. In SQL, id=NULL is never true, so a null id always ends in
        // the empty-result error below.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        return RxRoom.createSingle(new Callable<CatalogueDetails>() {
            @Override
            public CatalogueDetails call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
                    final int _cursorIndexOfOriPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "oriPoints");
                    final int _cursorIndexOfExpiredStart = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredStart");
                    final int _cursorIndexOfExpiredEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredEnd");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfTnc = CursorUtil.getColumnIndexOrThrow(_cursor, "tnc");
                    final int _cursorIndexOfCanRedeem = CursorUtil.getColumnIndexOrThrow(_cursor, "canRedeem");
                    final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfIdentifierType = CursorUtil.getColumnIndexOrThrow(_cursor, "identifierType");
                    final int _cursorIndexOfMemberIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "memberIdentifier");
                    final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReason");
                    final int _cursorIndexOfRewardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardAmount");
                    final int _cursorIndexOfRewardCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardCurrency");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final CatalogueDetails _result;
                    // Only the first row is read. If several rows shared an id, the one SQLite
                    // returns first wins, and the rest are ignored.
                    if(_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final Double _tmpPoints;
                        if (_cursor.isNull(_cursorIndexOfPoints)) {
                            _tmpPoints = null;
                        } else {
                            _tmpPoints = _cursor.getDouble(_cursorIndexOfPoints);
                        }
                        final Double _tmpOriPoints;
                        if (_cursor.isNull(_cursorIndexOfOriPoints)) {
                            _tmpOriPoints = null;
                        } else {
                            _tmpOriPoints = _cursor.getDouble(_cursorIndexOfOriPoints);
                        }
                        final Long _tmpExpiredStart;
                        if (_cursor.isNull(_cursorIndexOfExpiredStart)) {
                            _tmpExpiredStart = null;
                        } else {
                            _tmpExpiredStart = _cursor.getLong(_cursorIndexOfExpiredStart);
                        }
                        final Long _tmpExpiredEnd;
                        if (_cursor.isNull(_cursorIndexOfExpiredEnd)) {
                            _tmpExpiredEnd = null;
                        } else {
                            _tmpExpiredEnd = _cursor.getLong(_cursorIndexOfExpiredEnd);
                        }
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpTnc;
                        _tmpTnc = _cursor.getString(_cursorIndexOfTnc);
                        // canRedeem is read as an int and turned back into a boolean, with 0
                        // giving false and any other value, such as 1, giving true.
                        final boolean _tmpCanRedeem;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfCanRedeem);
                        _tmpCanRedeem = _tmp != 0;
                        final String _tmpPhotoUrl;
                        _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
                        final String _tmpSource;
                        _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        final String _tmpIdentifierType;
                        _tmpIdentifierType = _cursor.getString(_cursorIndexOfIdentifierType);
                        final String _tmpMemberIdentifier;
                        _tmpMemberIdentifier = _cursor.getString(_cursorIndexOfMemberIdentifier);
                        final String _tmpRejectReason;
                        _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
                        final Double _tmpRewardAmount;
                        if (_cursor.isNull(_cursorIndexOfRewardAmount)) {
                            _tmpRewardAmount = null;
                        } else {
                            _tmpRewardAmount = _cursor.getDouble(_cursorIndexOfRewardAmount);
                        }
                        final String _tmpRewardCurrency;
                        _tmpRewardCurrency = _cursor.getString(_cursorIndexOfRewardCurrency);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _result = new CatalogueDetails(_tmpId,_tmpCategory,_tmpName,_tmpPoints,_tmpOriPoints,_tmpExpiredStart,_tmpExpiredEnd,_tmpDescription,_tmpTnc,_tmpCanRedeem,_tmpPhotoUrl,_tmpSource,_tmpIdentifierType,_tmpMemberIdentifier,_tmpRejectReason,_tmpRewardAmount,_tmpRewardCurrency,_tmpType);
                    } else {
                        _result = null;
                    }
                    // A missing row throws EmptyResultSetException carrying the SQL text.
                    // Subscribers receive it through onError rather than as a null value.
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

    // Returns a paging factory over MyReward in ascending indexInResponse order. Each invalidation
    // makes the pager call create for a fresh DataSource.
    @Override
    public DataSource.Factory<Integer, MyReward> findMyRewards() {
        final String _sql = "SELECT * FROM MyReward ORDER BY indexInResponse ASC";
        // One query object is acquired per factory and shared by every DataSource it creates. Its
        // SQL and arguments do not change between pages.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, MyReward>() {
            @Override
            public LimitOffsetDataSource<MyReward> create() {
                // LimitOffsetDataSource counts the rows and then loads pages with LIMIT and OFFSET
                // on this query. It also watches the MyReward table and invalidates itself when
                // that table changes. For example, with 20 rows per page, the second page holds
                // the rows ranked 21 to 40 by indexInResponse.
                return new LimitOffsetDataSource<MyReward>(__db, _statement, false, "MyReward") {
                    @Override
                    protected List<MyReward> convertRows(Cursor cursor) {
                        final int _cursorIndexOfRedemptionId = CursorUtil.getColumnIndexOrThrow(cursor, "redemptionId");
                        final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(cursor, "branchCode");
                        final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(cursor, "branchName");
                        final int _cursorIndexOfCompanyCode = CursorUtil.getColumnIndexOrThrow(cursor, "companyCode");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "photoUrl");
                        final int _cursorIndexOfRedemptionDate = CursorUtil.getColumnIndexOrThrow(cursor, "redemptionDate");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        final int _cursorIndexOfTotalRedeemPoint = CursorUtil.getColumnIndexOrThrow(cursor, "totalRedeemPoint");
                        final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(cursor, "indexInResponse");
                        final List<MyReward> _result = new ArrayList<MyReward>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final MyReward _item;
                            final String _tmpRedemptionId;
                            _tmpRedemptionId = cursor.getString(_cursorIndexOfRedemptionId);
                            final String _tmpBranchCode;
                            _tmpBranchCode = cursor.getString(_cursorIndexOfBranchCode);
                            final String _tmpBranchName;
                            _tmpBranchName = cursor.getString(_cursorIndexOfBranchName);
                            final String _tmpCompanyCode;
                            _tmpCompanyCode = cursor.getString(_cursorIndexOfCompanyCode);
                            final String _tmpName;
                            _tmpName = cursor.getString(_cursorIndexOfName);
                            final String _tmpPhotoUrl;
                            _tmpPhotoUrl = cursor.getString(_cursorIndexOfPhotoUrl);
                            final Long _tmpRedemptionDate;
                            if (cursor.isNull(_cursorIndexOfRedemptionDate)) {
                                _tmpRedemptionDate = null;
                            } else {
                                _tmpRedemptionDate = cursor.getLong(_cursorIndexOfRedemptionDate);
                            }
                            final String _tmpStatus;
                            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
                            final Double _tmpTotalRedeemPoint;
                            if (cursor.isNull(_cursorIndexOfTotalRedeemPoint)) {
                                _tmpTotalRedeemPoint = null;
                            } else {
                                _tmpTotalRedeemPoint = cursor.getDouble(_cursorIndexOfTotalRedeemPoint);
                            }
                            // The constructor has no index parameter, so indexInResponse is set on
                            // the object right after it is built.
                            _item = new MyReward(_tmpRedemptionId,_tmpBranchCode,_tmpBranchName,_tmpCompanyCode,_tmpName,_tmpPhotoUrl,_tmpRedemptionDate,_tmpStatus,_tmpTotalRedeemPoint);
                            final int _tmpIndexInResponse;
                            // The stored index is read with getInt because the entity receives it
                            // through a setter that takes an int.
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

    // Blocking row count of MyReward. count(*) always returns exactly one row, so an empty table
    // gives 0 through getLong.
    @Override
    public long getMyRewardCount() {
        final String _sql = "SELECT count(*) FROM MyReward";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                // The fallback of 0 covers a cursor with no first row. It keeps the return type
                // primitive without throwing.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor is closed and the pooled query returned in the finally block, so both are
            // freed even when reading throws.
            _statement.release();
        }
    }

    // Returns one above the largest indexInResponse in MyReward. With stored indices 0 to 4, MAX
    // is 4 and the result is 5. On an empty table MAX is NULL, and NULL + 1 stays NULL, so the
    // result is whatever getInt yields for a NULL cell.
    @Override
    public int getNextIndexInMyReward() {
        final String _sql = "SELECT MAX(indexInResponse) + 1 FROM MyReward";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                // The sum is read as an int. Indices near Integer.MAX_VALUE would not fit once
                // SQLite's integer result is narrowed.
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

    // Returns a Single for the MyRewardDetails row with the given redemptionId. A null or unknown
    // id ends in EmptyResultSetException.
    @Override
    public Single<MyRewardDetails> findMyRewardDetails(String redemptionId) {
        final String _sql = "SELECT * FROM MyRewardDetails WHERE redemptionId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null redemptionId binds as NULL. Since redemptionId=NULL never matches, such a call
        // always produces the empty-result error.
        if (redemptionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, redemptionId);
        }
        return RxRoom.createSingle(new Callable<MyRewardDetails>() {
            @Override
            public MyRewardDetails call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRedemptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionId");
                    final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "branchCode");
                    final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branchName");
                    final int _cursorIndexOfCompanyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "companyCode");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfGiftReceivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "giftReceivedAt");
                    final int _cursorIndexOfGiftRecipientMlu = CursorUtil.getColumnIndexOrThrow(_cursor, "giftRecipientMlu");
                    final int _cursorIndexOfGiftSenderMlu = CursorUtil.getColumnIndexOrThrow(_cursor, "giftSenderMlu");
                    final int _cursorIndexOfGiftSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "giftSentAt");
                    final int _cursorIndexOfIsTransferable = CursorUtil.getColumnIndexOrThrow(_cursor, "isTransferable");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
                    final int _cursorIndexOfRedemptionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionDate");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfTnc = CursorUtil.getColumnIndexOrThrow(_cursor, "tnc");
                    final int _cursorIndexOfTotalRedeemPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRedeemPoint");
                    final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherCode");
                    final int _cursorIndexOfVoucherExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherExpiryDate");
                    final int _cursorIndexOfVoucherExpiryGraceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherExpiryGraceDate");
                    final int _cursorIndexOfVoucherRenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherRenderType");
                    final int _cursorIndexOfVoucherSource = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherSource");
                    final int _cursorIndexOfClaimDate = CursorUtil.getColumnIndexOrThrow(_cursor, "claimDate");
                    final int _cursorIndexOfIdentifierType = CursorUtil.getColumnIndexOrThrow(_cursor, "identifierType");
                    final int _cursorIndexOfMemberIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "memberIdentifier");
                    final MyRewardDetails _result;
                    if(_cursor.moveToFirst()) {
                        final String _tmpRedemptionId;
                        _tmpRedemptionId = _cursor.getString(_cursorIndexOfRedemptionId);
                        final String _tmpBranchCode;
                        _tmpBranchCode = _cursor.getString(_cursorIndexOfBranchCode);
                        final String _tmpBranchName;
                        _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
                        final String _tmpCompanyCode;
                        _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final Long _tmpGiftReceivedAt;
                        if (_cursor.isNull(_cursorIndexOfGiftReceivedAt)) {
                            _tmpGiftReceivedAt = null;
                        } else {
                            _tmpGiftReceivedAt = _cursor.getLong(_cursorIndexOfGiftReceivedAt);
                        }
                        final String _tmpGiftRecipientMlu;
                        _tmpGiftRecipientMlu = _cursor.getString(_cursorIndexOfGiftRecipientMlu);
                        final String _tmpGiftSenderMlu;
                        _tmpGiftSenderMlu = _cursor.getString(_cursorIndexOfGiftSenderMlu);
                        final Long _tmpGiftSentAt;
                        if (_cursor.isNull(_cursorIndexOfGiftSentAt)) {
                            _tmpGiftSentAt = null;
                        } else {
                            _tmpGiftSentAt = _cursor.getLong(_cursorIndexOfGiftSentAt);
                        }
                        // Reverses the three-state binding. NULL gives null, 0 gives false, and
                        // any other number, for example 1, gives true.
                        final Boolean _tmpIsTransferable;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsTransferable)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsTransferable);
                        }
                        // The int must be boxed first so NULL can be told apart from 0. Reading
                        // getInt straight into a boolean would turn NULL into false.
                        _tmpIsTransferable = _tmp == null ? null : _tmp != 0;
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpPhotoUrl;
                        _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
                        final Long _tmpRedemptionDate;
                        if (_cursor.isNull(_cursorIndexOfRedemptionDate)) {
                            _tmpRedemptionDate = null;
                        } else {
                            _tmpRedemptionDate = _cursor.getLong(_cursorIndexOfRedemptionDate);
                        }
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        final String _tmpTnc;
                        _tmpTnc = _cursor.getString(_cursorIndexOfTnc);
                        final Double _tmpTotalRedeemPoint;
                        if (_cursor.isNull(_cursorIndexOfTotalRedeemPoint)) {
                            _tmpTotalRedeemPoint = null;
                        } else {
                            _tmpTotalRedeemPoint = _cursor.getDouble(_cursorIndexOfTotalRedeemPoint);
                        }
                        final String _tmpVoucherCode;
                        _tmpVoucherCode = _cursor.getString(_cursorIndexOfVoucherCode);
                        final Long _tmpVoucherExpiryDate;
                        if (_cursor.isNull(_cursorIndexOfVoucherExpiryDate)) {
                            _tmpVoucherExpiryDate = null;
                        } else {
                            _tmpVoucherExpiryDate = _cursor.getLong(_cursorIndexOfVoucherExpiryDate);
                        }
                        final Long _tmpVoucherExpiryGraceDate;
                        if (_cursor.isNull(_cursorIndexOfVoucherExpiryGraceDate)) {
                            _tmpVoucherExpiryGraceDate = null;
                        } else {
                            _tmpVoucherExpiryGraceDate = _cursor.getLong(_cursorIndexOfVoucherExpiryGraceDate);
                        }
                        final String _tmpVoucherRenderType;
                        _tmpVoucherRenderType = _cursor.getString(_cursorIndexOfVoucherRenderType);
                        final String _tmpVoucherSource;
                        _tmpVoucherSource = _cursor.getString(_cursorIndexOfVoucherSource);
                        final Long _tmpClaimDate;
                        if (_cursor.isNull(_cursorIndexOfClaimDate)) {
                            _tmpClaimDate = null;
                        } else {
                            _tmpClaimDate = _cursor.getLong(_cursorIndexOfClaimDate);
                        }
                        final String _tmpIdentifierType;
                        _tmpIdentifierType = _cursor.getString(_cursorIndexOfIdentifierType);
                        final String _tmpMemberIdentifier;
                        _tmpMemberIdentifier = _cursor.getString(_cursorIndexOfMemberIdentifier);
                        _result = new MyRewardDetails(_tmpRedemptionId,_tmpBranchCode,_tmpBranchName,_tmpCompanyCode,_tmpDescription,_tmpGiftReceivedAt,_tmpGiftRecipientMlu,_tmpGiftSenderMlu,_tmpGiftSentAt,_tmpIsTransferable,_tmpName,_tmpPhotoUrl,_tmpRedemptionDate,_tmpStatus,_tmpTnc,_tmpTotalRedeemPoint,_tmpVoucherCode,_tmpVoucherExpiryDate,_tmpVoucherExpiryGraceDate,_tmpVoucherRenderType,_tmpVoucherSource,_tmpClaimDate,_tmpIdentifierType,_tmpMemberIdentifier);
                    } else {
                        _result = null;
                    }
                    // An empty result throws with the query text, which reaches the subscriber as
                    // an error of this Single.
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

    // Returns a paging factory over ActiveReward in ascending indexInResponse order. It is
    // invalidated whenever the ActiveReward table changes.
    @Override
    public DataSource.Factory<Integer, ActiveReward> findActiveReward() {
        final String _sql = "SELECT * FROM ActiveReward ORDER BY indexInResponse ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, ActiveReward>() {
            @Override
            public LimitOffsetDataSource<ActiveReward> create() {
                return new LimitOffsetDataSource<ActiveReward>(__db, _statement, false, "ActiveReward") {
                    @Override
                    protected List<ActiveReward> convertRows(Cursor cursor) {
                        final int _cursorIndexOfRedeemItemRefId = CursorUtil.getColumnIndexOrThrow(cursor, "redeemItemRefId");
                        final int _cursorIndexOfRedemptionId = CursorUtil.getColumnIndexOrThrow(cursor, "redemptionId");
                        final int _cursorIndexOfGiftSenderMlu = CursorUtil.getColumnIndexOrThrow(cursor, "giftSenderMlu");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "photoUrl");
                        final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(cursor, "total");
                        final int _cursorIndexOfVoucherExpiryDate = CursorUtil.getColumnIndexOrThrow(cursor, "voucherExpiryDate");
                        final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(cursor, "indexInResponse");
                        final List<ActiveReward> _result = new ArrayList<ActiveReward>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final ActiveReward _item;
                            final String _tmpRedeemItemRefId;
                            _tmpRedeemItemRefId = cursor.getString(_cursorIndexOfRedeemItemRefId);
                            final String _tmpRedemptionId;
                            _tmpRedemptionId = cursor.getString(_cursorIndexOfRedemptionId);
                            final String _tmpGiftSenderMlu;
                            _tmpGiftSenderMlu = cursor.getString(_cursorIndexOfGiftSenderMlu);
                            final String _tmpName;
                            _tmpName = cursor.getString(_cursorIndexOfName);
                            final String _tmpPhotoUrl;
                            _tmpPhotoUrl = cursor.getString(_cursorIndexOfPhotoUrl);
                            // total is read back as a nullable Integer. A stored NULL stays null
                            // and is not turned into zero.
                            final Integer _tmpTotal;
                            if (cursor.isNull(_cursorIndexOfTotal)) {
                                _tmpTotal = null;
                            } else {
                                _tmpTotal = cursor.getInt(_cursorIndexOfTotal);
                            }
                            final Long _tmpVoucherExpiryDate;
                            if (cursor.isNull(_cursorIndexOfVoucherExpiryDate)) {
                                _tmpVoucherExpiryDate = null;
                            } else {
                                _tmpVoucherExpiryDate = cursor.getLong(_cursorIndexOfVoucherExpiryDate);
                            }
                            _item = new ActiveReward(_tmpRedeemItemRefId,_tmpRedemptionId,_tmpGiftSenderMlu,_tmpName,_tmpPhotoUrl,_tmpTotal,_tmpVoucherExpiryDate);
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

    // Blocking count of ActiveReward rows. Like the other counts it returns 0 for an empty table
    // and runs on the calling thread.
    @Override
    public long getActiveRewardCount() {
        final String _sql = "SELECT count(*) FROM ActiveReward";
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

    // One above the highest indexInResponse in ActiveReward. For example, stored indices 0, 1 and
    // 7 give 8, because gaps are not filled.
    @Override
    public int getNextIndexInActiveReward() {
        final String _sql = "SELECT MAX(indexInResponse) + 1 FROM ActiveReward";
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

    // Returns a paging factory over PastReward in ascending indexInResponse order, invalidated
    // when PastReward changes.
    @Override
    public DataSource.Factory<Integer, PastReward> findPastReward() {
        final String _sql = "SELECT * FROM PastReward ORDER BY indexInResponse ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, PastReward>() {
            @Override
            public LimitOffsetDataSource<PastReward> create() {
                return new LimitOffsetDataSource<PastReward>(__db, _statement, false, "PastReward") {
                    @Override
                    protected List<PastReward> convertRows(Cursor cursor) {
                        final int _cursorIndexOfRedemptionId = CursorUtil.getColumnIndexOrThrow(cursor, "redemptionId");
                        final int _cursorIndexOfClaimedDate = CursorUtil.getColumnIndexOrThrow(cursor, "claimedDate");
                        final int _cursorIndexOfGiftRecipientMlu = CursorUtil.getColumnIndexOrThrow(cursor, "giftRecipientMlu");
                        final int _cursorIndexOfGiftSenderMlu = CursorUtil.getColumnIndexOrThrow(cursor, "giftSenderMlu");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "photoUrl");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        final int _cursorIndexOfTransferredDate = CursorUtil.getColumnIndexOrThrow(cursor, "transferredDate");
                        final int _cursorIndexOfVoucherExpiryDate = CursorUtil.getColumnIndexOrThrow(cursor, "voucherExpiryDate");
                        final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(cursor, "indexInResponse");
                        final List<PastReward> _result = new ArrayList<PastReward>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final PastReward _item;
                            final String _tmpRedemptionId;
                            _tmpRedemptionId = cursor.getString(_cursorIndexOfRedemptionId);
                            // claimedDate and the other dates are nullable longs. The isNull check
                            // keeps an absent date as null.
                            final Long _tmpClaimedDate;
                            if (cursor.isNull(_cursorIndexOfClaimedDate)) {
                                _tmpClaimedDate = null;
                            } else {
                                _tmpClaimedDate = cursor.getLong(_cursorIndexOfClaimedDate);
                            }
                            final String _tmpGiftRecipientMlu;
                            _tmpGiftRecipientMlu = cursor.getString(_cursorIndexOfGiftRecipientMlu);
                            final String _tmpGiftSenderMlu;
                            _tmpGiftSenderMlu = cursor.getString(_cursorIndexOfGiftSenderMlu);
                            final String _tmpName;
                            _tmpName = cursor.getString(_cursorIndexOfName);
                            final String _tmpPhotoUrl;
                            _tmpPhotoUrl = cursor.getString(_cursorIndexOfPhotoUrl);
                            final String _tmpStatus;
                            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
                            final Long _tmpTransferredDate;
                            if (cursor.isNull(_cursorIndexOfTransferredDate)) {
                                _tmpTransferredDate = null;
                            } else {
                                _tmpTransferredDate = cursor.getLong(_cursorIndexOfTransferredDate);
                            }
                            final Long _tmpVoucherExpiryDate;
                            if (cursor.isNull(_cursorIndexOfVoucherExpiryDate)) {
                                _tmpVoucherExpiryDate = null;
                            } else {
                                _tmpVoucherExpiryDate = cursor.getLong(_cursorIndexOfVoucherExpiryDate);
                            }
                            _item = new PastReward(_tmpRedemptionId,_tmpClaimedDate,_tmpGiftRecipientMlu,_tmpGiftSenderMlu,_tmpName,_tmpPhotoUrl,_tmpStatus,_tmpTransferredDate,_tmpVoucherExpiryDate);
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

    // Blocking count of PastReward rows. The pooled query is released in the finally block.
    @Override
    public long getPastRewardCount() {
        final String _sql = "SELECT count(*) FROM PastReward";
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

    // One above the highest indexInResponse in PastReward, read as an int. An empty table has no
    // maximum to add to.
    @Override
    public int getNextIndexInPastReward() {
        final String _sql = "SELECT MAX(indexInResponse) + 1 FROM PastReward";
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

    // Returns a paging factory over every StackedActiveReward, whatever its redeemItemRefId,
    // ordered by indexInResponse.
    @Override
    public DataSource.Factory<Integer, StackedActiveReward> findStackedActiveRewards() {
        final String _sql = "SELECT * FROM StackedActiveReward ORDER BY indexInResponse ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, StackedActiveReward>() {
            @Override
            public LimitOffsetDataSource<StackedActiveReward> create() {
                return new LimitOffsetDataSource<StackedActiveReward>(__db, _statement, false, "StackedActiveReward") {
                    @Override
                    protected List<StackedActiveReward> convertRows(Cursor cursor) {
                        final int _cursorIndexOfRedemptionId = CursorUtil.getColumnIndexOrThrow(cursor, "redemptionId");
                        final int _cursorIndexOfGiftSenderMlu = CursorUtil.getColumnIndexOrThrow(cursor, "giftSenderMlu");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "photoUrl");
                        final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(cursor, "total");
                        final int _cursorIndexOfVoucherExpiryDate = CursorUtil.getColumnIndexOrThrow(cursor, "voucherExpiryDate");
                        final int _cursorIndexOfRedeemItemRefId = CursorUtil.getColumnIndexOrThrow(cursor, "redeemItemRefId");
                        final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(cursor, "indexInResponse");
                        final List<StackedActiveReward> _result = new ArrayList<StackedActiveReward>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final StackedActiveReward _item;
                            final String _tmpRedemptionId;
                            _tmpRedemptionId = cursor.getString(_cursorIndexOfRedemptionId);
                            final String _tmpGiftSenderMlu;
                            _tmpGiftSenderMlu = cursor.getString(_cursorIndexOfGiftSenderMlu);
                            final String _tmpName;
                            _tmpName = cursor.getString(_cursorIndexOfName);
                            final String _tmpPhotoUrl;
                            _tmpPhotoUrl = cursor.getString(_cursorIndexOfPhotoUrl);
                            final Integer _tmpTotal;
                            if (cursor.isNull(_cursorIndexOfTotal)) {
                                _tmpTotal = null;
                            } else {
                                _tmpTotal = cursor.getInt(_cursorIndexOfTotal);
                            }
                            final Long _tmpVoucherExpiryDate;
                            if (cursor.isNull(_cursorIndexOfVoucherExpiryDate)) {
                                _tmpVoucherExpiryDate = null;
                            } else {
                                _tmpVoucherExpiryDate = cursor.getLong(_cursorIndexOfVoucherExpiryDate);
                            }
                            final String _tmpRedeemItemRefId;
                            _tmpRedeemItemRefId = cursor.getString(_cursorIndexOfRedeemItemRefId);
                            // redeemItemRefId is passed last to this constructor, matching its
                            // seventh position in the table rather than ActiveReward's first.
                            _item = new StackedActiveReward(_tmpRedemptionId,_tmpGiftSenderMlu,_tmpName,_tmpPhotoUrl,_tmpTotal,_tmpVoucherExpiryDate,_tmpRedeemItemRefId);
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

    // Blocking count of all StackedActiveReward rows across every redeemItemRefId.
    @Override
    public long getStackedActiveRewardCount() {
        final String _sql = "SELECT count(*) FROM StackedActiveReward";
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

    // One above the highest indexInResponse across the whole StackedActiveReward table, not just
    // one ref's rows.
    @Override
    public int getNextIndexInStackedActiveReward() {
        final String _sql = "SELECT MAX(indexInResponse) + 1 FROM StackedActiveReward";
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

    // Paging factory limited to rows whose redeemItemRefId equals refId. The filter argument is
    // bound once and reused by every DataSource the factory creates.
    @Override
    public DataSource.Factory<Integer, StackedActiveReward> findStackedActiveRewards(String refId) {
        final String _sql = "SELECT * FROM StackedActiveReward WHERE redeemItemRefId=? ORDER BY indexInResponse ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null refId binds as NULL, which never equals any value in SQL. The resulting pages are
        // then empty rather than holding rows with a NULL ref.
        if (refId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, refId);
        }
        return new DataSource.Factory<Integer, StackedActiveReward>() {
            @Override
            public LimitOffsetDataSource<StackedActiveReward> create() {
                // The table name passed here is still the whole StackedActiveReward table. A
                // change to any ref's rows therefore invalidates this filtered source too.
                return new LimitOffsetDataSource<StackedActiveReward>(__db, _statement, false, "StackedActiveReward") {
                    @Override
                    protected List<StackedActiveReward> convertRows(Cursor cursor) {
                        final int _cursorIndexOfRedemptionId = CursorUtil.getColumnIndexOrThrow(cursor, "redemptionId");
                        final int _cursorIndexOfGiftSenderMlu = CursorUtil.getColumnIndexOrThrow(cursor, "giftSenderMlu");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "photoUrl");
                        final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(cursor, "total");
                        final int _cursorIndexOfVoucherExpiryDate = CursorUtil.getColumnIndexOrThrow(cursor, "voucherExpiryDate");
                        final int _cursorIndexOfRedeemItemRefId = CursorUtil.getColumnIndexOrThrow(cursor, "redeemItemRefId");
                        final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(cursor, "indexInResponse");
                        final List<StackedActiveReward> _result = new ArrayList<StackedActiveReward>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final StackedActiveReward _item;
                            final String _tmpRedemptionId;
                            _tmpRedemptionId = cursor.getString(_cursorIndexOfRedemptionId);
                            final String _tmpGiftSenderMlu;
                            _tmpGiftSenderMlu = cursor.getString(_cursorIndexOfGiftSenderMlu);
                            final String _tmpName;
                            _tmpName = cursor.getString(_cursorIndexOfName);
                            final String _tmpPhotoUrl;
                            _tmpPhotoUrl = cursor.getString(_cursorIndexOfPhotoUrl);
                            final Integer _tmpTotal;
                            if (cursor.isNull(_cursorIndexOfTotal)) {
                                _tmpTotal = null;
                            } else {
                                _tmpTotal = cursor.getInt(_cursorIndexOfTotal);
                            }
                            final Long _tmpVoucherExpiryDate;
                            if (cursor.isNull(_cursorIndexOfVoucherExpiryDate)) {
                                _tmpVoucherExpiryDate = null;
                            } else {
                                _tmpVoucherExpiryDate = cursor.getLong(_cursorIndexOfVoucherExpiryDate);
                            }
                            final String _tmpRedeemItemRefId;
                            _tmpRedeemItemRefId = cursor.getString(_cursorIndexOfRedeemItemRefId);
                            _item = new StackedActiveReward(_tmpRedemptionId,_tmpGiftSenderMlu,_tmpName,_tmpPhotoUrl,_tmpTotal,_tmpVoucherExpiryDate,_tmpRedeemItemRefId);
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

    // Blocking count of StackedActiveReward rows for one redeemItemRefId. It returns 0 when none
    // match, including when refId is null.
    @Override
    public long getStackedActiveRewardCount(String refId) {
        final String _sql = "SELECT count(*) FROM StackedActiveReward WHERE redeemItemRefId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (refId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, refId);
        }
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

    // One above the highest indexInResponse among rows with this redeemItemRefId. For example, if
    // ref rows hold 2 and 6, the result is 7, even if other refs have larger indices.
    @Override
    public int getNextIndexInStackedActiveReward(String refId) {
        final String _sql = "SELECT MAX(indexInResponse) + 1 FROM StackedActiveReward WHERE redeemItemRefId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (refId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, refId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                // With no matching rows, MAX is NULL, and so is the sum. The number returned is
                // then what getInt gives for a NULL cell.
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
