/*
 * Binds the num_pad_view layout to its root, delete Button and save ImageButton. inflate attaches
 * the layout into the given parent and then binds against that parent, so the parent becomes the
 * stored root. bind looks up each required child in turn and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.evrovia.scantouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrovia.scantouch.R;

public final class NumPadViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageButton btnSave;

  private NumPadViewBinding(@NonNull View rootView, @NonNull Button btnDelete,
      @NonNull ImageButton btnSave) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NumPadViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is always inflated into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the views to it, which is why bind receives the
    // parent rather than the returned view.
    inflater.inflate(R.layout.num_pad_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NumPadViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id still holding the missing view's id, which the
    // message below resolves to a resource name.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      return new NumPadViewBinding(rootView, btnDelete, btnSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
