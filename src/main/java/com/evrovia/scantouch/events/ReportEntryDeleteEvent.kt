/*
 * Carries a report entry to delete together with a pin string.
 */
package com.evrovia.scantouch.events

import com.evrovia.scantouch.room.ReportEntry

class ReportEntryDeleteEvent constructor(val entry: ReportEntry, val pin: String)
