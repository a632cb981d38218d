/*
 * String keys for values put into bundles, such as KEY_SCAN in the dialog bundles. They sit in an
 * interface so implementing classes like the dialog manager and base fragment can use them
 * unqualified.
 */
package com.evrovia.scantouch;

/**
 * Keys shared by the app's components.
 */

public interface AppContract {
    String KEY_BARCODE_TYPE = "BARCODE_TYPE";
    String KEY_BRANCH_ID = "BRANCH_ID";
    String KEY_CODE = "CODE";
    String KEY_EAN = "EAN";
    String KEY_IS_COPY = "IS_COPY";
    String KEY_NUMBER_OF_DIALOGS = "NUMBER_OF_DIALOGS";
    String KEY_REPORT = "REPORT";
    String KEY_REPORT_ENTRY = "REPORT_ENTRY";
    String KEY_REPORT_ENTRY_ID = "REPORT_ENTRY_ID";
    String KEY_REPORT_ENTRY_IDS = "REPORT_ENTRY_IDS";
    String KEY_REPORT_ID = "REPORT_ID";
    String KEY_REPORT_TYPE = "REPORT_TYPE";
    String KEY_SCAN = "SCAN";
    String KEY_TENANT = "TENANT";
    String KEY_USER = "USER";
    String KEY_USER_ID = "USER_ID";
}
