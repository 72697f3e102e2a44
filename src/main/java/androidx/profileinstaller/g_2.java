/*
 * Bundles three deferred actions behind one Runnable, and kind picks which one runs. Kind 0 passes
 * a Context to the ProfileInstallerInitializer, kind 1 fills the home screen's area row from a
 * Node, and any other kind starts a Tapsell Plus ad request. Both Object fields are cast to the
 * types the chosen branch expects, so the constructor arguments must match the kind or run throws
 * ClassCastException. In the ad branch, control passes through a parameter check and then the
 * ConsentManager singleton, which holds the pending request until the consent or location question
 * is settled.
 */
package androidx.profileinstaller;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.android.billingclient.api.b0_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.free.vpn.model.Config;
import com.free.vpn.model.Node;
import com.free.vpn.ui.home.fragment.HomeFragment;

import consent.ConsentManager;

import gdpr.GdprStatus;
import gdpr.UserLocation;

import okhttp3.Request;

import ir.tapsell.plus.e_2;
import ir.tapsell.plus.model.ParameterResult;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.n_2;

import listeners.RequestErrorNotifier;

import location.LocationResolver;
import location.LocationResponseHandler;

import network.LocationHttpClient;

import app.util.UserDataStore;

// Shared Runnable; the action it performs is selected by kind.
public final class g_2 implements Runnable {
   /**
    * Receiver of the action; by kind it is the initializer, the home fragment or the ad request
    * parameters.
    */
   public final Object target;
   /**
    * Second argument, cast by kind to a Context, a Node or an Activity.
    */
   public final Object extra;
   public final int kind;


   public g_2(int kind, Object target, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         ((ProfileInstallerInitializer)this.target).create((Context)this.extra);
         return;
      case 1:
         HomeFragment fragment = (HomeFragment)this.target;
         Node node = (Node)this.extra;
         fragment.getMVB().tvArea.setText(node != null ? node.getName() : null);
         fragment.getMVB().tvVipTag.setVisibility(View.VISIBLE);
         // VIP nodes get the small VIP badge. Other nodes get the basic tag, and then the user
         // config chain is consulted.
         if(node.isVipNode()) {
            fragment.getMVB().tvVipTag.setImageResource(com.firebee.secure.vpn.R.drawable.ic_little_vip);
         } else {
            fragment.getMVB().tvVipTag.setImageResource(com.firebee.secure.vpn.R.drawable.ic_tag_basic);
            // Each step of the UserDataStore chain is null-checked before the user's bandwidth cap
            // is read.
            if(UserDataStore.getUserConfig() != null && UserDataStore.getUserConfig().getConfig() != null) {
               Config config = UserDataStore.getUserConfig().getConfig();
               if(config.getUserInfo() != null) {
                  Config userConfig = UserDataStore.getUserConfig().getConfig();
                  userConfig.getUserInfo().getMaxBandWidth();
               }
            }
         }

         String icon = node.getIcon();
         // The flag image loads only when the node has an icon. Glide loads it with the
         // application context and rounds its corners with a radius of 20 pixels.
         if(icon != null) {
            Glide.with(fragment.requireContext().getApplicationContext()).load(icon)
                  .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                  .into(fragment.getMVB().ivArea);
         }

         // The area map is updated whether or not an icon was present.
         fragment.setAreaMap(node.getArea());
         return;
      default:
         AdRequestParameters params = (AdRequestParameters)this.target;
         Activity activity = (Activity)this.extra;
         Runnable fallback;
         // When e_2.b is false, the request is skipped and a NotInitializedNotifier is built as
         // the fallback instead.
         if(e_2.b) {
            // If the parameter check reports an error, the result is a RequestErrorNotifier
            // carrying the ParameterResult, and no request is made.
            ParameterResult result = params.checkRequestParameter();
            if(!result.hasError()) {
               ConsentManager consentManager = ConsentManager.getInstance();
               // The request is parked on the shared ConsentManager so the path that settles
               // consent can run it later.
               consentManager.pendingRequest = new ir.tapsell.plus.PendingAdRequest(activity, params);
               // With an unknown GDPR state the user's location decides whether consent is needed.
               if(ConsentManager.getGdprStatus() == GdprStatus.GDPR_UNKNOWN) {
                  UserLocation location = LocationResolver.getSavedLocation();
                  // With no saved location, the location endpoint is queried asynchronously.
                  // LocationResponseHandler gets the reply along with the resolver and the
                  // activity, and this branch returns without running the request.
                  if(location == UserLocation.UNKNOWN_LOCATION) {
                     LocationResolver resolver = new LocationResolver(consentManager);
                     LocationResponseHandler handler = new LocationResponseHandler(resolver, activity);
                     b0_2.g("WebServices", "getSdkConfigurations");
                     Request.Builder builder = new Request.Builder();
                     builder.url("https://api.tapsell.ir/v2/location/european");
                     builder.method("GET", null);
                     Request request = builder.build();
                     LocationHttpClient.client.newCall(request).enqueue(handler);
                     return;
                  }

                  // A known saved location is applied directly, so no network call is made.
                  consentManager.applyLocation(activity, location);
                  return;
               }

               // GDPR status is already known, so any parked request runs right away.
               ir.tapsell.plus.PendingAdRequest pending = consentManager.pendingRequest;
               if(pending != null) {
                  pending.run();
               }
               return;
            }

            fallback = new RequestErrorNotifier(3, params, result);
         } else {
            fallback = new androidx.constraintlayout.helper.widget.NotInitializedNotifier(3, params);
         }

         // Both failure notifiers are handed to n_2.a rather than run inline.
         n_2.a(fallback);
      }

   }
}
