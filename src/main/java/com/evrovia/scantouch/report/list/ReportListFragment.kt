/*
 * Hosts the report list and turns view-model events into navigation, dialogs and menu changes.
 * Report clicks go to the hosting activity through Listener. Delete requests are routed through a
 * PIN screen, and the report is deleted only when that screen returns a confirmed result with the
 * report bundled back. Menu item visibility follows view-model LiveData, and each selection change
 * invalidates the menu so it is rebuilt. Upload failures arrive either as exceptions thrown by
 * finish or as error events, and each is mapped to a dialog.
 */
package com.evrovia.scantouch.report.list

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.evrovia.scantouch.AppFragment
import com.evrovia.scantouch.R
import com.evrovia.scantouch.databinding.ReportListFragmentBinding
import com.evrovia.scantouch.pin.PinActivity
import com.evrovia.scantouch.report.ReportDeleteEvent
import com.evrovia.scantouch.report.ReportException
import com.evrovia.scantouch.report.ReportExceptionType
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.utils.WindowUtils
import com.evrovia.support.fragment.MessageFragment

class ReportListFragment : AppFragment<ReportListFragmentBinding, ReportListViewModel>(), MessageFragment.Listener {
    private var listener: Listener? = null

    /**
     * Selection mode is read from the upload item's visibility state rather than from a separate
     * flag; a null value counts as false.
     */
    val isSelecting: Boolean
        get() = model.uploadVisibleData.value == true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting context must implement Listener, otherwise this cast throws on attach.
        this.listener = context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // These observers use the fragment's lifecycle, not the view's, because they are
        // registered in onCreate before any view exists.
        model = ViewModelProvider(this, factory).get(ReportListViewModel::class.java).apply {
            // Each selection change rebuilds the options menu, which runs onCreateOptionsMenu
            // again and re-binds the visibility observers.
            selectingData.observe(this@ReportListFragment) { requireActivity().invalidateOptionsMenu() }
            reportClickEvent.observe(this@ReportListFragment) { onReportClick(it) }
            reportDeleteEvent.observe(this@ReportListFragment) { onReportDeleteClick(it) }
            errorEvent.observe(this@ReportListFragment) { onError(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReportListFragmentBinding.inflate(inflater, container, false).apply {
            // Needed so the LiveData bindings in the layout update with this view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            model = this@ReportListFragment.model
        }

        // Applies the window's bottom inset as bottom padding on the list.
        WindowUtils
            .inset(binding.recyclerView)
            .paddingBottom()
            .apply()

        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.reports_menu, menu)

        menu.findItem(R.id.upload_menu_item)?.apply {
            // Visibility is driven by LiveData rather than set once, so items follow state after
            // inflation; the observer of the previous menu is dropped first.
            model.uploadVisibleData.removeObservers(this@ReportListFragment)
            model.uploadVisibleData.observe(this@ReportListFragment) { isVisible = it == true }
        }
        menu.findItem(R.id.select_all_menu_item)?.apply {
            model.selectAllVisibleData.removeObservers(this@ReportListFragment)
            model.selectAllVisibleData.observe(this@ReportListFragment) { isVisible = it == true }
        }
        menu.findItem(R.id.cancel_menu_item)?.apply {
            model.cancelVisibleData.removeObservers(this@ReportListFragment)
            model.cancelVisibleData.observe(this@ReportListFragment) { isVisible = it == true }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.cancel_menu_item -> onCancelClick()
        R.id.select_all_menu_item -> onSelectAllClick()
        R.id.upload_menu_item -> onUploadClick()
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * finish can throw synchronously. A missing login offers the server-only upload dialog, whose
     * answer comes back through onDialogResult. An invalid order shows the upload-invalid dialog,
     * and any other type shows a generic error.
     */
    private fun onUploadClick(): Boolean {
        try {
            model.finish()
        } catch (e: ReportException) {
            when (e.type) {
                ReportExceptionType.USER_NOT_LOGGED_IN -> manager.showUploadServerOnlyDialog(this, REQUEST_CODE_UPLOAD_SERVER_ONLY)
                ReportExceptionType.ORDER_INVALID -> manager.showReportsUploadInvalidDialog(childFragmentManager)
                else -> manager.showErrorDialog(this)
            }
        }
        return true
    }

    private fun onSelectAllClick(): Boolean {
        model.selectAll()
        return true
    }

    private fun onCancelClick(): Boolean {
        model.clear()
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the PIN request is handled; other request codes stop after the superclass call.
        if (requestCode == REQUEST_CODE_REPORT_PIN) {
            onReportPinActivityResult(resultCode, data)
        }
    }

    private fun onReportPinActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == PinActivity.RESULT_CODE_PIN_CONFIRMED) {
            // The report travels to the PIN screen and back inside the "BUNDLE" extra, so the
            // returned copy is the one deleted. A missing bundle or report leaves the list
            // unchanged.
            val args = data?.getBundleExtra("BUNDLE")
            val report = args?.getSerializable("REPORT") as Report?
            if (report != null) {
                model.delete(report)
            }
        }
    }

    private fun onReportClick(report: Report) {
        listener?.onReportClick(this, report)
    }

    private fun onReportDeleteClick(event: ReportDeleteEvent?) {
        // Null events are ignored.
        if (event == null) return
        val report = event.report
        val pin = event.pin
        startPinActivity(pin, report)
    }

    /**
     * Uses the same mapping as onUploadClick, except that ORDER_INVALID shows the order-invalid
     * dialog instead of the upload-invalid one.
     */
    private fun onError(exception: ReportException) {
        when (exception.type) {
            ReportExceptionType.USER_NOT_LOGGED_IN -> manager.showUploadServerOnlyDialog(this, REQUEST_CODE_UPLOAD_SERVER_ONLY)
            ReportExceptionType.ORDER_INVALID -> manager.showOrderInvalidErrorDialog(this)
            else -> manager.showErrorDialog(this)
        }
    }

    override fun onDialogResult(fragment: MessageFragment, requestCode: Int, resultCode: Int) {
        if (requestCode == REQUEST_CODE_UPLOAD_SERVER_ONLY) {
            onUploadServerOnlyDialogResult(resultCode)
        }
    }

    private fun onUploadServerOnlyDialogResult(result: Int) {
        // Only the neutral button asks the host to log in; other results do nothing here.
        if (result == DialogInterface.BUTTON_NEUTRAL) {
            listener?.onLoginRequired(this)
        }
    }

    private fun startPinActivity(pin: String, report: Report) {
        // The bundle is sized for its single "REPORT" entry, which is the key read back in
        // onReportPinActivityResult.
        val bundle = Bundle(1)
        bundle.putSerializable("REPORT", report)
        val intent = PinActivity.newIntent(requireContext(), pin, bundle)
        startActivityForResult(intent, REQUEST_CODE_REPORT_PIN)
    }

    interface Listener {
        fun onReportClick(fragment: ReportListFragment, report: Report)
        fun onLoginRequired(fragment: ReportListFragment)
    }

    companion object {
        const val TAG = "ReportListFragment"
        /**
         * Separate codes keep the PIN activity result apart from the upload dialog result.
         */
        private const val REQUEST_CODE_REPORT_PIN = 1
        private const val REQUEST_CODE_UPLOAD_SERVER_ONLY = 2

        fun newInstance(): ReportListFragment = ReportListFragment().apply {
            arguments = Bundle.EMPTY
        }
    }
}
