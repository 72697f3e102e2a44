/*
 * Binds the medium native ad template. inflate adds the layout's views to the given container and
 * bind collects fourteen required views. These range from layout groups (content, headline,
 * middle, row two) to ad parts such as the description, rating bar, install button and native ad
 * view. The caller's container becomes the root, so getRoot returns the caller's own view. The
 * fields are filled only after all fourteen lookups succeed, and the first missing id stops bind
 * with a NullPointerException that names it.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeAdView;
import com.firebee.secure.vpn.R;

public final class GntMediumTemplateViewToponBinding implements ViewBinding {
  /**
   * Not a new view: it is whatever was handed to bind, which after inflate is the parent
   * container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adNotificationView;

  /**
   * Typed as ConstraintLayout; the assignment in bind casts the found view, so a view with this id
   * of another type makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final ConstraintLayout middle;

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
   * A platform RatingBar here, while the connect-report template's rating field uses its own view
   * type.
   */
  @NonNull
  public final RatingBar nativeAdRating;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final ATNativeAdView nativeAdView;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextView secondary;

  /**
   * Private; bind is the only caller, and it passes fourteen views it has checked are non-null, in
   * field order.
   */
  private GntMediumTemplateViewToponBinding(@NonNull View rootView,
      @NonNull TextView adNotificationView, @NonNull ConstraintLayout content,
      @NonNull LinearLayout headline, @NonNull ConstraintLayout middle,
      @NonNull ConstraintLayout nativeAdContent, @NonNull FrameLayout nativeAdContentImageArea,
      @NonNull TextView nativeAdDesc, @NonNull FrameLayout nativeAdImage,
      @NonNull TextView nativeAdInstallBtn, @NonNull RatingBar nativeAdRating,
      @NonNull TextView nativeAdTitle, @NonNull ATNativeAdView nativeAdView,
      @NonNull LinearLayout rowTwo, @NonNull TextView secondary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.content = content;
    this.headline = headline;
    this.middle = middle;
    this.nativeAdContent = nativeAdContent;
    this.nativeAdContentImageArea = nativeAdContentImageArea;
    this.nativeAdDesc = nativeAdDesc;
    this.nativeAdImage = nativeAdImage;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdRating = nativeAdRating;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeAdView = nativeAdView;
    this.rowTwo = rowTwo;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GntMediumTemplateViewToponBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so a null parent is rejected here before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent with no attach flag makes the inflater add the views to parent, so parent
    // is then bound as the root.
    inflater.inflate(R.layout.gnt_medium_template_view_topon, parent);
    return bind(parent);
  }

  @NonNull
  public static GntMediumTemplateViewToponBinding bind(@NonNull View rootView) {
    // The last id looked up names the missing view if a lookup fails.
    int id;
    missingId: {
      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      // This id constant comes from a library's R class rather than the app's. findChildViewById
      // only compares the integer value, so it matches whichever view carries that number.
      id = com.appsflyer.R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.headline;
      LinearLayout headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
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
      RatingBar nativeAdRating = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.row_two;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      // Reached only when none of the fourteen lookups returned null, so every public field is
      // non-null.
      return new GntMediumTemplateViewToponBinding(rootView, adNotificationView, content, headline,
          middle, nativeAdContent, nativeAdContentImageArea, nativeAdDesc, nativeAdImage,
          nativeAdInstallBtn, nativeAdRating, nativeAdTitle, nativeAdView, rowTwo, secondary);
    }
    // After a break, id is the id of the failed lookup. For example, if headline is missing, the
    // ad label and content were found and middle onward is never looked up. getResourceName turns
    // the id into a name like package:id/headline for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
