/*
 * Binds the layout_bee_dialog layout, whose root is a CardView holding a loading tip text and an
 * ImageView with the progressBar id. inflate builds the hierarchy and passes it to bind, which
 * finds both children and returns the holder, or throws naming the missing id.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

public final class LayoutBeeDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView loadingTips;

  @NonNull
  public final ImageView progressBar;

  private LayoutBeeDialogBinding(@NonNull CardView rootView, @NonNull TextView loadingTips,
      @NonNull ImageView progressBar) {
    this.rootView = rootView;
    this.loadingTips = loadingTips;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bee_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the break path reports the exact view that was absent.
      // loading_tips is checked first.
      id = R.id.loading_tips;
      TextView loadingTips = ViewBindings.findChildViewById(rootView, id);
      if (loadingTips == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The progressBar id is bound here as an ImageView, so a view of another type under that id
      // would fail the assignment with ClassCastException.
      ImageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The CardView cast happens only after both lookups succeed.
      return new LayoutBeeDialogBinding((CardView) rootView, loadingTips, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
