/*
 * Implements ReportDao on Room, writing Report rows through insert, update and delete adapters
 * plus two shared bulk-delete statements, and reading single reports, counts, and reports joined
 * with their orders and entries. Every write runs on Room's coroutine executor inside its own
 * transaction. One-shot reads are suspend calls that release their query in a finally block, while
 * observable reads return LiveData that re-runs its query whenever a listed table changes. The
 * filters sort reports by date columns: endDate NULL counts as unfinished, endDate set with
 * uploadDate NULL as unsent, and uploadDate set as uploaded. The list query reads its rows in two
 * passes, first collecting report ids, then filling per-id order and entry lists through the
 * relation fetchers, and finally mapping each row with the Report cursor converter.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evrovia.scantouch.report.list.ReportListEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportDao_Impl implements ReportDao {
  // Database passed to the constructor and shared by every method, adapter and shared statement
  // below, for connections, transactions and the invalidation tracker behind the LiveData reads.
  private final RoomDatabase __db;

  // Writes one Report per insert call. Binding goes through __bindReport, so insert and update
  // fill the same 20 columns in the same order.
  private final EntityInsertionAdapter<Report> __insertionAdapterOfReport;

  // Deletes by id only, so every other field of the passed Report is ignored.
  private final EntityDeletionOrUpdateAdapter<Report> __deletionAdapterOfReport;

  // Rewrites all 20 columns of the row whose id matches. With OR ABORT a constraint failure
  // throws, setTransactionSuccessful is skipped, and endTransaction rolls the transaction back.
  private final EntityDeletionOrUpdateAdapter<Report> __updateAdapterOfReport;

  // Compiled on demand and reused through acquire and release instead of being rebuilt on each
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUploadedReports;

  // Reused through acquire and release like the statement above.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUnsentReports;

  // Only creates the adapters and statements. No SQL runs until one of the methods below is
  // called.
  public ReportDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReport = new EntityInsertionAdapter<Report>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a report with the same id is overwritten.
        return "INSERT OR REPLACE INTO `reports` (`id`,`type`,`startDate`,`endDate`,`uploadDate`,`user`,`branch`,`store`,`fromBranch`,`toBranch`,`arrivalDate`,`deliveryNote`,`qualifDate`,`riskGroup`,`targetAmount`,`newPrice`,`reason`,`validFrom`,`supplier`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Report entity) {
        // Shares its binding with the update adapter, so a new column must go into __bindReport
        // and into both column lists in the same position.
        __bindReport(statement, entity);
      }
    };
    this.__deletionAdapterOfReport = new EntityDeletionOrUpdateAdapter<Report>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Entries and orders of the report are removed by the ON DELETE CASCADE of their foreign
        // keys.
        return "DELETE FROM `reports` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Report entity) {
        // Only the key is bound. A Report whose id is not stored deletes nothing and raises no
        // error.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfReport = new EntityDeletionOrUpdateAdapter<Report>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list repeats the insert column order, so placeholders 1 to 20 match
        // __bindReport. If no row has the id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `reports` SET `id` = ?,`type` = ?,`startDate` = ?,`endDate` = ?,`uploadDate` = ?,`user` = ?,`branch` = ?,`store` = ?,`fromBranch` = ?,`toBranch` = ?,`arrivalDate` = ?,`deliveryNote` = ?,`qualifDate` = ?,`riskGroup` = ?,`targetAmount` = ?,`newPrice` = ?,`reason` = ?,`validFrom` = ?,`supplier` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Report entity) {
        __bindReport(statement, entity);
        // The 21st placeholder is the key of the WHERE clause.
        statement.bindString(21, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteUploadedReports = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes uploaded reports whatever their endDate holds.
        final String _query = "DELETE FROM reports WHERE uploadDate IS NOT NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUnsentReports = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Selects the same rows that getNumberOfUnsentReports counts and getUnsentFinishedReports
        // lists: finished but not uploaded.
        final String _query = "DELETE FROM reports WHERE endDate IS NOT NULL AND uploadDate IS NULL";
        return _query;
      }
    };
  }

  // Binds the 20 columns in the order of the insert and update column lists (indices 1 to 20).
  private static void __bindReport(@NonNull final SupportSQLiteStatement statement,
      @NonNull final Report entity) {
    // id goes through bindString with no null branch, unlike the other text columns, so every
    // Report written through the adapters needs a non-null id.
    statement.bindString(1, entity.getId());
    __bindNullableString(statement, 2, entity.getType());
    __bindNullableString(statement, 3, entity.getStartDate());
    __bindNullableString(statement, 4, entity.getEndDate());
    __bindNullableString(statement, 5, entity.getUploadDate());
    __bindNullableString(statement, 6, entity.getUser());
    __bindNullableString(statement, 7, entity.getBranch());
    __bindNullableString(statement, 8, entity.getStore());
    __bindNullableString(statement, 9, entity.getFromBranch());
    __bindNullableString(statement, 10, entity.getToBranch());
    __bindNullableString(statement, 11, entity.getArrivalDate());
    __bindNullableString(statement, 12, entity.getDeliveryNote());
    __bindNullableString(statement, 13, entity.getQualifDate());
    __bindNullableString(statement, 14, entity.getRiskGroup());
    // targetAmount comes from a primitive getter, so it is never bound as NULL. The int it holds
    // is widened to the long that bindLong takes.
    statement.bindLong(15, entity.getTargetAmount());
    __bindNullableString(statement, 16, entity.getNewPrice());
    __bindNullableString(statement, 17, entity.getReason());
    __bindNullableString(statement, 18, entity.getValidFrom());
    __bindNullableString(statement, 19, entity.getSupplier());
    __bindNullableString(statement, 20, entity.getUserId());
  }

  // Turns a Java null into SQL NULL, since bindString takes no null. Used for every nullable
  // column and for every query argument in this class.
  private static void __bindNullableString(@NonNull final SupportSQLiteProgram statement,
      final int index, @Nullable final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public Object insert(final Report report, final Continuation<? super Unit> $completion) {
    // The true flag runs the callable on Room's transaction executor. The Continuation parameter
    // and Object return are the Java form of a Kotlin suspend function.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The change commits only if insert returns. An exception skips setTransactionSuccessful,
        // so the endTransaction in finally rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfReport.insert(report);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Report report, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the deleted-row count, which is dropped here. Deleting a report that is
          // not stored completes normally.
          __deletionAdapterOfReport.handle(report);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All reports are written in one transaction, so a failure rolls back the whole list.
  @Override
  public Object update(final List<Report> reports, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per report in list order. An empty list commits an
          // empty transaction.
          __updateAdapterOfReport.handleMultiple(reports);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Report report, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A report whose id is not stored updates zero rows and completes normally. An update
          // never inserts a missing row.
          __updateAdapterOfReport.handle(report);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUploadedReports(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released after it, so it goes back
        // for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUploadedReports.acquire();
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows is ignored. Zero matching reports is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteUploadedReports.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUnsentReports(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same acquire, transaction and release order as deleteUploadedReports, with the unsent
        // filter.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnsentReports.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteUnsentReports.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reports of the given types with their orders and entries (the two @Relation lists), read in
  // one transaction. The amount column has no field in ReportListEntry and is not read.
  @Override
  public LiveData<List<ReportListEntry>> getReportListEntriesData(final List<String> types) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT reports.*, (SELECT SUM(report_entry_amount) FROM report_entry_table WHERE reports.id = report_entry_table.report_entry_report) AS amount FROM reports WHERE type IN (");
    final int _inputSize = types.size();
    // One placeholder per type. For example, types [A, B] give IN (?,?), with A bound to index 1
    // and B to index 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Newest start date first. Reports with equal startDate are ordered by id, so the list order
    // stays stable between emissions.
    _stringBuilder.append(") ORDER BY startDate DESC, id ASC");
    final String _sql = _stringBuilder.toString();
    // The query has no fixed arguments, so the argument count equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : types) {
      // A null item binds NULL, which no type equals, so it adds no rows.
      __bindNullableString(_statement, _argIndex, _item);
      _argIndex++;
    }
    // All three tables are observed because the result includes orders and entries, so a change to
    // any of them re-runs call. The true flag routes that run through Room's transaction executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"report_order_table", "report_entry_table", "reports"}, true, new Callable<List<ReportListEntry>>() {
      @Override
      @Nullable
      public List<ReportListEntry> call() throws Exception {
        // One transaction keeps the report rows and both relation queries on the same state of the
        // database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final HashMap<String, ArrayList<ReportOrder>> _collectionOrders = new HashMap<String, ArrayList<ReportOrder>>();
            final HashMap<String, ArrayList<ReportEntry>> _collectionEntries = new HashMap<String, ArrayList<ReportEntry>>();
            // First pass: one empty list per distinct id. containsKey stops a repeated id from
            // replacing a list that was already created.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionOrders.containsKey(_tmpKey)) {
                _collectionOrders.put(_tmpKey, new ArrayList<ReportOrder>());
              }
              if (!_collectionEntries.containsKey(_tmpKey)) {
                _collectionEntries.put(_tmpKey, new ArrayList<ReportEntry>());
              }
            }
            // Rewinds to before the first row so the second pass starts from the top.
            _cursor.moveToPosition(-1);
            // Both fetches run before the second pass, so each list is complete when it is
            // attached to its entry.
            __fetchRelationshipreportOrderTableAscomEvroviaScantouchRoomReportOrder(_collectionOrders);
            __fetchRelationshipreportEntryTableAscomEvroviaScantouchRoomReportEntry(_collectionEntries);
            final List<ReportListEntry> _result = new ArrayList<ReportListEntry>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ReportListEntry _item;
              final Report _tmpReport = __entityCursorConverter_comEvroviaScantouchRoomReport(_cursor);
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              _item = new ReportListEntry(_tmpReport);
              // Every id got a list in the first pass, so orders and entries are never null here.
              // For example, reports R1 and R2 with two orders for R1 give R1 a list of two and R2
              // an empty list.
              _item.setOrders(_collectionOrders.get(_tmpKey));
              _item.setEntries(_collectionEntries.get(_tmpKey));
              _result.add(_item);
            }
            // Marked successful only after every row has been mapped. A failure in the fetches or
            // the mapping rolls back the read transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The query stays bound for as long as the LiveData can re-run it, so it goes back to
        // Room's pool only when this callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Long> getNumberOfUnfinishedReportsData() {
    // Unfinished means endDate is NULL. COUNT(*) yields one row, holding 0 when no report matches.
    final String _sql = "SELECT COUNT(*) FROM reports WHERE endDate IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs after any change to reports. The false flag runs this single SELECT without a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reports"}, false, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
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

  // A null branch id is bound as NULL, and "= NULL" matches no row, so the count is then 0.
  @Override
  public LiveData<Long> getNumberOfUnfinishedReportsData(final String branchId) {
    // The same count as the overload above, limited to one branch.
    final String _sql = "SELECT COUNT(*) FROM reports WHERE branch = ? AND endDate IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    __bindNullableString(_statement, _argIndex, branchId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"reports"}, false, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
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

  @Override
  public Object getNumberOfUnsentReports(final Continuation<? super Long> $completion) {
    // Unsent means finished, with endDate set, but not uploaded. This count matches the rows that
    // getUnsentFinishedReports returns.
    final String _sql = "SELECT COUNT(*) FROM reports WHERE endDate IS NOT NULL AND uploadDate IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets Room stop the query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final long _result;
          if(_cursor.moveToFirst()) {
            // getLong gives a primitive count. The 0 fallback keeps the result non-null, as
            // @NonNull requires.
            _result = _cursor.getLong(0);
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally because a suspend query runs only once. The statement must not be
          // used after this.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getReportAmount(final String branch, final String store,
      final Continuation<? super Long> $completion) {
    // Counts every report of the branch and store, whatever its state. A null branch or store
    // matches no row and gives 0.
    final String _sql = "SELECT COUNT(*) FROM reports WHERE branch = ? AND store = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    __bindNullableString(_statement, _argIndex, branch);
    _argIndex = 2;
    __bindNullableString(_statement, _argIndex, store);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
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
          _statement.release();
        }
      }
    }, $completion);
  }

  // Partial projection: the columns not selected keep the Report constructor defaults.
  @Override
  public Object getUnsentFinishedReports(final Continuation<? super List<Report>> $completion) {
    // Same filter as getNumberOfUnsentReports. Ordering by id makes the result order repeat across
    // calls. For example, the converter finds no user column and leaves that field at its default.
    final String _sql = "SELECT id, type, branch, fromBranch, toBranch, supplier, startDate, endDate, uploadDate FROM reports WHERE endDate IS NOT NULL AND uploadDate IS NULL ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Report>>() {
      @Override
      @NonNull
      public List<Report> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count. An empty result yields an empty list, never null.
          final List<Report> _result = new ArrayList<Report>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comEvroviaScantouchRoomReport(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<Report> getReportData(final String id) {
    // The LiveData emits null when no report has this id. It emits again after any change to
    // reports, even one that touches only other rows.
    final String _sql = "SELECT * FROM reports WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    __bindNullableString(_statement, _argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"reports"}, false, new Callable<Report>() {
      @Override
      @Nullable
      public Report call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Report _result;
          if(_cursor.moveToFirst()) {
            // Only the first row is mapped. Any further rows are not read.
            _result = __entityCursorConverter_comEvroviaScantouchRoomReport(_cursor);
          } else {
            _result = null;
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

  // Completes with null when no report has this id; a null id matches no row.
  @Override
  public Object getReport(final String id, final Continuation<? super Report> $completion) {
    final String _sql = "SELECT * FROM reports WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    __bindNullableString(_statement, _argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Report>() {
      @Override
      @Nullable
      public Report call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Report _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comEvroviaScantouchRoomReport(_cursor);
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

  // Lists the type converter classes this DAO depends on. It uses none, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the order lists of the given report ids (@Relation ReportListEntry.orders).
  private void __fetchRelationshipreportOrderTableAscomEvroviaScantouchRoomReportOrder(
      @NonNull final HashMap<String, ArrayList<ReportOrder>> _map) {
    // An empty map means the parent query read no reports, so no query is issued.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More keys than SQLite accepts as bind arguments are fetched in chunks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursiveFetchHashMap splits the keys into maps of at most MAX_BIND_PARAMETER_CNT entries
      // and calls this method for each one. With the true flag, each chunk holds the same list
      // objects as _map, so filling a chunk fills _map. With a limit of 999, for example, 2,500
      // keys run as 999, 999 and 502.
      RelationUtil.recursiveFetchHashMap(_map, true, new Function1<HashMap<String, ArrayList<ReportOrder>>, Unit>() {
        @Override
        public Unit invoke(final HashMap<String, ArrayList<ReportOrder>> map) {
          __fetchRelationshipreportOrderTableAscomEvroviaScantouchRoomReportOrder(map);
          return Unit.INSTANCE;
        }
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects all order columns so the order converter can fill every field, including the report
    // key it groups by.
    _stringBuilder.append("SELECT * FROM `report_order_table` WHERE `report_order_report` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // Keys are bound in the key-set iteration order. Order does not matter for an IN list.
      __bindNullableString(_stmt, _argIndex, _item);
      _argIndex++;
    }
    // When called from getReportListEntriesData, this runs inside that method's transaction and
    // sees the same data.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 for a missing column. Then no list is filled and each keeps the
      // empty list from the first pass.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "report_order_report");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        // An order row with a NULL report key belongs to no report and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final ArrayList<ReportOrder> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        // Rows are appended in cursor order. The null check skips a key that has no list in this
        // map.
        if (_tmpRelation != null) {
          _tmpRelation.add(__entityCursorConverter_comEvroviaScantouchRoomReportOrder(_cursor));
        }
      }
    } finally {
      _cursor.close();
      // Released at once because this statement is built fresh on every call and never reused.
      _stmt.release();
    }
  }

  // Fills the entry lists of the given report ids (@Relation ReportListEntry.entries).
  private void __fetchRelationshipreportEntryTableAscomEvroviaScantouchRoomReportEntry(
      @NonNull final HashMap<String, ArrayList<ReportEntry>> _map) {
    // Follows the same steps as the order fetch above, for report_entry_table, grouped by
    // report_entry_report.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits the keys into chunks in the same way as the order fetch, sharing the list objects
    // with _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, new Function1<HashMap<String, ArrayList<ReportEntry>>, Unit>() {
        @Override
        public Unit invoke(final HashMap<String, ArrayList<ReportEntry>> map) {
          __fetchRelationshipreportEntryTableAscomEvroviaScantouchRoomReportEntry(map);
          return Unit.INSTANCE;
        }
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `report_entry_table` WHERE `report_entry_report` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      __bindNullableString(_stmt, _argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing key column leaves every entry list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "report_entry_report");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          // Entries with no report key are skipped, and keys outside this map are ignored below.
          continue;
        }
        final ArrayList<ReportEntry> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          _tmpRelation.add(__entityCursorConverter_comEvroviaScantouchRoomReportEntry(_cursor));
        }
      }
    } finally {
      _cursor.close();
      // Closed and released in finally, so a converter exception does not leak the cursor or the
      // query.
      _stmt.release();
    }
  }

  // Reads the current row into a Report. A column missing from the cursor (for example in the
  // partial projection of getUnsentFinishedReports) keeps the constructor default.
  private Report __entityCursorConverter_comEvroviaScantouchRoomReport(
      @NonNull final Cursor cursor) {
    final Report _entity = new Report();
    // Column indices are looked up by name on every call, so the same converter serves SELECT *
    // and partial projections.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(cursor, "startDate");
    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(cursor, "endDate");
    final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndex(cursor, "uploadDate");
    final int _cursorIndexOfUser = CursorUtil.getColumnIndex(cursor, "user");
    final int _cursorIndexOfBranch = CursorUtil.getColumnIndex(cursor, "branch");
    final int _cursorIndexOfStore = CursorUtil.getColumnIndex(cursor, "store");
    final int _cursorIndexOfFromBranch = CursorUtil.getColumnIndex(cursor, "fromBranch");
    final int _cursorIndexOfToBranch = CursorUtil.getColumnIndex(cursor, "toBranch");
    final int _cursorIndexOfArrivalDate = CursorUtil.getColumnIndex(cursor, "arrivalDate");
    final int _cursorIndexOfDeliveryNote = CursorUtil.getColumnIndex(cursor, "deliveryNote");
    final int _cursorIndexOfQualifDate = CursorUtil.getColumnIndex(cursor, "qualifDate");
    final int _cursorIndexOfRiskGroup = CursorUtil.getColumnIndex(cursor, "riskGroup");
    final int _cursorIndexOfTargetAmount = CursorUtil.getColumnIndex(cursor, "targetAmount");
    final int _cursorIndexOfNewPrice = CursorUtil.getColumnIndex(cursor, "newPrice");
    final int _cursorIndexOfReason = CursorUtil.getColumnIndex(cursor, "reason");
    final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndex(cursor, "validFrom");
    final int _cursorIndexOfSupplier = CursorUtil.getColumnIndex(cursor, "supplier");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    if (_cursorIndexOfId != -1) {
      // id has no isNull branch, unlike the nullable text columns below.
      _entity.setId(cursor.getString(_cursorIndexOfId));
    }
    if (_cursorIndexOfType != -1) {
      _entity.setType(cursor.isNull(_cursorIndexOfType) ? null : cursor.getString(_cursorIndexOfType));
    }
    if (_cursorIndexOfStartDate != -1) {
      _entity.setStartDate(cursor.isNull(_cursorIndexOfStartDate) ? null : cursor.getString(_cursorIndexOfStartDate));
    }
    if (_cursorIndexOfEndDate != -1) {
      _entity.setEndDate(cursor.isNull(_cursorIndexOfEndDate) ? null : cursor.getString(_cursorIndexOfEndDate));
    }
    if (_cursorIndexOfUploadDate != -1) {
      _entity.setUploadDate(cursor.isNull(_cursorIndexOfUploadDate) ? null : cursor.getString(_cursorIndexOfUploadDate));
    }
    if (_cursorIndexOfUser != -1) {
      _entity.setUser(cursor.isNull(_cursorIndexOfUser) ? null : cursor.getString(_cursorIndexOfUser));
    }
    if (_cursorIndexOfBranch != -1) {
      _entity.setBranch(cursor.isNull(_cursorIndexOfBranch) ? null : cursor.getString(_cursorIndexOfBranch));
    }
    if (_cursorIndexOfStore != -1) {
      _entity.setStore(cursor.isNull(_cursorIndexOfStore) ? null : cursor.getString(_cursorIndexOfStore));
    }
    if (_cursorIndexOfFromBranch != -1) {
      _entity.setFromBranch(cursor.isNull(_cursorIndexOfFromBranch) ? null : cursor.getString(_cursorIndexOfFromBranch));
    }
    if (_cursorIndexOfToBranch != -1) {
      _entity.setToBranch(cursor.isNull(_cursorIndexOfToBranch) ? null : cursor.getString(_cursorIndexOfToBranch));
    }
    if (_cursorIndexOfArrivalDate != -1) {
      _entity.setArrivalDate(cursor.isNull(_cursorIndexOfArrivalDate) ? null : cursor.getString(_cursorIndexOfArrivalDate));
    }
    if (_cursorIndexOfDeliveryNote != -1) {
      _entity.setDeliveryNote(cursor.isNull(_cursorIndexOfDeliveryNote) ? null : cursor.getString(_cursorIndexOfDeliveryNote));
    }
    if (_cursorIndexOfQualifDate != -1) {
      _entity.setQualifDate(cursor.isNull(_cursorIndexOfQualifDate) ? null : cursor.getString(_cursorIndexOfQualifDate));
    }
    if (_cursorIndexOfRiskGroup != -1) {
      _entity.setRiskGroup(cursor.isNull(_cursorIndexOfRiskGroup) ? null : cursor.getString(_cursorIndexOfRiskGroup));
    }
    if (_cursorIndexOfTargetAmount != -1) {
      // targetAmount has no null branch. The primitive setter takes getInt directly.
      _entity.setTargetAmount(cursor.getInt(_cursorIndexOfTargetAmount));
    }
    if (_cursorIndexOfNewPrice != -1) {
      _entity.setNewPrice(cursor.isNull(_cursorIndexOfNewPrice) ? null : cursor.getString(_cursorIndexOfNewPrice));
    }
    if (_cursorIndexOfReason != -1) {
      _entity.setReason(cursor.isNull(_cursorIndexOfReason) ? null : cursor.getString(_cursorIndexOfReason));
    }
    if (_cursorIndexOfValidFrom != -1) {
      _entity.setValidFrom(cursor.isNull(_cursorIndexOfValidFrom) ? null : cursor.getString(_cursorIndexOfValidFrom));
    }
    if (_cursorIndexOfSupplier != -1) {
      _entity.setSupplier(cursor.isNull(_cursorIndexOfSupplier) ? null : cursor.getString(_cursorIndexOfSupplier));
    }
    if (_cursorIndexOfUserId != -1) {
      _entity.setUserId(cursor.isNull(_cursorIndexOfUserId) ? null : cursor.getString(_cursorIndexOfUserId));
    }
    return _entity;
  }

  // Reads the current row into a ReportEntry. A column missing from the cursor keeps the
  // constructor default.
  private ReportEntry __entityCursorConverter_comEvroviaScantouchRoomReportEntry(
      @NonNull final Cursor cursor) {
    final ReportEntry _entity = new ReportEntry();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "report_entry_id");
    final int _cursorIndexOfEan = CursorUtil.getColumnIndex(cursor, "report_entry_ean");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "report_entry_name");
    final int _cursorIndexOfLabelId = CursorUtil.getColumnIndex(cursor, "report_entry_label_id");
    final int _cursorIndexOfRefNumber = CursorUtil.getColumnIndex(cursor, "report_entry_ref_number");
    final int _cursorIndexOfRetailPrice = CursorUtil.getColumnIndex(cursor, "report_entry_retail_price");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "report_entry_date");
    final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(cursor, "report_entry_amount");
    final int _cursorIndexOfReportId = CursorUtil.getColumnIndex(cursor, "report_entry_report");
    if (_cursorIndexOfId != -1) {
      // The entry id has no isNull branch, like the report id.
      _entity.setId(cursor.getString(_cursorIndexOfId));
    }
    if (_cursorIndexOfEan != -1) {
      _entity.setEan(cursor.isNull(_cursorIndexOfEan) ? null : cursor.getString(_cursorIndexOfEan));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfLabelId != -1) {
      _entity.setLabelId(cursor.isNull(_cursorIndexOfLabelId) ? null : cursor.getString(_cursorIndexOfLabelId));
    }
    if (_cursorIndexOfRefNumber != -1) {
      _entity.setRefNumber(cursor.isNull(_cursorIndexOfRefNumber) ? null : cursor.getString(_cursorIndexOfRefNumber));
    }
    if (_cursorIndexOfRetailPrice != -1) {
      // retailPrice is read as a float and boxed, so a NULL column stays null instead of becoming
      // 0.
      _entity.setRetailPrice(cursor.isNull(_cursorIndexOfRetailPrice) ? null : cursor.getFloat(_cursorIndexOfRetailPrice));
    }
    if (_cursorIndexOfDate != -1) {
      _entity.setDate(cursor.isNull(_cursorIndexOfDate) ? null : cursor.getString(_cursorIndexOfDate));
    }
    if (_cursorIndexOfAmount != -1) {
      // amount is primitive and has no null branch. The list query's SUM subquery reads this same
      // column.
      _entity.setAmount(cursor.getInt(_cursorIndexOfAmount));
    }
    if (_cursorIndexOfReportId != -1) {
      _entity.setReportId(cursor.isNull(_cursorIndexOfReportId) ? null : cursor.getString(_cursorIndexOfReportId));
    }
    return _entity;
  }

  // Reads the current row into a ReportOrder. A column missing from the cursor keeps the
  // constructor default.
  private ReportOrder __entityCursorConverter_comEvroviaScantouchRoomReportOrder(
      @NonNull final Cursor cursor) {
    final ReportOrder _entity = new ReportOrder();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "report_order_id");
    final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndex(cursor, "report_order_customer_number");
    final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndex(cursor, "report_order_customer_name");
    final int _cursorIndexOfArticleNumber = CursorUtil.getColumnIndex(cursor, "report_order_article_number");
    final int _cursorIndexOfArticleName = CursorUtil.getColumnIndex(cursor, "report_order_article_name");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(cursor, "report_order_customer_phone");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "report_order_customer_email");
    final int _cursorIndexOfIsPhoneEnabled = CursorUtil.getColumnIndex(cursor, "report_order_customer_phone_enabled");
    final int _cursorIndexOfIsWhatsappEnabled = CursorUtil.getColumnIndex(cursor, "report_order_customer_whatsapp_enabled");
    final int _cursorIndexOfIsSmsEnabled = CursorUtil.getColumnIndex(cursor, "report_order_customer_sms_enabled");
    final int _cursorIndexOfIsEmailEnabled = CursorUtil.getColumnIndex(cursor, "report_order_customer_email_enabled");
    final int _cursorIndexOfRemarks = CursorUtil.getColumnIndex(cursor, "report_order_customer_remarks");
    final int _cursorIndexOfReportId = CursorUtil.getColumnIndex(cursor, "report_order_report");
    if (_cursorIndexOfId != -1) {
      // The order id has no isNull branch, like the report and entry ids.
      _entity.setId(cursor.getString(_cursorIndexOfId));
    }
    if (_cursorIndexOfCustomerNumber != -1) {
      _entity.setCustomerNumber(cursor.isNull(_cursorIndexOfCustomerNumber) ? null : cursor.getString(_cursorIndexOfCustomerNumber));
    }
    if (_cursorIndexOfCustomerName != -1) {
      _entity.setCustomerName(cursor.isNull(_cursorIndexOfCustomerName) ? null : cursor.getString(_cursorIndexOfCustomerName));
    }
    if (_cursorIndexOfArticleNumber != -1) {
      _entity.setArticleNumber(cursor.isNull(_cursorIndexOfArticleNumber) ? null : cursor.getString(_cursorIndexOfArticleNumber));
    }
    if (_cursorIndexOfArticleName != -1) {
      _entity.setArticleName(cursor.isNull(_cursorIndexOfArticleName) ? null : cursor.getString(_cursorIndexOfArticleName));
    }
    if (_cursorIndexOfPhone != -1) {
      _entity.setPhone(cursor.isNull(_cursorIndexOfPhone) ? null : cursor.getString(_cursorIndexOfPhone));
    }
    if (_cursorIndexOfEmail != -1) {
      _entity.setEmail(cursor.isNull(_cursorIndexOfEmail) ? null : cursor.getString(_cursorIndexOfEmail));
    }
    if (_cursorIndexOfIsPhoneEnabled != -1) {
      // Flags are stored as integers, and any non-zero value reads as true. For example, 1 gives
      // true and 0 gives false.
      _entity.setPhoneEnabled(cursor.getInt(_cursorIndexOfIsPhoneEnabled) != 0);
    }
    if (_cursorIndexOfIsWhatsappEnabled != -1) {
      _entity.setWhatsappEnabled(cursor.getInt(_cursorIndexOfIsWhatsappEnabled) != 0);
    }
    if (_cursorIndexOfIsSmsEnabled != -1) {
      _entity.setSmsEnabled(cursor.getInt(_cursorIndexOfIsSmsEnabled) != 0);
    }
    if (_cursorIndexOfIsEmailEnabled != -1) {
      _entity.setEmailEnabled(cursor.getInt(_cursorIndexOfIsEmailEnabled) != 0);
    }
    if (_cursorIndexOfRemarks != -1) {
      _entity.setRemarks(cursor.isNull(_cursorIndexOfRemarks) ? null : cursor.getString(_cursorIndexOfRemarks));
    }
    if (_cursorIndexOfReportId != -1) {
      // The report key read here is the same column the relation fetch groups by.
      _entity.setReportId(cursor.isNull(_cursorIndexOfReportId) ? null : cursor.getString(_cursorIndexOfReportId));
    }
    return _entity;
  }
}
