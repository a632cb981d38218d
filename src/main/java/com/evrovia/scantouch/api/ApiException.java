/*
 * Carries a failed API call as an exception holding a status or app code, an optional server error
 * string, a wrapped cause and a cancellation flag. Callers read it three ways: isReschedule
 * decides whether to retry, the get...MessageId methods pick a string resource for the screen that
 * failed, and isNotificationRequired flags the deactivation cases. Every message lookup tests the
 * subscription error string before the code, so that string wins over any code.
 */
package com.evrovia.scantouch.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.evrovia.scantouch.R;

import java.net.HttpURLConnection;

public class ApiException extends Exception {
    @NonNull
    public static final String ERROR_SUBSCRIPTION_DEACTIVATED = "error.subscription_deactivated";

    /**
     * Negative app codes cannot collide with HTTP statuses; the Throwable constructors leave code
     * at 0, so these values only come in through the (code, error) constructor.
     */
    public static final int CODE_NETWORK_ERROR = -1;
    public static final int CODE_BRANCH_NOT_AVAILABLE = -2;
    public static final int CODE_LICENSE_DEACTIVATED = -3;
    public static final int CODE_LICENSE_USED = -4;

    public final int code;
    public final String error;
    /**
     * Only the two-argument Throwable constructor can set this to true.
     */
    public final boolean cancelled;

    public ApiException(final Throwable throwable) {
        super(throwable);
        this.code = 0;
        this.error = null;
        this.cancelled = false;
    }

    public ApiException(final Throwable throwable, final boolean cancelled) {
        super(throwable);
        this.code = 0;
        this.error = null;
        this.cancelled = cancelled;
    }

    public ApiException(final int code, @Nullable final String error) {
        this.code = code;
        this.error = error;
        this.cancelled = false;
    }

    /**
     * True for code 0 (wrapped exceptions), 401, 404, 408 and any 5xx; for example 503 gives true,
     * while 400 or any negative code gives false.
     */
    public boolean isReschedule() {
        return (code == 0) || (code == HttpURLConnection.HTTP_UNAUTHORIZED)
                || (code == HttpURLConnection.HTTP_NOT_FOUND)
                || (code == HttpURLConnection.HTTP_CLIENT_TIMEOUT)
                || ((code >= HttpURLConnection.HTTP_INTERNAL_ERROR) && (code <= 599));
    }

    @StringRes
    public int getMessageId() {
        // Checked first, so a 500 that carries this error string still shows the subscription
        // message.
        if (ERROR_SUBSCRIPTION_DEACTIVATED.equals(error)) {
            return R.string.error_message_subscription_deactivated;
        } else if (code == CODE_LICENSE_DEACTIVATED) {
            return R.string.license_deactivated_message;
        } else if (code == CODE_LICENSE_USED) {
            return R.string.license_used_message;
        } else if ((code >= HttpURLConnection.HTTP_INTERNAL_ERROR) && (code <= 599)) {
            return R.string.error_message_server;
        } else if ((code == 0) || (code == HttpURLConnection.HTTP_CLIENT_TIMEOUT)) {
            return R.string.error_message_connection;
        } else if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            return R.string.error_message_not_authorized;
        } else {
            return R.string.error_message_unknown;
        }
    }

    @StringRes
    public int getBranchesMessageId() {
        if (ERROR_SUBSCRIPTION_DEACTIVATED.equals(error)) {
            return R.string.error_message_subscription_deactivated;
        } else if (code == CODE_LICENSE_DEACTIVATED) {
            return R.string.license_deactivated_message;
        } else if (code == CODE_LICENSE_USED) {
            return R.string.license_used_message;
        } else if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            return R.string.error_message_not_authorized;
        } else if (code == CODE_NETWORK_ERROR) {
            return R.string.error_message_branches_connection;
        } else {
            // Every other code lands here, including 0 from a wrapped exception and every 5xx.
            return R.string.error_message_branches_server;
        }
    }

    @StringRes
    public int getBranchDataMessageId() {
        if (ERROR_SUBSCRIPTION_DEACTIVATED.equals(error)) {
            return R.string.error_message_subscription_deactivated;
        } else if (code == CODE_LICENSE_DEACTIVATED) {
            return R.string.license_deactivated_message;
        } else if (code == CODE_LICENSE_USED) {
            return R.string.license_used_message;
        } else if (code == CODE_NETWORK_ERROR) {
            return R.string.error_message_branch_data_connection;
        }
        // Reached for all other codes, including 0 and 401, whereas the branches lookup gives 401
        // its own message.
        return R.string.error_message_branch_data_server;
    }

    @StringRes
    public int getTitleId() {
        return R.string.error_title;
    }

    @StringRes
    public int getPositiveId() {
        return R.string.error_action_positive;
    }

    public boolean isNotificationRequired() {
        // License-used (-4) does not count; only the two deactivation cases do.
        return ERROR_SUBSCRIPTION_DEACTIVATED.equals(error) || (code == CODE_LICENSE_DEACTIVATED);
    }
}
