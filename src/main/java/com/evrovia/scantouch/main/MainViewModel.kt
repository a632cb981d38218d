/*
 * Backs the main screen: it exposes the active user from MainRepository, loads the active report,
 * runs article syncs and answers PIN, navigation and login-required checks. Background work runs
 * on the IO dispatcher and reports back through postValue into LiveData flags and one-shot events.
 * setActiveReport stores the report id that a later init() reads. The article synchronizer is
 * started by sync() and stopped by cancel() or by clearing the ViewModel.
 */
package com.evrovia.scantouch.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrovia.scantouch.api.ApiException
import com.evrovia.scantouch.article.sync.ArticleSyncCheckException
import com.evrovia.scantouch.article.sync.ArticleSyncChecker
import com.evrovia.scantouch.article.sync.ArticleSynchronizer
import com.evrovia.scantouch.database.Preferences
import com.evrovia.scantouch.navigation.NavigationType
import com.evrovia.scantouch.pin.PinValidator
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.report.type.ReportTypesProvider
import com.evrovia.scantouch.room.AppDatabase
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.User
import com.evrovia.scantouch.user.UserManager
import com.evrovia.support.data.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel(
        repository: MainRepository,
        private val manager: UserManager,
        private val provider: ReportTypesProvider,
        private val database: AppDatabase,
        private val preferences: Preferences,
        private val checker: ArticleSyncChecker,
        private val validator: PinValidator,
        private val synchronizer: ArticleSynchronizer
) : ViewModel() {

    val syncingData = MutableLiveData<Boolean>()
    val navigationVisible = MutableLiveData<Boolean>()

    val userData: LiveData<User?> = repository.userData
    val reportEvent = SingleLiveEvent<Report>()
    val syncSuccessEvent = SingleLiveEvent<Void>()
    val errorEvent = SingleLiveEvent<ApiException>()

    var selectedNavigationType: NavigationType? = null
    var isCheckingPin = false

    /**
     * This is recomputed on every read from the user that userData currently holds, which is null
     * until the repository has emitted.
     */
    val singleReportType: ReportType?
        get() = provider.getSingleReportType(userData.value)

    val isSyncEligible: Boolean
        /**
         * Reading this property can throw ArticleSyncCheckException from the checker, so callers
         * must handle it.
         */
        @Throws(ArticleSyncCheckException::class)
        get() = checker.isSyncEligible

    val settingsPin: String?
        get() = preferences.settingsPin

    /**
     * For example, a user who is not logged in but is in lite mode gives false. Login is required
     * only when neither condition holds.
     */
    val isLoginRequired: Boolean
        get() = !manager.isLoggedIn() && !manager.isLiteMode

    fun setNavigationVisible(isVisible: Boolean) {
        navigationVisible.value = isVisible
    }

    fun init() {
        // The report is looked up off the main thread by the stored active id and delivered
        // through reportEvent.
        viewModelScope.launch(Dispatchers.IO) {
            reportEvent.postValue(database.reportDao().getReport(preferences.activeReportId))
        }
    }

    fun logout() {
        manager.logout()
    }

    fun disableLiteMode() {
        manager.setLiteMode(false)
    }

    fun isPinValid(pin: String): Boolean {
        return validator.isPinValid(pin)
    }

    fun setActiveReport(report: Report) {
        preferences.activeReportId = report.id
    }

    fun sync() {
        // This is raised on the main thread before the launch. The finally block lowers it after
        // success or after an ApiException.
        syncingData.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                synchronizer.sync()
                syncSuccessEvent.postValue(null)
            } catch (e: ApiException) {
                // Only an ApiException is turned into an error event for the UI.
                errorEvent.postValue(e)
            } finally {
                syncingData.postValue(false)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the ViewModel also cancels the synchronizer, the same call that cancel()
        // exposes to the UI.
        synchronizer.cancel()
    }

    fun cancel() {
        synchronizer.cancel()
    }
}
