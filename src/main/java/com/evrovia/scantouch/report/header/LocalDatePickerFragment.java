/*
 * Shows the platform date picker as a dialog fragment and reports the chosen date back to its
 * host. The Builder hands its values to newInstance, which stores the dates as ISO text in the
 * fragment arguments so they can be read again whenever the fragment is recreated. onCreate parses
 * them back, onCreateDialog sets up the picker, and onDateSet converts the pick and calls the
 * parent fragment or activity that implements Listener. The request code and an optional caller
 * Bundle pass through unchanged, so one host can tell several pickers apart.
 */
package com.evrovia.scantouch.report.header;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evrovia.scantouch.AppDialogFragment;
import com.evrovia.scantouch.utils.DateUtils;

import org.threeten.bp.LocalDate;

/**
 * Date picker dialog fragment
 */
public class LocalDatePickerFragment extends AppDialogFragment implements DatePickerDialog.OnDateSetListener {
    /**
     * Argument keys written in newInstance and read in onCreate; renaming one side alone makes
     * that value read back as null or 0.
     */
    private static final String KEY_LOCAL_DATE = "LOCAL_DATE";
    private static final String KEY_MIN_DATE = "MIN_DATE";
    private static final String KEY_MAX_DATE = "MAX_DATE";
    private static final String KEY_REQUEST_CODE = "REQUEST_CODE";
    private static final String KEY_BUNDLE = "BUNDLE";

    public static final String TAG = "LocalDatePickerFragment";

    /**
     * Starts as the preselected date from onCreate and is replaced by the user's pick in
     * onDateSet.
     */
    private LocalDate date;
    private LocalDate minDate;
    private LocalDate maxDate;
    /**
     * Echoed back to the listener and 0 when the builder never set it, because getInt falls back
     * to 0.
     */
    private int requestCode;
    private Bundle bundle;

    /**
     * Every setting is optional: a date left null means no preselection, and a null bound means no
     * limit.
     */
    public static class Builder {
        private LocalDate date;
        private LocalDate minDate;
        private LocalDate maxDate;
        private int requestCode;
        private Bundle bundle;

        public Builder date(LocalDate date) {
            this.date = date;
            return this;
        }

        public Builder minDate(LocalDate minDate) {
            this.minDate = minDate;
            return this;
        }

        public Builder maxDate(LocalDate maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder bundle(Bundle bundle) {
            this.bundle = bundle;
            return this;
        }

        public LocalDatePickerFragment build() {
            return newInstance(date, minDate, maxDate, requestCode, bundle);
        }

        /**
         * Shows under TAG, so a host can look the dialog up with findFragmentByTag.
         */
        public void show(FragmentManager fragmentManager) {
            build().show(fragmentManager, TAG);
        }
    }

    private static LocalDatePickerFragment newInstance(LocalDate localDate, LocalDate minDate, LocalDate maxDate, int requestCode, Bundle bundle) {
        LocalDatePickerFragment datePickerFragment = new LocalDatePickerFragment();
        Bundle params = new Bundle(5);
        // A null date is stored as a null string so onCreate can tell that it was never given.
        params.putString(KEY_LOCAL_DATE, localDate != null ? localDate.toString() : null);
        params.putString(KEY_MIN_DATE, minDate != null ? minDate.toString() : null);
        params.putString(KEY_MAX_DATE, maxDate != null ? maxDate.toString() : null);
        params.putInt(KEY_REQUEST_CODE, requestCode);
        params.putBundle(KEY_BUNDLE, bundle);
        datePickerFragment.setArguments(params);
        return datePickerFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws IllegalStateException if the fragment was created without arguments, so instances
        // must come from the Builder.
        Bundle params = requireArguments();
        String localDate = params.getString(KEY_LOCAL_DATE);
        String minDate = params.getString(KEY_MIN_DATE);
        String maxDate = params.getString(KEY_MAX_DATE);
        // A missing date falls back to DateUtils.nowLocalDate().
        this.date = localDate != null ? LocalDate.parse(localDate) : DateUtils.nowLocalDate();
        this.minDate = minDate != null ? LocalDate.parse(minDate) : null;
        this.maxDate = maxDate != null ? LocalDate.parse(maxDate) : null;
        this.requestCode = params.getInt(KEY_REQUEST_CODE);
        this.bundle = params.getBundle(KEY_BUNDLE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        int year = date.getYear();
        int month = date.getMonthValue();
        int day = date.getDayOfMonth();
        // DatePickerDialog counts months from 0 while getMonthValue gives 1 to 12, so March (3) is
        // passed as 2. Theme 0 uses the default from the context.
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), 0, this, year, month - 1, day);
        DatePicker datePicker = datePickerDialog.getDatePicker();
        // Each bound is applied only when given, converted to epoch millis by DateUtils.toMillis.
        if (minDate != null)
            datePicker.setMinDate(DateUtils.toMillis(minDate));
        if (maxDate != null)
            datePicker.setMaxDate(DateUtils.toMillis(maxDate));
        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // This reverses the shift in onCreateDialog: picker month 2 becomes month 3, March.
        date = LocalDate.of(year, month + 1, dayOfMonth);

        // The parent fragment is checked before the activity. If neither implements Listener, only
        // the date field is updated and no one is told.
        Fragment fragment = getParentFragment();
        FragmentActivity activity = getActivity();
        if (fragment instanceof Listener)
            ((Listener) fragment).onDateSelected(this, requestCode, date);
        else if (activity instanceof Listener)
            ((Listener) activity).onDateSelected(this, requestCode, date);
    }

    /**
     * Returns Bundle.EMPTY instead of null, so callers can read keys without a null check.
     */
    public Bundle getBundle() {
        return bundle != null ? bundle : Bundle.EMPTY;
    }

    public interface Listener {
        void onDateSelected(LocalDatePickerFragment fragment, int requestCode, LocalDate localDate);
    }
}
