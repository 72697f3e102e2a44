/*
 * Binds the splash screen layout to four typed view fields under a ConstraintLayout root. The
 * inflate overloads inflate the layout and pass the root to bind, which looks up each id in order
 * and builds the object only if all four exist. The first missing one ends the call with an
 * exception carrying its resource name.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final ImageView ivBee;

  /**
   * A FrameLayout found by id; the binding only holds the reference and adds nothing to it.
   */
  @NonNull
  public final FrameLayout splashAdContainer;

  @NonNull
  public final AppCompatTextView versionName;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView3,
      @NonNull ImageView ivBee, @NonNull FrameLayout splashAdContainer,
      @NonNull AppCompatTextView versionName) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.ivBee = ivBee;
    this.splashAdContainer = splashAdContainer;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the root itself while the parent
    // still supplies layout params; addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_bee;
      ImageView ivBee = ViewBindings.findChildViewById(rootView, id);
      if (ivBee == null) {
        break missingId;
      }

      id = R.id.splashAdContainer;
      FrameLayout splashAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashAdContainer == null) {
        break missingId;
      }

      id = R.id.version_name;
      AppCompatTextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; a layout missing only version_name
      // would break at the last check instead.
      return new ActivitySplashBinding((ConstraintLayout) rootView, imageView3, ivBee,
          splashAdContainer, versionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
