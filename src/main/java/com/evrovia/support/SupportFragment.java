package com.evrovia.support;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base fragment that shows and dismisses its dialogs by tag in the child fragment manager, so the
 * dialogs are restored with the fragment and results reach it through getParent.
 */
public abstract class SupportFragment extends Fragment {

    /**
     * Does nothing when a fragment with the tag is already there (e.g. restored after recreation)
     * or the state is saved, when a transaction is no longer allowed.
     */
    protected void show(@NonNull DialogFragment fragment, @NonNull String tag) {
        FragmentManager fragmentManager = getChildFragmentManager();

        // The saved-state check comes first because show commits a transaction, and committing
        // after onSaveInstanceState throws. The tag check keeps a restored dialog from being shown
        // twice.
        if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(tag) != null)
            return;

        fragment.show(fragmentManager, tag);
    }

    /**
     * Does nothing when no fragment has the tag or the fragment found is not a dialog.
     */
    protected void dismiss(@NonNull String tag) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);

        // instanceof is false for null, so a missing tag needs no separate check.
        if (fragment instanceof DialogFragment)
            ((DialogFragment) fragment).dismiss();
    }
}
