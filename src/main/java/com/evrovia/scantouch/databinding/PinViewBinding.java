/*
 * Binds the pin_view layout's keypad views to typed fields. inflate adds the layout's views to a
 * parent the caller supplies and then binds that parent, so the binding's root is the caller's
 * container rather than a newly created view. bind looks up every required child by id. It either
 * returns a binding that holds all of them or throws a NullPointerException naming the first id it
 * could not find. The final fields are set once, by the private constructor.
 */
package com.evrovia.scantouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrovia.scantouch.R;
import com.evrovia.scantouch.pin.PinBulletView;

public final class PinViewBinding implements ViewBinding {
  /**
   * The view bind was called on; after inflate this is the caller's parent container, so getRoot
   * returns that ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final TextView eightTextView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView fiveTextView;

  @NonNull
  public final TextView fourTextView;

  @NonNull
  public final TextView nineTextView;

  @NonNull
  public final TextView oneTextView;

  @NonNull
  public final PinBulletView pinBulletView;

  @NonNull
  public final TextView sevenTextView;

  @NonNull
  public final TextView sixTextView;

  @NonNull
  public final TextView threeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView twoTextView;

  @NonNull
  public final TextView zeroTextView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private PinViewBinding(@NonNull View rootView, @NonNull FrameLayout backLayout,
      @NonNull TextView eightTextView, @NonNull TextView errorTextView,
      @NonNull TextView fiveTextView, @NonNull TextView fourTextView,
      @NonNull TextView nineTextView, @NonNull TextView oneTextView,
      @NonNull PinBulletView pinBulletView, @NonNull TextView sevenTextView,
      @NonNull TextView sixTextView, @NonNull TextView threeTextView,
      @NonNull TextView titleTextView, @NonNull TextView twoTextView,
      @NonNull TextView zeroTextView) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.eightTextView = eightTextView;
    this.errorTextView = errorTextView;
    this.fiveTextView = fiveTextView;
    this.fourTextView = fourTextView;
    this.nineTextView = nineTextView;
    this.oneTextView = oneTextView;
    this.pinBulletView = pinBulletView;
    this.sevenTextView = sevenTextView;
    this.sixTextView = sixTextView;
    this.threeTextView = threeTextView;
    this.titleTextView = titleTextView;
    this.twoTextView = twoTextView;
    this.zeroTextView = zeroTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the layout is inflated straight into it; no overload returns a
   * detached view.
   */
  @NonNull
  public static PinViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the parameter name instead of letting the inflater or the later lookups
    // fail with a less specific error.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so no addView call follows.
    inflater.inflate(R.layout.pin_view, parent);
    // Binding parent instead of the inflated view makes the lookups search parent's children,
    // which now include the inflated ones.
    return bind(parent);
  }

  /**
   * Views are looked up in a fixed order, the order of the fields; when several are missing, only
   * the first one in that order is reported.
   */
  @NonNull
  public static PinViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id just searched, so the
    // code after the block knows which view was missing. The success path returns from inside the
    // block and never reaches the throw.
    missingId: {
      id = R.id.back_layout;
      // A null result means the id was not found under rootView, and that null is the only failure
      // this method checks for.
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.eight_text_view;
      TextView eightTextView = ViewBindings.findChildViewById(rootView, id);
      if (eightTextView == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.five_text_view;
      TextView fiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (fiveTextView == null) {
        break missingId;
      }

      id = R.id.four_text_view;
      TextView fourTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourTextView == null) {
        break missingId;
      }

      id = R.id.nine_text_view;
      TextView nineTextView = ViewBindings.findChildViewById(rootView, id);
      if (nineTextView == null) {
        break missingId;
      }

      id = R.id.one_text_view;
      TextView oneTextView = ViewBindings.findChildViewById(rootView, id);
      if (oneTextView == null) {
        break missingId;
      }

      id = R.id.pin_bullet_view;
      PinBulletView pinBulletView = ViewBindings.findChildViewById(rootView, id);
      if (pinBulletView == null) {
        break missingId;
      }

      id = R.id.seven_text_view;
      TextView sevenTextView = ViewBindings.findChildViewById(rootView, id);
      if (sevenTextView == null) {
        break missingId;
      }

      id = R.id.six_text_view;
      TextView sixTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixTextView == null) {
        break missingId;
      }

      id = R.id.three_text_view;
      TextView threeTextView = ViewBindings.findChildViewById(rootView, id);
      if (threeTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.two_text_view;
      TextView twoTextView = ViewBindings.findChildViewById(rootView, id);
      if (twoTextView == null) {
        break missingId;
      }

      id = R.id.zero_text_view;
      TextView zeroTextView = ViewBindings.findChildViewById(rootView, id);
      if (zeroTextView == null) {
        break missingId;
      }

      return new PinViewBinding(rootView, backLayout, eightTextView, errorTextView, fiveTextView,
          fourTextView, nineTextView, oneTextView, pinBulletView, sevenTextView, sixTextView,
          threeTextView, titleTextView, twoTextView, zeroTextView);
    }
    // Turns the numeric id into its resource name, so the exception message shows a readable id
    // name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
