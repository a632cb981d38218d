/*
 * Reads a column by name from a Cursor and returns a fallback instead of failing when the column
 * is absent. Constructing the class throws, so only the companion functions are used.
 */
package com.evrovia.scantouch.database

import android.database.Cursor

import java.nio.charset.Charset

class CursorUtils private constructor() {
    companion object {
        /**
         * A missing column gives 0, and getFloat below gives 0f in the same case.
         */
        fun getLong(cursor: Cursor, columnName: String): Long {
            val columnIndex = cursor.getColumnIndex(columnName)
            return if (columnIndex != -1) cursor.getLong(columnIndex) else 0
        }

        /**
         * Returns null when the column is missing, when the stored value is null, or when any read
         * throws. A blank text value is read again as raw bytes and decoded as UTF-8, and a null
         * blob also gives null.
         */
        fun getString(cursor: Cursor, columnName: String): String? {
            val columnIndex = cursor.getColumnIndex(columnName)
            return if (columnIndex != -1) try {
                val value = cursor.getString(columnIndex)
                if (value != null) {
                    if (value.isBlank()) {
                        val bytes = cursor.getBlob(columnIndex)
                        bytes?.toString(Charset.forName("UTF-8"))
                    } else {
                        value
                    }
                } else null
            } catch (t: Exception) {
                null
            } else null
        }

        fun getFloat(cursor: Cursor, columnName: String): Float {
            val columnIndex = cursor.getColumnIndex(columnName)
            return if (columnIndex != -1) cursor.getFloat(columnIndex) else 0f
        }
    }

    init {
        throw RuntimeException("This class is not instantiable.")
    }
}
