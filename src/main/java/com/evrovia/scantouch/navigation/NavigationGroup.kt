/*
 * Section headings of the navigation drawer, each tied to its label string; NavigationProvider
 * emits them in declaration order.
 */
package com.evrovia.scantouch.navigation

import androidx.annotation.StringRes
import com.evrovia.scantouch.R

enum class NavigationGroup(@StringRes val textId: Int)  {

    USER(R.string.navigation_label_group_user),
    FILTER(R.string.navigation_label_group_filter),
    SETTINGS(R.string.navigation_label_group_settings),
    SUPPORT(R.string.navigation_label_group_support)
}
