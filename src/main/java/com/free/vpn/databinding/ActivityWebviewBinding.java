/*
 * Binds activity_webview, whose root view is itself the only bound view. That FrameLayout serves
 * both as the root and as fragmentContainer, so both fields hold the same object. inflate creates
 * the tree, and bind wraps it without any id lookup.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.firebee.secure.vpn.R;

/**
 * Typed holder for the views of activity_webview. bind throws rather than leave any field
 * null.
 */
public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's root rather than parent; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Without this guard a null root would pass the casts, which accept null, and leave both
    // fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No lookup is done because the root is the container itself; a root that is not a FrameLayout
    // throws ClassCastException.
    FrameLayout fragmentContainer = (FrameLayout) rootView;
    return new ActivityWebviewBinding((FrameLayout) rootView, fragmentContainer);
  }
}
