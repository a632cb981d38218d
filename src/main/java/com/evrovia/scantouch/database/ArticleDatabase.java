/*
 * Gives read access to a local SQLite articles file whose location comes from FilesManager,
 * opening it lazily and tolerating its absence. Each lookup opens the database on demand and
 * returns null if it still is not open. Otherwise it maps the first matching row to a
 * RemoteArticle. close resets the handle, so the next lookup reopens the file.
 */
package com.evrovia.scantouch.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.annotation.Nullable;

import com.evrovia.scantouch.files.FilesManager;

import java.io.File;

public class ArticleDatabase {
    private final FilesManager manager;
    /**
     * Null until an open succeeds and again after close; the lookups check it through isOpen.
     */
    private SQLiteDatabase database;

    public ArticleDatabase(final FilesManager manager) {
        this.manager = manager;
    }

    public void open() {
        try {
            // Repeated calls are harmless: an open handle is kept, and a null or missing file
            // leaves the field null without an error.
            if ((database == null) || !database.isOpen()) {
                final File file = manager.getArticlesDatabaseFile();
                if ((file != null) && file.exists()) {
                    database = SQLiteDatabase.openDatabase(file.getAbsolutePath(), null, SQLiteDatabase.OPEN_READWRITE);
                }
            }
        } catch (SQLiteException ignored) {
        }
    }

    public void close() {
        try {
            if ((database != null) && database.isOpen()) {
                database.close();
            }
        } catch (SQLiteException ignored) {
        } finally {
            // Cleared even if close throws, so a later open starts fresh.
            database = null;
        }
    }

    @Nullable
    public RemoteArticle getRemoteArticleByLabelId(final String labelId17, final String labelId16) {
        if (!isOpen()) {
            open();
        }

        if (!isOpen()) {
            return null;
        }

        RemoteArticle remoteArticle = null;
        // Matches either label form; with no ORDER BY, SQLite decides which row comes first when
        // both match.
        final Cursor cursor = database.query("articles", null, "label_id=? OR label_id=?", new String[]{labelId17, labelId16}, null, null, null);

        if (cursor.moveToFirst()) {
            remoteArticle = ArticleContract.Companion.getRemoteArticle(cursor);
        }

        cursor.close();

        return remoteArticle;
    }

    @Nullable
    public RemoteArticle getRemoteArticleByRefNumber(final String refNumber, final String altRefNumber) {
        if (!isOpen()) {
            open();
        }

        if (!isOpen()) {
            return null;
        }

        RemoteArticle remoteArticle = null;
        // Same pattern as the label lookup, keyed on the reference number or its alternative.
        final Cursor cursor = database.query("articles", null, "ref_number=? OR ref_number=?", new String[]{refNumber, altRefNumber}, null, null, null);

        if (cursor.moveToFirst()) {
            remoteArticle = ArticleContract.Companion.getRemoteArticle(cursor);
        }

        cursor.close();

        return remoteArticle;
    }

    private boolean isOpen() {
        return ((database != null) && database.isOpen());
    }
}
