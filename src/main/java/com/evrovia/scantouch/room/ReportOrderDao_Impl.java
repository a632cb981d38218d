/*
 * Stores and reads ReportOrder rows of report_order_table. One shared helper binds each order's
 * thirteen columns, and one cursor reader rebuilds orders from result rows. Insert and update are
 * suspending calls that CoroutinesRoom.execute runs in a transaction, which commits only when the
 * adapter call returns without throwing; no delete operation is offered. Reads either return
 * LiveData that the invalidation tracker recomputes when report_order_table changes, or suspend
 * once with a cancellation signal and release their pooled query afterwards. Boolean consent flags
 * travel as integers and come back as true for any nonzero value.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportOrderDao_Impl implements ReportOrderDao {
  // Shared by both adapters and every query below; its invalidation tracker drives the LiveData
  // returned by getOrderData.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReportOrder> __insertionAdapterOfReportOrder;

  // Used only by update; rewrites all thirteen columns, including the id and the owning report, of
  // the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<ReportOrder> __updateAdapterOfReportOrder;

  public ReportOrderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReportOrder = new EntityInsertionAdapter<ReportOrder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE: an order whose id already exists is skipped.
        return "INSERT OR IGNORE INTO `report_order_table` (`report_order_id`,`report_order_customer_number`,`report_order_customer_name`,`report_order_article_number`,`report_order_article_name`,`report_order_customer_phone`,`report_order_customer_email`,`report_order_customer_phone_enabled`,`report_order_customer_whatsapp_enabled`,`report_order_customer_sms_enabled`,`report_order_customer_email_enabled`,`report_order_customer_remarks`,`report_order_report`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReportOrder entity) {
        __bindReportOrder(statement, entity);
      }
    };
    this.__updateAdapterOfReportOrder = new EntityDeletionOrUpdateAdapter<ReportOrder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT: a constraint violation throws, so update never marks its transaction
        // successful and endTransaction rolls the change back.
        return "UPDATE OR ABORT `report_order_table` SET `report_order_id` = ?,`report_order_customer_number` = ?,`report_order_customer_name` = ?,`report_order_article_number` = ?,`report_order_article_name` = ?,`report_order_customer_phone` = ?,`report_order_customer_email` = ?,`report_order_customer_phone_enabled` = ?,`report_order_customer_whatsapp_enabled` = ?,`report_order_customer_sms_enabled` = ?,`report_order_customer_email_enabled` = ?,`report_order_customer_remarks` = ?,`report_order_report` = ? WHERE `report_order_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReportOrder entity) {
        __bindReportOrder(statement, entity);
        // The 14th placeholder is the key of the WHERE clause.
        statement.bindString(14, entity.getId());
      }
    };
  }

  // Binds the 13 columns in the order of the insert and update column lists; the four consent
  // flags are stored as 1 for true and 0 for false.
  private static void __bindReportOrder(@NonNull final SupportSQLiteStatement statement,
      @NonNull final ReportOrder entity) {
    // Bound with bindString and no null check, unlike the other text columns, so an order needs a
    // non-null id before insert or update.
    statement.bindString(1, entity.getId());
    __bindNullableString(statement, 2, entity.getCustomerNumber());
    __bindNullableString(statement, 3, entity.getCustomerName());
    __bindNullableString(statement, 4, entity.getArticleNumber());
    __bindNullableString(statement, 5, entity.getArticleName());
    __bindNullableString(statement, 6, entity.getPhone());
    __bindNullableString(statement, 7, entity.getEmail());
    // Example: an order with phone and email allowed but WhatsApp and SMS not is stored as 1, 0,
    // 0, 1 in placeholders 8 to 11.
    statement.bindLong(8, entity.isPhoneEnabled() ? 1 : 0);
    statement.bindLong(9, entity.isWhatsappEnabled() ? 1 : 0);
    statement.bindLong(10, entity.isSmsEnabled() ? 1 : 0);
    statement.bindLong(11, entity.isEmailEnabled() ? 1 : 0);
    __bindNullableString(statement, 12, entity.getRemarks());
    __bindNullableString(statement, 13, entity.getReportId());
  }

  // Turns null into SQL NULL instead of passing null to bindString; a NULL compared with = matches
  // no row, so a null reportId makes both reads below find nothing.
  private static void __bindNullableString(@NonNull final SupportSQLiteProgram statement,
      final int index, @Nullable final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public Object insert(final ReportOrder order, final Continuation<? super Unit> $completion) {
    // The true flag runs the callable on Room's transaction dispatcher, and the begin, successful
    // and end sequence inside it ensures that a failed insert commits nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReportOrder.insert(order);
          // Must follow the write: if the insert throws, this line is skipped and endTransaction
          // in the finally block rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ReportOrder order, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The changed-row count that handle returns is dropped; an order whose id is not stored
          // updates nothing and update still completes normally.
          __updateAdapterOfReportOrder.handle(order);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Emits the first order of the report, or null when it has none.
  @Override
  public LiveData<ReportOrder> getOrderData(final String reportId) {
    final String _sql = "SELECT * FROM report_order_table WHERE report_order_report = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    __bindNullableString(_statement, _argIndex, reportId);
    // Watches report_order_table. The callable reruns on every invalidation while the LiveData is
    // active, reusing the same bound statement each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"report_order_table"}, false, new Callable<ReportOrder>() {
      @Override
      @Nullable
      public ReportOrder call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ReportOrder _result;
          // Without ORDER BY, the query does not fix which order counts as first when a report has
          // several, and the rest are ignored.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comEvroviaScantouchRoomReportOrder(_cursor);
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
        // Released only when this callable is finalized, because each rerun still needs the
        // statement; releasing it after one run would return a pooled object still in use.
        _statement.release();
      }
    });
  }

  @Override
  public Object getOrders(final String reportId,
      final Continuation<? super List<ReportOrder>> $completion) {
    final String _sql = "SELECT * FROM report_order_table WHERE report_order_report = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    __bindNullableString(_statement, _argIndex, reportId);
    // Lets Room stop the query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReportOrder>>() {
      @Override
      @NonNull
      public List<ReportOrder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count and is empty, not null, for a report with no
          // orders.
          final List<ReportOrder> _result = new ArrayList<ReportOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comEvroviaScantouchRoomReportOrder(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          // This one-shot read returns the query to the pool as soon as its single run ends.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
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
    // SELECT * supplies every column, so in the queries here no index is -1; the checks matter
    // only for a narrower cursor.
    if (_cursorIndexOfId != -1) {
      // Read without an isNull check, in step with the binding helper, which never writes a null
      // id.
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
      // Any nonzero integer reads as true, so the stored 1 gives true and 0 gives false, undoing
      // the 1/0 encoding of the binding helper.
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
      _entity.setReportId(cursor.isNull(_cursorIndexOfReportId) ? null : cursor.getString(_cursorIndexOfReportId));
    }
    return _entity;
  }
}
