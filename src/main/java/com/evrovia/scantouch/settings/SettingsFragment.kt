/*
 * Drives the settings screen by observing click events from the shared SettingsViewModel, turning
 * them into dialogs or launched activities and passing the outcomes back to the model. PIN entry
 * goes through PinActivity and confirmations go through MessageFragment, and each round trip is
 * routed back by its own request code. Deleting uploaded reports takes a confirmation dialog, then
 * deleteUploadedReportsWithPinCheck, and possibly a PinActivity round trip before
 * deleteUploadedReports runs. A login-required result from the branch list is forwarded to the
 * hosting activity through Listener.
 */
package com.evrovia.scantouch.settings

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.evrovia.scantouch.AppFragment
import com.evrovia.scantouch.R
import com.evrovia.scantouch.barcode.type.BarcodeTypesActivity
import com.evrovia.scantouch.branch.list.BranchListActivity
import com.evrovia.scantouch.databinding.SettingsFragmentBinding
import com.evrovia.scantouch.pin.PinActivity
import com.evrovia.scantouch.room.User
import com.evrovia.scantouch.utils.WindowUtils
import com.evrovia.support.fragment.MessageFragment

class SettingsFragment : AppFragment<SettingsFragmentBinding, SettingsViewModel>(),
    MessageFragment.Listener {

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement Listener, or this cast throws ClassCastException during attach.
        listener = context as Listener
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)

        // The user comes from the arguments written by newInstance, and requireArguments throws if
        // the fragment was built without them.
        val user = requireArguments().getSerializable(USER) as User?
        model = ViewModelProvider(requireActivity(), factory).get(SettingsViewModel::class.java)
        // This event carries the view model itself, and onBarcodeTypesClick reads the current user
        // from it.
        model.barcodeTypesClickEvent.observe(this) { onBarcodeTypesClick(it!!) }
        model.branchClickEvent.observe(this) { onBranchClick() }
        model.deleteUploadedReportsClickEvent.observe(this) { onDeleteUploadedReportsClick() }
        // Each PIN event carries the current PIN, which may be null, and it is handed to
        // PinActivity.newIntent under a request code of its own.
        model.reportPinClickEvent.observe(this) { onReportPinClick(it) }
        model.articlePinClickEvent.observe(this) { onArticlePinClick(it) }
        model.settingsPinClickEvent.observe(this) { onSettingsPinClick(it) }
        model.fetchSettingsClickEvent.observe(this) { onFetchSettingsClick() }
        // A PIN set or confirmed result for this request later triggers deleteUploadedReports in
        // onDeleteReportsActivityResult.
        model.deleteReportsPinRequiredEvent.observe(this) { onDeleteReportsPinRequired(it!!) }
        model.init(user)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        state: Bundle?
    ): View? {
        binding = SettingsFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.model = model

        WindowUtils.inset(binding.scrollView).paddingBottom().apply()

        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Unknown request codes are ignored. REQUEST_CODE_DELETE_REPORTS is used both for the
        // PinActivity result here and for the dialog result in onDialogResult, and the two arrive
        // through separate callbacks.
        when (requestCode) {
            REQUEST_CODE_REPORT_PIN -> onReportPinActivityResult(resultCode, data)
            REQUEST_CODE_ARTICLE_PIN -> onArticlePinActivityResult(resultCode, data)
            REQUEST_CODE_SETTINGS_PIN -> onSettingsPinActivityResult(resultCode, data)
            REQUEST_CODE_DELETE_REPORTS -> onDeleteReportsActivityResult(resultCode)
            REQUEST_CODE_BRANCH_LIST -> onBranchListActivityResult(resultCode)
        }
    }

    /**
     * Only a set or confirmed PIN updates the model, so any other result code leaves it untouched.
     * If data is null, a null pin is passed to setReportPin.
     */
    private fun onReportPinActivityResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            PinActivity.RESULT_CODE_PIN_SET, PinActivity.RESULT_CODE_PIN_CONFIRMED -> {
                val pin = data?.getStringExtra(PIN)
                model.setReportPin(pin)
            }
        }
    }

    private fun onArticlePinActivityResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            PinActivity.RESULT_CODE_PIN_SET, PinActivity.RESULT_CODE_PIN_CONFIRMED -> {
                val pin = data?.getStringExtra(PIN)
                model.setArticlePin(pin)
            }
        }
    }

    private fun onSettingsPinActivityResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            PinActivity.RESULT_CODE_PIN_SET, PinActivity.RESULT_CODE_PIN_CONFIRMED -> {
                val pin = data?.getStringExtra(PIN)
                model.setSettingsPin(pin)
            }
        }
    }

    /**
     * Deletion runs only after PinActivity reports the PIN as set or confirmed, and the returned
     * PIN itself is not read.
     */
    private fun onDeleteReportsActivityResult(resultCode: Int) {
        when (resultCode) {
            PinActivity.RESULT_CODE_PIN_SET, PinActivity.RESULT_CODE_PIN_CONFIRMED -> {
                model.deleteUploadedReports()
            }
        }
    }

    private fun onBranchListActivityResult(resultCode: Int) {
        when (resultCode) {
            // Other result codes from the branch list are ignored. If no listener is attached,
            // nothing is forwarded.
            BranchListActivity.RESULT_CODE_LOGIN_REQUIRED -> {
                listener?.onLoginRequired(this)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (!requireActivity().isChangingConfigurations) {
            // Persist the scan timeout once the fragment stops, unless the activity is only
            // being recreated for a configuration change.
            model.saveScanTimeout()
        }
    }

    override fun onDialogResult(fragment: MessageFragment, requestCode: Int, resultCode: Int) {
        when (requestCode) {
            REQUEST_CODE_FETCH_SETTINGS -> onFetchSettingsDialogResult(resultCode)
            REQUEST_CODE_DELETE_REPORTS -> onDeleteUploadedReportsDialogResult(resultCode)
        }
    }

    /**
     * Only the positive button acts. Without a network connection, an error dialog with no request
     * code is shown instead, so dismissing it triggers neither branch of onDialogResult.
     */
    private fun onFetchSettingsDialogResult(result: Int) {
        when (result) {
            DialogInterface.BUTTON_POSITIVE -> {
                if (networker.isNetworkAvailable()) {
                    model.syncSettings()
                } else {
                    MessageFragment.Builder()
                        .title(R.string.error_title)
                        .message(R.string.error_message_network)
                        .positive(R.string.error_action_positive)
                        .show(childFragmentManager)
                }
            }
        }
    }

    private fun onDeleteUploadedReportsDialogResult(result: Int) {
        when (result) {
            DialogInterface.BUTTON_POSITIVE -> {
                // The model decides whether a PIN is needed, and if it is, it emits
                // deleteReportsPinRequiredEvent, which leads to onDeleteReportsPinRequired.
                model.deleteUploadedReportsWithPinCheck()
            }
        }
    }

    private fun onBarcodeTypesClick(model: SettingsViewModel) {
        // The user is taken from the model's userData at click time rather than from the fragment
        // arguments.
        val user = model.userData.value
        val context = requireContext()
        val intent = BarcodeTypesActivity.newIntent(context, user)
        startActivity(intent)
    }

    private fun onBranchClick() {
        val context = requireContext()
        val intent = BranchListActivity.newIntent(context)
        // The activity is started for a result so that a login-required outcome comes back through
        // onActivityResult.
        startActivityForResult(intent, REQUEST_CODE_BRANCH_LIST)
    }

    private fun onDeleteUploadedReportsClick() {
        MessageFragment.Builder()
            .title(R.string.delete_uploaded_reports_title)
            .message(R.string.delete_uploaded_reports_message)
            .positive(R.string.action_yes)
            .negative(R.string.action_no)
            .requestCode(REQUEST_CODE_DELETE_REPORTS)
            .show(childFragmentManager)
    }

    private fun onReportPinClick(pin: String?) {
        val context = requireContext()
        val intent = PinActivity.newIntent(context, pin)
        startActivityForResult(intent, REQUEST_CODE_REPORT_PIN)
    }

    private fun onArticlePinClick(pin: String?) {
        val context = requireContext()
        val intent = PinActivity.newIntent(context, pin)
        startActivityForResult(intent, REQUEST_CODE_ARTICLE_PIN)
    }

    private fun onSettingsPinClick(pin: String?) {
        val context = requireContext()
        val intent = PinActivity.newIntent(context, pin)
        startActivityForResult(intent, REQUEST_CODE_SETTINGS_PIN)
    }

    private fun onFetchSettingsClick() {
        MessageFragment.Builder()
            .title(R.string.fetch_settings_title)
            .message(R.string.fetch_settings_message)
            .positive(R.string.fetch_settings_action_positive)
            .negative(R.string.fetch_settings_action_negative)
            .requestCode(REQUEST_CODE_FETCH_SETTINGS)
            .show(childFragmentManager)
    }

    /**
     * This reuses REQUEST_CODE_DELETE_REPORTS so that the PinActivity result lands in
     * onDeleteReportsActivityResult.
     */
    private fun onDeleteReportsPinRequired(pin: String) {
        val context = requireContext()
        val intent = PinActivity.newIntent(context, pin)
        startActivityForResult(intent, REQUEST_CODE_DELETE_REPORTS)
    }

    interface Listener {
        fun onLoginRequired(fragment: SettingsFragment)
    }

    companion object {

        const val TAG = "SettingsFragment"

        private const val USER = "USER"

        private const val PIN = "PIN"

        /**
         * Codes 1 to 6 must stay distinct, because onActivityResult and onDialogResult route
         * purely on these values.
         */
        private const val REQUEST_CODE_REPORT_PIN = 1
        private const val REQUEST_CODE_ARTICLE_PIN = 2
        private const val REQUEST_CODE_SETTINGS_PIN = 3
        private const val REQUEST_CODE_FETCH_SETTINGS = 4
        private const val REQUEST_CODE_DELETE_REPORTS = 5
        private const val REQUEST_CODE_BRANCH_LIST = 6

        /**
         * Storing the user in the arguments lets it survive recreation, and onCreate reads it back
         * with getSerializable.
         */
        fun newInstance(user: User?): SettingsFragment {
            val fragment = SettingsFragment()
            fragment.arguments = bundleOf(USER to user)
            return fragment
        }
    }
}
