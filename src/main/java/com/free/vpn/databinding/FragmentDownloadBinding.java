/*
 * Binds fragment_download's nav image, RecyclerView and download text as typed fields. inflate
 * creates the view tree and passes it to bind, which resolves ivNav, premium_list and tvDownload
 * in that order. The binding is built only when all three exist; otherwise a NullPointerException
 * names the first missing id.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

/**
 * Typed holder for the views of fragment_download. bind throws rather than leave any field
 * null.
 */
public final class FragmentDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNav;

  /**
   * The view with id premium_list must be a RecyclerView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerView premiumList;

  @NonNull
  public final TextView tvDownload;

  private FragmentDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNav,
      @NonNull RecyclerView premiumList, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.ivNav = ivNav;
    this.premiumList = premiumList;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // A break skips the return and reaches the throw, with id left on the lookup that failed.
    missingId: {
      id = R.id.ivNav;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.premium_list;
      RecyclerView premiumList = ViewBindings.findChildViewById(rootView, id);
      if (premiumList == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // All three views were found; the cast requires the root to be a ConstraintLayout.
      return new FragmentDownloadBinding((ConstraintLayout) rootView, ivNav, premiumList,
          tvDownload);
    }
    // For example, a missing premium_list gives a message ending in id/premium_list, and
    // tvDownload is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
