/*
 * Backs the drawer: combines user, report types and selected types into the row list, and routes
 * clicks. Navigation clicks become one-off events the fragment observes; filter clicks toggle the
 * shared ReportTypesFilter.
 */
package com.evrovia.scantouch.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.report.type.ReportTypesFilter
import com.evrovia.scantouch.room.User
import com.evrovia.scantouch.utils.Transformations2
import com.evrovia.support.data.DataItem
import com.evrovia.support.data.SingleLiveEvent

class NavigationViewModel(
    repository: NavigationRepository,
    private val provider: NavigationProvider,
    private val filter: ReportTypesFilter
) : ViewModel(), NavigationItem.Listener, NavigationFilterItem.Listener {

    val navigationTypeSelectedData = SingleLiveEvent<NavigationType>()

    /**
     * Rebuilt through getItems whenever any of the three sources changes.
     */
    var itemsData: LiveData<List<DataItem>?> = Transformations2.map(
        repository.userData,
        repository.reportTypesData,
        repository.selectedReportTypesData,
        ::getItems
    )

    override fun onClick(item: NavigationItem) {
        navigationTypeSelectedData.value = item.type
    }

    /**
     * The item's checked value is fixed at construction, so the change only shows once a new list
     * is built.
     */
    override fun onClick(item: NavigationFilterItem) {
        filter.toggle(item.type)
    }

    private fun getItems(user: User?, types: List<ReportType>?, selectedTypes: List<ReportType>?): List<DataItem>? {
        var result: List<DataItem>? = null

        // Yields null until both type lists have values; a null user is allowed and shows the
        // login entries.
        if (types != null && selectedTypes != null) {
            result = provider.getItems(user, types, selectedTypes)
            // Rows are new instances on each build, so listeners must be attached every time.
            result.forEach { item ->
                (item as? NavigationItem)?.listener = this
                (item as? NavigationFilterItem)?.listener = this
            }
        }

        return result
    }
}
