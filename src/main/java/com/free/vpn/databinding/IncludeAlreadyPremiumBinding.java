/*
 * Binds include_already_premium, a layout whose one required view is the expire_time text. inflate
 * builds the tree, and bind finds expire_time beneath the root. bind returns the binding, or
 * throws a NullPointerException naming the id when that view is absent.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

/**
 * Typed holder for the views of include_already_premium. bind throws rather than leave any field
 * null.
 */
public final class IncludeAlreadyPremiumBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expireTime;

  private IncludeAlreadyPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expireTime) {
    this.rootView = rootView;
    this.expireTime = expireTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAlreadyPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAlreadyPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the layout's root; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.include_already_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAlreadyPremiumBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // The only break leads to the throw, where id is still R.id.expire_time.
    missingId: {
      id = R.id.expire_time;
      TextView expireTime = ViewBindings.findChildViewById(rootView, id);
      if (expireTime == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout throws ClassCastException here.
      return new IncludeAlreadyPremiumBinding((ConstraintLayout) rootView, expireTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
