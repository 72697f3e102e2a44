/*
 * Binds the layout_net_usage layout: a ConstraintLayout root with a plain View named centerLine, a
 * ProgressBar and a usage text. bind finds the three children in a fixed order. It either returns
 * the immutable holder or throws a NullPointerException carrying the resource name of the first
 * absent id.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

public final class LayoutNetUsageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as a plain View, so any view class with the centerLine id satisfies the lookup.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvUsage;

  private LayoutNetUsageBinding(@NonNull ConstraintLayout rootView, @NonNull View centerLine,
      @NonNull ProgressBar progressBar, @NonNull TextView tvUsage) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.progressBar = progressBar;
    this.tvUsage = tvUsage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; the attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.layout_net_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetUsageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.centerLine;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      // id tracks the current lookup, so if progress_bar is missing while centerLine was found,
      // the message names progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvUsage;
      TextView tvUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a root of another type fails
      // here with ClassCastException.
      return new LayoutNetUsageBinding((ConstraintLayout) rootView, centerLine, progressBar,
          tvUsage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
