/*
 * Fills and shows a native ad in the setting activity. On load it makes the ad area visible,
 * inflates the small template, binds headline, body, call-to-action, icon and a third text slot,
 * stores the ad in nativeAd, and replaces the frame's content with the new view.
 */
package app.calendar.ads;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import c.d.b.a.i.a.y90;
import c.d.b.a.i.a.z90;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.valnetor.calendar.photoframe2020.Activity.SettingActivity;
import com.valnetor.calendar.photoframe2020.R;

/**
 * Loads the native advertisement view in the setting activity
 */
public class SettingNativeAdListener implements c.d.b.a.a.d0.b_2.c_2 {
    public final SettingActivity settingActivity;  // host / parent activity

    public SettingNativeAdListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    /**
     * Triggers when an ad is loaded.
     * @param unifiedNativeAd The ad that has been loaded.
     */
    @Override
    public void a(c.d.b.a.a.d0.b_2 unifiedNativeAd) {
        settingActivity.adLayout = settingActivity.findViewById(R.id.ad_layout);
        settingActivity.adLayout.setVisibility(View.VISIBLE);
        FrameLayout frameLayout = settingActivity.findViewById(R.id.native_ad_layout);
        frameLayout.setBackground(settingActivity.getResources().getDrawable(R.drawable.big_native_background));
        // With a null parent the template's root layout params are ignored; the frame gives
        // default params on addView.
        NativeAdView adView = (NativeAdView) settingActivity.getLayoutInflater().inflate(R.layout.admob_native_ad_small_template, null);
        settingActivity.nativeAd = unifiedNativeAd;

        View iconView = adView.findViewById(R.id.ad_app_icon);
        View headlineView = adView.findViewById(R.id.ad_headline);
        View bodyView = adView.findViewById(R.id.ad_body);
        View storeView = adView.findViewById(R.id.tertiary);
        View callToActionView = adView.findViewById(R.id.ad_call_to_action);

        adView.setIconView(iconView);
        adView.setHeadlineView(headlineView);
        adView.setBodyView(bodyView);
        adView.setCallToActionView(callToActionView);
        // The third slot starts as the advertiser view and may be re-registered as the store view
        // further down.
        adView.setAdvertiserView(storeView);

        ((TextView) headlineView).setText(unifiedNativeAd.e());
        ((TextView) bodyView).setText(unifiedNativeAd.c());
        ((Button) callToActionView).setText(unifiedNativeAd.d());
        ((TextView) storeView).setText(unifiedNativeAd.b());

        // Needs the ad to be a z90; when it has no icon the icon view is hidden rather than
        // keeping a previous image.
        y90 icon = ((z90) unifiedNativeAd).c_4;

        if(icon == null) {
            iconView.setVisibility(View.GONE);
        } else {
            ((ImageView) iconView).setImageDrawable(icon.b);
            iconView.setVisibility(View.VISIBLE);
        }

        String store = unifiedNativeAd.f();
        String advertiser = unifiedNativeAd.b();

        String text;
        // Store text shows only if non-empty while the advertiser is empty; a non-empty advertiser
        // otherwise takes the slot. With store "X" and advertiser "Y" the slot reads "Y"; with
        // both empty it reads "".
        if(!TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser)) {
            adView.setStoreView(storeView);
            text = unifiedNativeAd.f();
        } else if(!TextUtils.isEmpty(unifiedNativeAd.b())) {
            adView.setAdvertiserView(storeView);
            text = unifiedNativeAd.b();
        } else {
            text = "";
        }

        ((TextView) storeView).setText(text);
        // The body view is shown even when the body text is empty.
        bodyView.setVisibility(View.VISIBLE);
        // The ad is attached only after every asset view is set; clearing the frame first keeps a
        // single ad view in it.
        adView.setNativeAd(unifiedNativeAd);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
