/*
 * Base dialog fragment that fills the application and its preferences in onAttach, so subclasses
 * can use both from attachment onward.
 */
package com.evrovia.scantouch;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;

import com.evrovia.scantouch.database.Preferences;

public class AppDialogFragment extends AppCompatDialogFragment {
    protected AppApplication application;
    protected Preferences preferences;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        application = (AppApplication) context.getApplicationContext();
        preferences = application.getPreferences();
    }

    /**
     * Gives the enclosing fragment when this dialog is nested, otherwise the context passed in, so
     * callers get a single object to work with.
     */
    public Object getParent(Context context) {
        Fragment parentFragment = getParentFragment();

        return parentFragment != null ? parentFragment : context;
    }
}
