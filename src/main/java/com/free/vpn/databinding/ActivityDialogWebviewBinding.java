/*
 * Binds activity_dialog_webview, whose CardView root doubles as the container field, to its
 * loading text and the frame that holds the web view. inflate passes the new tree to bind, which
 * checks tvLoading and then webViewContainer and throws, naming the first one absent.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

/**
 * Typed holder for the views of activity_dialog_webview. bind throws rather than leave any field
 * null.
 */
public final class ActivityDialogWebviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final FrameLayout webViewContainer;

  private ActivityDialogWebviewBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull TextView tvLoading, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.container = container;
    this.tvLoading = tvLoading;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dialog_webview, parent, false);
    // Always inflated unattached; addView joins it to parent afterwards, so parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogWebviewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    missingId: {
      // container is the root itself, so it needs no id and cannot be missing. A root of another
      // class throws ClassCastException here, before any lookup runs.
      CardView container = (CardView) rootView;

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // rootView and container are the same CardView object.
      return new ActivityDialogWebviewBinding((CardView) rootView, container, tvLoading,
          webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
