/*
 * Converts date-time values to and from ISO-8601 text for Room columns; null passes through both
 * ways, and text that fails to parse comes back as null instead of throwing.
 */
package com.evrovia.scantouch.room

import androidx.room.TypeConverter
import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

class AppDatabaseConverters {

    @TypeConverter
    fun toOffsetDateTime(value: String?): OffsetDateTime? = try {
        value?.let{ OffsetDateTime.parse(it) }
    } catch (e: DateTimeException) {
        null
    }

    @TypeConverter
    fun fromOffsetDateTime(dateTime: OffsetDateTime?): String? {
        // toString emits the ISO form that parse reads back, so a stored value round-trips.
        return dateTime?.toString()
    }

    @TypeConverter
    fun toLocalDate(value: String?): LocalDate? = try {
        value?.let{ LocalDate.parse(it) }
    } catch (e: DateTimeException) {
        null
    }

    @TypeConverter
    fun fromLocalDate(date: LocalDate?): String? {
        return date?.toString()
    }
}
