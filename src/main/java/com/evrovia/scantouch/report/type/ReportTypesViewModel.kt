/*
 * Turns the user given to init into clickable list items for the available report types. Setting
 * userData drives ReportTypesLiveData, whose list is mapped to ReportTypeItem instances. Each
 * item's click posts its type to reportTypeClickData as a single event.
 */
package com.evrovia.scantouch.report.type

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.room.User
import com.evrovia.scantouch.utils.Transformations2
import com.evrovia.support.data.DataItem
import com.evrovia.support.data.SingleLiveEvent

class ReportTypesViewModel(provider: ReportTypesProvider) : ViewModel() {

    private val userData = MutableLiveData<User?>()
    private val typesData: LiveData<List<ReportType>> = ReportTypesLiveData(provider, userData)
    val itemsData: LiveData<List<DataItem>>
        = Transformations2.map(typesData) { getItems(it) }
    val reportTypeClickData = SingleLiveEvent<ReportType>()

    fun init(user: User?) {
        userData.value = user
    }

    /**
     * New items are built on each list change, and getItems returns null for a null list.
     */
    private fun getItems(types: List<ReportType>?): List<DataItem>? = types?.map { type ->
        ReportTypeItem(type).also { item ->
            item.listener = object : ReportTypeItem.Listener {
                override fun onClick(item: ReportTypeItem) {
                    reportTypeClickData.value = item.type
                }
            }
        }
    }
}
