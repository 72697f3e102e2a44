/*
 * Binds the connect-report native ad template. inflate adds the layout's views to the given
 * container and bind collects nine required views, with that container as the root. The rating
 * view is typed as RatingBarPro, so whatever sits under native_ad_rating must be that class or a
 * subclass. Lookups run in a fixed order and stop at the first missing id, which becomes a
 * resource name in the exception.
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
import com.free.vpn.widget.view.RatingBarPro;

public final class GntTemplateViewConnectReportToponBinding implements ViewBinding {
  /**
   * Either the container passed to inflate or the view passed to bind; it is stored as a plain
   * View with no cast.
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

  /**
   * Filled from native_ad_rating. The typed assignment in bind throws ClassCastException if that
   * view is not a RatingBarPro.
   */
  @NonNull
  public final RatingBarPro nativeAdRating;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final ATNativeAdView nativeAdView;

  /**
   * Private; only bind constructs instances, passing nine views already checked as non-null.
   */
  private GntTemplateViewConnectReportToponBinding(@NonNull View rootView,
      @NonNull TextView adNotificationView, @NonNull ConstraintLayout nativeAdContent,
      @NonNull FrameLayout nativeAdContentImageArea, @NonNull TextView nativeAdDesc,
      @NonNull FrameLayout nativeAdImage, @NonNull TextView nativeAdInstallBtn,
      @NonNull RatingBarPro nativeAdRating, @NonNull TextView nativeAdTitle,
      @NonNull ATNativeAdView nativeAdView) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.nativeAdContent = nativeAdContent;
    this.nativeAdContentImageArea = nativeAdContentImageArea;
    this.nativeAdDesc = nativeAdDesc;
    this.nativeAdImage = nativeAdImage;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdRating = nativeAdRating;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GntTemplateViewConnectReportToponBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard, since the NonNull annotation does not stop a null argument; without a parent
    // there is nothing to add the views to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a non-null parent, this inflate overload attaches the views to it, which is why parent
    // itself is bound next.
    inflater.inflate(R.layout.gnt_template_view_connect_report_topon, parent);
    return bind(parent);
  }

  @NonNull
  public static GntTemplateViewConnectReportToponBinding bind(@NonNull View rootView) {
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

      id = R.id.native_ad_rating;
      RatingBarPro nativeAdRating = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdRating == null) {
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

      // Reached only if all nine lookups returned views, so every public field is non-null.
      return new GntTemplateViewConnectReportToponBinding(rootView, adNotificationView,
          nativeAdContent, nativeAdContentImageArea, nativeAdDesc, nativeAdImage, nativeAdInstallBtn,
          nativeAdRating, nativeAdTitle, nativeAdView);
    }
    // id is left at the failed lookup. For example, a missing native_ad_rating means the six
    // earlier views were found and the last two never looked up, and the message ends with a name
    // like package:id/native_ad_rating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
