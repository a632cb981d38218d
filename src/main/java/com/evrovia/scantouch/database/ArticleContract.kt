/*
 * Maps one row of the articles table to a RemoteArticle, keeping the table and column names as
 * constants so queries and the mapper use the same names. Only the companion members are meant for
 * use, because constructing the class throws.
 */
package com.evrovia.scantouch.database

import android.database.Cursor

class ArticleContract {
    companion object {
        const val TABLE_NAME = "articles"

        const val COLUMN_ID = "id"
        const val COLUMN_LABEL_ID = "label_id"
        const val COLUMN_BRANCH_ID = "branch_id"
        const val COLUMN_ARTICLE_NAME = "article_name"
        const val COLUMN_REF_NUMBER = "ref_number"
        const val COLUMN_RETAIL_PRICE = "retail_price"

        /**
         * Reads each column by name through CursorUtils, so a column missing from the cursor gives
         * 0, 0f or null instead of an error.
         */
        fun getRemoteArticle(cursor: Cursor): RemoteArticle {
            return RemoteArticle(
                    CursorUtils.getLong(cursor, COLUMN_ID),
                    CursorUtils.getString(cursor, COLUMN_LABEL_ID),
                    CursorUtils.getString(cursor, COLUMN_BRANCH_ID),
                    CursorUtils.getString(cursor, COLUMN_ARTICLE_NAME),
                    CursorUtils.getString(cursor, COLUMN_REF_NUMBER),
                    CursorUtils.getFloat(cursor, COLUMN_RETAIL_PRICE)
            )
        }
    }

    init {
        throw RuntimeException("This class is not instantiable.")
    }
}
