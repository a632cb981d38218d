package com.evrovia.support;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;

/**
 * Base dialog fragment; results go to the object returned by getParent.
 */
public class SupportDialogFragment extends AppCompatDialogFragment {

    /**
     * Returns the parent fragment when nested, otherwise the given context, so callers must check
     * the type before casting.
     */
    public Object getParent(Context context) {
        // A parent fragment takes priority. A top-level dialog returns the passed context
        // unchanged, even if it is null.
        Fragment parentFragment = getParentFragment();

        return parentFragment != null ? parentFragment : context;
    }
}
