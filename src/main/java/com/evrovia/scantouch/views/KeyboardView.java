/*
 * A numeric keypad view. It inflates its key layout into itself and wires ten digit buttons, found
 * by tags "0" to "9", plus back and done buttons to one click handler. Each press goes to a single
 * OnKeyListener as a type constant and, for digits, the tag string. All three constructors repeat
 * the same setup, so any change to the wiring must be made in each one.
 */
package com.evrovia.scantouch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evrovia.scantouch.R;

public class KeyboardView extends LinearLayout implements View.OnClickListener {
    /**
     * Type codes passed to OnKeyListener.onKey; value is non-null only with TYPE_NUMBER.
     */
    public static final int TYPE_NUMBER = 1;
    public static final int TYPE_BACK = 2;
    public static final int TYPE_DONE = 3;

    public interface OnKeyListener {
        void onKey(KeyboardView keyboard, int type, @Nullable String value);
    }

    /**
     * Holds one listener; while it is null, presses are ignored.
     */
    private OnKeyListener onKeyListener;

    public KeyboardView(Context context) {
        super(context);

        setOrientation(LinearLayout.VERTICAL);
        setShowDividers(SHOW_DIVIDER_BEGINNING | SHOW_DIVIDER_MIDDLE | SHOW_DIVIDER_END);
        setDividerDrawable(getResources().getDrawable(R.drawable.keyboard_divider_vertical));

        // Attaching to this adds the layout's children directly to this vertical LinearLayout, so
        // dividers are drawn before, between and after them.
        LayoutInflater.from(getContext()).inflate(R.layout.keyboard_view, this, true);

        final ImageButton keyBack = findViewById(R.id.back_button);
        final ImageButton keyDone = findViewById(R.id.done_button);

        Button key;
        // Digit keys are looked up by tag and a missing one is skipped, but back and done must
        // exist: a null from findViewById would throw at setOnClickListener.
        for (int i = 0; i <= 9; i++) {
            key = this.findViewWithTag(String.valueOf(i));
            if (key != null) {
                key.setOnClickListener(this);
            }
        }

        keyBack.setOnClickListener(this);
        keyDone.setOnClickListener(this);
    }

    public KeyboardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);
        setShowDividers(SHOW_DIVIDER_BEGINNING | SHOW_DIVIDER_MIDDLE | SHOW_DIVIDER_END);
        setDividerDrawable(getResources().getDrawable(R.drawable.keyboard_divider_vertical));

        LayoutInflater.from(getContext()).inflate(R.layout.keyboard_view, this, true);

        final ImageButton keyBack = findViewById(R.id.back_button);
        final ImageButton keyDone = findViewById(R.id.done_button);

        Button key;
        // Same wiring as the single-argument constructor.
        for (int i = 0; i <= 9; i++) {
            key = this.findViewWithTag(String.valueOf(i));
            if (key != null) {
                key.setOnClickListener(this);
            }
        }

        keyBack.setOnClickListener(this);
        keyDone.setOnClickListener(this);
    }

    public KeyboardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);
        setShowDividers(SHOW_DIVIDER_BEGINNING | SHOW_DIVIDER_MIDDLE | SHOW_DIVIDER_END);
        setDividerDrawable(getResources().getDrawable(R.drawable.keyboard_divider_vertical));

        LayoutInflater.from(getContext()).inflate(R.layout.keyboard_view, this, true);

        final ImageButton keyBack = findViewById(R.id.back_button);
        final ImageButton keyDone = findViewById(R.id.done_button);

        Button key;
        // Same wiring as the single-argument constructor.
        for (int i = 0; i <= 9; i++) {
            key = this.findViewWithTag(String.valueOf(i));
            if (key != null) {
                key.setOnClickListener(this);
            }
        }

        keyBack.setOnClickListener(this);
        keyDone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by id; any other clicked view is treated as a digit key.
        final int id = view.getId();
        if (id == R.id.back_button) {
            onBackClick();
        } else if (id == R.id.done_button) {
            onDoneClick();
        } else {
            onKeyClick(view);
        }
    }

    private void onBackClick() {
        if (onKeyListener != null) {
            onKeyListener.onKey(this, TYPE_BACK, null);
        }
    }

    private void onDoneClick() {
        if (onKeyListener != null) {
            onKeyListener.onKey(this, TYPE_DONE, null);
        }
    }

    private void onKeyClick(View view) {
        // The tag is the digit string used in the lookup, so a tap on "7" sends onKey(this,
        // TYPE_NUMBER, "7"); a tag that is not a String would throw ClassCastException.
        final String value = (String) view.getTag();
        if (value != null && onKeyListener != null) {
            onKeyListener.onKey(this, TYPE_NUMBER, value);
        }
    }

    /**
     * Replaces any previous listener; passing null stops all callbacks.
     */
    public void setOnKeyListener(OnKeyListener listener) {
        this.onKeyListener = listener;
    }
}
