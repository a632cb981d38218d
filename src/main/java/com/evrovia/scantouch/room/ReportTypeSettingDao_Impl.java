/*
 * Stores and reads ReportTypeSetting rows in report_type_setting_table with Room. There is one
 * write path and six read paths over the same eight columns. upsert writes an entity through an
 * insertion adapter built once in the constructor, inside a transaction run on a coroutine. Each
 * read builds a RoomSQLiteQuery, binds its arguments once and maps every cursor row back into a
 * ReportTypeSetting, using the same column order the adapter binds. Single-row reads come both as
 * suspend one-shot calls and as LiveData that re-queries whenever the table is invalidated, while
 * list reads exist only as LiveData. Each kind is split into a per-user variant (user = ?) and a
 * shared variant (user IS NULL).
 */
package com.evrovia.scantouch.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportTypeSettingDao_Impl implements ReportTypeSettingDao {
  // Every method queries through this database. It also supplies the invalidation tracker behind
  // the LiveData reads and the transaction that upsert opens.
  private final RoomDatabase __db;

  // Created once and reused for every upsert. It pairs the INSERT OR REPLACE text from createQuery
  // with bind, which fills the eight parameters from a ReportTypeSetting.
  private final EntityInsertionAdapter<ReportTypeSetting> __insertionAdapterOfReportTypeSetting;

  // No SQL runs here. The constructor only ties the adapter to the database, and the adapter
  // prepares its statement when it is first used.
  public ReportTypeSettingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReportTypeSetting = new EntityInsertionAdapter<ReportTypeSetting>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes this an upsert. When the new row collides with an existing row on a
        // uniqueness constraint, SQLite deletes the old row and inserts this one, so every column
        // is overwritten, not merged. The column list fixes parameter numbers 1 to 8, which bind
        // must follow.
        return "INSERT OR REPLACE INTO `report_type_setting_table` (`report_type_setting_id`,`report_type_setting_default_indicator`,`report_type_setting_summarize`,`report_type_setting_target_amount_enabled`,`report_type_setting_target_amount_check_enabled`,`report_type_setting_retail_price_check_enabled`,`report_type_setting_report_type`,`report_type_setting_user`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Parameter numbers are 1-based and must match the column list in createQuery. A mismatch
      // would silently store values in the wrong columns. The entity is only read here.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReportTypeSetting entity) {
        // The id has no null branch, unlike the other string fields, so it always goes through
        // bindString.
        statement.bindString(1, entity.getId());
        // Nullable strings take an explicit bindNull, so the column stores SQL NULL rather than a
        // text value.
        if (entity.getDefaultIndicator() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDefaultIndicator());
        }
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0. The read side turns any
        // non-zero value back into true.
        _tmp = entity.isSummarizeMultipleScansEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // This getter feeds the report_type_setting_target_amount_enabled column.
        final int _tmp_1;
        _tmp_1 = entity.isTargetAmountEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        // This getter feeds the report_type_setting_target_amount_check_enabled column.
        final int _tmp_2;
        _tmp_2 = entity.isTargetAmountCheckEnabled() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        // The retail price check flag uses the same 1/0 encoding, in parameter 6.
        final int _tmp_3;
        _tmp_3 = entity.isRetailPriceCheckEnabled() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        // A null report type id is stored as NULL. The report-type lookups below compare with = ?,
        // which is never true against NULL, so they can never find such a row.
        if (entity.getReportTypeId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getReportTypeId());
        }
        // A null user id stores NULL, which is the value the shared reads match with IS NULL. A
        // non-null id makes the row visible only to the per-user reads.
        if (entity.getUserId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUserId());
        }
      }
    };
  }

  // Suspends until the row is written, then resumes with Unit. The write touches
  // report_type_setting_table, so LiveData returned by the read methods re-queries afterwards.
  @Override
  public Object upsert(final ReportTypeSetting setting, final Continuation<? super Unit> $completion) {
    // Passing true asks Room to run the callable in its transaction context, off the caller's
    // thread. The explicit begin and end below wrap the single insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // beginTransaction must pair with endTransaction in the finally block. This keeps the
        // connection from being left inside an open transaction when insert throws.
        __db.beginTransaction();
        try {
          __insertionAdapterOfReportTypeSetting.insert(setting);
          // Marking the transaction successful before endTransaction is what lets it commit. If
          // insert throws, this line is skipped and endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          // The suspend caller receives Unit only after the commit path has been chosen.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Observes every setting that has no user (report_type_setting_user IS NULL). It emits again
  // whenever report_type_setting_table changes.
  @Override
  public LiveData<List<ReportTypeSetting>> getReportTypeSettingsData() {
    // A plain "report_type_setting_user = ?" could not serve here, because comparing with NULL is
    // never true in SQL. Only IS NULL matches the shared rows.
    final String _sql = "SELECT * FROM report_type_setting_table WHERE report_type_setting_user IS NULL";
    // The query text has no placeholders, so zero arguments are bound. This statement object lives
    // as long as the LiveData and is reused on every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the invalidation tracker which writes retrigger call(). false
    // means each run is not wrapped in a transaction. Queries run only while the LiveData has
    // active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"report_type_setting_table"}, false, new Callable<List<ReportTypeSetting>>() {
      @Override
      @Nullable
      public List<ReportTypeSetting> call() throws Exception {
        // false skips copying the cursor into memory, and null passes no cancellation signal. The
        // cursor is read in place and closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter. A missing
          // column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_id");
          final int _cursorIndexOfDefaultIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_default_indicator");
          final int _cursorIndexOfSummarizeMultipleScansEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_summarize");
          // The report_type_setting_target_amount_enabled column fills the field read by
          // isTargetAmountEnabled, matching the write mapping.
          final int _cursorIndexOfTargetAmountEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_target_amount_enabled");
          // The report_type_setting_target_amount_check_enabled column fills the field read by
          // isTargetAmountCheckEnabled.
          final int _cursorIndexOfTargetAmountCheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_target_amount_check_enabled");
          final int _cursorIndexOfRetailPriceCheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_retail_price_check_enabled");
          final int _cursorIndexOfReportTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_report_type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_user");
          // getCount sizes the list up front. With no matching rows the result is an empty list,
          // never null.
          final List<ReportTypeSetting> _result = new ArrayList<ReportTypeSetting>(_cursor.getCount());
          // The query has no ORDER BY, so the list follows whatever order SQLite returns the rows
          // in.
          while(_cursor.moveToNext()) {
            final ReportTypeSetting _item;
            final String _tmpId;
            // The id is read without an isNull check, matching the write side, which always binds
            // it with bindString.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpDefaultIndicator;
            // isNull is checked first, so a NULL column yields a null field instead of relying on
            // what getString returns for NULL.
            if (_cursor.isNull(_cursorIndexOfDefaultIndicator)) {
              _tmpDefaultIndicator = null;
            } else {
              _tmpDefaultIndicator = _cursor.getString(_cursorIndexOfDefaultIndicator);
            }
            final boolean _tmpSummarizeMultipleScansEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSummarizeMultipleScansEnabled);
            // Any non-zero integer reads as true. For example, a stored 1 gives true, 0 gives
            // false, and 2 would also give true.
            _tmpSummarizeMultipleScansEnabled = _tmp != 0;
            final boolean _tmpTargetAmountEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTargetAmountEnabled);
            _tmpTargetAmountEnabled = _tmp_1 != 0;
            final boolean _tmpTargetAmountCheckEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTargetAmountCheckEnabled);
            _tmpTargetAmountCheckEnabled = _tmp_2 != 0;
            final boolean _tmpRetailPriceCheckEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRetailPriceCheckEnabled);
            _tmpRetailPriceCheckEnabled = _tmp_3 != 0;
            final String _tmpReportTypeId;
            if (_cursor.isNull(_cursorIndexOfReportTypeId)) {
              _tmpReportTypeId = null;
            } else {
              _tmpReportTypeId = _cursor.getString(_cursorIndexOfReportTypeId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            // The constructor arguments follow the write mapping's order: id, default indicator,
            // the four flags, report type id, user id.
            _item = new ReportTypeSetting(_tmpId,_tmpDefaultIndicator,_tmpSummarizeMultipleScansEnabled,_tmpTargetAmountEnabled,_tmpTargetAmountCheckEnabled,_tmpRetailPriceCheckEnabled,_tmpReportTypeId,_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a row read throws.
          _cursor.close();
        }
      }

      // The statement is released here, not after each call, because call() reruns on every
      // invalidation with this same bound statement. Releasing it earlier would return it to
      // Room's pool while it is still needed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes the settings of one user. userId is bound with bindString, so it must not be null.
  // Rows with a NULL user are never included.
  @Override
  public LiveData<List<ReportTypeSetting>> getReportTypeSettingsData(final String userId) {
    final String _sql = "SELECT * FROM report_type_setting_table WHERE report_type_setting_user = ?";
    // There is one placeholder, bound once here. The bound userId stays fixed for every rerun of
    // this LiveData, so watching another user needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    // The tracker wiring is the same as in the shared-list read. Only the WHERE clause and its
    // binding differ.
    return __db.getInvalidationTracker().createLiveData(new String[]{"report_type_setting_table"}, false, new Callable<List<ReportTypeSetting>>() {
      @Override
      @Nullable
      public List<ReportTypeSetting> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_id");
          final int _cursorIndexOfDefaultIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_default_indicator");
          final int _cursorIndexOfSummarizeMultipleScansEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_summarize");
          final int _cursorIndexOfTargetAmountEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_target_amount_enabled");
          final int _cursorIndexOfTargetAmountCheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_target_amount_check_enabled");
          final int _cursorIndexOfRetailPriceCheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_retail_price_check_enabled");
          final int _cursorIndexOfReportTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_report_type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_user");
          // For example, a user with two saved settings yields a list of two, and a user with none
          // yields an empty list.
          final List<ReportTypeSetting> _result = new ArrayList<ReportTypeSetting>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReportTypeSetting _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpDefaultIndicator;
            if (_cursor.isNull(_cursorIndexOfDefaultIndicator)) {
              _tmpDefaultIndicator = null;
            } else {
              _tmpDefaultIndicator = _cursor.getString(_cursorIndexOfDefaultIndicator);
            }
            final boolean _tmpSummarizeMultipleScansEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSummarizeMultipleScansEnabled);
            _tmpSummarizeMultipleScansEnabled = _tmp != 0;
            final boolean _tmpTargetAmountEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTargetAmountEnabled);
            _tmpTargetAmountEnabled = _tmp_1 != 0;
            final boolean _tmpTargetAmountCheckEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTargetAmountCheckEnabled);
            _tmpTargetAmountCheckEnabled = _tmp_2 != 0;
            final boolean _tmpRetailPriceCheckEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRetailPriceCheckEnabled);
            _tmpRetailPriceCheckEnabled = _tmp_3 != 0;
            final String _tmpReportTypeId;
            if (_cursor.isNull(_cursorIndexOfReportTypeId)) {
              _tmpReportTypeId = null;
            } else {
              _tmpReportTypeId = _cursor.getString(_cursorIndexOfReportTypeId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            // Every item carries the queried userId, because the WHERE clause admits only rows
            // whose user column equals it.
            _item = new ReportTypeSetting(_tmpId,_tmpDefaultIndicator,_tmpSummarizeMultipleScansEnabled,_tmpTargetAmountEnabled,_tmpTargetAmountCheckEnabled,_tmpRetailPriceCheckEnabled,_tmpReportTypeId,_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, while the statement lives on until finalize.
          _cursor.close();
        }
      }

      // Runs only when this callable is garbage collected. It releases the statement for the same
      // rerun reason as in the shared-list read.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot lookup of the setting for a report type and a user. It resumes with the row, or with
  // null when nothing matches.
  @Override
  public Object getReportTypeSetting(final String reportTypeId, final String userId,
      final Continuation<? super ReportTypeSetting> $completion) {
    // LIMIT 1 lets SQLite stop at the first match instead of building a larger result.
    final String _sql = "SELECT * FROM report_type_setting_table WHERE report_type_setting_report_type = ? AND report_type_setting_user = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null reportTypeId binds NULL. Because report_type = NULL is never true, such a call always
    // resumes with null.
    if (reportTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reportTypeId);
    }
    _argIndex = 2;
    // userId has no null branch here and goes straight to bindString.
    _statement.bindString(_argIndex, userId);
    // The signal is handed to execute, which ties it to the cancellation of the calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read, not run inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ReportTypeSetting>() {
      @Override
      @Nullable
      public ReportTypeSetting call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_id");
          final int _cursorIndexOfDefaultIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_default_indicator");
          final int _cursorIndexOfSummarizeMultipleScansEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_summarize");
          final int _cursorIndexOfTargetAmountEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_target_amount_enabled");
          final int _cursorIndexOfTargetAmountCheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_target_amount_check_enabled");
          final int _cursorIndexOfRetailPriceCheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_retail_price_check_enabled");
          final int _cursorIndexOfReportTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_report_type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_user");
          // _result is assigned exactly once on either branch, so an empty cursor yields null
          // rather than an exception.
          final ReportTypeSetting _result;
          // Only the first row is read; the report type and user pair is a unique index, so at
          // most one row matches.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpDefaultIndicator;
            if (_cursor.isNull(_cursorIndexOfDefaultIndicator)) {
              _tmpDefaultIndicator = null;
            } else {
              _tmpDefaultIndicator = _cursor.getString(_cursorIndexOfDefaultIndicator);
            }
            final boolean _tmpSummarizeMultipleScansEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSummarizeMultipleScansEnabled);
            _tmpSummarizeMultipleScansEnabled = _tmp != 0;
            final boolean _tmpTargetAmountEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTargetAmountEnabled);
            _tmpTargetAmountEnabled = _tmp_1 != 0;
            final boolean _tmpTargetAmountCheckEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTargetAmountCheckEnabled);
            _tmpTargetAmountCheckEnabled = _tmp_2 != 0;
            final boolean _tmpRetailPriceCheckEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRetailPriceCheckEnabled);
            _tmpRetailPriceCheckEnabled = _tmp_3 != 0;
            final String _tmpReportTypeId;
            if (_cursor.isNull(_cursorIndexOfReportTypeId)) {
              _tmpReportTypeId = null;
            } else {
              _tmpReportTypeId = _cursor.getString(_cursorIndexOfReportTypeId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result = new ReportTypeSetting(_tmpId,_tmpDefaultIndicator,_tmpSummarizeMultipleScansEnabled,_tmpTargetAmountEnabled,_tmpTargetAmountCheckEnabled,_tmpRetailPriceCheckEnabled,_tmpReportTypeId,_tmpUserId);
          } else {
            _result = null;
          }
          // The row or null is what the suspended caller resumes with.
          return _result;
        } finally {
          _cursor.close();
          // The statement is released right after its single run because this query executes only
          // once. The LiveData forms keep theirs until finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  // One-shot lookup of the shared setting (user IS NULL) for a report type. It resumes with null
  // when no shared row exists.
  @Override
  public Object getReportTypeSetting(final String reportTypeId,
      final Continuation<? super ReportTypeSetting> $completion) {
    // Only one placeholder is needed: the user condition is written as IS NULL in the text, so
    // nothing is bound for it.
    final String _sql = "SELECT * FROM report_type_setting_table WHERE report_type_setting_report_type = ? AND report_type_setting_user IS NULL LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the per-user lookup, a null reportTypeId binds NULL and can never match, so the result
    // is null.
    if (reportTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reportTypeId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ReportTypeSetting>() {
      @Override
      @Nullable
      public ReportTypeSetting call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_id");
          final int _cursorIndexOfDefaultIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_default_indicator");
          final int _cursorIndexOfSummarizeMultipleScansEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_summarize");
          final int _cursorIndexOfTargetAmountEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_target_amount_enabled");
          final int _cursorIndexOfTargetAmountCheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_target_amount_check_enabled");
          final int _cursorIndexOfRetailPriceCheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_retail_price_check_enabled");
          final int _cursorIndexOfReportTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_report_type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_user");
          final ReportTypeSetting _result;
          // For example, if two shared rows existed for the same report type, only the first would
          // be returned, because of LIMIT 1 and moveToFirst.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpDefaultIndicator;
            if (_cursor.isNull(_cursorIndexOfDefaultIndicator)) {
              _tmpDefaultIndicator = null;
            } else {
              _tmpDefaultIndicator = _cursor.getString(_cursorIndexOfDefaultIndicator);
            }
            final boolean _tmpSummarizeMultipleScansEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSummarizeMultipleScansEnabled);
            _tmpSummarizeMultipleScansEnabled = _tmp != 0;
            final boolean _tmpTargetAmountEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTargetAmountEnabled);
            _tmpTargetAmountEnabled = _tmp_1 != 0;
            final boolean _tmpTargetAmountCheckEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTargetAmountCheckEnabled);
            _tmpTargetAmountCheckEnabled = _tmp_2 != 0;
            final boolean _tmpRetailPriceCheckEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRetailPriceCheckEnabled);
            _tmpRetailPriceCheckEnabled = _tmp_3 != 0;
            final String _tmpReportTypeId;
            if (_cursor.isNull(_cursorIndexOfReportTypeId)) {
              _tmpReportTypeId = null;
            } else {
              _tmpReportTypeId = _cursor.getString(_cursorIndexOfReportTypeId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result = new ReportTypeSetting(_tmpId,_tmpDefaultIndicator,_tmpSummarizeMultipleScansEnabled,_tmpTargetAmountEnabled,_tmpTargetAmountCheckEnabled,_tmpRetailPriceCheckEnabled,_tmpReportTypeId,_tmpUserId);
          } else {
            // No shared row for this report type leads here and resumes the caller with null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run, just as in the per-user one-shot lookup.
          _statement.release();
        }
      }
    }, $completion);
  }

  // LiveData form of the per-user single lookup. Each change to the table re-queries it and emits
  // the current row, or null when the row is absent.
  @Override
  public LiveData<ReportTypeSetting> getReportTypeSettingData(final String reportTypeId,
      final String userId) {
    final String _sql = "SELECT * FROM report_type_setting_table WHERE report_type_setting_report_type = ? AND report_type_setting_user = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (reportTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reportTypeId);
    }
    _argIndex = 2;
    // As in the suspend form, userId is bound without a null check.
    _statement.bindString(_argIndex, userId);
    // Unlike the suspend form, the bound statement outlives a single query and is reused on every
    // invalidation rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"report_type_setting_table"}, false, new Callable<ReportTypeSetting>() {
      @Override
      @Nullable
      public ReportTypeSetting call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_id");
          final int _cursorIndexOfDefaultIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_default_indicator");
          final int _cursorIndexOfSummarizeMultipleScansEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_summarize");
          final int _cursorIndexOfTargetAmountEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_target_amount_enabled");
          final int _cursorIndexOfTargetAmountCheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_target_amount_check_enabled");
          final int _cursorIndexOfRetailPriceCheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_retail_price_check_enabled");
          final int _cursorIndexOfReportTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_report_type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_user");
          final ReportTypeSetting _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpDefaultIndicator;
            if (_cursor.isNull(_cursorIndexOfDefaultIndicator)) {
              _tmpDefaultIndicator = null;
            } else {
              _tmpDefaultIndicator = _cursor.getString(_cursorIndexOfDefaultIndicator);
            }
            final boolean _tmpSummarizeMultipleScansEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSummarizeMultipleScansEnabled);
            _tmpSummarizeMultipleScansEnabled = _tmp != 0;
            final boolean _tmpTargetAmountEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTargetAmountEnabled);
            _tmpTargetAmountEnabled = _tmp_1 != 0;
            final boolean _tmpTargetAmountCheckEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTargetAmountCheckEnabled);
            _tmpTargetAmountCheckEnabled = _tmp_2 != 0;
            final boolean _tmpRetailPriceCheckEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRetailPriceCheckEnabled);
            _tmpRetailPriceCheckEnabled = _tmp_3 != 0;
            final String _tmpReportTypeId;
            if (_cursor.isNull(_cursorIndexOfReportTypeId)) {
              _tmpReportTypeId = null;
            } else {
              _tmpReportTypeId = _cursor.getString(_cursorIndexOfReportTypeId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result = new ReportTypeSetting(_tmpId,_tmpDefaultIndicator,_tmpSummarizeMultipleScansEnabled,_tmpTargetAmountEnabled,_tmpTargetAmountCheckEnabled,_tmpRetailPriceCheckEnabled,_tmpReportTypeId,_tmpUserId);
          } else {
            // null is emitted as a value, so observers must handle a missing setting.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays bound for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only once this callable is collected.
        _statement.release();
      }
    });
  }

  // Observes the shared setting (user IS NULL) for a report type. It emits null when none
  // exists.
  @Override
  public LiveData<ReportTypeSetting> getReportTypeSettingData(final String reportTypeId) {
    // Mirrors the one-shot shared lookup. A null reportTypeId again matches nothing, so this
    // LiveData would only ever emit null.
    final String _sql = "SELECT * FROM report_type_setting_table WHERE report_type_setting_report_type = ? AND report_type_setting_user IS NULL LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reportTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reportTypeId);
    }
    // Reruns whenever report_type_setting_table is invalidated, such as after an upsert of a
    // shared row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"report_type_setting_table"}, false, new Callable<ReportTypeSetting>() {
      @Override
      @Nullable
      public ReportTypeSetting call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_id");
          final int _cursorIndexOfDefaultIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_default_indicator");
          final int _cursorIndexOfSummarizeMultipleScansEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_summarize");
          final int _cursorIndexOfTargetAmountEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_target_amount_enabled");
          final int _cursorIndexOfTargetAmountCheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_target_amount_check_enabled");
          final int _cursorIndexOfRetailPriceCheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_retail_price_check_enabled");
          final int _cursorIndexOfReportTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_report_type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type_setting_user");
          final ReportTypeSetting _result;
          // A match fills the eight fields in the same order as the other single-row reads.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpDefaultIndicator;
            if (_cursor.isNull(_cursorIndexOfDefaultIndicator)) {
              _tmpDefaultIndicator = null;
            } else {
              _tmpDefaultIndicator = _cursor.getString(_cursorIndexOfDefaultIndicator);
            }
            final boolean _tmpSummarizeMultipleScansEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSummarizeMultipleScansEnabled);
            _tmpSummarizeMultipleScansEnabled = _tmp != 0;
            final boolean _tmpTargetAmountEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTargetAmountEnabled);
            _tmpTargetAmountEnabled = _tmp_1 != 0;
            final boolean _tmpTargetAmountCheckEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTargetAmountCheckEnabled);
            _tmpTargetAmountCheckEnabled = _tmp_2 != 0;
            final boolean _tmpRetailPriceCheckEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRetailPriceCheckEnabled);
            _tmpRetailPriceCheckEnabled = _tmp_3 != 0;
            final String _tmpReportTypeId;
            if (_cursor.isNull(_cursorIndexOfReportTypeId)) {
              _tmpReportTypeId = null;
            } else {
              _tmpReportTypeId = _cursor.getString(_cursorIndexOfReportTypeId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result = new ReportTypeSetting(_tmpId,_tmpDefaultIndicator,_tmpSummarizeMultipleScansEnabled,_tmpTargetAmountEnabled,_tmpTargetAmountCheckEnabled,_tmpRetailPriceCheckEnabled,_tmpReportTypeId,_tmpUserId);
          } else {
            // No shared row exists yet for this report type, so observers receive null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed each run, and the statement is released later in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is garbage collected, because every
        // rerun needs it.
        _statement.release();
      }
    });
  }

  // Lists the type converter classes this DAO needs. Every column here maps to a string or a 0/1
  // integer, so none are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
