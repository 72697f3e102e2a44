/*
 * Binds the loading label and WebView of the payment_web_activity layout to typed fields. inflate
 * builds the layout and hands its root to bind, which finds both children by ID. If either lookup
 * fails, bind throws an exception naming the first absent view; the root is cast to
 * ConstraintLayout.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

public final class PaymentWebActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final WebView webView;

  private PaymentWebActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLoading, @NonNull WebView webView) {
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
  public static PaymentWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the value passed to bind is always the layout root,
    // which bind casts and stores.
    View root = inflater.inflate(R.layout.payment_web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentWebActivityBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id on the failed lookup; the code after the block turns that ID into a
    // resource name for the exception.
    missingId: {
      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PaymentWebActivityBinding((ConstraintLayout) rootView, tvLoading, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
