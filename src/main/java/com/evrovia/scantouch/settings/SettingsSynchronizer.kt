/*
 * Fetches the user's tenant settings from the server and copies the first settings record into
 * local preferences, then hands its report-type and barcode-type parts to their own synchronizers.
 * The public sync fetches and unwraps the response, and the private overload applies it. An
 * ApiException raised anywhere in that chain is swallowed, so a failed sync never reaches the
 * user.
 */
package com.evrovia.scantouch.settings

import com.evrovia.scantouch.api.ApiException
import com.evrovia.scantouch.api.ScanTouchApi
import com.evrovia.scantouch.api.ScanTouchApiInnerHandler
import com.evrovia.scantouch.barcode.type.setting.BarcodeTypeSettingSynchronizer
import com.evrovia.scantouch.database.Preferences
import com.evrovia.scantouch.json.SettingsResponseBody
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.report.type.settings.ReportTypeSettingSynchronizer
import com.evrovia.scantouch.room.User

class SettingsSynchronizer(
        private val api: ScanTouchApi,
        private val handler: ScanTouchApiInnerHandler,
        private val preferences: Preferences,
        private val reportTypeSettingSynchronizer: ReportTypeSettingSynchronizer,
        private val barcodeTypeSettingSynchronizer: BarcodeTypeSettingSynchronizer
) {

    suspend fun sync(user: User?) {
        try {

            // Without a user there is no tenant to ask for, so nothing is fetched or written.
            if(user == null) return

            val tenant = user.tenant
            val call = api.getSettings(tenant)
            // Subscription is checked like every other call; a failure is caught below.
            val body = handler.getBody(call, true)
            sync(body, user)

        } catch(e: ApiException) {}
        // unable to sync settings, don't interrupt the user just return
    }

    private suspend fun sync(response: SettingsResponseBody?, user: User) {

        // A null body means there is nothing to apply, so preferences keep their current values.
        if(response == null) return

        val settings = response.settings

        // No settings for this client -> return
        if(settings == null || settings.isEmpty()) return

        // Only the first entry is applied, and any further entries in the list are ignored.
        val setting = settings[0]

        preferences.setManualInputCheckEnabled(setting.manualInputCheckEnabled)
        preferences.defaultUser = setting.defaultUser

        preferences.defaultBranch = setting.defaultBranch
        // The server's default branch also overwrites the currently selected branch.
        preferences.selectedBranchId = setting.defaultBranch

        preferences.setArticleCheckEnabled(setting.articleCheckEnabled)
        // The server flag allowWrongArticleEnabled drives the local ignore-EAN-availability
        // switch.
        preferences.setIgnoreEanAvailablityEnabled(setting.allowWrongArticleEnabled)

        preferences.setAmountHidden(setting.amountHidden)

        preferences.setScannerSoundEnabled(setting.scannerSoundEnabled)
        preferences.setScanTimeout(setting.scanTimeout)
        preferences.setScanButtonEnabled(setting.scanButtonEnabled)
        preferences.setScanWithVolumeButtonEnabled(setting.scanWithVolumeButtonEnabled)

        preferences.setSendOnFinishEnabled(setting.uploadOnFinishEnabled)
        preferences.setDeleteOnUploadEnabled(setting.deleteOnUploadEnabled)

        preferences.reportPin = setting.reportPin
        preferences.articlePin = setting.articlePin
        preferences.settingsPin = setting.settingsPin

        // The REDISTRIBUTION type is fed from rearrangementSetting, then stocktaking and retour
        // follow, all for the same user.
        reportTypeSettingSynchronizer.sync(setting.rearrangementSetting, ReportType.REDISTRIBUTION, user)
        reportTypeSettingSynchronizer.sync(setting.stocktakingSetting, ReportType.STOCKTAKING, user)
        reportTypeSettingSynchronizer.sync(setting.retourSetting, ReportType.RETOUR, user)

        // Barcode-type settings are synced last, after every preference and report type above.
        barcodeTypeSettingSynchronizer.sync(setting.barcodeTypeSettings, user)
    }
}
