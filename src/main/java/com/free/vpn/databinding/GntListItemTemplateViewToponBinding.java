/*
 * Binds a native ad list-item template by adding its views to a container the caller supplies,
 * then collecting six required children by id. inflate passes that same container to bind, so the
 * binding's root is the caller's view rather than a new one. bind checks the ad label, content
 * row, image frame, install button, title and native ad view in a fixed order, and throws on the
 * first one it cannot find.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeAdView;
import com.firebee.secure.vpn.R;

public final class GntListItemTemplateViewToponBinding implements ViewBinding {
  /**
   * Either the container given to inflate or the view given to bind; no cast is applied, so any
   * View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final LinearLayout nativeAdContent;

  @NonNull
  public final FrameLayout nativeAdImage;

  @NonNull
  public final TextView nativeAdInstallBtn;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final ATNativeAdView nativeAdView;

  private GntListItemTemplateViewToponBinding(@NonNull View rootView,
      @NonNull TextView adNotificationView, @NonNull LinearLayout nativeAdContent,
      @NonNull FrameLayout nativeAdImage, @NonNull TextView nativeAdInstallBtn,
      @NonNull TextView nativeAdTitle, @NonNull ATNativeAdView nativeAdView) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.nativeAdContent = nativeAdContent;
    this.nativeAdImage = nativeAdImage;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GntListItemTemplateViewToponBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation does not stop a null at runtime, so this check does. Without a parent
    // the inflated views would have nowhere to go and bind would have nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater attaches the inflated views to
    // parent, which is why parent is what gets bound next.
    inflater.inflate(R.layout.gnt_list_item_template_view_topon, parent);
    return bind(parent);
  }

  @NonNull
  public static GntListItemTemplateViewToponBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view if a lookup fails.
    int id;
    missingId: {
      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.native_ad_content;
      LinearLayout nativeAdContent = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContent == null) {
        break missingId;
      }

      id = R.id.native_ad_image;
      FrameLayout nativeAdImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdImage == null) {
        break missingId;
      }

      id = R.id.native_ad_install_btn;
      TextView nativeAdInstallBtn = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInstallBtn == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      // Each assignment casts the found view to the declared type, so a view with this id of
      // another class makes bind throw ClassCastException instead of the missing-view exception.
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      ATNativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      return new GntListItemTemplateViewToponBinding(rootView, adNotificationView, nativeAdContent,
          nativeAdImage, nativeAdInstallBtn, nativeAdTitle, nativeAdView);
    }
    // id still holds the id whose lookup returned null. For example, if native_ad_image is absent,
    // the two earlier lookups succeeded, the later three are never run, and the message names
    // native_ad_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
