/*
 * Generic base for screens that carry a data binding of type B and a view model of type M. On
 * attach it takes the view model factory, dialog manager, officer and networker from the
 * application. Subclasses therefore use these fields only after calling super.onAttach. It also
 * answers both dialog listener interfaces with empty defaults.
 */
package com.evrovia.scantouch;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.CallSuper;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.evrovia.support.SupportFragment;
import com.evrovia.support.fragment.MessageFragment;
import com.evrovia.support.fragment.TextFragment;
import com.evrovia.support.helper.Networker;
import com.evrovia.support.helper.Officer;

public abstract class AppFragment<B extends ViewDataBinding, M extends ViewModel> extends SupportFragment
        implements AppContract, MessageFragment.Listener, TextFragment.Listener {
    protected AppApplication application;
    protected AppViewModelFactory factory;
    protected AppDialogManager manager;
    protected Officer officer;
    protected Networker networker;
    protected B binding;
    protected M model;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        application = (AppApplication) context.getApplicationContext();
        factory = application.getAppViewModelFactory();
        manager = application.getAppDialogManager();
        officer = application.getOfficer();
        networker = application.getNetworker();
    }

    /**
     * Stops at the first permission that is not granted and returns false. With no arguments it
     * returns true.
     */
    public boolean checkPermission(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }

        return true;
    }

    /**
     * Reorders the arguments to Fragment.requestPermissions, so the permissions can be given as
     * varargs.
     */
    public void requestPermissions(int requestCode, String... permissions) {
        requestPermissions(permissions, requestCode);
    }

    /**
     * Both listener methods do nothing here. Subclasses override only the ones their dialogs need.
     */
    @Override
    public void onDialogResult(MessageFragment dialog, int requestCode, int action) {
    }

    @Override
    public void onDialogResult(TextFragment dialog, int requestCode, int action, String text) {
    }
}
