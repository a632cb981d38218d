/*
 * Moves the schema from version 1 to 2 by adding a nullable supplier text column to reports,
 * leaving existing rows with NULL.
 */
package com.evrovia.scantouch.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_1_2_Impl extends Migration {
  public AppDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `reports` ADD COLUMN `supplier` TEXT DEFAULT NULL");
  }
}
