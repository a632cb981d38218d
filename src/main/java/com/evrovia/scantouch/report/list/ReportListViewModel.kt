/*
 * Turns the repository's report list streams into UI state: list items, loading and empty flags,
 * and visibility of the selection toolbar actions. Selection state lives in two mutable LiveData
 * values, the selected report set and a selecting flag. Both feed back into the item list, so
 * every click that changes them rebuilds the items. Each item gets a listener that reads the
 * selection snapshot from the build that created it. Its click actions either change selection,
 * emit one-shot events, or start a delete. Selected items are handed to the finisher, and any
 * ReportException it throws comes back through errorEvent.
 */
package com.evrovia.scantouch.report.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo

import com.evrovia.scantouch.pin.PinManager
import com.evrovia.scantouch.report.ReportDeleteEvent
import com.evrovia.scantouch.report.ReportException
import com.evrovia.scantouch.report.ReportFinisher
import com.evrovia.scantouch.report.ReportManager
import com.evrovia.scantouch.report.entry.ReportEntryCounter
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.ReportTypeSetting
import com.evrovia.scantouch.utils.Transformations2
import com.evrovia.scantouch.utils.toggle
import com.evrovia.support.data.DataItem
import com.evrovia.support.data.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportListViewModel(
    repository: ReportListRepository,
    private val counter: ReportEntryCounter,
    private val manager: ReportManager,
    val pinManager: PinManager,
    private val finisher: ReportFinisher
) : ViewModel() {

    /**
     * Reports the user has ticked. It is compared by set equality in selectAll, so Report equality
     * decides which reports count as already selected.
     */
    val selectedReportsData = MutableLiveData<Set<Report>>()

    /**
     * True while the list is in multi-select mode. It is entered by a long click and left through
     * clear or a successful finish.
     */
    val selectingData = MutableLiveData<Boolean>()

    val reportClickEvent = SingleLiveEvent<Report>()

    val reportDeleteEvent = SingleLiveEvent<ReportDeleteEvent>()

    val errorEvent = SingleLiveEvent<ReportException>()

    val itemsData: LiveData<List<DataItem>?>

    val loadingData: LiveData<Boolean>

    val emptyData: LiveData<Boolean?>

    val uploadVisibleData: LiveData<Boolean?>

    val selectAllVisibleData: LiveData<Boolean?>

    val cancelVisibleData: LiveData<Boolean?>

    init {
        // getItems returns null until all five sources have a value. This null is what loadingData
        // reports as loading.
        itemsData = Transformations2.mapLatest(repository.reportListEntriesData, repository.workInfosData,
            repository.settingsByType, selectedReportsData, selectingData
        ) { entries, infos, settingsByType, selectedReports, selecting ->
            getItems(entries, infos, settingsByType, selectedReports, selecting)
        }
        loadingData = Transformations2.map(itemsData) { items -> isLoading(items) }
        emptyData = Transformations2.map(itemsData) { items -> isEmpty(items) }
        uploadVisibleData = Transformations2.map(selectedReportsData, selectingData) { selectedReports, selecting ->
            isUploadVisible(selectedReports, selecting)
        }
        selectAllVisibleData = Transformations2.map(selectingData) { selecting -> isSelectAllVisible(selecting) }
        cancelVisibleData = Transformations2.map(selectingData) { selecting -> isCancelVisible(selecting) }
        // Seeded after the transformations are built, so the combined item stream sees both
        // selection inputs as non-null from the start.
        selectedReportsData.value = emptySet()
        selectingData.value = false
    }

    private fun getItems(entries: List<ReportListEntry>?, infos: Map<String, WorkInfo>?, settingsByType: Map<String, ReportTypeSetting>?,
        selectedReports: Set<Report>?, selecting: Boolean?): List<DataItem>? {
        if (entries != null && infos != null && settingsByType != null && selectedReports != null && selecting != null) {
            return entries.map { entry ->
                val setting = settingsByType[entry.report.type]
                val amount = counter.getAmount(entry.entries)
                val info = infos[entry.report.id]
                // True only when a WorkInfo exists for the report and its state is not finished. A
                // report with no info compares null to false and so shows as not uploading.
                val uploading = info?.state?.isFinished == false
                val selected = selectedReports.contains(entry.report)
                ReportListItem(entry, setting, amount, uploading, selecting, selected).apply {
                    listener = object : ReportListItem.Listener {
                        override fun onClick(item: ReportListItem) {
                            // The new set is derived from the selectedReports captured when this
                            // item was built. This stays correct because each selection change
                            // rebuilds the items with fresh listeners.
                            if (selecting) selectedReportsData.value = selectedReports.toggle(item.report)
                            else reportClickEvent.value = item.report
                        }

                        override fun onLongClick(item: ReportListItem) {
                            // A long click is ignored during selection. Otherwise it enters
                            // selection mode with the pressed report toggled into the set.
                            if (!selecting) {
                                selectingData.value = true
                                selectedReportsData.value = selectedReports.toggle(item.report)
                            }
                        }

                        override fun onDeleteClick(item: ReportListItem) {
                            val reportPin = pinManager.reportPin
                            // If a report pin exists and pinManager accepts it, deletion is
                            // deferred to an event carrying the pin. Otherwise the report is
                            // deleted at once.
                            if (reportPin != null && pinManager.isValid(reportPin))
                                reportDeleteEvent.value = ReportDeleteEvent(item.report, reportPin)
                            else
                                delete(item.report)
                        }

                        override fun onSelectClick(item: ReportListItem) {
                            selectedReportsData.value = selectedReports.toggle(item.report)
                        }
                    }
                }
            }
        } else {
            return null
        }
    }

    private fun isLoading(items: List<DataItem>?) = items == null

    /**
     * Stays null while loading, so the empty state is not shown before data arrives.
     */
    private fun isEmpty(items: List<DataItem>?) = items?.isEmpty()

    private fun isUploadVisible(reports: Set<Report>?, selecting: Boolean?): Boolean? {
        return if (reports != null && selecting != null) {
            // For example, selecting with one report ticked gives true, while selecting with an
            // empty set gives false.
            selecting && reports.isNotEmpty()
        } else {
            null
        }
    }

    private fun isSelectAllVisible(selecting: Boolean?) = selecting

    private fun isCancelVisible(selecting: Boolean?) = selecting

    fun delete(report: Report) {
        // The delete runs on the IO dispatcher. The list then updates through the DAO-backed entry
        // stream rather than by any change here.
        viewModelScope.launch(Dispatchers.IO) { manager.delete(report) }
    }

    // Toggles between all editable reports selected and none selected
    fun selectAll() {
        val reports: Set<Report>? = itemsData.value?.filterIsInstance<ReportListItem>()
            ?.filter { it.report.isEditable }
            ?.map { it.report }
            ?.toSet()
        // For example, with editable reports A and B: a selection of {A} becomes {A, B}, and a
        // selection of exactly {A, B} is cleared. Non-editable reports never enter the set.
        if (reports == selectedReportsData.value)
            selectedReportsData.value = emptySet()
        else
            selectedReportsData.value = reports
    }

    fun clear() {
        selectingData.value = false
        selectedReportsData.value = emptySet()
    }

    @Throws(ReportException::class)
    fun finish() {
        val reports = selectedReportsData.value
        // Only items from the current item list that are in the selection are passed on. If the
        // items have not loaded yet, nothing is launched.
        val items = itemsData.value?.filterIsInstance<ReportListItem>()?.filter { item -> reports != null && reports.contains(item.report) }
        if (items != null) {
            // viewModelScope runs on the main dispatcher by default. postValue still schedules the
            // updates there, after the suspending finish returns.
            viewModelScope.launch {
                try {
                    finisher.finish(items, false)
                    selectingData.postValue(false)
                    selectedReportsData.postValue(emptySet())
                } catch (e: ReportException) {
                    errorEvent.postValue(e)
                }
            }
        }
    }
}
