/*
 * A confirmation or picker dialog whose text, buttons, list and feedback are configured through
 * the nested Builder, which passes every setting to newInstance to be packed into the fragment's
 * arguments. onCreate reads those arguments back into fields, and onCreateDialog builds an
 * AlertDialog from them, optionally vibrating and playing a sound the first time it is shown.
 * Button presses, plain list taps and cancellation all reach notifyDialogResult, which hands the
 * request code and a result value to the parent if it implements Listener. The current
 * single-choice selection is saved across recreation and can be read through getSelected or
 * getSelectedEntity.
 */
package com.evrovia.support.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.Vibrator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.evrovia.support.SupportDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends SupportDialogFragment
        implements DialogInterface.OnClickListener {

    public static final String TAG = "MessageFragment";

    /**
     * Any type other than TYPE_ITEMS_SINGLE, including an unset 0, produces a plain list whose
     * taps report immediately.
     */
    public static final int TYPE_ITEMS_NORMAL = 0;
    public static final int TYPE_ITEMS_SINGLE = 1;

    /**
     * These reuse the DialogInterface button constants (-1, -2, -3), so a button's "which" value
     * can be passed on unchanged and never clashes with a list index, which is zero or more.
     */
    public static final int RESULT_POSITIVE = DialogInterface.BUTTON_POSITIVE;
    public static final int RESULT_NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
    public static final int RESULT_NEUTRAL = DialogInterface.BUTTON_NEUTRAL;
    /**
     * -4 sits next to the three button values, so a listener can tell a cancel apart from every
     * button and from every item index.
     */
    public static final int RESULT_CANCEL = -4;

    private static final String KEY_TITLE_ID = "TITLE_ID";
    private static final String KEY_MESSAGE_ID = "MESSAGE_ID";
    private static final String KEY_POSITIVE_ID = "POSITIVE_ID";
    private static final String KEY_NEGATIVE_ID = "NEGATIVE_ID";
    private static final String KEY_NEUTRAL_ID = "NEUTRAL_ID";
    private static final String KEY_TITLE_ARGS = "TITLE_ARGS";
    private static final String KEY_MESSAGE_ARGS = "MESSAGE_ARGS";
    private static final String KEY_TITLE = "TITLE";
    private static final String KEY_MESSAGE = "MESSAGE";
    private static final String KEY_POSITIVE = "POSITIVE";
    private static final String KEY_NEGATIVE = "NEGATIVE";
    private static final String KEY_NEUTRAL = "NEUTRAL";
    private static final String KEY_ITEMS = "ITEMS";
    private static final String KEY_TYPE = "TYPE";
    /**
     * This key is used both in the arguments and in the saved instance state, so a restored
     * selection is read under the same name as the initial one.
     */
    private static final String KEY_SELECTED = "SELECTED";
    private static final String KEY_ENTITIES = "ENTITIES";
    private static final String KEY_SELECTED_ENTITY = "SELECTED_ENTITY";
    private static final String KEY_STYLE_ID = "STYLE_ID";
    private static final String KEY_SOUND_ID = "SOUND_ID";
    private static final String KEY_VIBRATE = "VIBRATE";
    private static final String KEY_STICKY = "STICKY";
    private static final String KEY_BUNDLE = "BUNDLE";
    private static final String KEY_REQUEST_CODE = "CODE";

    /**
     * Passed straight to Vibrator.vibrate, so the value is in milliseconds.
     */
    private static final int VIBRATE_DURATION_MS = 500;

    private int titleId;
    private int messageId;
    private int positiveId;
    private int negativeId;
    private int neutralId;
    private String[] titleArgs;
    private String[] messageArgs;
    private String title;
    private String message;
    private String positive;
    private String negative;
    private String neutral;
    private CharSequence[] items;
    private List<? extends Parcelable> entities;
    private int type;
    private int selected;
    private Parcelable selectedEntity;
    private int styleId;
    private int soundId;
    private SoundPool soundPool;
    private boolean vibrate;
    private boolean sticky;
    private Bundle bundle;
    private int requestCode;

    /**
     * Only non-zero resource ids and non-null values are stored, so an absent setting reads back
     * in onCreate as getInt's default of 0 or as null. That is why 0 means "not set" for every id
     * field.
     */
    private static MessageFragment newInstance(@StringRes int titleId, @StringRes int messageId,
                                               @StringRes int positiveId, @StringRes int negativeId,
                                               @StringRes int neutralId, @Nullable String[] titleArgs,
                                               @Nullable String[] messageArgs, @Nullable String title,
                                               @Nullable String message, @Nullable String positive,
                                               @Nullable String negative, @Nullable String neutral,
                                               @Nullable CharSequence[] items, int type, int selected,
                                               @Nullable List<? extends Parcelable> entities,
                                               @Nullable Parcelable selectedEntity,
                                               @StyleRes int styleId, @RawRes int soundId, boolean vibrate,
                                               boolean sticky, @Nullable Bundle bundle, int requestCode) {

        MessageFragment messageFragment = new MessageFragment();
        Bundle args = new Bundle();

        if (titleId != 0)
            args.putInt(KEY_TITLE_ID, titleId);

        if (titleArgs != null)
            args.putStringArray(KEY_TITLE_ARGS, titleArgs);

        if (title != null)
            args.putString(KEY_TITLE, title);

        if (messageId != 0)
            args.putInt(KEY_MESSAGE_ID, messageId);

        if (messageArgs != null)
            args.putStringArray(KEY_MESSAGE_ARGS, messageArgs);

        if (message != null)
            args.putString(KEY_MESSAGE, message);

        if (positiveId != 0)
            args.putInt(KEY_POSITIVE_ID, positiveId);

        if (positive != null)
            args.putString(KEY_POSITIVE, positive);

        if (negativeId != 0)
            args.putInt(KEY_NEGATIVE_ID, negativeId);

        if (negative != null)
            args.putString(KEY_NEGATIVE, negative);

        if (neutralId != 0)
            args.putInt(KEY_NEUTRAL_ID, neutralId);

        if (neutral != null)
            args.putString(KEY_NEUTRAL, neutral);

        if (items != null)
            args.putCharSequenceArray(KEY_ITEMS, items);

        // Copied into an ArrayList because putParcelableArrayList takes that type rather than any
        // List.
        if (entities != null)
            args.putParcelableArrayList(KEY_ENTITIES, new ArrayList<>(entities));

        if (selectedEntity != null)
            args.putParcelable(KEY_SELECTED_ENTITY, selectedEntity);

        // These are always written, so type 0 and the Builder's default selection of -1 survive
        // the round trip unchanged.
        args.putInt(KEY_TYPE, type);
        args.putInt(KEY_SELECTED, selected);
        args.putInt(KEY_STYLE_ID, styleId);
        args.putInt(KEY_SOUND_ID, soundId);
        args.putBoolean(KEY_VIBRATE, vibrate);
        args.putBoolean(KEY_STICKY, sticky);

        if (bundle != null)
            args.putBundle(KEY_BUNDLE, bundle);

        args.putInt(KEY_REQUEST_CODE, requestCode);

        messageFragment.setArguments(args);

        return messageFragment;
    }

    // region Lifecycle

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireArguments throws if the fragment was created without newInstance, so building
        // through the Builder is required.
        Bundle args = requireArguments();

        titleId = args.getInt(KEY_TITLE_ID);
        messageId = args.getInt(KEY_MESSAGE_ID);
        positiveId = args.getInt(KEY_POSITIVE_ID);
        negativeId = args.getInt(KEY_NEGATIVE_ID);
        neutralId = args.getInt(KEY_NEUTRAL_ID);
        titleArgs = args.getStringArray(KEY_TITLE_ARGS);
        messageArgs = args.getStringArray(KEY_MESSAGE_ARGS);
        title = args.getString(KEY_TITLE);
        message = args.getString(KEY_MESSAGE);
        positive = args.getString(KEY_POSITIVE);
        negative = args.getString(KEY_NEGATIVE);
        neutral = args.getString(KEY_NEUTRAL);
        items = args.getCharSequenceArray(KEY_ITEMS);
        type = args.getInt(KEY_TYPE);
        // After recreation, the user's last choice from onSaveInstanceState takes priority over
        // the initial value in the arguments.
        selected = savedInstanceState != null ? savedInstanceState.getInt(KEY_SELECTED)
                : args.getInt(KEY_SELECTED);
        entities = args.getParcelableArrayList(KEY_ENTITIES);
        selectedEntity = savedInstanceState != null ?
                savedInstanceState.getParcelable(KEY_SELECTED_ENTITY)
                : args.getParcelable(KEY_SELECTED_ENTITY);
        styleId = args.getInt(KEY_STYLE_ID);
        soundId = args.getInt(KEY_SOUND_ID);
        vibrate = args.getBoolean(KEY_VIBRATE);
        sticky = args.getBoolean(KEY_STICKY);
        bundle = args.getBundle(KEY_BUNDLE);
        requestCode = args.getInt(KEY_REQUEST_CODE);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // Feedback runs only on first creation; a recreated dialog has saved state, so rotating
        // the screen does not buzz or play the sound again.
        if (savedInstanceState == null) {
            if (vibrate) {
                Vibrator vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null)
                    vibrator.vibrate(VIBRATE_DURATION_MS);
            }

            if (soundId != 0) {
                // One stream is enough for a single notification sound.
                soundPool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 0);
                // SoundPool loads asynchronously, so playback starts from the load-complete
                // callback at full volume with no looping instead of right after load.
                soundPool.setOnLoadCompleteListener((pool, sampleId, status) ->
                        pool.play(sampleId, 1, 1, 0, 0, 1));
                soundPool.load(getContext(), soundId, 1);
            }
        }

        // A sticky dialog cannot be dismissed with back or by tapping outside, so onCancel does
        // not fire for it and the user must press a button.
        setCancelable(!sticky);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), styleId);

        // A resource id takes precedence over a plain string title. With format arguments,
        // getString substitutes them: for example, an id whose text is "Delete %1$s?" with args
        // {"file.txt"} gives "Delete file.txt?".
        if (titleId != 0) {
            if (titleArgs != null) {
                builder.setTitle(getResources().getString(titleId, (Object[]) titleArgs));
            } else
                builder.setTitle(titleId);
        } else if (title != null)
            builder.setTitle(title);

        if (messageId != 0) {
            if (messageArgs != null) {
                builder.setMessage(getResources().getString(messageId, (Object[]) messageArgs));
            } else
                builder.setMessage(messageId);
        } else if (message != null)
            builder.setMessage(message);

        // A plain items array takes precedence; entities are used only when no items were given.
        if (items != null) {
            if (type != TYPE_ITEMS_SINGLE)
                builder.setItems(items, this);
            else
                builder.setSingleChoiceItems(items, selected, (dialog, which) -> selected = which);
        } else if (entities != null) {

            // Each entity is shown by its toString, in list order, so the label indexes match the
            // entity indexes used by the choice callback.
            CharSequence[] strings = new String[entities.size()];

            int i = 0;
            int selectedEntityId = -1;

            for (Parcelable entity : entities) {

                strings[i] = entity.toString();

                // The preselected row is found with equals, and later matches overwrite earlier
                // ones. For example, with entities [A, B, C] and selectedEntity equal to B,
                // selectedEntityId becomes 1. If nothing matches it stays -1, so no row is
                // checked.
                if (entity.equals(selectedEntity))
                    selectedEntityId = i;

                i++;
            }

            // Plain entity taps report the row index through onClick, not the entity itself; the
            // host maps the index back to its own list.
            if (type != TYPE_ITEMS_SINGLE)
                builder.setItems(strings, this);
            else
                builder.setSingleChoiceItems(strings, selectedEntityId,
                        (dialog, which) -> selectedEntity = entities.get(which));
        }

        // When both an id and a string are given for the same button, the later string call
        // replaces the label from the id.
        if (positiveId != 0)
            builder.setPositiveButton(positiveId, this);

        if (positive != null)
            builder.setPositiveButton(positive, this);

        if (negativeId != 0)
            builder.setNegativeButton(negativeId, this);

        if (negative != null)
            builder.setNegativeButton(negative, this);

        if (neutralId != 0)
            builder.setNeutralButton(neutralId, this);

        if (neutral != null)
            builder.setNeutralButton(neutral, this);

        return builder.create();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only the selection changes while the dialog is showing, so it is the only state saved;
        // everything else is read again from the arguments.
        outState.putInt(KEY_SELECTED, selected);
        outState.putParcelable(KEY_SELECTED_ENTITY, selectedEntity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The sound's pool lives as long as its dialog.
        if (soundPool != null)
            soundPool.release();
    }

    // endregion

    // region Dialog

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Reached only when the dialog is cancelable, that is, not sticky.
        notifyDialogResult(RESULT_CANCEL);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Button constants are passed through under their RESULT_ names. Any other value comes
        // from a plain list tap, because single-choice taps use their own listener.
        switch (which) {
            case RESULT_POSITIVE:
                notifyDialogResult(RESULT_POSITIVE);
                break;
            case RESULT_NEGATIVE:
                notifyDialogResult(RESULT_NEGATIVE);
                break;
            case RESULT_NEUTRAL:
                notifyDialogResult(RESULT_NEUTRAL);
                break;
            default:
                // item click: the result is the item index
                notifyDialogResult(which);
                break;
        }
    }

    // endregion

    // region Public

    public Bundle getBundle() {
        return bundle;
    }

    public int getSelected() {
        return selected;
    }

    /**
     * The cast to T is not checked here, so the caller must ask for the same class that was passed
     * to the Builder, or the mismatch surfaces where the value is used.
     */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T getSelectedEntity() {
        return (T) selectedEntity;
    }

    // endregion

    // region Private

    private void notifyDialogResult(int dialogResult) {
        // If the object returned by getParent does not implement Listener, the result is dropped
        // without any error.
        Object parent = getParent(requireContext());

        if (parent instanceof Listener) {
            ((Listener) parent).onDialogResult(this, requestCode, dialogResult);
        }
    }

    // endregion

    // region Listener

    public interface Listener {
        /**
         * requestCode is the value given to the Builder, so one host can tell several dialogs
         * apart. dialogResult is a RESULT_ constant or a plain list index.
         */
        void onDialogResult(MessageFragment messageFragment, int requestCode, int dialogResult);
    }

    // endregion

    // region Builder

    public static class Builder {

        private int titleId;
        private int messageId;
        private int positiveId;
        private int negativeId;
        private int neutralId;
        private String[] titleArgs;
        private String[] messageArgs;
        private String title;
        private String message;
        private String positive;
        private String negative;
        private String neutral;
        private CharSequence[] items;
        private List<? extends Parcelable> entities;
        private int type;
        /**
         * -1 means no initial checked row in single-choice mode; 0 would preselect the first item.
         */
        private int selected = -1;
        private Parcelable selectedEntity;
        private int styleId;
        private int soundId;
        private boolean vibrate;
        private boolean sticky;
        private Bundle bundle;
        private int requestCode;

        public Builder title(@Nullable String title) {
            this.title = title;
            return this;
        }

        /**
         * Called as title(id) with no extra arguments, Java passes an empty array rather than
         * null, so the title still goes through getString's formatting with no arguments.
         */
        public Builder title(@StringRes int titleId, @Nullable String... titleArgs) {
            this.titleId = titleId;
            this.titleArgs = titleArgs;
            return this;
        }

        public Builder message(@Nullable String message) {
            this.message = message;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder message(@StringRes int messageId, @Nullable String... messageArgs) {
            this.messageId = messageId;
            this.messageArgs = messageArgs;
            return this;
        }

        /**
         * Items win over entities in onCreateDialog, so setting both shows only the items.
         */
        public Builder items(@Nullable CharSequence[] items) {
            this.items = items;
            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        public Builder selected(int selected) {
            this.selected = selected;
            return this;
        }

        public Builder entities(@Nullable List<? extends Parcelable> entities) {
            this.entities = entities;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder selectedEntity(@Nullable Parcelable selectedEntity) {
            this.selectedEntity = selectedEntity;
            return this;
        }

        public Builder positive(@Nullable String positive) {
            this.positive = positive;
            return this;
        }

        public Builder positive(@StringRes int positiveId) {
            this.positiveId = positiveId;
            return this;
        }

        public Builder negative(@Nullable String negative) {
            this.negative = negative;
            return this;
        }

        public Builder negative(@StringRes int negativeId) {
            this.negativeId = negativeId;
            return this;
        }

        public Builder neutral(@Nullable String neutral) {
            this.neutral = neutral;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder neutral(@StringRes int neutralId) {
            this.neutralId = neutralId;
            return this;
        }

        public Builder styleId(@StyleRes int styleId) {
            this.styleId = styleId;
            return this;
        }

        @SuppressWarnings("unused")
        public Builder soundId(@RawRes int soundId) {
            this.soundId = soundId;
            return this;
        }

        public Builder vibrate(boolean vibrate) {
            this.vibrate = vibrate;
            return this;
        }

        public Builder sticky(boolean sticky) {
            this.sticky = sticky;
            return this;
        }

        public Builder bundle(@Nullable Bundle bundle) {
            this.bundle = bundle;
            return this;
        }

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /**
         * Each call creates a new fragment from the Builder's current values, so one Builder can
         * be reused for several dialogs.
         */
        public MessageFragment build() {
            return MessageFragment.newInstance(titleId, messageId, positiveId, negativeId, neutralId,
                    titleArgs, messageArgs, title, message, positive, negative, neutral, items, type,
                    selected, entities, selectedEntity, styleId, soundId, vibrate, sticky, bundle,
                    requestCode);
        }

        /**
         * Every dialog shown this way uses the same TAG, so the FragmentManager cannot tell two of
         * them apart by tag.
         */
        public void show(@NonNull FragmentManager fragmentManager) {
            build().show(fragmentManager, TAG);
        }
    }

    // endregion
}
