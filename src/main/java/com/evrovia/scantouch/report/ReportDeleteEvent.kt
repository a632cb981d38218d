/*
 * Pairs a report chosen for deletion with the PIN that was entered for it.
 */
package com.evrovia.scantouch.report

import com.evrovia.scantouch.room.Report

class ReportDeleteEvent(
    val report: Report,
    val pin: String
)
