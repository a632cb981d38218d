package com.evrovia.support.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.evrovia.support.SupportDialogFragment;

/**
 * Text-input dialog built only through Builder. Every option travels in the arguments Bundle, so
 * the dialog can be rebuilt after the fragment is recreated. The result and the entered text go to
 * the hosting object through Listener.
 */
public class TextFragment extends SupportDialogFragment
        implements DialogInterface.OnClickListener {

    public static final String TAG = "TextFragment";

    /**
     * Buttons report their DialogInterface.BUTTON_* value; a cancel reports this value, the same
     * as MessageFragment.RESULT_CANCEL.
     */
    public static final int RESULT_CANCEL = -4;

    private static final String KEY_TITLE_ID = "TITLE_ID";
    private static final String KEY_POSITIVE_ID = "POSITIVE_ID";
    private static final String KEY_NEGATIVE_ID = "NEGATIVE_ID";
    private static final String KEY_TEXT = "TEXT";
    private static final String KEY_TYPE = "TYPE";
    private static final String KEY_BUNDLE = "BUNDLE";
    private static final String KEY_REQUEST_CODE = "CODE";

    private int titleId;
    private int positiveId;
    private int negativeId;
    private String text;
    private int type;
    private Bundle bundle;
    private int requestCode;

    private EditText editText;

    /**
     * Writes an optional value only when it is set (nonzero id or non-null). Bundle getters then
     * return 0 or null for missing keys, which onCreate reads back as "unset".
     */
    private static TextFragment newInstance(@StringRes int titleId, @StringRes int positiveId,
                                            @StringRes int negativeId, @Nullable String text, int type,
                                            @Nullable Bundle bundle, int requestCode) {

        TextFragment textFragment = new TextFragment();
        Bundle args = new Bundle();

        if (titleId != 0)
            args.putInt(KEY_TITLE_ID, titleId);

        if (positiveId != 0)
            args.putInt(KEY_POSITIVE_ID, positiveId);

        if (negativeId != 0)
            args.putInt(KEY_NEGATIVE_ID, negativeId);

        if (text != null)
            args.putString(KEY_TEXT, text);

        // type and requestCode are always written. Their Builder defaults are TYPE_CLASS_TEXT and
        // 0.
        args.putInt(KEY_TYPE, type);

        if (bundle != null)
            args.putBundle(KEY_BUNDLE, bundle);

        args.putInt(KEY_REQUEST_CODE, requestCode);

        textFragment.setArguments(args);

        return textFragment;
    }

    // region Lifecycle

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = requireArguments();

        titleId = args.getInt(KEY_TITLE_ID);
        positiveId = args.getInt(KEY_POSITIVE_ID);
        negativeId = args.getInt(KEY_NEGATIVE_ID);
        // Text typed before recreation wins over the initial text from the arguments.
        text = savedInstanceState != null ? savedInstanceState.getString(KEY_TEXT)
                : args.getString(KEY_TEXT);
        // newInstance always writes this key, so 0 here never means a missing key.
        type = args.getInt(KEY_TYPE);
        // Null when no bundle was given; getBundle substitutes Bundle.EMPTY.
        bundle = args.getBundle(KEY_BUNDLE);
        requestCode = args.getInt(KEY_REQUEST_CODE);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // The field is recreated with every dialog, and onSaveInstanceState reads whichever field
        // is current.
        editText = new EditText(requireContext());
        editText.setInputType(type);
        editText.setSingleLine(true);

        if (text != null) {
            editText.setText(text);
            // Puts the cursor at the end, so typing continues the given text.
            editText.setSelection(editText.length());
        }

        // The field gets the dialog's content padding on both sides.
        FrameLayout container = new FrameLayout(requireContext());
        // This is the padding AppCompat gives dialog content, so the field lines up with the rest
        // of the dialog.
        int padding = getResources().getDimensionPixelSize(
                androidx.appcompat.R.dimen.abc_dialog_padding_material);
        container.setPadding(padding, 0, padding, 0);
        container.addView(editText);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        // A 0 id means unset, so no title or button is added for it. With neither button, the
        // dialog ends only through a cancel or a dismiss by its owner.
        if (titleId != 0)
            builder.setTitle(titleId);

        builder.setView(container);

        if (positiveId != 0)
            builder.setPositiveButton(positiveId, this);

        if (negativeId != 0)
            builder.setNegativeButton(negativeId, this);

        AlertDialog dialog = builder.create();

        // Opens the keyboard with the dialog, the field being the only input.
        if (dialog.getWindow() != null)
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Focus is requested before the dialog is shown, so the field holds focus when the window
        // appears and the keyboard opens.
        editText.requestFocus();

        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves only the text typed so far. Everything else is read back from the arguments in
        // onCreate.
        if (editText != null)
            outState.putString(KEY_TEXT, editText.getText().toString());
    }

    // endregion

    // region Dialog

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Back press or outside touch.
        notifyDialogResult(RESULT_CANCEL);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE (-2). Neither equals RESULT_CANCEL
        // (-4), and a button click dismisses rather than cancels, so each close is reported once.
        notifyDialogResult(which);
    }

    // endregion

    // region Public

    /**
     * Never null: without a bundle from the Builder an empty one is returned.
     */
    @NonNull
    public Bundle getBundle() {
        // Bundle.EMPTY is shared and read-only, so callers must not put values into the returned
        // Bundle.
        return bundle != null ? bundle : Bundle.EMPTY;
    }

    // endregion

    // region Private

    private void notifyDialogResult(int dialogResult) {
        // The result is delivered only if the object returned here implements Listener. Otherwise
        // it is dropped without notice.
        Object parent = getParent(requireContext());

        // editText is set here, because cancels and clicks come only from the dialog built in
        // onCreateDialog.
        if (parent instanceof Listener) {
            ((Listener) parent).onDialogResult(this, requestCode, dialogResult,
                    editText.getText().toString());
        }
    }

    // endregion

    // region Listener

    public interface Listener {
        /**
         * action is a DialogInterface.BUTTON_* value or RESULT_CANCEL. text is the field's content
         * at that moment and may be empty.
         */
        void onDialogResult(TextFragment dialog, int requestCode, int action, String text);
    }

    // endregion

    // region Builder

    public static class Builder {

        private int titleId;
        private int positiveId;
        private int negativeId;
        private String text;
        /**
         * Plain text unless the caller sets another input type.
         */
        private int type = InputType.TYPE_CLASS_TEXT;
        private Bundle bundle;
        private int requestCode;

        public Builder title(@StringRes int titleId) {
            this.titleId = titleId;
            return this;
        }

        public Builder positive(@StringRes int positiveId) {
            this.positiveId = positiveId;
            return this;
        }

        public Builder negative(@StringRes int negativeId) {
            this.negativeId = negativeId;
            return this;
        }

        public Builder text(@Nullable String text) {
            this.text = text;
            return this;
        }

        /**
         * An InputType combination for the field.
         */
        public Builder type(int type) {
            // Replaces the default, so TYPE_CLASS_TEXT must be included when adding flags, e.g.
            // TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_CAP_WORDS.
            this.type = type;
            return this;
        }

        public Builder bundle(@Nullable Bundle bundle) {
            this.bundle = bundle;
            return this;
        }

        /**
         * Passed back unchanged in onDialogResult, to tell apart several dialogs that share one
         * Listener.
         */
        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public void show(@NonNull FragmentManager fragmentManager) {
            // Shown under TAG, so a FragmentManager lookup by TAG finds this dialog.
            TextFragment.newInstance(titleId, positiveId, negativeId, text, type, bundle, requestCode)
                    .show(fragmentManager, TAG);
        }
    }

    // endregion
}
