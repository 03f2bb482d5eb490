/*
 * Caches Instagram data in two SQLite tables through Room. One InstagramFeed row holds a username
 * and a package name, and IgFeed rows hold individual posts, each carrying a username. Each write
 * uses an insertion adapter built once in the constructor and runs in its own transaction on the
 * shared RoomDatabase. Each read acquires a pooled query, maps cursor columns by name into entity
 * objects, then closes the cursor and releases the query. A caller can take the username from
 * findInstagramFeed and pass it to findIgFeeds to get that account's posts.
 */
package com.meldelia.dataproviders.services.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldelia.domain.entities.social_media.InstagramFeed;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SocialMediaDao_Impl implements SocialMediaDao {
  // Database shared by both adapters and every query in this class, so all transactions and
  // cursors run against the same connection pool.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InstagramFeed> __insertionAdapterOfInstagramFeed;

  private final EntityInsertionAdapter<InstagramFeed.IgFeed> __insertionAdapterOfIgFeed;

  public SocialMediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused for every insert. INSERT OR REPLACE means a row that collides with a
    // stored row on a unique key replaces it instead of failing, so saving the feed again
    // overwrites the earlier one.
    this.__insertionAdapterOfInstagramFeed = new EntityInsertionAdapter<InstagramFeed>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `InstagramFeed` (`username`,`packageName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstagramFeed value) {
        // Placeholders are 1-based and follow the column order in the query. A null field is bound
        // as SQL NULL, because bindString needs a non-null value.
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
      }
    };
    // Uses the same replace-on-conflict rule for post rows. A post that collides with a stored row
    // replaces that row rather than aborting the batch.
    this.__insertionAdapterOfIgFeed = new EntityInsertionAdapter<InstagramFeed.IgFeed>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `IgFeed` (`id`,`feedId`,`username`,`androidUrl`,`browserUrl`,`companyCode`,`feedType`,`iosUrl`,`thumbnailUrl`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstagramFeed.IgFeed value) {
        // id is a nullable Integer. It is bound with bindLong when present and as NULL otherwise.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFeedId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFeedId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        if (value.getAndroidUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAndroidUrl());
        }
        if (value.getBrowserUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBrowserUrl());
        }
        if (value.getCompanyCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompanyCode());
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFeedType());
        }
        if (value.getIosUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIosUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnailUrl());
        }
      }
    };
  }

  @Override
  public void insertInstagramFeed(final InstagramFeed entity) {
    // Room throws here if the current thread is inside a suspending (coroutine) transaction, where
    // this blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstagramFeed.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even if the insert throws. If setTransactionSuccessful was never reached, ending the
      // transaction rolls the insert back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertIgFeeds(final List<InstagramFeed.IgFeed> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All posts go in under one transaction, so a failure on any item undoes the whole list. An
      // empty list commits no rows.
      __insertionAdapterOfIgFeed.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public InstagramFeed findInstagramFeed() {
    // The query has no ORDER BY, so when more than one row is stored, SQLite decides which row
    // comes back.
    final String _sql = "SELECT * FROM InstagramFeed LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final InstagramFeed _result;
      // An empty table yields null rather than an exception, so callers must handle a missing
      // feed.
      if(_cursor.moveToFirst()) {
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        _result = new InstagramFeed(_tmpUsername,_tmpPackageName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws, so neither is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InstagramFeed.IgFeed> findIgFeeds(final String username) {
    final String _sql = "SELECT * FROM IgFeed WHERE username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null username binds NULL. Because username = NULL is never true in SQL, the result is then
    // an empty list.
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a column missing from the table throws instead of silently
      // reading the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfAndroidUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "androidUrl");
      final int _cursorIndexOfBrowserUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "browserUrl");
      final int _cursorIndexOfCompanyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "companyCode");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feedType");
      final int _cursorIndexOfIosUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iosUrl");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      // getCount sizes the list up front. When no rows match, the loop is skipped and an empty
      // list, never null, is returned.
      final List<InstagramFeed.IgFeed> _result = new ArrayList<InstagramFeed.IgFeed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InstagramFeed.IgFeed _item;
        final String _tmpFeedId;
        _tmpFeedId = _cursor.getString(_cursorIndexOfFeedId);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpAndroidUrl;
        _tmpAndroidUrl = _cursor.getString(_cursorIndexOfAndroidUrl);
        final String _tmpBrowserUrl;
        _tmpBrowserUrl = _cursor.getString(_cursorIndexOfBrowserUrl);
        final String _tmpCompanyCode;
        _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
        final String _tmpFeedType;
        _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        final String _tmpIosUrl;
        _tmpIosUrl = _cursor.getString(_cursorIndexOfIosUrl);
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        // The constructor takes no id, so the id is read separately below and set afterwards.
        _item = new InstagramFeed.IgFeed(_tmpFeedId,_tmpUsername,_tmpAndroidUrl,_tmpBrowserUrl,_tmpCompanyCode,_tmpFeedType,_tmpIosUrl,_tmpThumbnailUrl);
        final Integer _tmpId;
        // The isNull check keeps a missing id as null. getInt alone would turn it into 0.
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
      _cursor.close();
      _statement.release();
    }
  }
}
