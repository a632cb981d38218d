/*
 * Makes a view absorb system window insets by growing its top and/or bottom margin or padding. A
 * caller gets a Builder from inset, chooses margin or padding per edge, then calls apply. apply
 * records the view's current margins and padding as a baseline and installs an insets listener
 * that sets each chosen edge to baseline plus the system window inset. Because the baseline is
 * captured once, repeated dispatches replace the inset rather than pile it up.
 */
package com.evrovia.scantouch.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

public final class WindowUtils {
    private WindowUtils() {
        throw new RuntimeException("This class is not instantiable.");
    }

    /**
     * Nothing changes on the view until apply is called on the returned builder.
     */
    public static Builder inset(View insetView) {
        return new Builder(insetView);
    }

    public static class Builder {
        private boolean isMarginTop;
        private boolean isMarginBottom;
        private boolean isPaddingTop;
        private boolean isPaddingBottom;
        private final View insetView;

        public Builder(View insetView) {
            this.insetView = insetView;
        }

        /**
         * For each edge, padding and margin exclude each other: choosing one clears the other, so
         * the last call for an edge wins, e.g. marginTop().paddingTop() pads the top.
         */
        public Builder paddingTop() {
            this.isPaddingTop = true;
            this.isMarginTop = false;
            return this;
        }

        public Builder paddingBottom() {
            this.isPaddingBottom = true;
            this.isMarginBottom = false;
            return this;
        }

        public Builder paddingVertical() {
            return paddingTop().paddingBottom();
        }

        public Builder marginTop() {
            this.isMarginTop = true;
            this.isPaddingTop = false;
            return this;
        }

        public Builder marginBottom() {
            this.isMarginBottom = true;
            this.isPaddingBottom = false;
            return this;
        }

        public Builder marginVertical() {
            return marginTop().marginBottom();
        }

        /**
         * Baselines are read here, once, while the flags are builder fields read inside the
         * lambda, so flag changes made after apply still affect later dispatches.
         */
        public void apply() {
            final ViewGroup.LayoutParams layoutParams = insetView.getLayoutParams();
            final int initialMarginTop;
            final int initialMarginBottom;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                initialMarginTop = ((ViewGroup.MarginLayoutParams) layoutParams).topMargin;
                initialMarginBottom = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
            } else {
                // Without MarginLayoutParams the baseline is 0, and the listener below also leaves
                // margins alone.
                initialMarginTop = initialMarginBottom = 0;
            }

            final int initialPaddingTop = insetView.getPaddingTop();
            final int initialPaddingBottom = insetView.getPaddingBottom();

            // Example: top padding 8 and a top inset of 24 give padding 32; a second dispatch with
            // inset 24 still gives 32, not 56. This replaces any insets listener already set on
            // the view.
            ViewCompat.setOnApplyWindowInsetsListener(insetView, (v, insets) -> {
                if (isMarginTop || isMarginBottom) {
                    final ViewGroup.LayoutParams currentLayoutParams = insetView.getLayoutParams();
                    if (currentLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                        final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) currentLayoutParams;
                        if (isMarginTop) {
                            marginLayoutParams.topMargin = initialMarginTop + insets.getSystemWindowInsetTop();
                        }

                        if (isMarginBottom) {
                            marginLayoutParams.bottomMargin = initialMarginBottom + insets.getSystemWindowInsetBottom();
                        }
                        // Reassigning the params makes the changed margins take effect in layout.
                        v.setLayoutParams(currentLayoutParams);
                    }
                }

                if (isPaddingBottom || isPaddingTop) {
                    // Edges not chosen keep their current padding; left and right are never
                    // touched.
                    v.setPadding(
                            v.getPaddingLeft(),
                            isPaddingTop ? initialPaddingTop + insets.getSystemWindowInsetTop() : v.getPaddingTop(),
                            v.getPaddingRight(),
                            isPaddingBottom ? initialPaddingBottom + insets.getSystemWindowInsetBottom() : v.getPaddingBottom()
                    );
                }
                // The insets are passed on unchanged, not consumed.
                return insets;
            });
        }
    }
}
