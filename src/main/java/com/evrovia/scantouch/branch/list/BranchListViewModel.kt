/*
 * Loads the branch list for selection and turns it into list items. refresh clears the current
 * result and fetches a new one from the provider on the IO dispatcher. Derived LiveData combine
 * that result with the saved selected branch id, the open-report count for that id and the
 * instant-mode flag to give loading, refreshable and item state. Clicking an item either emits the
 * branch, saves it as the selection, or signals that open reports block the change.
 */
package com.evrovia.scantouch.branch.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrovia.scantouch.api.ApiException
import com.evrovia.scantouch.branch.BranchItem
import com.evrovia.scantouch.database.Preferences
import com.evrovia.scantouch.database.SelectedBranchIdLiveData
import com.evrovia.scantouch.room.AppDatabase
import com.evrovia.scantouch.room.Branch
import com.evrovia.scantouch.utils.Transformations2
import com.evrovia.support.data.DataItem
import com.evrovia.support.data.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BranchListViewModel(
    private val preferences: Preferences,
    private val database: AppDatabase,
    private val provider: BranchListProvider
) : ViewModel() {

    private val resultData = MutableLiveData<BranchListResult?>()
    private val instantModeData = MutableLiveData<Boolean>()
    /**
     * Holds the last result whose exception was emitted, compared by identity, so rebuilding items
     * from that same result does not raise errorEvent again.
     */
    private var errorResult: BranchListResult? = null

    val branchClickEvent = SingleLiveEvent<Branch>()
    val openReportsErrorEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<ApiException>()

    private val selectedBranchIdData: LiveData<String?> = SelectedBranchIdLiveData(preferences)
    /**
     * The count query follows the saved selected branch id, so changing the selection switches the
     * count to the newly chosen branch.
     */
    private val numberOfOpenReportsData: LiveData<Long?> = Transformations2.switchMapLatest(selectedBranchIdData) { selectedBranchId ->
        database.reportDao().getNumberOfUnfinishedReportsData(selectedBranchId)
    }

    val loadingData: LiveData<Boolean> = Transformations2.mapLatest(resultData, numberOfOpenReportsData) { result, numberOfOpenReports ->
        isLoading(result, numberOfOpenReports)
    }

    val refreshableData: LiveData<Boolean> = Transformations2.map(loadingData) { isRefreshable(it) }

    private val editableData = Transformations2.mapLatest(resultData, numberOfOpenReportsData) { result, numberOfOpenReports ->
        isEditable(result, numberOfOpenReports)
    }

    val itemsData: LiveData<List<DataItem>?> = Transformations2.mapLatest(resultData, selectedBranchIdData, instantModeData, editableData) { result, selectedBranchId, instantMode, editable ->
        getItems(result, selectedBranchId, instantMode, editable)
    }

    private fun isLoading(result: BranchListResult?, numberOfOpenReports: Long?): Boolean {
        // Loading while the list result or the open-report count is missing; refresh clears the
        // result, so it loads again.
        return result == null || numberOfOpenReports == null
    }

    private fun isRefreshable(loading: Boolean?): Boolean {
        // Null counts as not refreshable, so refreshing is offered only once loading is known to
        // be false.
        return loading == false
    }

    /**
     * A branch switch is allowed only when the selected branch has no unfinished reports. For
     * example, a count of 2 gives false and clicks emit openReportsErrorEvent. While either input
     * is still missing it counts as editable.
     */
    private fun isEditable(result: BranchListResult?, numberOfOpenReports: Long?): Boolean {
        return result == null || numberOfOpenReports == null || numberOfOpenReports == 0L
    }

    private fun getItems(
        result: BranchListResult?,
        selectedBranchId: String?,
        instantMode: Boolean?,
        editable: Boolean?
    ): List<DataItem>? {
        // instantMode stays null until setInstantMode is called, so no items are shown before then
        // even if a result has arrived.
        if (result == null || instantMode == null || editable == null) {
            return null
        }
        val items = result.branches.map { branch ->
            BranchItem(branch, branch.id == selectedBranchId, !instantMode).apply {
                listener = (object : BranchItem.Listener {
                    override fun onClick(item: BranchItem) {
                        // Instant mode takes precedence, so the branch is emitted even when open
                        // reports exist; otherwise the preference write changes the id that
                        // selectedBranchIdData is built from.
                        when {
                            instantMode -> branchClickEvent.value = item.branch
                            editable -> preferences.selectedBranchId = item.branch.id
                            else -> openReportsErrorEvent.value = null
                        }
                    }
                })
            }
        }
        // The error is raised alongside the items, so a result carrying an exception still shows
        // whatever branches it holds; it is raised once per result, not on every rebuild.
        if (result.exception != null && result !== errorResult) {
            errorResult = result
            errorEvent.value = result.exception
        }
        return items
    }

    init {
        // Starts the first fetch as soon as the view model is created.
        refresh()
    }

    fun setInstantMode(isInstantMode: Boolean) {
        instantModeData.value = isInstantMode
    }

    fun refresh() {
        // Clearing the result synchronously makes loadingData true and itemsData null until
        // postValue delivers the fetched result from the background.
        resultData.value = null
        viewModelScope.launch(Dispatchers.IO) {
            resultData.postValue(provider.getResult())
        }
    }
}
