package com.evrovia.scantouch.report.entry

import android.widget.EditText

// entry item whose amount is being edited, with its input field
class ReportEntryEditMode(
    val model: ReportEntryItem,
    val view: EditText
)
