/*
 * Stores and reads User rows in user_table through one Room database. Insert and update each run
 * inside a transaction on Room's coroutine path, and both fill columns 1 to 13 through __bindUser
 * in the same order. Lookups by id, or by tenant plus remote id, return one User or null, and all
 * of them build it with the shared cursor converter. getUserData gives LiveData that re-runs its
 * query whenever user_table is invalidated, while each suspending getUser runs once and then
 * releases its statement.
 */
package com.evrovia.scantouch.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Shared handle: every transaction, query and invalidation-tracked LiveData below goes through
  // this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // Both adapters are built here against the given database, so insert and update rely on this
  // constructor having run.
  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE: a user whose id already exists is skipped.
        return "INSERT OR IGNORE INTO `user_table` (`user_id`,`user_tenant_id`,`user_remote_id`,`user_code`,`user_name`,`user_first_name`,`user_email`,`user_plan`,`user_token_type`,`user_expiry`,`user_client`,`user_access_token`,`user_uid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final User entity) {
        __bindUser(statement, entity);
      }
    };
    // OR ABORT makes a constraint conflict fail the statement with an exception, and that
    // exception leaves update before setTransactionSuccessful. An id with no row matches nothing,
    // so nothing is written and no error is raised. Because user_id is set to the same value the
    // WHERE clause matches, an update never changes a row's key.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `user_table` SET `user_id` = ?,`user_tenant_id` = ?,`user_remote_id` = ?,`user_code` = ?,`user_name` = ?,`user_first_name` = ?,`user_email` = ?,`user_plan` = ?,`user_token_type` = ?,`user_expiry` = ?,`user_client` = ?,`user_access_token` = ?,`user_uid` = ? WHERE `user_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final User entity) {
        __bindUser(statement, entity);
        // The 14th placeholder is the key of the WHERE clause.
        statement.bindString(14, entity.getId());
      }
    };
  }

  // Binds the 13 columns in the order of the insert and update column lists (indices 1 to 13).
  private static void __bindUser(@NonNull final SupportSQLiteStatement statement,
      @NonNull final User entity) {
    // id is a non-null String and remoteId a primitive long, so neither needs the null branch the
    // other columns take.
    statement.bindString(1, entity.getId());
    __bindNullableString(statement, 2, entity.getTenant());
    statement.bindLong(3, entity.getRemoteId());
    __bindNullableString(statement, 4, entity.getCode());
    __bindNullableString(statement, 5, entity.getName());
    __bindNullableString(statement, 6, entity.getFirstName());
    __bindNullableString(statement, 7, entity.getEmail());
    __bindNullableString(statement, 8, entity.getPlan());
    __bindNullableString(statement, 9, entity.getTokenType());
    __bindNullableString(statement, 10, entity.getExpiry());
    __bindNullableString(statement, 11, entity.getClient());
    __bindNullableString(statement, 12, entity.getAccessToken());
    __bindNullableString(statement, 13, entity.getUid());
  }

  // A null value is bound with bindNull so the column stores SQL NULL, and bindString is only
  // given non-null text.
  private static void __bindNullableString(@NonNull final SupportSQLiteProgram statement,
      final int index, @Nullable final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public Object insert(final User user, final Continuation<? super Unit> $completion) {
    // The true argument runs the callable as a transaction in Room. The explicit begin and end
    // still bracket the write, so an exception skips setTransactionSuccessful and endTransaction
    // rolls the insert back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Because of OR IGNORE, inserting an id that already exists keeps the old row and its
          // old token fields; only update overwrites them.
          __insertionAdapterOfUser.insert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final User user, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds all 14 placeholders through the update adapter and runs the statement
          // once for this user.
          __updateAdapterOfUser.handle(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // A null id is bound as NULL, and "= NULL" matches no row, so the LiveData then emits null.
  @Override
  public LiveData<User> getUserData(final String id) {
    // This statement is acquired once and reused by every re-run of the LiveData query, so it is
    // not released after each query.
    final String _sql = "SELECT * FROM user_table WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The table array lists user_table as the one table whose changes trigger a re-query. The
    // false argument runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_table"}, false, new Callable<User>() {
      @Override
      @Nullable
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final User _result;
          // user_id is the primary key, so at most one row matches. An empty cursor makes
          // moveToFirst false and the result null.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comEvroviaScantouchRoomUser(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement goes back to the pool only when the callable itself is finalized.
      // Releasing it after each query would break later re-runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getUser(final String id, final Continuation<? super User> $completion) {
    final String _sql = "SELECT * FROM user_table WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The cancellation signal lets a cancelled coroutine abort a running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<User>() {
      @Override
      @Nullable
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final User _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comEvroviaScantouchRoomUser(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released right after this single run, so this callable must not be
          // executed a second time.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Matches on tenant and remote id together, for example tenant "t" with remoteId 7. A null
  // tenant binds NULL, and "= NULL" never matches, so the result is null even if rows with a null
  // tenant exist. The query has no ORDER BY, so if several rows match, the one returned is
  // whichever the cursor yields first.
  @Override
  public Object getUser(final String tenant, final long remoteId,
      final Continuation<? super User> $completion) {
    final String _sql = "SELECT * FROM user_table WHERE user_tenant_id = ? AND user_remote_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (tenant == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenant);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, remoteId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<User>() {
      @Override
      @Nullable
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final User _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comEvroviaScantouchRoomUser(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column maps to a String or a long, which need no type
    // converter.
    return Collections.emptyList();
  }

  // Reads the current row into a User. A column missing from the cursor keeps the constructor
  // default.
  private User __entityCursorConverter_comEvroviaScantouchRoomUser(@NonNull final Cursor cursor) {
    // Starts from the all-default constructor: id "", remoteId 0 and the other fields null. A
    // column the cursor lacks keeps these values.
    final User _entity = new User();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "user_id");
    final int _cursorIndexOfTenant = CursorUtil.getColumnIndex(cursor, "user_tenant_id");
    final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndex(cursor, "user_remote_id");
    final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "user_code");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "user_name");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "user_first_name");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "user_email");
    final int _cursorIndexOfPlan = CursorUtil.getColumnIndex(cursor, "user_plan");
    final int _cursorIndexOfTokenType = CursorUtil.getColumnIndex(cursor, "user_token_type");
    final int _cursorIndexOfExpiry = CursorUtil.getColumnIndex(cursor, "user_expiry");
    final int _cursorIndexOfClient = CursorUtil.getColumnIndex(cursor, "user_client");
    final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndex(cursor, "user_access_token");
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "user_uid");
    if (_cursorIndexOfId != -1) {
      // user_id is read without a null check because the entity declares it non-null.
      _entity.setId(cursor.getString(_cursorIndexOfId));
    }
    if (_cursorIndexOfTenant != -1) {
      // Each nullable text column is checked with isNull first, so SQL NULL becomes a Kotlin null.
      _entity.setTenant(cursor.isNull(_cursorIndexOfTenant) ? null : cursor.getString(_cursorIndexOfTenant));
    }
    if (_cursorIndexOfRemoteId != -1) {
      _entity.setRemoteId(cursor.getLong(_cursorIndexOfRemoteId));
    }
    if (_cursorIndexOfCode != -1) {
      _entity.setCode(cursor.isNull(_cursorIndexOfCode) ? null : cursor.getString(_cursorIndexOfCode));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfFirstName != -1) {
      _entity.setFirstName(cursor.isNull(_cursorIndexOfFirstName) ? null : cursor.getString(_cursorIndexOfFirstName));
    }
    if (_cursorIndexOfEmail != -1) {
      _entity.setEmail(cursor.isNull(_cursorIndexOfEmail) ? null : cursor.getString(_cursorIndexOfEmail));
    }
    if (_cursorIndexOfPlan != -1) {
      _entity.setPlan(cursor.isNull(_cursorIndexOfPlan) ? null : cursor.getString(_cursorIndexOfPlan));
    }
    if (_cursorIndexOfTokenType != -1) {
      _entity.setTokenType(cursor.isNull(_cursorIndexOfTokenType) ? null : cursor.getString(_cursorIndexOfTokenType));
    }
    if (_cursorIndexOfExpiry != -1) {
      _entity.setExpiry(cursor.isNull(_cursorIndexOfExpiry) ? null : cursor.getString(_cursorIndexOfExpiry));
    }
    if (_cursorIndexOfClient != -1) {
      _entity.setClient(cursor.isNull(_cursorIndexOfClient) ? null : cursor.getString(_cursorIndexOfClient));
    }
    if (_cursorIndexOfAccessToken != -1) {
      _entity.setAccessToken(cursor.isNull(_cursorIndexOfAccessToken) ? null : cursor.getString(_cursorIndexOfAccessToken));
    }
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid));
    }
    return _entity;
  }
}
