package com.evrovia.scantouch.events

import android.view.View

/**
 * Carries the clicked view, so the receiver can tell by its id which field the click belongs to.
 */
class ClickEvent constructor(val view: View)
