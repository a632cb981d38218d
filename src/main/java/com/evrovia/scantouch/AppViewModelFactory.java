/*
 * Hands out view models from the application instead of constructing them. Each supported class
 * maps to one application getter, so whether a screen gets a shared or a fresh instance is decided
 * by that getter. Any class not listed makes the factory throw, so a new view model needs both a
 * getter and a branch here.
 */
package com.evrovia.scantouch;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evrovia.scantouch.barcode.type.BarcodeTypesViewModel;
import com.evrovia.scantouch.branch.list.BranchListViewModel;
import com.evrovia.scantouch.imprint.ImprintViewModel;
import com.evrovia.scantouch.login.LoginViewModel;
import com.evrovia.scantouch.main.MainViewModel;
import com.evrovia.scantouch.navigation.NavigationViewModel;
import com.evrovia.scantouch.order.OrderViewModel;
import com.evrovia.scantouch.pin.PinViewModel;
import com.evrovia.scantouch.report.ReportViewModel;
import com.evrovia.scantouch.report.header.ReportHeaderViewModel;
import com.evrovia.scantouch.report.list.ReportListViewModel;
import com.evrovia.scantouch.report.type.ReportTypesViewModel;
import com.evrovia.scantouch.report.type.settings.ReportTypeSettingsViewModel;
import com.evrovia.scantouch.settings.SettingsViewModel;
import com.evrovia.scantouch.zxing.ZxingActivityModel;

public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final AppApplication application;

    public AppViewModelFactory(AppApplication application) {
        this.application = application;
    }

    /**
     * The casts are unchecked but sound, because each branch returns the getter for exactly the
     * class it tested.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Compares with ==, so only the exact class matches. A subclass of a listed view model
        // falls through to the exception.
        if (modelClass == BarcodeTypesViewModel.class)
            return (T) application.getBarcodeTypesViewModel();

        if (modelClass == BranchListViewModel.class)
            return (T) application.getBranchListViewModel();

        if (modelClass == LoginViewModel.class)
            return (T) application.getLoginViewModel();

        if (modelClass == ImprintViewModel.class)
            return (T) application.getImprintViewModel();

        if (modelClass == MainViewModel.class)
            return (T) application.getMainViewModel();

        if (modelClass == NavigationViewModel.class)
            return (T) application.getNavigationViewModel();

        if (modelClass == OrderViewModel.class)
            return (T) application.getOrderViewModel();

        if (modelClass == PinViewModel.class)
            return (T) application.getPinViewModel();

        if (modelClass == ReportViewModel.class)
            return (T) application.getReportViewModel();

        if (modelClass == ReportHeaderViewModel.class)
            return (T) application.getReportHeaderViewModel();

        if (modelClass == ReportListViewModel.class)
            return (T) application.getReportListViewModel();

        if (modelClass == ReportTypesViewModel.class)
            return (T) application.getReportTypesViewModel();

        if (modelClass == ReportTypeSettingsViewModel.class)
            return (T) application.getReportTypeSettingsViewModel();

        if (modelClass == SettingsViewModel.class)
            return (T) application.getSettingsViewModel();

        if (modelClass == ZxingActivityModel.class)
            return (T) application.getZxingActivityModel();

        // Reached for any unlisted class, which fails the ViewModelProvider call that asked for
        // it.
        throw new RuntimeException("Unknown view model class.");
    }
}
