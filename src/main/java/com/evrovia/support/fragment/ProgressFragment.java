package com.evrovia.support.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.evrovia.scantouch.databinding.ProgressFragmentBinding;
import com.evrovia.support.SupportDialogFragment;

/**
 * Progress dialog (spinner and message) built only through Builder. The options travel in the
 * arguments Bundle, so the dialog can be rebuilt after the fragment is recreated.
 */
public class ProgressFragment extends SupportDialogFragment {

    private static final String KEY_MESSAGE_ID = "MESSAGE_ID";
    private static final String KEY_STICKY = "STICKY";

    private int messageId;
    private boolean sticky;

    private static ProgressFragment newInstance(@StringRes int messageId, boolean sticky) {
        ProgressFragment progressFragment = new ProgressFragment();
        Bundle args = new Bundle();

        // A 0 id is left out, so getInt returns 0 and the text view keeps its layout default.
        if (messageId != 0)
            args.putInt(KEY_MESSAGE_ID, messageId);

        args.putBoolean(KEY_STICKY, sticky);

        progressFragment.setArguments(args);

        return progressFragment;
    }

    // region Lifecycle

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws when the fragment was created without Builder, because its arguments are then
        // null.
        Bundle args = requireArguments();

        messageId = args.getInt(KEY_MESSAGE_ID);
        // Read from the arguments rather than saved state, because the arguments Bundle survives
        // recreation with the fragment.
        sticky = args.getBoolean(KEY_STICKY);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A sticky dialog can't be dismissed by back or an outside touch; only its owner closes it.
        setCancelable(!sticky);

        ProgressFragmentBinding binding = ProgressFragmentBinding.inflate(
                LayoutInflater.from(requireContext()));

        // 0 marks an unset message and is never a valid resource id.
        if (messageId != 0)
            binding.messageTextView.setText(messageId);

        // No title or buttons are set. Cancelability comes from setCancelable above.
        return new AlertDialog.Builder(requireContext())
                .setView(binding.getRoot())
                .create();
    }

    // endregion

    // region Builder

    public static class Builder {

        private int messageId;
        private boolean sticky;

        public Builder message(@StringRes int messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder sticky(boolean sticky) {
            this.sticky = sticky;
            return this;
        }

        public ProgressFragment build() {
            return ProgressFragment.newInstance(messageId, sticky);
        }
    }

    // endregion
}
