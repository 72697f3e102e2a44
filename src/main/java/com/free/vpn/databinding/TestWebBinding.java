/*
 * Binds the loading label and FastWebView of the test_web layout to typed fields, following the
 * same inflate-then-bind path. bind looks up both children by ID, throws an exception naming the
 * first missing one, and casts the root to ConstraintLayout.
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
import com.ryan.github.view.FastWebView;

public final class TestWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLoading;

  /**
   * Typed as the FastWebView class from com.ryan.github.view, so the view found under R.id.webView
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FastWebView webView;

  private TestWebBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLoading,
      @NonNull FastWebView webView) {
    this.rootView = rootView;
    this.tvLoading = tvLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the explicit addView below, which keeps root as the
    // layout's own root for bind.
    View root = inflater.inflate(R.layout.test_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.webView;
      FastWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new TestWebBinding((ConstraintLayout) rootView, tvLoading, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message carries the resource name of
    // the ID that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
