/*
 * Nullable extension functions that turn threetenbp date and time values into display strings,
 * each returning null when the receiver is null. The localized formatters default to SHORT style
 * and the default locale. toLocalizedDateTimeRange builds on the OffsetDateTime variants to join
 * two values into one range, and getWeekday yields a fixed lowercase three-letter key that does
 * not depend on locale.
 */
@file:JvmName("DateFormatterUtils")

package com.evrovia.scantouch.utils

import java.util.Locale
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.format.TextStyle

fun LocalDate?.toLocalizedDate(style: FormatStyle = FormatStyle.SHORT) =
    this?.format(DateTimeFormatter.ofLocalizedDate(style))

/**
 * Unlike the formatters, this passes Locale.getDefault() explicitly and gives a day name, by
 * default the short standalone form.
 */
fun LocalDate?.toLocalizedWeekday(style: TextStyle = TextStyle.SHORT_STANDALONE) = this?.dayOfWeek?.getDisplayName(style, Locale.getDefault())

fun LocalTime?.toLocalizedTime(style: FormatStyle = FormatStyle.SHORT) =
    this?.format(DateTimeFormatter.ofLocalizedTime(style))

fun LocalDateTime?.toLocalizedDateTime(style: FormatStyle = FormatStyle.SHORT) =
    this?.format(DateTimeFormatter.ofLocalizedDateTime(style))

fun OffsetDateTime?.toLocalizedDate(style: FormatStyle = FormatStyle.SHORT) =
    this?.format(DateTimeFormatter.ofLocalizedDate(style))

fun OffsetDateTime?.toLocalizedTime(style: FormatStyle = FormatStyle.SHORT) =
    this?.format(DateTimeFormatter.ofLocalizedTime(style))

fun OffsetDateTime?.toLocalizedDateTime(style: FormatStyle = FormatStyle.SHORT) =
    this?.format(DateTimeFormatter.ofLocalizedDateTime(style))

/**
 * This overload takes separate date and time styles, whereas the single-style overload above
 * applies one style to both parts.
 */
fun OffsetDateTime?.toLocalizedDateTime(
    dateStyle: FormatStyle = FormatStyle.SHORT,
    timeStyle: FormatStyle = FormatStyle.SHORT
) = this?.format(DateTimeFormatter.ofLocalizedDateTime(dateStyle, timeStyle))

/**
 * Gives year, month, day, a literal T, then 24-hour hours, minutes and seconds with no separators,
 * fractions or offset.
 */
fun OffsetDateTime?.toIsoDateTime() =
    this?.format(DateTimeFormatter.ofPattern(PATTERN_BASIC_ISO_DATE_TIME))

fun toLocalizedDateTimeRange(
    fromDateTime: OffsetDateTime?,
    tillDateTime: OffsetDateTime?,
    dateStyle: FormatStyle = FormatStyle.SHORT,
    timeStyle: FormatStyle = FormatStyle.SHORT
): String {
    val fromDate = fromDateTime.toLocalizedDate(dateStyle)
    val fromTime = fromDateTime.toLocalizedTime(timeStyle)
    val tillTime = tillDateTime.toLocalizedTime(timeStyle)
    // Dates are compared in each value's own offset. If they match, the till date is left out, so
    // only the times differ. Otherwise the till date is written before the till time.
    val sameDay = fromDateTime?.toLocalDate() == tillDateTime?.toLocalDate()
    return if (sameDay)
        "$fromDate $fromTime - $tillTime"
    else
        "$fromDate $fromTime - ${tillDateTime.toLocalizedDate(dateStyle)} $tillTime"
}

fun OffsetDateTime?.getWeekday() =
    when (this?.dayOfWeek) {
        DayOfWeek.MONDAY -> "mon"
        DayOfWeek.TUESDAY -> "tue"
        DayOfWeek.WEDNESDAY -> "wed"
        DayOfWeek.THURSDAY -> "thu"
        DayOfWeek.FRIDAY-> "fri"
        DayOfWeek.SATURDAY -> "sat"
        DayOfWeek.SUNDAY -> "sun"
        else -> null
    }

private const val PATTERN_BASIC_ISO_DATE_TIME = "yyyyMMdd'T'HHmmss"
