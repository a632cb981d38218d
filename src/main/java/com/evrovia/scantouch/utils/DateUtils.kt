/*
 * Converts between epoch millis, ISO strings and threetenbp date types, and compares dates by
 * whole days. Millis of 0 or Long.MAX_VALUE mean no value: conversions from them return null, and
 * String.toMillis returns Long.MAX_VALUE for a null, empty or unparseable string, so the two
 * directions agree. String parsers never throw on bad input; they return null or the given
 * default. Day checks on raw millis divide by MILLIS_PER_DAY and so count UTC days, while the
 * LocalDateTime checks use the system clock's local date.
 */
@file:JvmName("DateUtils")

package com.evrovia.scantouch.utils

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.TemporalAdjuster

/**
 * Milliseconds in a 24-hour day, 86_400_000, used to turn epoch millis into whole UTC days since
 * the epoch.
 */
private const val MILLIS_PER_DAY = 1000L * 60 * 60 * 24

fun nowLocalDate(): LocalDate = LocalDate.now()

fun nowLocalDateTime(): LocalDateTime = LocalDateTime.now()

fun nowOffsetDateTime(): OffsetDateTime = OffsetDateTime.now()

/**
 * Uses the system zone's offset at the current moment, not the offset in force on the given date.
 */
fun toOffsetDateTime(date: LocalDate, time: LocalTime): OffsetDateTime = OffsetDateTime.of(date, time, nowOffsetDateTime().offset)

/**
 * For example, 86_399_999 and 86_400_000 fall on day 0 and day 1, so they are not the same day.
 */
fun Long.isSameDay(millis: Long) = this / MILLIS_PER_DAY == millis / MILLIS_PER_DAY

fun Long.isBeforeToday() = this / MILLIS_PER_DAY < System.currentTimeMillis() / MILLIS_PER_DAY

fun Long.isBetweenDays(fromMillis: Long, tillMillis: Long): Boolean {
    val thisDate = this / MILLIS_PER_DAY
    val fromDate = fromMillis / MILLIS_PER_DAY
    val tillDate = tillMillis / MILLIS_PER_DAY
    // Both ends are inclusive, counted in whole UTC days.
    return thisDate in fromDate..tillDate
}

fun Long.toOffsetDateTime(): OffsetDateTime? {
    // 0 and Long.MAX_VALUE are treated as unset and give null.
    if (this == 0L || this == Long.MAX_VALUE)
        return null
    return OffsetDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.systemDefault())
}

fun Long.toOffsetDateTimeString() = toOffsetDateTime()?.toString()

fun Long.toLocalDate(): LocalDate? {
    if (this == 0L || this == Long.MAX_VALUE)
        return null
    return Instant.ofEpochMilli(this)
        .atZone(ZoneId.systemDefault())
        .toLocalDate()
}

fun Long.toLocalTime(): LocalTime? {
    if (this == 0L || this == Long.MAX_VALUE)
        return null
    return Instant.ofEpochMilli(this)
        .atZone(ZoneId.systemDefault())
        .toLocalTime()
}

fun Long.toLocalDateTime(): LocalDateTime? {
    if (this == 0L || this == Long.MAX_VALUE)
        return null
    return Instant.ofEpochMilli(this)
        .atZone(ZoneId.systemDefault())
        .toLocalDateTime()
}

fun String?.toLocalDate(default: LocalDate? = null): LocalDate? {
    return try {
        if (isNullOrEmpty()) default else LocalDate.parse(this)
    } catch (ignored: DateTimeParseException) {
        default
    }
}

fun String?.toLocalTime(): LocalTime? {
    return try {
        if (isNullOrEmpty()) null else LocalTime.parse(this)
    } catch (ignored: DateTimeParseException) {
        null
    }
}

fun String?.toLocalDateTime(): LocalDateTime? {
    return try {
        if (isNullOrEmpty()) null else LocalDateTime.parse(this)
    } catch (ignored: DateTimeParseException) {
        null
    }
}

fun String?.toOffsetDateTime(): OffsetDateTime? {
    return try {
        if (isNullOrEmpty()) null else OffsetDateTime.parse(this)
    } catch (ignored: DateTimeParseException) {
        null
    }
}

fun String?.toMillis(): Long {
    return try {
        // Long.MAX_VALUE marks a missing or unparseable value, the same sentinel that
        // Long.toOffsetDateTime turns back into null.
        if (isNullOrEmpty()) Long.MAX_VALUE else OffsetDateTime.parse(this).toInstant()
            .toEpochMilli()
    } catch (ignored: DateTimeParseException) {
        Long.MAX_VALUE
    }
}

fun LocalDate.toMillis(): Long = atStartOfDay().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

fun LocalDateTime?.toOffsetDateTime(): OffsetDateTime? {
    return if (this == null) null else OffsetDateTime.of(this, nowOffsetDateTime().offset)
}

fun LocalDate.getUnitsBetween(
    date: LocalDate,
    firstDayOfWeekTemporalAdjuster: TemporalAdjuster?,
    unit: ChronoUnit
): Long {
    // With an adjuster, both dates first move to the start of their week, so whole weeks are
    // counted. For example, with previousOrSame(MONDAY), WEEKS from a Wednesday to the next Monday
    // gives 1, while the raw count gives 0.
    return if (firstDayOfWeekTemporalAdjuster != null) {
        val weekFromDayOfWeek = with(firstDayOfWeekTemporalAdjuster)
        val weekToDayOfWeek = date.with(firstDayOfWeekTemporalAdjuster)
        unit.between(weekFromDayOfWeek, weekToDayOfWeek)
    } else {
        unit.between(this, date)
    }
}

fun OffsetDateTime?.isBirthday(nowDateTime: OffsetDateTime?): Boolean =
    this != null && nowDateTime != null && dayOfMonth == nowDateTime.dayOfMonth && month == nowDateTime.month

fun LocalDateTime?.isBeforeToday(defaultValue: Boolean): Boolean {
    return if (this == null) defaultValue else this.toLocalDate().isBefore(nowLocalDate())
}

fun LocalDateTime?.isNotToday(defaultValue: Boolean): Boolean {
    return if (this == null) defaultValue else this.toLocalDate() != nowLocalDate()
}

fun OffsetDateTime.isBetween(fromDateTime: OffsetDateTime?, tillDateTime: OffsetDateTime?): Boolean {
    // Both bounds are inclusive, and a null bound leaves that side open.
    return (fromDateTime == null || !fromDateTime.isAfter(this))
            && (tillDateTime == null || !tillDateTime.isBefore(this))
}

fun String?.toLocalizedDateTime(
    dateStyle: FormatStyle = FormatStyle.SHORT,
    timeStyle: FormatStyle = FormatStyle.SHORT,
    defaultValue: String? = null
): String? {
    // defaultValue is returned when the string is null, empty or not a valid ISO offset date-time.
    return toOffsetDateTime()?.format(DateTimeFormatter.ofLocalizedDateTime(dateStyle, timeStyle)) ?: defaultValue
}
