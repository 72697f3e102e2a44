/*
 * Wraps the inflated activity_pay_method layout, whose root is a LinearLayout, exposing image and
 * text views, a LinearLayoutCompat, five PayMethodView entries, a MaxHeightScrollView and a
 * progress bar. Callers inflate through either overload, both of which delegate to bind, or call
 * bind on an existing view. bind checks fourteen IDs in declaration order and constructs the
 * binding only if all are present. Otherwise it throws, naming the first missing ID.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;
import com.free.vpn.ui.premium.compoment.MaxHeightScrollView;
import com.free.vpn.ui.premium.compoment.PayMethodView;

public final class ActivityPayMethodBinding implements ViewBinding {
  /**
   * Declared as LinearLayout, which is also getRoot's return type, so the layout's top element
   * must be a LinearLayout for bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  /**
   * Typed as AppCompatTextView, so the view with ID get_premium must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView getPremium;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat payContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Each PayMethodView is a separate field resolved by its own ID, so removing any one entry from
   * the layout makes bind fail at that entry.
   */
  @NonNull
  public final PayMethodView pvBank;

  @NonNull
  public final PayMethodView pvCard;

  @NonNull
  public final PayMethodView pvCrypto;

  @NonNull
  public final PayMethodView pvGoogle;

  @NonNull
  public final PayMethodView pvOther;

  /**
   * Typed as the project's MaxHeightScrollView; the lookup's cast fails if the layout declares a
   * different class under this ID.
   */
  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  private ActivityPayMethodBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatTextView getPremium,
      @NonNull ImageView ivClose, @NonNull LinearLayoutCompat payContainer,
      @NonNull ProgressBar progressBar, @NonNull PayMethodView pvBank, @NonNull PayMethodView pvCard,
      @NonNull PayMethodView pvCrypto, @NonNull PayMethodView pvGoogle,
      @NonNull PayMethodView pvOther, @NonNull MaxHeightScrollView scrollView,
      @NonNull TextView tvAppName, @NonNull TextView tvPrice, @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.getPremium = getPremium;
    this.ivClose = ivClose;
    this.payContainer = payContainer;
    this.progressBar = progressBar;
    this.pvBank = pvBank;
    this.pvCard = pvCard;
    this.pvCrypto = pvCrypto;
    this.pvGoogle = pvGoogle;
    this.pvOther = pvOther;
    this.scrollView = scrollView;
    this.tvAppName = tvAppName;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.activity_pay_method, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayMethodBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Any null lookup breaks out with id set to that view's ID; if pvCrypto is missing, the seven
    // lookups before it succeed, the eighth breaks out, and the message names pvCrypto.
    missingId: {
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.get_premium;
      AppCompatTextView getPremium = ViewBindings.findChildViewById(rootView, id);
      if (getPremium == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.payContainer;
      LinearLayoutCompat payContainer = ViewBindings.findChildViewById(rootView, id);
      if (payContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pvBank;
      PayMethodView pvBank = ViewBindings.findChildViewById(rootView, id);
      if (pvBank == null) {
        break missingId;
      }

      id = R.id.pvCard;
      PayMethodView pvCard = ViewBindings.findChildViewById(rootView, id);
      if (pvCard == null) {
        break missingId;
      }

      id = R.id.pvCrypto;
      PayMethodView pvCrypto = ViewBindings.findChildViewById(rootView, id);
      if (pvCrypto == null) {
        break missingId;
      }

      id = R.id.pvGoogle;
      PayMethodView pvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (pvGoogle == null) {
        break missingId;
      }

      id = R.id.pvOther;
      PayMethodView pvOther = ViewBindings.findChildViewById(rootView, id);
      if (pvOther == null) {
        break missingId;
      }

      // This ID is read from the com.appsflyer R class rather than the app's R; the lookup still
      // searches this layout for that integer value.
      id = com.appsflyer.R.id.scrollView;
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs last, after all fourteen children were found, and
      // throws ClassCastException for another root class.
      return new ActivityPayMethodBinding((LinearLayout) rootView, appCompatImageView3, getPremium,
          ivClose, payContainer, progressBar, pvBank, pvCard, pvCrypto, pvGoogle, pvOther,
          scrollView, tvAppName, tvPrice, tvProduct);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
