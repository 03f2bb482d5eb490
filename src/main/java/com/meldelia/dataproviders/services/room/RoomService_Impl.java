/*
 * Defines the concrete Room database behind RoomService. It creates, drops and checks a
 * twenty-table SQLite schema at version 9, and it wires that schema into a
 * SupportSQLiteOpenHelper. It also hands out one lazily built DAO per feature area. RoomOpenHelper
 * calls the delegate's schema methods when the file is first created, upgraded or opened. The
 * invalidation tracker watches the same twenty tables so observers learn about writes, and
 * clearAllTables empties all of them in one transaction before compacting the file. The eight DAO
 * accessors share this instance as their lock, and each DAO is built with this database as its
 * only constructor argument.
 */
package com.meldelia.dataproviders.services.room;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.meldelia.dataproviders.services.room.dao.AccountDao;
import com.meldelia.dataproviders.services.room.dao.AccountDao_Impl;
import com.meldelia.dataproviders.services.room.dao.MemberDao;
import com.meldelia.dataproviders.services.room.dao.MemberDao_Impl;
import com.meldelia.dataproviders.services.room.dao.NotificationDao;
import com.meldelia.dataproviders.services.room.dao.NotificationDao_Impl;
import com.meldelia.dataproviders.services.room.dao.QuestDao;
import com.meldelia.dataproviders.services.room.dao.QuestDao_Impl;
import com.meldelia.dataproviders.services.room.dao.ReceiptDao;
import com.meldelia.dataproviders.services.room.dao.ReceiptDao_Impl;
import com.meldelia.dataproviders.services.room.dao.RewardDao;
import com.meldelia.dataproviders.services.room.dao.RewardDao_Impl;
import com.meldelia.dataproviders.services.room.dao.SocialMediaDao;
import com.meldelia.dataproviders.services.room.dao.SocialMediaDao_Impl;
import com.meldelia.dataproviders.services.room.dao.SubscriptionDao;
import com.meldelia.dataproviders.services.room.dao.SubscriptionDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Every table name in this class appears in five lists: creation, drop, validation, tracker and
 * clear. Adding, renaming or removing an entity means editing all five together, and also the
 * identity hash that createAllTables writes and the helper is given; otherwise one path quietly
 * disagrees with the rest.
 */
@SuppressWarnings("unchecked")
public final class RoomService_Impl extends RoomService {
  /**
   * Each cached DAO stays null until its accessor first runs, and after that it is reused for the
   * life of this database. The field is volatile so that a thread reading it outside the lock sees
   * either null or a fully constructed object, never a partly published reference.
   */
  private volatile NotificationDao _notificationDao;

  private volatile AccountDao _accountDao;

  private volatile MemberDao _memberDao;

  private volatile RewardDao _rewardDao;

  private volatile ReceiptDao _receiptDao;

  private volatile SocialMediaDao _socialMediaDao;

  private volatile QuestDao _questDao;

  /**
   * This is the last of the eight cached DAOs. Like the other seven, it is written only inside
   * synchronized(this) in its own accessor and is never reset to null anywhere in this class.
   */
  private volatile SubscriptionDao _subscriptionDao;

  /**
   * Builds the callback that owns all schema logic and wraps it in a SupportSQLiteOpenHelper
   * configuration that carries the context and file name. The factory from the
   * DatabaseConfiguration then makes the real helper. RoomDatabase calls this while it
   * initialises, so the returned helper serves every later read and write, including the ones made
   * by the DAOs created below.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 9 is the schema version that the helper stores in the file and compares on later opens;
    // a lower stored version leads to migration. Two strings follow the delegate: the identity
    // hash and a legacy hash. The first must stay identical to the value that createAllTables
    // inserts into room_master_table, because an existing file whose stored hash differs fails
    // Room's identity check when it is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Runs on a brand-new file, and also after dropAllTables during a destructive migration. IF
      // NOT EXISTS makes each statement a no-op for a table that is already present, so running it
      // a second time leaves existing rows alone.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column name, type and NOT NULL flag here must match the TableInfo built for
        // Notification in onValidateSchema. Only id, isNew, viewed and indexInResponse are NOT
        // NULL, so an insert that leaves any of those four null is rejected with a constraint
        // error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER NOT NULL, `amount` INTEGER, `points` REAL, `pointBalance` REAL, `branchCode` TEXT, `branchName` TEXT, `category` TEXT, `createdDate` INTEGER, `itemId` TEXT, `title` TEXT, `body` TEXT, `isNew` INTEGER NOT NULL, `androidUrl` TEXT, `fallbackUrl` TEXT, `packageName` TEXT, `viewed` INTEGER NOT NULL, `photoUrl` TEXT, `expiryDate` INTEGER, `webContent` TEXT, `webCtaUrl` TEXT, `webCtaLabel` TEXT, `indexInResponse` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Besides id, eight AccountInfo columns are NOT NULL: givenName, hashMlu, joinDate,
        // memberFk, mlu, mobileNo, needVerify and surname. An insert with any of them null fails
        // rather than storing a partial row. No foreign key backs memberFk, so its value is not
        // checked against any table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccountInfo` (`id` INTEGER NOT NULL, `dateOfBirth` INTEGER, `email` TEXT, `givenName` TEXT NOT NULL, `hashMlu` TEXT NOT NULL, `joinDate` INTEGER NOT NULL, `memberFk` TEXT NOT NULL, `mlu` TEXT NOT NULL, `mobileNo` TEXT NOT NULL, `needVerify` INTEGER NOT NULL, `onlineName` TEXT, `points` REAL, `pointsExpiryDate` INTEGER, `pointsExpiryAmount` REAL, `posJoinDate` INTEGER, `totalPoints` REAL, `pointAlgorithm` TEXT, `pointToAmountAlgorithm` TEXT, `profilePicture` TEXT, `salutation` TEXT, `surname` TEXT NOT NULL, `tier` TEXT, `numOfRewards` INTEGER, PRIMARY KEY(`id`))");
        // AccountProfile shares several column names with AccountInfo, but here every column
        // except id is nullable. No key links the two tables, so each row stands on its own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccountProfile` (`id` INTEGER NOT NULL, `ageRange` TEXT, `dateOfBirth` INTEGER, `email` TEXT, `givenName` TEXT, `phoneNo` TEXT, `posAddress1` TEXT, `posAddress2` TEXT, `posAddress3` TEXT, `posAddress4` TEXT, `profilePicture` TEXT, `salutation` TEXT, `surname` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MgmInfo` (`id` INTEGER NOT NULL, `link` TEXT, `referrerPromoText` TEXT, `refereePromoText` TEXT, `uniqueCode` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeaturedReward` (`id` TEXT NOT NULL, `category` TEXT, `name` TEXT, `photoUrl` TEXT, `points` REAL, `source` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyReward` (`redemptionId` TEXT NOT NULL, `branchCode` TEXT, `branchName` TEXT, `companyCode` TEXT, `name` TEXT, `photoUrl` TEXT, `redemptionDate` INTEGER, `status` TEXT, `totalRedeemPoint` REAL, `indexInResponse` INTEGER NOT NULL, PRIMARY KEY(`redemptionId`))");
        // Receipt and ReceiptDetails both use a text receiptNo as their key, but only
        // ReceiptDetails is the target of a foreign key (from PurchaseItem). Rows in Receipt
        // therefore have no dependent rows to cascade to.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Receipt` (`receiptNo` TEXT NOT NULL, `date` INTEGER, `amount` INTEGER, `points` REAL, `branchCode` TEXT, `branchName` TEXT, `feedbackGiven` INTEGER NOT NULL, `feedbackRating` REAL NOT NULL, `indexInResponse` INTEGER NOT NULL, PRIMARY KEY(`receiptNo`))");
        // InstagramFeed is the parent of IgFeed. Its text username primary key is the value that
        // each IgFeed row's username must point at.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InstagramFeed` (`username` TEXT NOT NULL, `packageName` TEXT, PRIMARY KEY(`username`))");
        // IgFeed ids come from AUTOINCREMENT. Each row references InstagramFeed by username with
        // ON DELETE CASCADE, so once onOpen has turned foreign keys on, deleting an InstagramFeed
        // row also deletes its IgFeed rows. While enforcement is on, inserting an IgFeed row whose
        // username has no parent fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IgFeed` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `feedId` TEXT, `username` TEXT NOT NULL, `androidUrl` TEXT, `browserUrl` TEXT, `companyCode` TEXT, `feedType` TEXT, `iosUrl` TEXT, `thumbnailUrl` TEXT, FOREIGN KEY(`username`) REFERENCES `InstagramFeed`(`username`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This non-unique index on the child column lets SQLite find the IgFeed rows that match a
        // deleted InstagramFeed row without scanning the whole table. Its name must equal the one
        // passed to TableInfo.Index in onValidateSchema, or validation reports a mismatch.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_IgFeed_username` ON `IgFeed` (`username`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReceiptDetails` (`receiptNo` TEXT NOT NULL, `branchCode` TEXT, `branchName` TEXT, `cardHolderName` TEXT, `cardNumber` TEXT, `cardType` TEXT, `createdDate` INTEGER, `gstAmount` INTEGER, `paymentMethods` TEXT, `points` REAL, `roundingAmount` INTEGER, `status` TEXT, `subtotalAmount` INTEGER, `totalAmount` INTEGER, `feedbackGiven` INTEGER NOT NULL, `feedbackRating` REAL NOT NULL, PRIMARY KEY(`receiptNo`))");
        // PurchaseItem follows the IgFeed pattern: an AUTOINCREMENT id and a NOT NULL receiptNo
        // that must match an existing ReceiptDetails row while enforcement is on. ON DELETE
        // CASCADE means that removing a ReceiptDetails row also removes its purchase items.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PurchaseItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `receiptNo` TEXT NOT NULL, `name` TEXT, `quantity` INTEGER, `sku` TEXT, `totalAmount` INTEGER, `unitPrice` INTEGER, FOREIGN KEY(`receiptNo`) REFERENCES `ReceiptDetails`(`receiptNo`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes PurchaseItem.receiptNo for the same reason as the IgFeed index: cascades and
        // lookups by receipt find child rows without a full scan.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PurchaseItem_receiptNo` ON `PurchaseItem` (`receiptNo`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogueDetails` (`id` TEXT NOT NULL, `category` TEXT, `name` TEXT, `points` REAL, `oriPoints` REAL, `expiredStart` INTEGER, `expiredEnd` INTEGER, `description` TEXT, `tnc` TEXT, `canRedeem` INTEGER NOT NULL, `photoUrl` TEXT, `source` TEXT, `identifierType` TEXT, `memberIdentifier` TEXT, `rejectReason` TEXT, `rewardAmount` REAL, `rewardCurrency` TEXT, `type` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyRewardDetails` (`redemptionId` TEXT NOT NULL, `branchCode` TEXT, `branchName` TEXT, `companyCode` TEXT, `description` TEXT, `giftReceivedAt` INTEGER, `giftRecipientMlu` TEXT, `giftSenderMlu` TEXT, `giftSentAt` INTEGER, `isTransferable` INTEGER, `name` TEXT, `photoUrl` TEXT, `redemptionDate` INTEGER, `status` TEXT, `tnc` TEXT, `totalRedeemPoint` REAL, `voucherCode` TEXT, `voucherExpiryDate` INTEGER, `voucherExpiryGraceDate` INTEGER, `voucherRenderType` TEXT, `voucherSource` TEXT, `claimDate` INTEGER, `identifierType` TEXT, `memberIdentifier` TEXT, PRIMARY KEY(`redemptionId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuestDetails` (`memberQuestId` INTEGER NOT NULL, `badgeId` TEXT, `questName` TEXT, `questLongDesc` TEXT, `rewardName` TEXT, `status` TEXT, `rewardClaimed` INTEGER NOT NULL, `imageUrl` TEXT, `counter` INTEGER NOT NULL, `maxCount` INTEGER NOT NULL, `tnc` TEXT, `tutorial` TEXT, `endDate` INTEGER, `fulfilledAt` INTEGER, `claimedAt` INTEGER, `expiredAt` INTEGER, `identifierType` TEXT, `memberIdentifier` TEXT, PRIMARY KEY(`memberQuestId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyPlan` (`memberSubscriptionId` TEXT NOT NULL, `subscriptionPlanId` INTEGER, `name` TEXT, `photoUrl` TEXT, `shortDescription` TEXT, `status` TEXT, `renewalPrice` INTEGER, `nextPaymentDate` INTEGER, `unsubscribedAt` INTEGER, `expiredAt` INTEGER, `indexInResponse` INTEGER NOT NULL, PRIMARY KEY(`memberSubscriptionId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlanCatalogue` (`id` INTEGER NOT NULL, `name` TEXT, `photoUrl` TEXT, `renewalPrice` INTEGER, `shortDescription` TEXT, `indexInResponse` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActiveReward` (`redeemItemRefId` TEXT NOT NULL, `redemptionId` TEXT, `giftSenderMlu` TEXT, `name` TEXT, `photoUrl` TEXT, `total` INTEGER, `voucherExpiryDate` INTEGER, `indexInResponse` INTEGER NOT NULL, PRIMARY KEY(`redeemItemRefId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PastReward` (`redemptionId` TEXT NOT NULL, `claimedDate` INTEGER, `giftRecipientMlu` TEXT, `giftSenderMlu` TEXT, `name` TEXT, `photoUrl` TEXT, `status` TEXT, `transferredDate` INTEGER, `voucherExpiryDate` INTEGER, `indexInResponse` INTEGER NOT NULL, PRIMARY KEY(`redemptionId`))");
        // StackedActiveReward is keyed by redemptionId, while ActiveReward is keyed by
        // redeemItemRefId. Here redeemItemRefId is NOT NULL but has no unique constraint, so
        // several rows may hold the same value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StackedActiveReward` (`redemptionId` TEXT NOT NULL, `giftSenderMlu` TEXT, `name` TEXT, `photoUrl` TEXT, `total` INTEGER, `voucherExpiryDate` INTEGER, `redeemItemRefId` TEXT NOT NULL, `indexInResponse` INTEGER NOT NULL, PRIMARY KEY(`redemptionId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tier` (`id` INTEGER NOT NULL, `amountToTier` INTEGER, `expiryDate` INTEGER, `nextTier` TEXT, `tier` TEXT, PRIMARY KEY(`id`))");
        // room_master_table is not an entity table. It is absent from the drop, clear, validation
        // and tracker lists, so it survives dropAllTables and clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 means INSERT OR REPLACE overwrites the old row instead of adding a
        // second one when this runs again after a destructive migration, so the table keeps
        // exactly one row. The literal must stay equal to the first string passed to
        // RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '82378cc50f610a9d5c9ed9e493f33b38')");
      }

      // Used when the stored version has no migration path and destructive fallback applies. It
      // drops the twenty entity tables but not room_master_table; createAllTables then recreates
      // the tables and refreshes the hash row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Notification`");
        _db.execSQL("DROP TABLE IF EXISTS `AccountInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `AccountProfile`");
        _db.execSQL("DROP TABLE IF EXISTS `MgmInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `FeaturedReward`");
        _db.execSQL("DROP TABLE IF EXISTS `MyReward`");
        _db.execSQL("DROP TABLE IF EXISTS `Receipt`");
        _db.execSQL("DROP TABLE IF EXISTS `InstagramFeed`");
        _db.execSQL("DROP TABLE IF EXISTS `IgFeed`");
        _db.execSQL("DROP TABLE IF EXISTS `ReceiptDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `PurchaseItem`");
        _db.execSQL("DROP TABLE IF EXISTS `CatalogueDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `MyRewardDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `QuestDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `MyPlan`");
        _db.execSQL("DROP TABLE IF EXISTS `PlanCatalogue`");
        _db.execSQL("DROP TABLE IF EXISTS `ActiveReward`");
        _db.execSQL("DROP TABLE IF EXISTS `PastReward`");
        _db.execSQL("DROP TABLE IF EXISTS `StackedActiveReward`");
        _db.execSQL("DROP TABLE IF EXISTS `Tier`");
        // The callbacks are told only after every table is gone. They receive the same connection
        // and are called in list order, and the null check skips the loop when no callback list
        // was supplied. The size is read once, before the loop starts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards the creation event to the registered callbacks. It adds no schema work of
      // its own, because the tables already exist when it is called.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs every time the file is opened, after any create or migrate step has finished. It
      // prepares the connection for normal use before the registered callbacks see it.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Publishes the open connection to the base class through mDatabase before any later step
        // in this method uses it.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker's state on this connection. This is done before the
        // user callbacks run, so the tracker is ready by the time any of them touches the
        // database.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations are applied. It removes the sync triggers that Room keeps for FTS
      // tables, so that migration statements run without those triggers present.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table from its column, foreign-key and index
      // descriptions, reads the live one with TableInfo.read, and compares the two with equals.
      // Tables are checked in creation order, and the first mismatch returns at once, so tables
      // later in the list are not inspected in that call. Each Column takes the name, declared
      // type, not-null flag, position in the primary key (1 for the key column, 0 otherwise),
      // default value (null throughout) and origin.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 22 equals Notification's column count. HashMap rounds 22 up to 32
        // buckets with a resize threshold of 32 × 0.75 = 24, so all 22 puts fit without a rehash.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(22);
        // id is the only column with primary-key position 1. Besides id, only isNew, viewed and
        // indexInResponse are flagged not-null, which mirrors the four NOT NULL columns in the
        // CREATE statement.
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("points", new TableInfo.Column("points", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("pointBalance", new TableInfo.Column("pointBalance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("branchCode", new TableInfo.Column("branchCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("androidUrl", new TableInfo.Column("androidUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("fallbackUrl", new TableInfo.Column("fallbackUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("viewed", new TableInfo.Column("viewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("expiryDate", new TableInfo.Column("expiryDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("webContent", new TableInfo.Column("webContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("webCtaUrl", new TableInfo.Column("webCtaUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("webCtaLabel", new TableInfo.Column("webCtaLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("indexInResponse", new TableInfo.Column("indexInResponse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Notification has no foreign keys and no indices, so both sets are empty. They still take
        // part in the comparison, so the live table must also report none.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        // Reads the live table's columns, foreign keys and indices from the same connection. A
        // table that does not exist comes back with no columns, which fails the equality check
        // below.
        final TableInfo _existingNotification = TableInfo.read(_db, "Notification");
        // Room's comparison covers the table name, columns, foreign keys and indices. For columns
        // it compares type affinity rather than the exact type spelling, so "INTEGER" and "INT"
        // count as equal, while "TEXT" and "INTEGER" do not.
        if (! _infoNotification.equals(_existingNotification)) {
          // The message names the entity class and prints the expected and found descriptions one
          // after the other, which makes a failed migration diagnosable. Returning here ends
          // validation for all later tables.
          return new RoomOpenHelper.ValidationResult(false, "Notification(com.meldelia.domain.entities.notification.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // AccountInfo has 23 columns. A capacity of 23 also rounds to 32 buckets with a threshold
        // of 24, so every entry fits without a rehash. Nine flags are not-null (id plus the eight
        // NOT NULL columns of the CREATE statement); a NOT NULL added to or dropped from either
        // side breaks the match.
        final HashMap<String, TableInfo.Column> _columnsAccountInfo = new HashMap<String, TableInfo.Column>(23);
        _columnsAccountInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("givenName", new TableInfo.Column("givenName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("hashMlu", new TableInfo.Column("hashMlu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("joinDate", new TableInfo.Column("joinDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("memberFk", new TableInfo.Column("memberFk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("mlu", new TableInfo.Column("mlu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("mobileNo", new TableInfo.Column("mobileNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("needVerify", new TableInfo.Column("needVerify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("onlineName", new TableInfo.Column("onlineName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("points", new TableInfo.Column("points", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("pointsExpiryDate", new TableInfo.Column("pointsExpiryDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("pointsExpiryAmount", new TableInfo.Column("pointsExpiryAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("posJoinDate", new TableInfo.Column("posJoinDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("totalPoints", new TableInfo.Column("totalPoints", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("pointAlgorithm", new TableInfo.Column("pointAlgorithm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("pointToAmountAlgorithm", new TableInfo.Column("pointToAmountAlgorithm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("profilePicture", new TableInfo.Column("profilePicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("salutation", new TableInfo.Column("salutation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("surname", new TableInfo.Column("surname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("tier", new TableInfo.Column("tier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountInfo.put("numOfRewards", new TableInfo.Column("numOfRewards", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountInfo = new TableInfo("AccountInfo", _columnsAccountInfo, _foreignKeysAccountInfo, _indicesAccountInfo);
        final TableInfo _existingAccountInfo = TableInfo.read(_db, "AccountInfo");
        if (! _infoAccountInfo.equals(_existingAccountInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "AccountInfo(com.meldelia.domain.entities.account.AccountInfo).\n"
                  + " Expected:\n" + _infoAccountInfo + "\n"
                  + " Found:\n" + _existingAccountInfo);
        }
        // AccountProfile has 13 columns and only id is not-null, matching the CREATE statement, in
        // which every other column is nullable.
        final HashMap<String, TableInfo.Column> _columnsAccountProfile = new HashMap<String, TableInfo.Column>(13);
        _columnsAccountProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountProfile.put("ageRange", new TableInfo.Column("ageRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountProfile.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountProfile.put("givenName", new TableInfo.Column("givenName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountProfile.put("phoneNo", new TableInfo.Column("phoneNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountProfile.put("posAddress1", new TableInfo.Column("posAddress1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountProfile.put("posAddress2", new TableInfo.Column("posAddress2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountProfile.put("posAddress3", new TableInfo.Column("posAddress3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountProfile.put("posAddress4", new TableInfo.Column("posAddress4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountProfile.put("profilePicture", new TableInfo.Column("profilePicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountProfile.put("salutation", new TableInfo.Column("salutation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountProfile.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountProfile = new TableInfo("AccountProfile", _columnsAccountProfile, _foreignKeysAccountProfile, _indicesAccountProfile);
        final TableInfo _existingAccountProfile = TableInfo.read(_db, "AccountProfile");
        if (! _infoAccountProfile.equals(_existingAccountProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "AccountProfile(com.meldelia.domain.entities.account.AccountProfile).\n"
                  + " Expected:\n" + _infoAccountProfile + "\n"
                  + " Found:\n" + _existingAccountProfile);
        }
        // MgmInfo has five columns and none of them carries a unique index. uniqueCode is a
        // nullable TEXT column with no constraint declared or checked here.
        final HashMap<String, TableInfo.Column> _columnsMgmInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsMgmInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMgmInfo.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMgmInfo.put("referrerPromoText", new TableInfo.Column("referrerPromoText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMgmInfo.put("refereePromoText", new TableInfo.Column("refereePromoText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMgmInfo.put("uniqueCode", new TableInfo.Column("uniqueCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMgmInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMgmInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMgmInfo = new TableInfo("MgmInfo", _columnsMgmInfo, _foreignKeysMgmInfo, _indicesMgmInfo);
        final TableInfo _existingMgmInfo = TableInfo.read(_db, "MgmInfo");
        if (! _infoMgmInfo.equals(_existingMgmInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "MgmInfo(com.meldelia.domain.entities.member.MgmInfo).\n"
                  + " Expected:\n" + _infoMgmInfo + "\n"
                  + " Found:\n" + _existingMgmInfo);
        }
        // FeaturedReward is the first table in this list whose primary key is TEXT rather than
        // INTEGER. The key Column therefore has type "TEXT", the not-null flag set and position 1.
        final HashMap<String, TableInfo.Column> _columnsFeaturedReward = new HashMap<String, TableInfo.Column>(6);
        _columnsFeaturedReward.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedReward.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedReward.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedReward.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedReward.put("points", new TableInfo.Column("points", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeaturedReward.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeaturedReward = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeaturedReward = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeaturedReward = new TableInfo("FeaturedReward", _columnsFeaturedReward, _foreignKeysFeaturedReward, _indicesFeaturedReward);
        final TableInfo _existingFeaturedReward = TableInfo.read(_db, "FeaturedReward");
        if (! _infoFeaturedReward.equals(_existingFeaturedReward)) {
          return new RoomOpenHelper.ValidationResult(false, "FeaturedReward(com.meldelia.domain.entities.reward.FeaturedReward).\n"
                  + " Expected:\n" + _infoFeaturedReward + "\n"
                  + " Found:\n" + _existingFeaturedReward);
        }
        // MyReward is keyed by redemptionId text. Like Notification, it has a not-null
        // indexInResponse column, and every other column is nullable.
        final HashMap<String, TableInfo.Column> _columnsMyReward = new HashMap<String, TableInfo.Column>(10);
        _columnsMyReward.put("redemptionId", new TableInfo.Column("redemptionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyReward.put("branchCode", new TableInfo.Column("branchCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyReward.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyReward.put("companyCode", new TableInfo.Column("companyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyReward.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyReward.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyReward.put("redemptionDate", new TableInfo.Column("redemptionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyReward.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyReward.put("totalRedeemPoint", new TableInfo.Column("totalRedeemPoint", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyReward.put("indexInResponse", new TableInfo.Column("indexInResponse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyReward = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyReward = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyReward = new TableInfo("MyReward", _columnsMyReward, _foreignKeysMyReward, _indicesMyReward);
        final TableInfo _existingMyReward = TableInfo.read(_db, "MyReward");
        if (! _infoMyReward.equals(_existingMyReward)) {
          return new RoomOpenHelper.ValidationResult(false, "MyReward(com.meldelia.domain.entities.reward.MyReward).\n"
                  + " Expected:\n" + _infoMyReward + "\n"
                  + " Found:\n" + _existingMyReward);
        }
        // In Receipt, feedbackGiven, feedbackRating and indexInResponse are not-null.
        // feedbackRating is a not-null REAL, so every insert must supply a number for it.
        final HashMap<String, TableInfo.Column> _columnsReceipt = new HashMap<String, TableInfo.Column>(9);
        _columnsReceipt.put("receiptNo", new TableInfo.Column("receiptNo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("points", new TableInfo.Column("points", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("branchCode", new TableInfo.Column("branchCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("feedbackGiven", new TableInfo.Column("feedbackGiven", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("feedbackRating", new TableInfo.Column("feedbackRating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("indexInResponse", new TableInfo.Column("indexInResponse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceipt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceipt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceipt = new TableInfo("Receipt", _columnsReceipt, _foreignKeysReceipt, _indicesReceipt);
        final TableInfo _existingReceipt = TableInfo.read(_db, "Receipt");
        if (! _infoReceipt.equals(_existingReceipt)) {
          return new RoomOpenHelper.ValidationResult(false, "Receipt(com.meldelia.domain.entities.receipt.Receipt).\n"
                  + " Expected:\n" + _infoReceipt + "\n"
                  + " Found:\n" + _existingReceipt);
        }
        // InstagramFeed has only two columns. It is validated before IgFeed, in the same order in
        // which the tables were created.
        final HashMap<String, TableInfo.Column> _columnsInstagramFeed = new HashMap<String, TableInfo.Column>(2);
        _columnsInstagramFeed.put("username", new TableInfo.Column("username", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstagramFeed.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstagramFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstagramFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstagramFeed = new TableInfo("InstagramFeed", _columnsInstagramFeed, _foreignKeysInstagramFeed, _indicesInstagramFeed);
        final TableInfo _existingInstagramFeed = TableInfo.read(_db, "InstagramFeed");
        if (! _infoInstagramFeed.equals(_existingInstagramFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "InstagramFeed(com.meldelia.domain.entities.social_media.InstagramFeed).\n"
                  + " Expected:\n" + _infoInstagramFeed + "\n"
                  + " Found:\n" + _existingInstagramFeed);
        }
        // IgFeed's id has primary-key position 1 but a not-null flag of false, because its CREATE
        // statement declares INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL. Changing either
        // side alone would break validation.
        final HashMap<String, TableInfo.Column> _columnsIgFeed = new HashMap<String, TableInfo.Column>(9);
        _columnsIgFeed.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIgFeed.put("feedId", new TableInfo.Column("feedId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIgFeed.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIgFeed.put("androidUrl", new TableInfo.Column("androidUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIgFeed.put("browserUrl", new TableInfo.Column("browserUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIgFeed.put("companyCode", new TableInfo.Column("companyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIgFeed.put("feedType", new TableInfo.Column("feedType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIgFeed.put("iosUrl", new TableInfo.Column("iosUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIgFeed.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIgFeed = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are the referenced table, the on-delete action "CASCADE", the
        // on-update action "NO ACTION", the local columns and the referenced columns. This matches
        // the clause ON UPDATE NO ACTION ON DELETE CASCADE in createAllTables.
        _foreignKeysIgFeed.add(new TableInfo.ForeignKey("InstagramFeed", "CASCADE", "NO ACTION", Arrays.asList("username"), Arrays.asList("username")));
        final HashSet<TableInfo.Index> _indicesIgFeed = new HashSet<TableInfo.Index>(1);
        // The Index arguments are the name, a unique flag of false, and the indexed columns. All
        // three must agree with the CREATE INDEX statement for IgFeed.username.
        _indicesIgFeed.add(new TableInfo.Index("index_IgFeed_username", false, Arrays.asList("username")));
        final TableInfo _infoIgFeed = new TableInfo("IgFeed", _columnsIgFeed, _foreignKeysIgFeed, _indicesIgFeed);
        final TableInfo _existingIgFeed = TableInfo.read(_db, "IgFeed");
        if (! _infoIgFeed.equals(_existingIgFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "IgFeed(com.meldelia.domain.entities.social_media.InstagramFeed.IgFeed).\n"
                  + " Expected:\n" + _infoIgFeed + "\n"
                  + " Found:\n" + _existingIgFeed);
        }
        // ReceiptDetails has 16 columns. feedbackGiven and feedbackRating are not-null here just
        // as they are in Receipt, while all the amount and card columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsReceiptDetails = new HashMap<String, TableInfo.Column>(16);
        _columnsReceiptDetails.put("receiptNo", new TableInfo.Column("receiptNo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("branchCode", new TableInfo.Column("branchCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("cardHolderName", new TableInfo.Column("cardHolderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("gstAmount", new TableInfo.Column("gstAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("paymentMethods", new TableInfo.Column("paymentMethods", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("points", new TableInfo.Column("points", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("roundingAmount", new TableInfo.Column("roundingAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("subtotalAmount", new TableInfo.Column("subtotalAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("totalAmount", new TableInfo.Column("totalAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("feedbackGiven", new TableInfo.Column("feedbackGiven", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceiptDetails.put("feedbackRating", new TableInfo.Column("feedbackRating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceiptDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceiptDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceiptDetails = new TableInfo("ReceiptDetails", _columnsReceiptDetails, _foreignKeysReceiptDetails, _indicesReceiptDetails);
        final TableInfo _existingReceiptDetails = TableInfo.read(_db, "ReceiptDetails");
        if (! _infoReceiptDetails.equals(_existingReceiptDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "ReceiptDetails(com.meldelia.domain.entities.receipt.ReceiptDetails).\n"
                  + " Expected:\n" + _infoReceiptDetails + "\n"
                  + " Found:\n" + _existingReceiptDetails);
        }
        // PurchaseItem is checked the same way as IgFeed: an AUTOINCREMENT id that is not flagged
        // not-null, a not-null receiptNo, one cascading foreign key to ReceiptDetails, and one
        // non-unique index.
        final HashMap<String, TableInfo.Column> _columnsPurchaseItem = new HashMap<String, TableInfo.Column>(7);
        _columnsPurchaseItem.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseItem.put("receiptNo", new TableInfo.Column("receiptNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseItem.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseItem.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseItem.put("totalAmount", new TableInfo.Column("totalAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseItem.put("unitPrice", new TableInfo.Column("unitPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchaseItem = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPurchaseItem.add(new TableInfo.ForeignKey("ReceiptDetails", "CASCADE", "NO ACTION", Arrays.asList("receiptNo"), Arrays.asList("receiptNo")));
        final HashSet<TableInfo.Index> _indicesPurchaseItem = new HashSet<TableInfo.Index>(1);
        _indicesPurchaseItem.add(new TableInfo.Index("index_PurchaseItem_receiptNo", false, Arrays.asList("receiptNo")));
        final TableInfo _infoPurchaseItem = new TableInfo("PurchaseItem", _columnsPurchaseItem, _foreignKeysPurchaseItem, _indicesPurchaseItem);
        final TableInfo _existingPurchaseItem = TableInfo.read(_db, "PurchaseItem");
        if (! _infoPurchaseItem.equals(_existingPurchaseItem)) {
          return new RoomOpenHelper.ValidationResult(false, "PurchaseItem(com.meldelia.domain.entities.receipt.ReceiptDetails.PurchaseItem).\n"
                  + " Expected:\n" + _infoPurchaseItem + "\n"
                  + " Found:\n" + _existingPurchaseItem);
        }
        // CatalogueDetails has 18 columns with a TEXT key. canRedeem is the only other not-null
        // column, so the remaining 16 columns accept null.
        final HashMap<String, TableInfo.Column> _columnsCatalogueDetails = new HashMap<String, TableInfo.Column>(18);
        _columnsCatalogueDetails.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("points", new TableInfo.Column("points", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("oriPoints", new TableInfo.Column("oriPoints", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("expiredStart", new TableInfo.Column("expiredStart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("expiredEnd", new TableInfo.Column("expiredEnd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("tnc", new TableInfo.Column("tnc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("canRedeem", new TableInfo.Column("canRedeem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("identifierType", new TableInfo.Column("identifierType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("memberIdentifier", new TableInfo.Column("memberIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("rejectReason", new TableInfo.Column("rejectReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("rewardAmount", new TableInfo.Column("rewardAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("rewardCurrency", new TableInfo.Column("rewardCurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueDetails.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogueDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogueDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogueDetails = new TableInfo("CatalogueDetails", _columnsCatalogueDetails, _foreignKeysCatalogueDetails, _indicesCatalogueDetails);
        final TableInfo _existingCatalogueDetails = TableInfo.read(_db, "CatalogueDetails");
        if (! _infoCatalogueDetails.equals(_existingCatalogueDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "CatalogueDetails(com.meldelia.domain.entities.reward.CatalogueDetails).\n"
                  + " Expected:\n" + _infoCatalogueDetails + "\n"
                  + " Found:\n" + _existingCatalogueDetails);
        }
        // MyRewardDetails is the widest table, at 24 columns. Only the redemptionId key is
        // not-null; isTransferable is a nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsMyRewardDetails = new HashMap<String, TableInfo.Column>(24);
        _columnsMyRewardDetails.put("redemptionId", new TableInfo.Column("redemptionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("branchCode", new TableInfo.Column("branchCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("companyCode", new TableInfo.Column("companyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("giftReceivedAt", new TableInfo.Column("giftReceivedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("giftRecipientMlu", new TableInfo.Column("giftRecipientMlu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("giftSenderMlu", new TableInfo.Column("giftSenderMlu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("giftSentAt", new TableInfo.Column("giftSentAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("isTransferable", new TableInfo.Column("isTransferable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("redemptionDate", new TableInfo.Column("redemptionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("tnc", new TableInfo.Column("tnc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("totalRedeemPoint", new TableInfo.Column("totalRedeemPoint", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("voucherCode", new TableInfo.Column("voucherCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("voucherExpiryDate", new TableInfo.Column("voucherExpiryDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("voucherExpiryGraceDate", new TableInfo.Column("voucherExpiryGraceDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("voucherRenderType", new TableInfo.Column("voucherRenderType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("voucherSource", new TableInfo.Column("voucherSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("claimDate", new TableInfo.Column("claimDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("identifierType", new TableInfo.Column("identifierType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRewardDetails.put("memberIdentifier", new TableInfo.Column("memberIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyRewardDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyRewardDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyRewardDetails = new TableInfo("MyRewardDetails", _columnsMyRewardDetails, _foreignKeysMyRewardDetails, _indicesMyRewardDetails);
        final TableInfo _existingMyRewardDetails = TableInfo.read(_db, "MyRewardDetails");
        if (! _infoMyRewardDetails.equals(_existingMyRewardDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "MyRewardDetails(com.meldelia.domain.entities.reward.MyRewardDetails).\n"
                  + " Expected:\n" + _infoMyRewardDetails + "\n"
                  + " Found:\n" + _existingMyRewardDetails);
        }
        // QuestDetails is keyed by the INTEGER memberQuestId. Besides the key, only rewardClaimed,
        // counter and maxCount are not-null.
        final HashMap<String, TableInfo.Column> _columnsQuestDetails = new HashMap<String, TableInfo.Column>(18);
        _columnsQuestDetails.put("memberQuestId", new TableInfo.Column("memberQuestId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("badgeId", new TableInfo.Column("badgeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("questName", new TableInfo.Column("questName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("questLongDesc", new TableInfo.Column("questLongDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("rewardName", new TableInfo.Column("rewardName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("rewardClaimed", new TableInfo.Column("rewardClaimed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("counter", new TableInfo.Column("counter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("maxCount", new TableInfo.Column("maxCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("tnc", new TableInfo.Column("tnc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("tutorial", new TableInfo.Column("tutorial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("fulfilledAt", new TableInfo.Column("fulfilledAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("claimedAt", new TableInfo.Column("claimedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("expiredAt", new TableInfo.Column("expiredAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("identifierType", new TableInfo.Column("identifierType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestDetails.put("memberIdentifier", new TableInfo.Column("memberIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestDetails = new TableInfo("QuestDetails", _columnsQuestDetails, _foreignKeysQuestDetails, _indicesQuestDetails);
        final TableInfo _existingQuestDetails = TableInfo.read(_db, "QuestDetails");
        if (! _infoQuestDetails.equals(_existingQuestDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "QuestDetails(com.meldelia.domain.entities.quest.QuestDetails).\n"
                  + " Expected:\n" + _infoQuestDetails + "\n"
                  + " Found:\n" + _existingQuestDetails);
        }
        // MyPlan is keyed by the text memberSubscriptionId. subscriptionPlanId is a nullable
        // INTEGER, and no foreign key ties it to PlanCatalogue.id, so no plan row is checked
        // against the catalogue.
        final HashMap<String, TableInfo.Column> _columnsMyPlan = new HashMap<String, TableInfo.Column>(11);
        _columnsMyPlan.put("memberSubscriptionId", new TableInfo.Column("memberSubscriptionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyPlan.put("subscriptionPlanId", new TableInfo.Column("subscriptionPlanId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyPlan.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyPlan.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyPlan.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyPlan.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyPlan.put("renewalPrice", new TableInfo.Column("renewalPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyPlan.put("nextPaymentDate", new TableInfo.Column("nextPaymentDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyPlan.put("unsubscribedAt", new TableInfo.Column("unsubscribedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyPlan.put("expiredAt", new TableInfo.Column("expiredAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyPlan.put("indexInResponse", new TableInfo.Column("indexInResponse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyPlan = new TableInfo("MyPlan", _columnsMyPlan, _foreignKeysMyPlan, _indicesMyPlan);
        final TableInfo _existingMyPlan = TableInfo.read(_db, "MyPlan");
        if (! _infoMyPlan.equals(_existingMyPlan)) {
          return new RoomOpenHelper.ValidationResult(false, "MyPlan(com.meldelia.domain.entities.subscription.MyPlan).\n"
                  + " Expected:\n" + _infoMyPlan + "\n"
                  + " Found:\n" + _existingMyPlan);
        }
        // PlanCatalogue has six columns. Its INTEGER id and indexInResponse are the only not-null
        // ones.
        final HashMap<String, TableInfo.Column> _columnsPlanCatalogue = new HashMap<String, TableInfo.Column>(6);
        _columnsPlanCatalogue.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanCatalogue.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanCatalogue.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanCatalogue.put("renewalPrice", new TableInfo.Column("renewalPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanCatalogue.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanCatalogue.put("indexInResponse", new TableInfo.Column("indexInResponse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlanCatalogue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlanCatalogue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlanCatalogue = new TableInfo("PlanCatalogue", _columnsPlanCatalogue, _foreignKeysPlanCatalogue, _indicesPlanCatalogue);
        final TableInfo _existingPlanCatalogue = TableInfo.read(_db, "PlanCatalogue");
        if (! _infoPlanCatalogue.equals(_existingPlanCatalogue)) {
          return new RoomOpenHelper.ValidationResult(false, "PlanCatalogue(com.meldelia.domain.entities.subscription.PlanCatalogue).\n"
                  + " Expected:\n" + _infoPlanCatalogue + "\n"
                  + " Found:\n" + _existingPlanCatalogue);
        }
        // ActiveReward uses redeemItemRefId as its key and keeps redemptionId as an ordinary
        // nullable column. Compare StackedActiveReward below, which reverses those roles.
        final HashMap<String, TableInfo.Column> _columnsActiveReward = new HashMap<String, TableInfo.Column>(8);
        _columnsActiveReward.put("redeemItemRefId", new TableInfo.Column("redeemItemRefId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveReward.put("redemptionId", new TableInfo.Column("redemptionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveReward.put("giftSenderMlu", new TableInfo.Column("giftSenderMlu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveReward.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveReward.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveReward.put("total", new TableInfo.Column("total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveReward.put("voucherExpiryDate", new TableInfo.Column("voucherExpiryDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveReward.put("indexInResponse", new TableInfo.Column("indexInResponse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActiveReward = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActiveReward = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActiveReward = new TableInfo("ActiveReward", _columnsActiveReward, _foreignKeysActiveReward, _indicesActiveReward);
        final TableInfo _existingActiveReward = TableInfo.read(_db, "ActiveReward");
        if (! _infoActiveReward.equals(_existingActiveReward)) {
          return new RoomOpenHelper.ValidationResult(false, "ActiveReward(com.meldelia.domain.entities.reward.ActiveReward).\n"
                  + " Expected:\n" + _infoActiveReward + "\n"
                  + " Found:\n" + _existingActiveReward);
        }
        // PastReward is keyed by redemptionId. Apart from the key, only indexInResponse is
        // not-null; all the date, recipient, sender and status columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsPastReward = new HashMap<String, TableInfo.Column>(10);
        _columnsPastReward.put("redemptionId", new TableInfo.Column("redemptionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPastReward.put("claimedDate", new TableInfo.Column("claimedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPastReward.put("giftRecipientMlu", new TableInfo.Column("giftRecipientMlu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPastReward.put("giftSenderMlu", new TableInfo.Column("giftSenderMlu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPastReward.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPastReward.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPastReward.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPastReward.put("transferredDate", new TableInfo.Column("transferredDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPastReward.put("voucherExpiryDate", new TableInfo.Column("voucherExpiryDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPastReward.put("indexInResponse", new TableInfo.Column("indexInResponse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPastReward = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPastReward = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPastReward = new TableInfo("PastReward", _columnsPastReward, _foreignKeysPastReward, _indicesPastReward);
        final TableInfo _existingPastReward = TableInfo.read(_db, "PastReward");
        if (! _infoPastReward.equals(_existingPastReward)) {
          return new RoomOpenHelper.ValidationResult(false, "PastReward(com.meldelia.domain.entities.reward.PastReward).\n"
                  + " Expected:\n" + _infoPastReward + "\n"
                  + " Found:\n" + _existingPastReward);
        }
        // In StackedActiveReward, redeemItemRefId is not-null but has primary-key position 0,
        // because only redemptionId forms the key. The live table must show the same pair of
        // flags.
        final HashMap<String, TableInfo.Column> _columnsStackedActiveReward = new HashMap<String, TableInfo.Column>(8);
        _columnsStackedActiveReward.put("redemptionId", new TableInfo.Column("redemptionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStackedActiveReward.put("giftSenderMlu", new TableInfo.Column("giftSenderMlu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStackedActiveReward.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStackedActiveReward.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStackedActiveReward.put("total", new TableInfo.Column("total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStackedActiveReward.put("voucherExpiryDate", new TableInfo.Column("voucherExpiryDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStackedActiveReward.put("redeemItemRefId", new TableInfo.Column("redeemItemRefId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStackedActiveReward.put("indexInResponse", new TableInfo.Column("indexInResponse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStackedActiveReward = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStackedActiveReward = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStackedActiveReward = new TableInfo("StackedActiveReward", _columnsStackedActiveReward, _foreignKeysStackedActiveReward, _indicesStackedActiveReward);
        final TableInfo _existingStackedActiveReward = TableInfo.read(_db, "StackedActiveReward");
        if (! _infoStackedActiveReward.equals(_existingStackedActiveReward)) {
          return new RoomOpenHelper.ValidationResult(false, "StackedActiveReward(com.meldelia.domain.entities.reward.StackedActiveReward).\n"
                  + " Expected:\n" + _infoStackedActiveReward + "\n"
                  + " Found:\n" + _existingStackedActiveReward);
        }
        // Tier is the last table checked. Like MgmInfo and AccountProfile, it has an INTEGER id
        // key and no not-null columns besides it.
        final HashMap<String, TableInfo.Column> _columnsTier = new HashMap<String, TableInfo.Column>(5);
        _columnsTier.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTier.put("amountToTier", new TableInfo.Column("amountToTier", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTier.put("expiryDate", new TableInfo.Column("expiryDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTier.put("nextTier", new TableInfo.Column("nextTier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTier.put("tier", new TableInfo.Column("tier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTier = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTier = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTier = new TableInfo("Tier", _columnsTier, _foreignKeysTier, _indicesTier);
        final TableInfo _existingTier = TableInfo.read(_db, "Tier");
        if (! _infoTier.equals(_existingTier)) {
          return new RoomOpenHelper.ValidationResult(false, "Tier(com.meldelia.domain.entities.member.Tier).\n"
                  + " Expected:\n" + _infoTier + "\n"
                  + " Found:\n" + _existingTier);
        }
        // Reached only when all twenty tables matched their expected descriptions. The null
        // message accompanies the passing result, so the helper can finish the create or migrate
        // step.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "82378cc50f610a9d5c9ed9e493f33b38", "90ac29bf8f8bee69d6c043e1472d45d2");
    // Carries the context, the database name and the schema callback into the helper
    // configuration. A null name, which Room uses for in-memory databases, makes the helper keep
    // the data in memory instead of in a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the DatabaseConfiguration, so the builder decides which SQLite
    // implementation serves the database. This method only supplies the configuration and returns
    // the result unchanged.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Neither the shadow-table map nor the view map has entries, because the schema has no FTS
   * tables and no views. The twenty names listed here are the tables whose writes the tracker
   * reports, and a table left off this list cannot be observed.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Notification","AccountInfo","AccountProfile","MgmInfo","FeaturedReward","MyReward","Receipt","InstagramFeed","IgFeed","ReceiptDetails","PurchaseItem","CatalogueDetails","MyRewardDetails","QuestDetails","MyPlan","PlanCatalogue","ActiveReward","PastReward","StackedActiveReward","Tier");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries, because deleting every table and running VACUUM can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Foreign keys are handled in two ways depending on API level. From API 21 up, the checks are
    // deferred inside the transaction; below that, enforcement is switched off around it.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // defer_foreign_keys postpones the checks until commit and resets itself when the
      // transaction ends, so this path needs no restore step in the finally block.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Every table gets its own DELETE, so child tables are emptied even when CASCADE is not
      // active, as on the older path with enforcement off. With enforcement on, deleting
      // InstagramFeed and ReceiptDetails already cascades to their children, and the later DELETEs
      // on IgFeed and PurchaseItem find nothing left to remove.
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `AccountInfo`");
      _db.execSQL("DELETE FROM `AccountProfile`");
      _db.execSQL("DELETE FROM `MgmInfo`");
      _db.execSQL("DELETE FROM `FeaturedReward`");
      _db.execSQL("DELETE FROM `MyReward`");
      _db.execSQL("DELETE FROM `Receipt`");
      _db.execSQL("DELETE FROM `InstagramFeed`");
      _db.execSQL("DELETE FROM `IgFeed`");
      _db.execSQL("DELETE FROM `ReceiptDetails`");
      _db.execSQL("DELETE FROM `PurchaseItem`");
      _db.execSQL("DELETE FROM `CatalogueDetails`");
      _db.execSQL("DELETE FROM `MyRewardDetails`");
      _db.execSQL("DELETE FROM `QuestDetails`");
      _db.execSQL("DELETE FROM `MyPlan`");
      _db.execSQL("DELETE FROM `PlanCatalogue`");
      _db.execSQL("DELETE FROM `ActiveReward`");
      _db.execSQL("DELETE FROM `PastReward`");
      _db.execSQL("DELETE FROM `StackedActiveReward`");
      _db.execSQL("DELETE FROM `Tier`");
      // Reached only when all twenty DELETEs succeeded. If any statement throws, this is skipped,
      // endTransaction rolls everything back, and the exception leaves the method after the
      // finally block has run.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not it succeeded; the transaction commits only if it was
      // marked successful.
      super.endTransaction();
      // Restores enforcement on older devices even after a failure. Without this, later statements
      // on this connection would run with foreign keys off and the cascades would stop working.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies the write-ahead log back into the main file. The cursor is closed
      // at once because only that side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to VACUUM inside a transaction, so this step is skipped when the caller
      // still holds an outer transaction open. Otherwise VACUUM rebuilds the file, which releases
      // the pages the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Uses double-checked locking. The unlocked read makes every call after the first cheap, and the
   * check repeated under the lock stops two racing threads from building two instances. For
   * example, if two threads call this at the same moment on a new database, both see null, one
   * enters the lock and creates the DAO, and the other then finds it set and returns that same
   * object.
   */
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      // All eight accessors lock on this database object, so the first creation of any DAO briefly
      // blocks the first creation of the others. Once a DAO is cached, its accessor never takes
      // the lock again.
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  /**
   * Follows the same lazy pattern as notificationDao. Each caller gets the one AccountDao_Impl
   * bound to this database.
   */
  @Override
  public AccountDao accountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  /**
   * Same lazy, locked creation. MemberDao_Impl is built only once, on the first call.
   */
  @Override
  public MemberDao memberDao() {
    if (_memberDao != null) {
      return _memberDao;
    } else {
      synchronized(this) {
        if(_memberDao == null) {
          _memberDao = new MemberDao_Impl(this);
        }
        return _memberDao;
      }
    }
  }

  /**
   * Same pattern; the single RewardDao_Impl instance is reused by every later caller.
   */
  @Override
  public RewardDao rewardDao() {
    if (_rewardDao != null) {
      return _rewardDao;
    } else {
      synchronized(this) {
        if(_rewardDao == null) {
          _rewardDao = new RewardDao_Impl(this);
        }
        return _rewardDao;
      }
    }
  }

  /**
   * Same pattern; the single ReceiptDao_Impl instance is created under the shared lock on first
   * use.
   */
  @Override
  public ReceiptDao receiptDao() {
    if (_receiptDao != null) {
      return _receiptDao;
    } else {
      synchronized(this) {
        if(_receiptDao == null) {
          _receiptDao = new ReceiptDao_Impl(this);
        }
        return _receiptDao;
      }
    }
  }

  /**
   * Same pattern; the single SocialMediaDao_Impl instance is created under the shared lock on
   * first use.
   */
  @Override
  public SocialMediaDao socialMediaDao() {
    if (_socialMediaDao != null) {
      return _socialMediaDao;
    } else {
      synchronized(this) {
        if(_socialMediaDao == null) {
          _socialMediaDao = new SocialMediaDao_Impl(this);
        }
        return _socialMediaDao;
      }
    }
  }

  /**
   * Same pattern; the single QuestDao_Impl instance is created under the shared lock on first use.
   */
  @Override
  public QuestDao questDao() {
    if (_questDao != null) {
      return _questDao;
    } else {
      synchronized(this) {
        if(_questDao == null) {
          _questDao = new QuestDao_Impl(this);
        }
        return _questDao;
      }
    }
  }

  /**
   * Same pattern as the other accessors. The SubscriptionDao_Impl is created once, and the
   * volatile field publishes it to other threads.
   */
  @Override
  public SubscriptionDao subscriptionDao() {
    if (_subscriptionDao != null) {
      return _subscriptionDao;
    } else {
      synchronized(this) {
        if(_subscriptionDao == null) {
          _subscriptionDao = new SubscriptionDao_Impl(this);
        }
        return _subscriptionDao;
      }
    }
  }
}
