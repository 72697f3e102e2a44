/*
 * FrameLayout that inflates a native-ad template and binds a TopOn NativeAd to it. The XML
 * constructors inflate the layout named by styleable index 0, defaulting to
 * gnt_template_view_home_topon. The Context-only constructor inflates nothing, so setNativeAd then
 * finds no ad view and returns early. setNativeAd fills each template view that exists from the
 * ad's material, hides those whose data is empty, and gathers the clickable views. It then renders
 * the container and calls prepare with the collected ATNativePrepareInfo.
 */
package com.free.vpn.compoment.ads.topon;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.anythink.core.api.IATThirdPartyMaterial;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.firebee.secure.vpn.R;
import com.free.vpn.widget.view.RatingBarPro;

import java.util.ArrayList;

import adloader.DpUtils;

public class TemplateViewTopOn extends FrameLayout {

	/**
	 * Replaced on every setNativeAd call, even when the template has no ad view.
	 */
	public NativeAd nativeAd;

	public ATNativeAdView nativeAdView;

	/**
	 * Inflates no layout, so this view starts with no children.
	 */
	public TemplateViewTopOn(Context context) {
		super(context);
	}

	public TemplateViewTopOn(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		inflateLayout(context, attrs);
	}

	public TemplateViewTopOn(
			Context context,
			@Nullable AttributeSet attrs,
			int defStyleAttr
	) {
		super(context, attrs, defStyleAttr);
		inflateLayout(context, attrs);
	}

	public final void inflateLayout(Context context, AttributeSet attrs) {
		TypedArray styledAttributes =
				context.getTheme()
						.obtainStyledAttributes(
								attrs,
								com.free.vpn.R.styleable.TemplateView,
								0,
								0
						);
		int attributeResourceId;

		try {
			// Index 0 of the TemplateView styleable selects the layout; when it is absent, the
			// home TopOn template is used.
			attributeResourceId =
					styledAttributes.getResourceId(
							0,
							R.layout.gnt_template_view_home_topon
					);
		} finally {
			// Recycled in finally, so the TypedArray is released even if the lookup throws.
			styledAttributes.recycle();
		}

		LayoutInflater inflater =
				(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The two-argument inflate with a non-null root attaches the inflated layout to this view.
		inflater.inflate(attributeResourceId, this);
	}

	@Override
	public final void onFinishInflate() {
		super.onFinishInflate();
	}

	public void setNativeAd(NativeAd nativeAd) {
		this.nativeAd = nativeAd;

		nativeAdView = findViewById(R.id.native_ad_view);

		// Without the ad view nothing is rendered or prepared, although nativeAd is already
		// stored.
		if (nativeAdView == null) {
			return;
		}

		// 准备创建自定义的 ATNativePrepareInfo 对象 利用该对象绑定广告元素
		ATNativePrepareInfo nativePrepareInfo = new ATNativePrepareInfo();
		// a)前提：业务开发者从三方广告商Native广告素材里面获取到了广告的各种元素
		ViewGroup background = nativeAdView.findViewById(R.id.native_ad_content);

		// 模板样式view
		if (background != null) {
			// Everything from here runs only when the template has a content container; otherwise
			// the ad renders with no custom container and an empty prepare info.
			Context context = getContext();
			IATThirdPartyMaterial material = nativeAd.getAdMaterial();

			// 设置模版样式的内边距
			int padding = DpUtils.dpToPx(context, 5.0F);
			background.setPadding(padding, padding, padding, padding);

			// 广告标题
			TextView adTitleView = background.findViewById(R.id.native_ad_title);
			// 广告描述
			TextView adDescView = background.findViewById(R.id.native_ad_desc);
			// 广告操作按钮
			TextView adActionView = background.findViewById(R.id.native_ad_install_btn);
			// 广告来源
			TextView adFormView = background.findViewById(R.id.native_ad_from);
			// 广告图标
			FrameLayout adIconView = background.findViewById(R.id.native_ad_image);
			// 广告数据容器
			FrameLayout adContentView = background.findViewById(R.id.native_ad_content_image_area);
			// 广告评分
			RatingBarPro adRatingView = background.findViewById(R.id.native_ad_rating);
			// 广告平台标志
			ATNativeImageView adLogoView = background.findViewById(R.id.native_ad_logo);
			// 广告关闭按钮
			View adCloseView = background.findViewById(R.id.native_ad_close);

			// 所有可点击元素
			ArrayList<View> clickViews = new ArrayList<>();

			// region 注册视图

			if (adTitleView != null) {
				// 设置Title View
				String title = material.getTitle();

				// Text views follow one rule: shown, registered and clickable only when the text
				// is non-empty; otherwise GONE.
				if (!TextUtils.isEmpty(title)) {
					adTitleView.setText(title);
					nativePrepareInfo.setTitleView(adTitleView);
					clickViews.add(adTitleView);
					adTitleView.setVisibility(VISIBLE);
				} else {
					adTitleView.setVisibility(GONE);
				}
			}

			if (adDescView != null) {
				// 设置 广告描述view
				String descriptionText = material.getDescriptionText();

				if (!TextUtils.isEmpty(descriptionText)) {
					adDescView.setText(descriptionText);
					nativePrepareInfo.setDescView(adDescView);
					clickViews.add(adDescView);
					adDescView.setVisibility(VISIBLE);
				} else {
					adDescView.setVisibility(GONE);
				}
			}

			if (adIconView != null) {
				// 设置icon view
				View iconView = material.getAdIconView();

				String imageUrl = material.getIconImageUrl();
				// The container is cleared first so repeated binds do not stack icons. The SDK's
				// own icon view takes priority over an icon URL.
				adIconView.removeAllViews();
				ATNativeImageView imageView = new ATNativeImageView(context);

				if (iconView != null) {
					adIconView.addView(iconView);
					nativePrepareInfo.setIconView(iconView);
					clickViews.add(iconView);
					adIconView.setVisibility(VISIBLE);
				} else if (!TextUtils.isEmpty(imageUrl)) {
					adIconView.addView(imageView);
					imageView.setImage(imageUrl);
					nativePrepareInfo.setIconView(imageView);
					clickViews.add(imageView);
					adIconView.setVisibility(VISIBLE);
				} else {
					// INVISIBLE rather than GONE keeps the icon's space in the layout.
					adIconView.setVisibility(INVISIBLE);
				}

			}

			if (adActionView != null) {
				// 设置 行动按钮
				String callToActionText = material.getCallToActionText();

				if (!TextUtils.isEmpty(callToActionText)) {
					adActionView.setText(callToActionText);
					nativePrepareInfo.setCtaView(adActionView);
					clickViews.add(adActionView);
					adActionView.setVisibility(VISIBLE);
				} else {
					adActionView.setVisibility(GONE);
				}

			}

			if (adContentView != null) {
				// 设置 广告主视图 主视图可以是内容View （native广告对应View），
				// 也可以是主图 如果需要自己设置父容器 需要指定容器
				View adMediaView = material.getAdMediaView(adContentView);

				int height = material.getMainImageHeight();
				int width = material.getMainImageWidth();

				// The available width is the screen width minus 10dp.
				int maxWidth =
						context.getResources().getDisplayMetrics().widthPixels - DpUtils.dpToPx(
								context,
								10.0F
						);
				FrameLayout.LayoutParams params =
						new FrameLayout.LayoutParams(
								FrameLayout.LayoutParams.MATCH_PARENT,
								FrameLayout.LayoutParams.WRAP_CONTENT
						);

				// Unknown, square or portrait sizes use a fixed 1024:600 box; for example,
				// maxWidth 1000 gives height 1000*600/1024 = 585. Landscape keeps the image ratio;
				// for example, a 1200x628 image with maxWidth 1000 gives height 628*1000/1200 =
				// 523.
				if (width <= 0 || height <= 0 || width <= height) {
					// 剩下的情况包括宽高不大于0或者宽不大于高
					params.width = FrameLayout.LayoutParams.MATCH_PARENT;
					params.height = maxWidth * 600 / 1024;
				} else {
					int realHeight = height * maxWidth / width;
					params.width = maxWidth;
					params.height = realHeight;
				}

				adContentView.removeAllViews();
				if (adMediaView != null) {
					// A view can have only one parent, and addView throws IllegalStateException if
					// it is still attached elsewhere, so it is detached first.
					ViewParent adContentParent = adMediaView.getParent();

					if (adContentParent != null) {
						// 已经有父布局的情况 把他从父布局中移除
						ViewGroup parent = (ViewGroup) adContentParent;
						parent.removeView(adMediaView);
					}

					params.gravity = Gravity.CENTER;
					adMediaView.setLayoutParams(params);
					adContentView.addView(adMediaView, params);

					// 加入所有可点击view列表中
					clickViews.add(adMediaView);

					adContentView.setVisibility(VISIBLE);
				} else if (!TextUtils.isEmpty(material.getMainImageUrl())) {
					ATNativeImageView imageView = new ATNativeImageView(context);
					imageView.setImage(material.getMainImageUrl());
					imageView.setLayoutParams(params);

					adContentView.addView(imageView, params);
					nativePrepareInfo.setMainImageView(imageView);
					clickViews.add(imageView);
					adContentView.setVisibility(VISIBLE);
				} else {
					// 如果什么都没有 就全部移除
					adContentView.removeAllViews();
					adContentView.setVisibility(GONE);
				}
			}

			if (adLogoView != null) {

				String imageUrl = material.getAdChoiceIconUrl();
				Bitmap bitmap = material.getAdLogo();

				// An AdChoices URL is preferred and registered with the prepare info. A bitmap
				// logo is only displayed, not registered.
				if (!TextUtils.isEmpty(imageUrl)) {
					adLogoView.setImage(imageUrl);
					nativePrepareInfo.setAdLogoView(adLogoView);
					adLogoView.setVisibility(VISIBLE);
				} else if (bitmap != null) {
					adLogoView.setImageBitmap(bitmap);
					adLogoView.setVisibility(VISIBLE);
				} else {
					adLogoView.setImageBitmap(null);
					adLogoView.setVisibility(GONE);
				}

			}

			if (adFormView != null) {
				// 设置广告来源 用以标识广告来源
				String adFrom = material.getAdFrom();
				if (!TextUtils.isEmpty(adFrom)) {
					adFormView.setText(adFrom);
					adFormView.setVisibility(VISIBLE);
				} else {
					adFormView.setVisibility(GONE);
				}
				// Registered even when hidden for an empty source.
				nativePrepareInfo.setAdFromView(adFormView);
			}

			if (adRatingView != null) {

				// 设置广告评分
				Double star = material.getStarRating();

				// The rating is set only for positive values. Otherwise the view keeps whatever
				// rating it had before, which matters when it is rebound.
				if (star != null && star > 0) {
					final float numStar = star.floatValue();
					adRatingView.setRating(numStar);
					clickViews.add(adRatingView);
				}

			}

			// Bind to adChoice info
			FrameLayout.LayoutParams params =
					new FrameLayout.LayoutParams(
							DpUtils.dpToPx(context, 40.0F),
							DpUtils.dpToPx(
									context,
									10.0F
							)
					);
			params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
			nativePrepareInfo.setChoiceViewLayoutParams(params);
			// adCloseView is null when the template has no close button.
			nativePrepareInfo.setCloseView(adCloseView);
			nativePrepareInfo.setClickViewList(clickViews);

			// endregion

			nativeAd.renderAdContainer(nativeAdView, background);
		} else {
			nativeAd.renderAdContainer(nativeAdView, null);
		}
		nativeAd.prepare(nativeAdView, nativePrepareInfo);
	}

}
