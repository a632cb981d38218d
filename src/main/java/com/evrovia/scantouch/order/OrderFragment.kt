package com.evrovia.scantouch.order

import android.Manifest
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
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.evrovia.scantouch.AppFragment
import com.evrovia.scantouch.R
import com.evrovia.scantouch.databinding.OrderFragmentBinding
import com.evrovia.scantouch.report.ReportException
import com.evrovia.scantouch.report.ReportExceptionType
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.utils.WindowUtils
import com.evrovia.scantouch.zxing.ZxingActivity
import com.evrovia.support.fragment.MessageFragment

/**
 * Customer order form of an ORDER report. Customer and article number can be scanned; finishing
 * saves or sends the report like the generic report screen.
 */
class OrderFragment : AppFragment<OrderFragmentBinding, OrderViewModel>() {

    interface Listener {
        fun onSaveClick(fragment: OrderFragment, report: Report)
        fun onSendClick(fragment: OrderFragment, report: Report)
        fun onInfoClick(fragment: OrderFragment, report: Report)
        fun onLoginRequired(fragment: OrderFragment)
    }

    private var listener: Listener? = null

    companion object {
        const val TAG = "OrderFragment"
        private const val CAMERA_PERMISSION = Manifest.permission.CAMERA
        private const val REQUEST_CODE_SAVE_REPORT = 1
        private const val REQUEST_CODE_UPLOAD_SERVER_ONLY = 2
        /**
         * Used both as the camera permission request code and as the scanner request code, so
         * the scanned field is known after either.
         */
        private const val REQUEST_CODE_CUSTOMER_NUMBER_SCANNER = 3
        private const val REQUEST_CODE_ARTICLE_NUMBER_SCANNER = 4

        fun newInstance(report: Report) = OrderFragment().apply {
            arguments = bundleOf(
                "REPORT" to report
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity must implement Listener, otherwise the cast throws.
        listener = context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        val report = requireArguments().getSerializable("REPORT") as Report?

        model = ViewModelProvider(this, factory).get(OrderViewModel::class.java).apply {
            // Observing with empty callbacks keeps both active, so their values are current when
            // the order is saved or sent.
            reportData.observe(this@OrderFragment) {}
            orderData.observe(this@OrderFragment) {}
            infoClickEvent.observe(this@OrderFragment) { onInfoClick(it) }
            customerNumberClickEvent.observe(this@OrderFragment) { startScanner(REQUEST_CODE_CUSTOMER_NUMBER_SCANNER) }
            articleNumberClickEvent.observe(this@OrderFragment) { startScanner(REQUEST_CODE_ARTICLE_NUMBER_SCANNER) }
            saveReportEvent.observe(this@OrderFragment) { listener?.onSaveClick(this@OrderFragment, it) }
            sendReportEvent.observe(this@OrderFragment) { listener?.onSendClick(this@OrderFragment, it) }
            errorEvent.observe(this@OrderFragment) { onError(it) }
            init(report)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OrderFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@OrderFragment
            model = this@OrderFragment.model
        }

        WindowUtils.inset(binding.orderLayout).paddingBottom().apply()

        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.report_menu, menu)

        val finishItem: MenuItem? = menu.findItem(R.id.finish_menu_item)
        if (finishItem != null) {
            // The finish item is shown only while the report can still be edited.
            model.reportData.observe(this) { report: Report? -> finishItem.isVisible = report?.isEditable == true }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.finish_menu_item) {
            onFinishClick()
        } else false
    }

    private fun onFinishClick(): Boolean {
        // When send-on-finish is set, the report is sent at once; otherwise the user picks between
        // sending and saving in a dialog.
        if (model.isSendOnFinishEnabled) {
            model.sendReport()
        } else {
            manager.showFinishReportDialog(this, REQUEST_CODE_SAVE_REPORT)
        }
        return true
    }

    private fun onInfoClick(report: Report?) {
        if (report == null) return
        listener?.onInfoClick(this, report)
    }

    private fun startScanner(requestCode: Int) {
        if (officer.checkPermission(CAMERA_PERMISSION)) {
            startActivityForResult(ZxingActivity.newIntent(requireContext()), requestCode)
        } else {
            officer.requestPermissions(this, requestCode, CAMERA_PERMISSION)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUEST_CODE_CUSTOMER_NUMBER_SCANNER, REQUEST_CODE_ARTICLE_NUMBER_SCANNER -> {
                // The permission is checked again rather than read from grantResults; a denial
                // leaves the field as it is.
                if (officer.checkPermission(CAMERA_PERMISSION)) {
                    startActivityForResult(ZxingActivity.newIntent(requireContext()), requestCode)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != ZxingActivity.RESULT_SUCCESS || data == null) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_CUSTOMER_NUMBER_SCANNER -> model.setCustomerNumber(ZxingActivity.getSuccessResult(data).data)
            REQUEST_CODE_ARTICLE_NUMBER_SCANNER -> model.setArticleNumber(ZxingActivity.getSuccessResult(data).data)
        }
    }

    override fun onDialogResult(fragment: MessageFragment, requestCode: Int, resultCode: Int) {
        when (requestCode) {
            REQUEST_CODE_SAVE_REPORT -> onSaveReportDialogResult(resultCode)
            REQUEST_CODE_UPLOAD_SERVER_ONLY -> onUploadServerOnlyDialogResult(resultCode)
        }
    }

    private fun onSaveReportDialogResult(resultCode: Int) {
        when (resultCode) {
            DialogInterface.BUTTON_POSITIVE -> model.sendReport()
            DialogInterface.BUTTON_NEGATIVE -> model.saveReport()
        }
    }

    private fun onUploadServerOnlyDialogResult(resultCode: Int) {
        // Only the neutral button leads to login; any other button just closes the dialog.
        if (resultCode == DialogInterface.BUTTON_NEUTRAL) {
            listener?.onLoginRequired(this)
        }
    }

    private fun onError(exception: Exception?) {
        if (exception is ReportException) {
            when (exception.type) {
                ReportExceptionType.USER_NOT_LOGGED_IN -> manager.showUploadServerOnlyDialog(this, REQUEST_CODE_UPLOAD_SERVER_ONLY)
                ReportExceptionType.ORDER_INVALID -> manager.showOrderInvalidErrorDialog(this)
                else -> manager.showErrorDialog(this)
            }
        } else {
            manager.showErrorDialog(this)
        }
    }
}
