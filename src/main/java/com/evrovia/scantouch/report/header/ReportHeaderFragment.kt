/*
 * Drives the report header form: it turns the ReportHeaderViewModel's click and result LiveData
 * into message dialogs, a date picker, the barcode scanner activity and the branch list activity,
 * and passes confirmed reports or login requests to the attaching context's Listener. Which
 * newInstance factory built the fragment decides which model.init overload runs in onCreate, and
 * saved state is restored into the model after that. For scanning, the tapped icon's id is kept in
 * model.viewId across the permission request and the scanner activity, then used to pick the
 * target field and reset to 0. For dates, the source view id travels through the picker as its
 * request code and selects the LiveData in getDate.
 */
package com.evrovia.scantouch.report.header

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.evrovia.scantouch.AppFragment
import com.evrovia.scantouch.R
import com.evrovia.scantouch.branch.list.BranchListActivity
import com.evrovia.scantouch.databinding.ReportHeaderFragmentBinding
import com.evrovia.scantouch.events.ClickEvent
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.User
import com.evrovia.scantouch.utils.toOffsetDateTime
import com.evrovia.scantouch.views.requestInput
import com.evrovia.scantouch.zxing.ZxingActivity
import com.evrovia.support.fragment.MessageFragment
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/**
 * Фрагмент для создания/редактирования заголовка отчета
 * действие REQUEST_CODE_SCANNER - включение сканера для ввода склада, целевого количества или пользователя
 *
 */
class ReportHeaderFragment : AppFragment<ReportHeaderFragmentBinding, ReportHeaderViewModel>(),
    LocalDatePickerFragment.Listener {

    companion object {

        const val TAG = "ReportHeaderFragment"

        /**
         * Shared by the camera permission request and the scanner activity launch; both
         * onRequestPermissionsResult and onActivityResult dispatch on it.
         */
        private const val REQUEST_CODE_SCANNER = 1

        /**
         * Result of the branch list activity started in onBranchClick comes back under this code.
         */
        private const val REQUEST_CODE_TO_BRANCH = 2

        /**
         * Создание фрагмента для создания отчета
         */
        fun newInstance(type: ReportType, user: User?): ReportHeaderFragment {
            // Only REPORT_TYPE is set, so onCreate takes the new-report branch of init.
            val args = bundleOf(
                "REPORT_TYPE" to type,
                "USER" to user,
            )
            return ReportHeaderFragment().apply {
                arguments = args
            }
        }

        /**
         * Создание фрагмента для редактирования или копирования отчета
         */
        fun newInstance(
            report: Report,
            user: User?,
            isCopy: Boolean
        ): ReportHeaderFragment {
            // No REPORT_TYPE key here, so onCreate reads null for it and falls through to the
            // report branch of init.
            val args = bundleOf(
                "REPORT" to report,
                "USER" to user,
                "IS_COPY" to isCopy
            )
            return ReportHeaderFragment().apply {
                arguments = args
            }
        }

    }

    /**
     * Set in onAttach; onReportConfirmed asserts it is non-null.
     */
    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the attaching context does not implement
        // Listener, so every host must implement it.
        listener = context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = requireArguments()
        // A missing key gives null from getSerializable, and the cast to a nullable type keeps it
        // null instead of throwing.
        val reportType = args.getSerializable("REPORT_TYPE") as ReportType?
        val report = args.getSerializable("REPORT") as Report?
        val user = args.getSerializable("USER") as User?
        val isCopy = args.getBoolean("IS_COPY")

        model = ViewModelProvider(this, factory).get(ReportHeaderViewModel::class.java)

        // These observers use the fragment, not the view, as lifecycle owner, so they are
        // registered once per fragment instance.
        model.emptyBranchClickData.observe(this) {
            onEmptyBranchClick()
        }

        model.branchClickData.observe(this) {
            onBranchClick()
        }

        model.dateClickData.observe(this) {
            onDateClick(it)
        }

        model.scannerClickData.observe(this) {
            onScannerClick(it)
        }

        model.reportConfirmedData.observe(this) {
            onReportConfirmed(it)
        }

        model.reportHeaderErrorData.observe(this) {
            onReportHeaderError(it)
        }

        // A non-null report type wins: the edit or copy branch runs only when REPORT_TYPE is
        // absent, and neither init runs if both keys are absent.
        reportType?.let {
            model.init(reportType, user)
        } ?: report?.let {
            model.init(report, user, isCopy)
        }

        // Runs after init, so whatever the model restores is applied on top of the values init
        // set.
        savedInstanceState?.let {
            model.onRestoreInstanceState(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReportHeaderFragmentBinding.inflate(inflater, container, false)
            .apply {
                // Lets the layout's data binding observe the model's LiveData.
                lifecycleOwner = this@ReportHeaderFragment
                model = this@ReportHeaderFragment.model
            }

        // Bound to viewLifecycleOwner because it touches binding views; PRICECHANGE focuses the
        // price field, STOCKTAKING the store field, and any other type passes null to
        // requestInput.
        model.createReportTypeData.observe(viewLifecycleOwner) {
            val editText = when (it) {
                ReportType.PRICECHANGE -> binding.priceEditText
                ReportType.STOCKTAKING -> binding.storeEditText
                else -> null
            }
            editText.requestInput()
        }

        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code is ignored here.
        when (requestCode) {
            REQUEST_CODE_SCANNER -> onScannerActivityResult(resultCode, data)

            REQUEST_CODE_TO_BRANCH -> onToBranchActivityResult(resultCode, data)
        }
    }

    /**
     * Отработка результата возвращаемого активити сканера
     */
    private fun onScannerActivityResult(resultCode: Int, data: Intent?) {
        // Активити сканера сообщает об успехе кодом 1
        if (resultCode == ZxingActivity.RESULT_SUCCESS) {
            // A success result is expected to carry an Intent; a null data throws
            // NullPointerException.
            val result = ZxingActivity.getSuccessResult(data!!)
            // viewId holds the scanner icon tapped in onScannerClick; for example,
            // target_amount_scanner_image_view routes the scanned text into targetAmountTextData.
            when (model.viewId) {
                R.id.store_scanner_image_view ->
                    model.storeTextData.value = result.data

                R.id.target_amount_scanner_image_view -> model.targetAmountTextData.value =
                    result.data

                R.id.user_scanner_image_view -> model.userTextData.value = result.data
            }
        }
        // Cleared on every outcome, including cancel, so no field stays marked as waiting for a
        // scan.
        model.viewId = 0
    }

    /**
     * Отработка результата выбора филиала назначения из списка
     */
    private fun onToBranchActivityResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            RESULT_OK -> {
                // A null Intent or missing BRANCH_ID extra leaves the destination branch
                // unchanged.
                val toBranch = data?.getStringExtra("BRANCH_ID")
                toBranch?.let {
                    model.setToBranch(it)
                }
            }

            // Список филиалов требует повторного входа
            BranchListActivity.RESULT_CODE_LOGIN_REQUIRED -> {
                listener?.onLoginRequired(this)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CODE_SCANNER -> onScannerRequestPermissionsResult()
        }
    }

    /**
     * Отработка результата запроса разрешения доступа к камере
     */
    private fun onScannerRequestPermissionsResult() {
        // Checks the permission again instead of reading grantResults; on denial viewId is cleared
        // because no scan will follow.
        if (officer.checkPermission(Manifest.permission.CAMERA)) {
            startScannerActivity()
        } else {
            model.viewId = 0
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with onRestoreInstanceState in onCreate.
        model.onSaveInstanceState(outState)
    }

    override fun onDateSelected(
        fragment: LocalDatePickerFragment,
        code: Int,
        selectedDate: LocalDate
    ) {
        // code is the source view id given as requestCode in showDatePickerDialog, e.g.
        // valid_from_text_view maps back to validFromTextData.
        val dateLiveData = getDate(code)
        // The picked date is combined with midnight and stored as the OffsetDateTime's string
        // form, the same form onDateClick parses back.
        val offsetDateTime = toOffsetDateTime(selectedDate, LocalTime.MIDNIGHT)
        dateLiveData.value = offsetDateTime.toString()
    }

    /**
     * Выдача сообщения, что надо выбрать текущий филиал
     */
    private fun onEmptyBranchClick() {
        MessageFragment.Builder()
            .title(R.string.error_title)
            .message(R.string.configure_report_error_message_no_branch_selected)
            .positive(R.string.action_ok)
            .show(childFragmentManager)
    }

    /**
     * Выбор филиала из списка
     */
    private fun onBranchClick() {
        startActivityForResult(BranchListActivity.newIntent(requireContext(), true), REQUEST_CODE_TO_BRANCH)
    }

    /**
     * Выбор даты
     */
    private fun onDateClick(event: ClickEvent) {
        val id = event.view.id
        // The field's current string is parsed back to OffsetDateTime; when that yields null, the
        // picker opens with no preset date.
        val date = getDate(id).value.toOffsetDateTime()
        showDatePickerDialog(date?.toLocalDate(), id)
    }

    /**
     * Включение камеры для ввода значения поля, к которому относится нажатый вид
     */
    private fun onScannerClick(event: ClickEvent) {
        // Must be stored before any permission request or launch, because both results arrive
        // later and read it.
        model.viewId = event.view.id

        if (officer.checkPermission(Manifest.permission.CAMERA)) {
            startScannerActivity()
        } else {
            officer.requestPermissions(this, REQUEST_CODE_SCANNER, Manifest.permission.CAMERA)
        }
    }

    /**
     * Передача подтвержденного отчета слушателю
     */
    private fun onReportConfirmed(report: Report) {
        // Throws NullPointerException if no listener is attached.
        listener!!.onReportConfirmed(this, report)
    }

    /**
     * Выдача ошибки пользователю
     */
    private fun onReportHeaderError(error: ReportHeaderError) {
        // Once state is saved the error is dropped, not queued, since fragment transactions are
        // not allowed at that point.
        if (!isStateSaved) {
            MessageFragment.Builder()
                .title(R.string.configure_report_error_title)
                .message(error.messageId)
                .positive(R.string.configure_report_error_action_positive)
                .show(childFragmentManager)
        }
    }

    /**
     * Получить дату
     *
     * @param id Идентификатор вида-источника
     */
    private fun getDate(id: Int): MutableLiveData<String> {
        // Only these three date views are supported; any other id throws, so a new date field must
        // be added here and in the layout.
        return when (id) {
            R.id.arrival_date_text_view -> model.arrivalDateTextData
            R.id.qualif_date_text_view -> model.qualifDateTextData
            R.id.valid_from_text_view -> model.validFromTextData
            else -> throw RuntimeException("Invalid view ID.")
        }
    }

    private fun showDatePickerDialog(date: LocalDate?, requestCode: Int) {
        val picker = LocalDatePickerFragment.Builder()
            .date(date)
            .requestCode(requestCode)
            .build()
        // Shown in the child fragment manager; the chosen date returns through onDateSelected.
        picker.show(childFragmentManager, LocalDatePickerFragment.TAG)
    }

    private fun startScannerActivity() {
        val intent = ZxingActivity.newIntent(requireContext())
        // Uses the same code as the permission request, so both paths end in
        // onScannerActivityResult.
        startActivityForResult(intent, REQUEST_CODE_SCANNER)
    }

    /**
     * Интерфейс обратной связи
     */
    interface Listener {

        /**
         * Called with the report the model emits through reportConfirmedData.
         */
        fun onReportConfirmed(fragment: ReportHeaderFragment, report: Report)

        /**
         * Called when the branch list returns its login-required result code.
         */
        fun onLoginRequired(fragment: ReportHeaderFragment)

    }

}
