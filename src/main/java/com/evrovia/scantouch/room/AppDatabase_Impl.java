/*
 * Defines a SQLite database of seven tables for users, branches, reports, report orders, report
 * entries, report type settings and barcode type settings, and hands out one DAO per table.
 * createOpenHelper wraps a delegate that creates, drops and checks the schema in a RoomOpenHelper,
 * and passes it to the open-helper factory taken from the builder's configuration. Child tables
 * point at their parents with ON DELETE CASCADE: deleting a user removes its reports and settings,
 * and deleting a report removes its orders and entries. These cascades only work because onOpen
 * turns foreign keys on for every connection. The invalidation tracker watches all seven tables,
 * and clearAllTables empties them in a single transaction.
 */
package com.evrovia.scantouch.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database "main" (Room.databaseBuilder loads this class by name). Creates the tables of the
 * seven entities, with their foreign keys and indices, and hands out the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set at most once by its accessor below; volatile makes a DAO
  // built inside the lock visible to threads that read the field without taking the lock.
  private volatile UserDao _userDao;

  private volatile BranchDao _branchDao;

  private volatile ReportDao _reportDao;

  private volatile ReportOrderDao _reportOrderDao;

  private volatile ReportEntryDao _reportEntryDao;

  private volatile ReportTypeSettingDao _reportTypeSettingDao;

  private volatile BarcodeTypeSettingDao _barcodeTypeSettingDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate carries schema version 1; the same hash string is passed as both the identity
    // hash and the legacy hash, and RoomOpenHelper compares it with the hash stored in
    // room_master_table when a database is opened, so a file written with a different schema fails
    // to open instead of being read with the wrong columns.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // user_id is the TEXT primary key that every per-user table references; user_remote_id is
        // the only column here besides the key that may not be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`user_id` TEXT NOT NULL, `user_tenant_id` TEXT, `user_remote_id` INTEGER NOT NULL, `user_code` TEXT, `user_name` TEXT, `user_first_name` TEXT, `user_email` TEXT, `user_plan` TEXT, `user_token_type` TEXT, `user_expiry` TEXT, `user_client` TEXT, `user_access_token` TEXT, `user_uid` TEXT, PRIMARY KEY(`user_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `branches` (`id` TEXT NOT NULL, `updatedAt` TEXT, `uploadType` TEXT, PRIMARY KEY(`id`))");
        // Only userId is tied to user_table by a foreign key; the user, branch, fromBranch and
        // toBranch columns are plain TEXT with no constraint. targetAmount is NOT NULL, so an
        // insert has to supply a number for it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reports` (`id` TEXT NOT NULL, `type` TEXT, `startDate` TEXT, `endDate` TEXT, `uploadDate` TEXT, `user` TEXT, `branch` TEXT, `store` TEXT, `fromBranch` TEXT, `toBranch` TEXT, `arrivalDate` TEXT, `deliveryNote` TEXT, `qualifDate` TEXT, `riskGroup` TEXT, `targetAmount` INTEGER NOT NULL, `newPrice` TEXT, `reason` TEXT, `validFrom` TEXT, `supplier` TEXT, `userId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `user_table`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexing the child column lets the CASCADE delete from user_table, and lookups by user,
        // find a user's reports without scanning the whole table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_reports_userId` ON `reports` (`userId`)");
        // Orders hang off reports through report_order_report, so deleting a report deletes its
        // orders; the four *_enabled columns are NOT NULL INTEGERs and always need a value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `report_order_table` (`report_order_id` TEXT NOT NULL, `report_order_customer_number` TEXT, `report_order_customer_name` TEXT, `report_order_article_number` TEXT, `report_order_article_name` TEXT, `report_order_customer_phone` TEXT, `report_order_customer_email` TEXT, `report_order_customer_phone_enabled` INTEGER NOT NULL, `report_order_customer_whatsapp_enabled` INTEGER NOT NULL, `report_order_customer_sms_enabled` INTEGER NOT NULL, `report_order_customer_email_enabled` INTEGER NOT NULL, `report_order_customer_remarks` TEXT, `report_order_report` TEXT, PRIMARY KEY(`report_order_id`), FOREIGN KEY(`report_order_report`) REFERENCES `reports`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_report_order_table_report_order_report` ON `report_order_table` (`report_order_report`)");
        // Entries also cascade from reports. report_entry_retail_price is a nullable REAL, while
        // report_entry_amount is a NOT NULL INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `report_entry_table` (`report_entry_id` TEXT NOT NULL, `report_entry_ean` TEXT, `report_entry_name` TEXT, `report_entry_label_id` TEXT, `report_entry_ref_number` TEXT, `report_entry_retail_price` REAL, `report_entry_date` TEXT, `report_entry_amount` INTEGER NOT NULL, `report_entry_report` TEXT, PRIMARY KEY(`report_entry_id`), FOREIGN KEY(`report_entry_report`) REFERENCES `reports`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_report_entry_table_report_entry_report` ON `report_entry_table` (`report_entry_report`)");
        // Settings rows belong to a user through report_type_setting_user and are deleted together
        // with that user.
        db.execSQL("CREATE TABLE IF NOT EXISTS `report_type_setting_table` (`report_type_setting_id` TEXT NOT NULL, `report_type_setting_default_indicator` TEXT, `report_type_setting_summarize` INTEGER NOT NULL, `report_type_setting_target_amount_enabled` INTEGER NOT NULL, `report_type_setting_target_amount_check_enabled` INTEGER NOT NULL, `report_type_setting_retail_price_check_enabled` INTEGER NOT NULL, `report_type_setting_report_type` TEXT, `report_type_setting_user` TEXT, PRIMARY KEY(`report_type_setting_id`), FOREIGN KEY(`report_type_setting_user`) REFERENCES `user_table`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_report_type_setting_table_report_type_setting_user` ON `report_type_setting_table` (`report_type_setting_user`)");
        // The unique pair allows at most one setting per report type and user. SQLite treats NULLs
        // in a unique index as distinct, so rows whose type or user is NULL never collide with
        // each other.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_report_type_setting_table_report_type_setting_report_type_report_type_setting_user` ON `report_type_setting_table` (`report_type_setting_report_type`, `report_type_setting_user`)");
        // Barcode settings follow the same shape as the report type settings: four NOT NULL flag
        // columns, a type id and a userId that cascades from user_table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `barcode_type_settings` (`id` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `isDoubleScanCheckEnabled` INTEGER NOT NULL, `isChecksumIgnoredEnabled` INTEGER NOT NULL, `isAddLeadingZeroEnabled` INTEGER NOT NULL, `barcodeTypeId` TEXT, `userId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `user_table`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_barcode_type_settings_userId` ON `barcode_type_settings` (`userId`)");
        // Unique over (barcodeTypeId, userId): inserting a second row for the same barcode type
        // and user fails unless the DAO uses a conflict strategy; as above, NULL in either column
        // is exempt from the check.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_barcode_type_settings_barcodeTypeId_userId` ON `barcode_type_settings` (`barcodeTypeId`, `userId`)");
        // room_master_table holds the schema hash that is checked on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id keeps the table at one row: INSERT OR REPLACE overwrites that row instead
        // of adding a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '553bf1eb7930a640bbe1f6aab53a4a4a')");
      }

      // RoomOpenHelper calls this when the builder allows destructive migration and no migration
      // path exists; afterwards the tables are created again through createAllTables, so all
      // stored rows are lost.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `user_table`");
        db.execSQL("DROP TABLE IF EXISTS `branches`");
        db.execSQL("DROP TABLE IF EXISTS `reports`");
        db.execSQL("DROP TABLE IF EXISTS `report_order_table`");
        db.execSQL("DROP TABLE IF EXISTS `report_entry_table`");
        db.execSQL("DROP TABLE IF EXISTS `report_type_setting_table`");
        db.execSQL("DROP TABLE IF EXISTS `barcode_type_settings`");
        // Reading mCallbacks once into a local makes the null check and the loop use the same
        // list, even if the field changes in the meantime.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks are told only after all seven tables are gone, so none of them sees a
            // half-dropped schema.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs once, right after createAllTables on a new database file; user callbacks can seed
        // rows here because the tables already exist.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Foreign keys are off by default in SQLite; the CASCADE deletes need them on.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Storing the connection first lets the RoomDatabase hand it out; the steps below rely on
        // this order.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // The invalidation tracker is set up on this connection before user onOpen callbacks run,
        // so it is already in place for any work those callbacks do.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Before any migration step runs, triggers carrying Room's FTS content-sync name prefix
        // are dropped, so the migration works on tables without them.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing has to be rebuilt after a migration, because this schema has no FTS tables.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares every table with what the entities declare; used after a migration.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each column is described by name, SQL type, NOT NULL flag, position in the primary key
        // (1 for the single key column, 0 for all others) and default value, which is null for
        // every column here. The tables are checked one after another and the first mismatch
        // returns at once, so later tables are never compared.
        final HashMap<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(13);
        _columnsUserTable.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("user_tenant_id", new TableInfo.Column("user_tenant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("user_remote_id", new TableInfo.Column("user_remote_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("user_code", new TableInfo.Column("user_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("user_first_name", new TableInfo.Column("user_first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("user_email", new TableInfo.Column("user_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("user_plan", new TableInfo.Column("user_plan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("user_token_type", new TableInfo.Column("user_token_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("user_expiry", new TableInfo.Column("user_expiry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("user_client", new TableInfo.Column("user_client", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("user_access_token", new TableInfo.Column("user_access_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("user_uid", new TableInfo.Column("user_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // user_table declares no foreign keys and no indices, so both expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTable = new TableInfo("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        final TableInfo _existingUserTable = TableInfo.read(db, "user_table");
        if (!_infoUserTable.equals(_existingUserTable)) {
          // The failure text names the table and the entity class, then prints the expected and
          // the found description, so a bad migration can be traced to the column that differs.
          return new RoomOpenHelper.ValidationResult(false, "user_table(com.evrovia.scantouch.room.User).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable);
        }
        // branches has only its TEXT key and two nullable TEXT columns, with no links to the other
        // tables.
        final HashMap<String, TableInfo.Column> _columnsBranches = new HashMap<String, TableInfo.Column>(3);
        _columnsBranches.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranches.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranches.put("uploadType", new TableInfo.Column("uploadType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBranches = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBranches = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBranches = new TableInfo("branches", _columnsBranches, _foreignKeysBranches, _indicesBranches);
        final TableInfo _existingBranches = TableInfo.read(db, "branches");
        if (!_infoBranches.equals(_existingBranches)) {
          return new RoomOpenHelper.ValidationResult(false, "branches(com.evrovia.scantouch.room.Branch).\n"
                  + " Expected:\n" + _infoBranches + "\n"
                  + " Found:\n" + _existingBranches);
        }
        // Twenty columns are expected here; a migration that adds, drops or retypes any of them,
        // or changes a NOT NULL flag, makes the comparison below fail.
        final HashMap<String, TableInfo.Column> _columnsReports = new HashMap<String, TableInfo.Column>(20);
        _columnsReports.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReports.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReports.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReports.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReports.put("uploadDate", new TableInfo.Column("uploadDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReports.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReports.put("branch", new TableInfo.Column("branch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReports.put("store", new TableInfo.Column("store", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReports.put("fromBranch", new TableInfo.Column("fromBranch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReports.put("toBranch", new TableInfo.Column("toBranch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReports.put("arrivalDate", new TableInfo.Column("arrivalDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReports.put("deliveryNote", new TableInfo.Column("deliveryNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReports.put("qualifDate", new TableInfo.Column("qualifDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReports.put("riskGroup", new TableInfo.Column("riskGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReports.put("targetAmount", new TableInfo.Column("targetAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReports.put("newPrice", new TableInfo.Column("newPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReports.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReports.put("validFrom", new TableInfo.Column("validFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReports.put("supplier", new TableInfo.Column("supplier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReports.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReports = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, then the local and referenced columns. The delete action comes first here, while
        // the SQL text above names ON UPDATE first.
        _foreignKeysReports.add(new TableInfo.ForeignKey("user_table", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("user_id")));
        final HashSet<TableInfo.Index> _indicesReports = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns and sort orders; this is the non-unique
        // ASC index on userId that createAllTables makes.
        _indicesReports.add(new TableInfo.Index("index_reports_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoReports = new TableInfo("reports", _columnsReports, _foreignKeysReports, _indicesReports);
        final TableInfo _existingReports = TableInfo.read(db, "reports");
        if (!_infoReports.equals(_existingReports)) {
          return new RoomOpenHelper.ValidationResult(false, "reports(com.evrovia.scantouch.room.Report).\n"
                  + " Expected:\n" + _infoReports + "\n"
                  + " Found:\n" + _existingReports);
        }
        final HashMap<String, TableInfo.Column> _columnsReportOrderTable = new HashMap<String, TableInfo.Column>(13);
        _columnsReportOrderTable.put("report_order_id", new TableInfo.Column("report_order_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportOrderTable.put("report_order_customer_number", new TableInfo.Column("report_order_customer_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportOrderTable.put("report_order_customer_name", new TableInfo.Column("report_order_customer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportOrderTable.put("report_order_article_number", new TableInfo.Column("report_order_article_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportOrderTable.put("report_order_article_name", new TableInfo.Column("report_order_article_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportOrderTable.put("report_order_customer_phone", new TableInfo.Column("report_order_customer_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportOrderTable.put("report_order_customer_email", new TableInfo.Column("report_order_customer_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportOrderTable.put("report_order_customer_phone_enabled", new TableInfo.Column("report_order_customer_phone_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportOrderTable.put("report_order_customer_whatsapp_enabled", new TableInfo.Column("report_order_customer_whatsapp_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportOrderTable.put("report_order_customer_sms_enabled", new TableInfo.Column("report_order_customer_sms_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportOrderTable.put("report_order_customer_email_enabled", new TableInfo.Column("report_order_customer_email_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportOrderTable.put("report_order_customer_remarks", new TableInfo.Column("report_order_customer_remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportOrderTable.put("report_order_report", new TableInfo.Column("report_order_report", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportOrderTable = new HashSet<TableInfo.ForeignKey>(1);
        // Orders must reference reports.id with CASCADE on delete, matching the SQL in
        // createAllTables.
        _foreignKeysReportOrderTable.add(new TableInfo.ForeignKey("reports", "CASCADE", "NO ACTION", Arrays.asList("report_order_report"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesReportOrderTable = new HashSet<TableInfo.Index>(1);
        _indicesReportOrderTable.add(new TableInfo.Index("index_report_order_table_report_order_report", false, Arrays.asList("report_order_report"), Arrays.asList("ASC")));
        final TableInfo _infoReportOrderTable = new TableInfo("report_order_table", _columnsReportOrderTable, _foreignKeysReportOrderTable, _indicesReportOrderTable);
        final TableInfo _existingReportOrderTable = TableInfo.read(db, "report_order_table");
        if (!_infoReportOrderTable.equals(_existingReportOrderTable)) {
          return new RoomOpenHelper.ValidationResult(false, "report_order_table(com.evrovia.scantouch.room.ReportOrder).\n"
                  + " Expected:\n" + _infoReportOrderTable + "\n"
                  + " Found:\n" + _existingReportOrderTable);
        }
        // Nine entry columns; report_entry_retail_price is the only REAL column in the whole
        // schema.
        final HashMap<String, TableInfo.Column> _columnsReportEntryTable = new HashMap<String, TableInfo.Column>(9);
        _columnsReportEntryTable.put("report_entry_id", new TableInfo.Column("report_entry_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportEntryTable.put("report_entry_ean", new TableInfo.Column("report_entry_ean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportEntryTable.put("report_entry_name", new TableInfo.Column("report_entry_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportEntryTable.put("report_entry_label_id", new TableInfo.Column("report_entry_label_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportEntryTable.put("report_entry_ref_number", new TableInfo.Column("report_entry_ref_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportEntryTable.put("report_entry_retail_price", new TableInfo.Column("report_entry_retail_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportEntryTable.put("report_entry_date", new TableInfo.Column("report_entry_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportEntryTable.put("report_entry_amount", new TableInfo.Column("report_entry_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportEntryTable.put("report_entry_report", new TableInfo.Column("report_entry_report", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportEntryTable = new HashSet<TableInfo.ForeignKey>(1);
        // Entries reference reports.id with CASCADE on delete, the same link the orders table
        // uses.
        _foreignKeysReportEntryTable.add(new TableInfo.ForeignKey("reports", "CASCADE", "NO ACTION", Arrays.asList("report_entry_report"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesReportEntryTable = new HashSet<TableInfo.Index>(1);
        _indicesReportEntryTable.add(new TableInfo.Index("index_report_entry_table_report_entry_report", false, Arrays.asList("report_entry_report"), Arrays.asList("ASC")));
        final TableInfo _infoReportEntryTable = new TableInfo("report_entry_table", _columnsReportEntryTable, _foreignKeysReportEntryTable, _indicesReportEntryTable);
        final TableInfo _existingReportEntryTable = TableInfo.read(db, "report_entry_table");
        if (!_infoReportEntryTable.equals(_existingReportEntryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "report_entry_table(com.evrovia.scantouch.room.ReportEntry).\n"
                  + " Expected:\n" + _infoReportEntryTable + "\n"
                  + " Found:\n" + _existingReportEntryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsReportTypeSettingTable = new HashMap<String, TableInfo.Column>(8);
        _columnsReportTypeSettingTable.put("report_type_setting_id", new TableInfo.Column("report_type_setting_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportTypeSettingTable.put("report_type_setting_default_indicator", new TableInfo.Column("report_type_setting_default_indicator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportTypeSettingTable.put("report_type_setting_summarize", new TableInfo.Column("report_type_setting_summarize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportTypeSettingTable.put("report_type_setting_target_amount_enabled", new TableInfo.Column("report_type_setting_target_amount_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportTypeSettingTable.put("report_type_setting_target_amount_check_enabled", new TableInfo.Column("report_type_setting_target_amount_check_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportTypeSettingTable.put("report_type_setting_retail_price_check_enabled", new TableInfo.Column("report_type_setting_retail_price_check_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportTypeSettingTable.put("report_type_setting_report_type", new TableInfo.Column("report_type_setting_report_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportTypeSettingTable.put("report_type_setting_user", new TableInfo.Column("report_type_setting_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportTypeSettingTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysReportTypeSettingTable.add(new TableInfo.ForeignKey("user_table", "CASCADE", "NO ACTION", Arrays.asList("report_type_setting_user"), Arrays.asList("user_id")));
        final HashSet<TableInfo.Index> _indicesReportTypeSettingTable = new HashSet<TableInfo.Index>(2);
        _indicesReportTypeSettingTable.add(new TableInfo.Index("index_report_type_setting_table_report_type_setting_user", false, Arrays.asList("report_type_setting_user"), Arrays.asList("ASC")));
        // The column list order matters: (report_type, user) is expected, and an index built on
        // (user, report_type) would not match.
        _indicesReportTypeSettingTable.add(new TableInfo.Index("index_report_type_setting_table_report_type_setting_report_type_report_type_setting_user", true, Arrays.asList("report_type_setting_report_type", "report_type_setting_user"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoReportTypeSettingTable = new TableInfo("report_type_setting_table", _columnsReportTypeSettingTable, _foreignKeysReportTypeSettingTable, _indicesReportTypeSettingTable);
        final TableInfo _existingReportTypeSettingTable = TableInfo.read(db, "report_type_setting_table");
        if (!_infoReportTypeSettingTable.equals(_existingReportTypeSettingTable)) {
          return new RoomOpenHelper.ValidationResult(false, "report_type_setting_table(com.evrovia.scantouch.room.ReportTypeSetting).\n"
                  + " Expected:\n" + _infoReportTypeSettingTable + "\n"
                  + " Found:\n" + _existingReportTypeSettingTable);
        }
        // Barcode settings are checked last, so a mismatch here is only reported after the other
        // six tables have passed.
        final HashMap<String, TableInfo.Column> _columnsBarcodeTypeSettings = new HashMap<String, TableInfo.Column>(7);
        _columnsBarcodeTypeSettings.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeTypeSettings.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeTypeSettings.put("isDoubleScanCheckEnabled", new TableInfo.Column("isDoubleScanCheckEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeTypeSettings.put("isChecksumIgnoredEnabled", new TableInfo.Column("isChecksumIgnoredEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeTypeSettings.put("isAddLeadingZeroEnabled", new TableInfo.Column("isAddLeadingZeroEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeTypeSettings.put("barcodeTypeId", new TableInfo.Column("barcodeTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeTypeSettings.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBarcodeTypeSettings = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBarcodeTypeSettings.add(new TableInfo.ForeignKey("user_table", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("user_id")));
        final HashSet<TableInfo.Index> _indicesBarcodeTypeSettings = new HashSet<TableInfo.Index>(2);
        _indicesBarcodeTypeSettings.add(new TableInfo.Index("index_barcode_type_settings_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        // Unique index over (barcodeTypeId, userId) in that order, matching the SQL in
        // createAllTables.
        _indicesBarcodeTypeSettings.add(new TableInfo.Index("index_barcode_type_settings_barcodeTypeId_userId", true, Arrays.asList("barcodeTypeId", "userId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoBarcodeTypeSettings = new TableInfo("barcode_type_settings", _columnsBarcodeTypeSettings, _foreignKeysBarcodeTypeSettings, _indicesBarcodeTypeSettings);
        final TableInfo _existingBarcodeTypeSettings = TableInfo.read(db, "barcode_type_settings");
        if (!_infoBarcodeTypeSettings.equals(_existingBarcodeTypeSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "barcode_type_settings(com.evrovia.scantouch.room.BarcodeTypeSetting).\n"
                  + " Expected:\n" + _infoBarcodeTypeSettings + "\n"
                  + " Found:\n" + _existingBarcodeTypeSettings);
        }
        // Reached only when all seven tables match what the entities declare.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "553bf1eb7930a640bbe1f6aab53a4a4a", "553bf1eb7930a640bbe1f6aab53a4a4a");
    // Database name and context come from the builder's configuration; a null name, as in-memory
    // builders set, gives an in-memory database with no file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory also comes from the configuration, so the builder decides which SQLite
    // implementation opens the file, and this class only supplies the callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views are declared, so both maps are empty and each observed
    // name is a real table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the tables created above; observers of queries on any of these tables
    // are notified when a write changes that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_table", "branches", "reports", "report_order_table", "report_entry_table", "report_type_setting_table", "barcode_type_settings");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread unless the builder allows main-thread queries, since
    // the deletes and the VACUUM below can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven DELETEs run in one transaction, so other readers see either every table full or
      // every table empty.
      super.beginTransaction();
      // Foreign-key checks are put off until commit. user_table is emptied before its child
      // tables, and the cascades remove the child rows; the deferral keeps the deletes in this
      // fixed order from being rejected before the transaction ends.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `user_table`");
      _db.execSQL("DELETE FROM `branches`");
      _db.execSQL("DELETE FROM `reports`");
      _db.execSQL("DELETE FROM `report_order_table`");
      _db.execSQL("DELETE FROM `report_entry_table`");
      _db.execSQL("DELETE FROM `report_type_setting_table`");
      _db.execSQL("DELETE FROM `barcode_type_settings`");
      // Without this call endTransaction rolls back, so an exception in any DELETE leaves all
      // seven tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so the transaction is always closed; the checkpoint and
      // VACUUM below also run when a DELETE has thrown.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller is still inside
      // an outer transaction on this connection; in that case the file keeps its freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation needs; the database
    // uses this to check that every required converter was supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BranchDao.class, BranchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportDao.class, ReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportOrderDao.class, ReportOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportEntryDao.class, ReportEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportTypeSettingDao.class, ReportTypeSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BarcodeTypeSettingDao.class, BarcodeTypeSettingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration spec classes are required, so the set stays empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Version 1 declares no auto-migrations, so the 1 to 2 step is not handed out.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns a new empty list whatever specs are passed in, so no automatic migration steps are
    // applied.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the first read skips the lock once the DAO exists, and the second
  // check inside the lock makes sure that two racing threads still create only one UserDao_Impl.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Same lazy, locked creation as userDao; each accessor locks on this database, so the first
  // calls to different accessors wait for each other briefly.
  @Override
  public BranchDao branchDao() {
    if (_branchDao != null) {
      return _branchDao;
    } else {
      synchronized(this) {
        if(_branchDao == null) {
          _branchDao = new BranchDao_Impl(this);
        }
        return _branchDao;
      }
    }
  }

  // The ReportDao_Impl is created on the first call and then shared by every caller.
  @Override
  public ReportDao reportDao() {
    if (_reportDao != null) {
      return _reportDao;
    } else {
      synchronized(this) {
        if(_reportDao == null) {
          _reportDao = new ReportDao_Impl(this);
        }
        return _reportDao;
      }
    }
  }

  // Same lazy creation for the order DAO; the object returned here is the one stored in the field,
  // never a second instance.
  @Override
  public ReportOrderDao reportOrderDao() {
    if (_reportOrderDao != null) {
      return _reportOrderDao;
    } else {
      synchronized(this) {
        if(_reportOrderDao == null) {
          _reportOrderDao = new ReportOrderDao_Impl(this);
        }
        return _reportOrderDao;
      }
    }
  }

  // Same lazy creation for the entry DAO, built with this database as its only argument.
  @Override
  public ReportEntryDao reportEntryDao() {
    if (_reportEntryDao != null) {
      return _reportEntryDao;
    } else {
      synchronized(this) {
        if(_reportEntryDao == null) {
          _reportEntryDao = new ReportEntryDao_Impl(this);
        }
        return _reportEntryDao;
      }
    }
  }

  // Same lazy creation for the report type setting DAO.
  @Override
  public ReportTypeSettingDao reportTypeSettingDao() {
    if (_reportTypeSettingDao != null) {
      return _reportTypeSettingDao;
    } else {
      synchronized(this) {
        if(_reportTypeSettingDao == null) {
          _reportTypeSettingDao = new ReportTypeSettingDao_Impl(this);
        }
        return _reportTypeSettingDao;
      }
    }
  }

  // Same lazy creation for the barcode type setting DAO; like the others it stays cached for the
  // lifetime of this database object.
  @Override
  public BarcodeTypeSettingDao barcodeTypeSettingDao() {
    if (_barcodeTypeSettingDao != null) {
      return _barcodeTypeSettingDao;
    } else {
      synchronized(this) {
        if(_barcodeTypeSettingDao == null) {
          _barcodeTypeSettingDao = new BarcodeTypeSettingDao_Impl(this);
        }
        return _barcodeTypeSettingDao;
      }
    }
  }
}
