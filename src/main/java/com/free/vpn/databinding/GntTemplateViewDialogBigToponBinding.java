/*
 * Binds the big dialog native ad template. inflate adds its views to the given container and bind
 * gathers nine required views, including an outer wrapContent group. Unlike the medium and
 * connect-report templates, no rating view is looked up here. The caller's container becomes the
 * root. The first missing id, in lookup order, ends bind with a NullPointerException that names
 * it.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeAdView;
import com.firebee.secure.vpn.R;

public final class GntTemplateViewDialogBigToponBinding implements ViewBinding {
  /**
   * The container from inflate or the view given to bind; no new root view is created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final ConstraintLayout nativeAdContent;

  @NonNull
  public final FrameLayout nativeAdContentImageArea;

  @NonNull
  public final TextView nativeAdDesc;

  @NonNull
  public final FrameLayout nativeAdImage;

  @NonNull
  public final TextView nativeAdInstallBtn;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final ATNativeAdView nativeAdView;

  /**
   * Looked up last in bind, under an id taken from a library's R class.
   */
  @NonNull
  public final ConstraintLayout wrapContent;

  /**
   * Private; bind is the only caller and passes nine views it has confirmed are non-null.
   */
  private GntTemplateViewDialogBigToponBinding(@NonNull View rootView,
      @NonNull TextView adNotificationView, @NonNull ConstraintLayout nativeAdContent,
      @NonNull FrameLayout nativeAdContentImageArea, @NonNull TextView nativeAdDesc,
      @NonNull FrameLayout nativeAdImage, @NonNull TextView nativeAdInstallBtn,
      @NonNull TextView nativeAdTitle, @NonNull ATNativeAdView nativeAdView,
      @NonNull ConstraintLayout wrapContent) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.nativeAdContent = nativeAdContent;
    this.nativeAdContentImageArea = nativeAdContentImageArea;
    this.nativeAdDesc = nativeAdDesc;
    this.nativeAdImage = nativeAdImage;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeAdView = nativeAdView;
    this.wrapContent = wrapContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GntTemplateViewDialogBigToponBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so a null parent is rejected before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this call attaches the inflated views to it, so parent is then
    // searched by bind.
    inflater.inflate(R.layout.gnt_template_view_dialog_big_topon, parent);
    return bind(parent);
  }

  @NonNull
  public static GntTemplateViewDialogBigToponBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view if a lookup fails.
    int id;
    missingId: {
      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.native_ad_content;
      ConstraintLayout nativeAdContent = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContent == null) {
        break missingId;
      }

      id = R.id.native_ad_content_image_area;
      FrameLayout nativeAdContentImageArea = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContentImageArea == null) {
        break missingId;
      }

      id = R.id.native_ad_desc;
      TextView nativeAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDesc == null) {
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
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      ATNativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      // The constant comes from a library's R class; the lookup compares only the integer value
      // against view ids under rootView.
      id = com.appsflyer.R.id.wrap_content;
      ConstraintLayout wrapContent = ViewBindings.findChildViewById(rootView, id);
      if (wrapContent == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so all nine fields are non-null.
      return new GntTemplateViewDialogBigToponBinding(rootView, adNotificationView, nativeAdContent,
          nativeAdContentImageArea, nativeAdDesc, nativeAdImage, nativeAdInstallBtn, nativeAdTitle,
          nativeAdView, wrapContent);
    }
    // id holds the lookup that broke out. For example, if only wrap_content is missing, all eight
    // earlier views were found and the message names wrap_content through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
