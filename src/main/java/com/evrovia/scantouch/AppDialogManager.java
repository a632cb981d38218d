/*
 * Builds each of the app's prompts through the support library's MessageFragment and TextFragment
 * builders and shows it at once. Most methods show the dialog on the given fragment's child
 * fragment manager, making the dialog a child of that fragment. A request code lets the listener
 * methods that AppFragment implements tell the dialogs apart. Where a scan or report entry is
 * passed, it travels with the dialog in a bundle. The one shared state is the preferences object,
 * read only to decide whether the EAN dialog offers its negative choice.
 */
package com.evrovia.scantouch;

import android.os.Bundle;
import android.text.InputType;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evrovia.scantouch.database.Preferences;
import com.evrovia.scantouch.room.ReportEntry;
import com.evrovia.scantouch.scan.Scan;
import com.evrovia.support.fragment.MessageFragment;
import com.evrovia.support.fragment.TextFragment;

/**
 * This manager provides all dialogs.
 */

public class AppDialogManager implements AppContract {
    /**
     * Read each time the EAN dialog is built, so a changed setting takes effect on the next
     * dialog.
     */
    private final Preferences preferences;

    AppDialogManager(Preferences preferences) {
        this.preferences = preferences;
    }

    public void showErrorDialog(Fragment fragment) {
        new MessageFragment.Builder()
                .title(R.string.error_title)
                .message(R.string.error_message_unknown)
                .positive(R.string.action_ok)
                .show(fragment.getChildFragmentManager());
    }

    /**
     * Negative and positive buttons map to saving and sending, so the listener must read the
     * action to know which the user chose.
     */
    public void showSaveReportDialog(Fragment fragment, int requestCode) {
        new MessageFragment.Builder()
                .title(R.string.save_report_title)
                .message(R.string.save_report_message)
                .negative(R.string.save_report_action_save)
                .positive(R.string.save_report_action_send)
                .requestCode(requestCode)
                .show(fragment.getChildFragmentManager());
    }

    public void showUploadServerOnlyDialog(Fragment fragment, int requestCode) {
        new MessageFragment.Builder()
                .title(R.string.error_title)
                .message(R.string.upload_server_only_message)
                .positive(R.string.upload_server_only_action_positive)
                .neutral(R.string.upload_server_only_action_neutral)
                .requestCode(requestCode)
                .show(fragment.getChildFragmentManager());
    }

    /**
     * Takes a FragmentManager rather than a fragment, so callers that are not fragments can show
     * it too.
     */
    public void showReportsUploadInvalidDialog(FragmentManager manager) {
        new MessageFragment.Builder()
                .title(R.string.error_title)
                .message(R.string.reports_upload_invalid_message)
                .positive(R.string.error_action_positive)
                .show(manager);
    }

    public void showDifferentQuantityDialog(Fragment fragment, int requestCode) {
        new MessageFragment.Builder()
                .title(R.string.different_quantity_title)
                .message(R.string.different_quantity_message)
                .negative(R.string.different_quantity_action_negative)
                .positive(R.string.different_quantity_action_positive)
                .requestCode(requestCode)
                .show(fragment.getChildFragmentManager());
    }

    /**
     * Error beep and vibration alert the user. The scan is stored under KEY_SCAN so it stays
     * attached to the dialog.
     */
    public void showDoubleScanDialog(Fragment fragment, Scan scan, int requestCode) {
        // Capacity 1 matches the single entry put in.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable(KEY_SCAN, scan);

        new MessageFragment.Builder()
                .title(R.string.double_scan_title)
                .message(R.string.double_scan_message)
                .positive(R.string.double_scan_positive)
                .negative(R.string.double_scan_negative)
                .bundle(bundle)
                .requestCode(requestCode)
                .soundId(R.raw.beep_error)
                .vibrate(true)
                .show(fragment.getChildFragmentManager());
    }

    public void showEanNotAvailableDialog(Fragment fragment, Scan scan, int requestCode) {
        Bundle bundle = new Bundle(1);
        bundle.putParcelable(KEY_SCAN, scan);

        // Without the preference enabled, the negative button gets 0 instead of a string resource,
        // so whether the user is offered the ignore choice depends on that setting.
        new MessageFragment.Builder()
                .title(R.string.ean_not_available_title)
                .message(R.string.ean_not_available_message)
                .positive(R.string.ean_not_available_action_positive)
                .negative(preferences.isIgnoreEanAvailablityEnabled()
                        ? R.string.ean_not_available_action_negative : 0)
                .bundle(bundle)
                .requestCode(requestCode)
                .soundId(R.raw.beep_error)
                .vibrate(true)
                .show(fragment.getChildFragmentManager());
    }

    public void showIgnoreEanAvailabilityDialog(Fragment fragment, Scan scan, int requestCode) {
        Bundle bundle = new Bundle(1);
        bundle.putParcelable(KEY_SCAN, scan);

        new MessageFragment.Builder()
                .message(R.string.ignore_ean_availability_message)
                .positive(R.string.ignore_ean_availability_action_positive)
                .negative(R.string.ignore_ean_availability_action_negative)
                .bundle(bundle)
                .requestCode(requestCode)
                .show(fragment.getChildFragmentManager());
    }

    /**
     * Prefills the scan's own price and bundles the scan as a Parcelable.
     */
    public void showRetailPriceDialog(Fragment fragment, Scan scan, int requestCode) {
        Bundle bundle = new Bundle(1);
        bundle.putParcelable(KEY_SCAN, scan);

        showRetailPriceDialog(fragment, scan.getPrice(), bundle, requestCode);
    }

    /**
     * A report entry is bundled as Serializable instead. A null retail price is shown as 0, which
     * String.valueOf renders as "0.0".
     */
    public void showRetailPriceDialog(Fragment fragment, ReportEntry entry, int requestCode) {
        Bundle bundle = new Bundle(1);
        bundle.putSerializable(KEY_REPORT_ENTRY, entry);

        Float retailPrice = entry.getRetailPrice();
        showRetailPriceDialog(fragment, retailPrice != null ? retailPrice : 0f, bundle, requestCode);
    }

    /**
     * Shared by both public overloads. The price is shown as text, for example 2.5f becomes "2.5".
     * The input type allows digits with a decimal point.
     */
    private void showRetailPriceDialog(Fragment fragment, float price, Bundle bundle, int requestCode) {
        new TextFragment.Builder()
                .title(R.string.retail_price_title)
                .positive(R.string.action_ok)
                .negative(R.string.action_cancel)
                .text(String.valueOf(price))
                .type(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .bundle(bundle)
                .requestCode(requestCode)
                .show(fragment.getChildFragmentManager());
    }

    public void showZeroAmountDialog(Fragment fragment) {
        new MessageFragment.Builder()
                .message(R.string.zero_amount_message)
                .positive(R.string.zero_amount_action_positive)
                .show(fragment.getChildFragmentManager());
    }

    /**
     * Uses the same error beep and vibration as the double-scan and missing-EAN dialogs.
     */
    public void showBarcodeTypeErrorDialog(Fragment fragment) {
        new MessageFragment.Builder()
                .title(R.string.scan_error_title)
                .message(R.string.scan_error_message)
                .positive(R.string.scan_error_action_positive)
                .soundId(R.raw.beep_error)
                .vibrate(true)
                .show(fragment.getChildFragmentManager());
    }

    public void showFinishReportDialog(Fragment fragment, int requestCode) {
        new MessageFragment.Builder()
                .title(R.string.save_report_title)
                .message(R.string.save_report_message)
                .negative(R.string.save_report_action_save)
                .positive(R.string.save_report_action_send)
                .requestCode(requestCode)
                .show(fragment.getChildFragmentManager());
    }

    public void showOrderInvalidErrorDialog(Fragment fragment) {
        new MessageFragment.Builder()
                .title(R.string.title_error)
                .message(R.string.order_error_message)
                .positive(R.string.action_ok)
                .show(fragment.getChildFragmentManager());
    }
}
