/*
 * Builds the flat, ordered list of drawer rows from the current user, the available report types
 * and the selected ones, in the order user, optional filter, settings, support, each opened by a
 * group heading.
 */
package com.evrovia.scantouch.navigation

import com.evrovia.scantouch.AppConfiguration
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.room.User
import com.evrovia.support.data.DataItem

class NavigationProvider(private val configuration: AppConfiguration) {

    fun getItems(user: User?, types: List<ReportType>, selectedTypes: List<ReportType>): List<DataItem> {
        val result = mutableListOf<DataItem>()

        // A signed-in user gets a profile row above the user heading plus logout; with no user
        // only login is offered.
        when (user) {
            null -> {
                result += NavigationGroupItem(NavigationGroup.USER)
                result += NavigationItem(NavigationType.LOGIN)
            }
            else -> {
                result += NavigationUserItem(user)
                result += NavigationGroupItem(NavigationGroup.USER)
                result += NavigationItem(NavigationType.LOGOUT)
            }
        }

        // Shown only with two or more types: types [A, B] with selected [A] yield a heading, A
        // checked and B unchecked, while a single type adds nothing.
        if (types.size > 1) {
            result += NavigationGroupItem(NavigationGroup.FILTER)
            types.forEach { type ->
                val checked = selectedTypes.contains(type)
                result += NavigationFilterItem(type, checked)
            }
        }

        result += NavigationGroupItem(NavigationGroup.SETTINGS)
        result += NavigationItem(NavigationType.GENERAL)
        // Report types whose navigationType is null add no settings entry.
        types.forEach { type ->
            type.navigationType?.let { navigationType ->
                result += NavigationItem(navigationType)
            }
        }
        result += NavigationGroupItem(NavigationGroup.SUPPORT)
        result += NavigationItem(NavigationType.IMPRINT)
        result += NavigationItem(NavigationType.VERSION, configuration.versionName)
        // The domain row appears only in debug builds.
        if (configuration.isDebug) result += NavigationItem(NavigationType.DOMAIN, configuration.apiHostname)

        return result
    }
}
