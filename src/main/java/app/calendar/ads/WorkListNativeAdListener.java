/*
 * Shows a native ad in the work list activity. Each load reveals the ad area, inflates the small
 * template, binds headline, body, call-to-action, icon and a third text slot, keeps the ad in
 * nativeAd, and puts the new view in place of whatever the frame held.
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
import com.valnetor.calendar.photoframe2020.Activity.WorkListActivity;
import com.valnetor.calendar.photoframe2020.R;

/**
 * Loads the native advertisement view in the work list activity
 */
public class WorkListNativeAdListener implements c.d.b.a.a.d0.b_2.c_2 {
    public final WorkListActivity workListActivity;  // host / parent activity
    public WorkListNativeAdListener(WorkListActivity workListActivity) {
        this.workListActivity = workListActivity;
    }

    /**
     * Triggers when an ad is loaded.
     * @param unifiedNativeAd The ad that has been loaded.
     */
    @Override
    public void a(c.d.b.a.a.d0.b_2 unifiedNativeAd) {
        workListActivity.adLayout = workListActivity.findViewById(R.id.ad_layout);
        workListActivity.adLayout.setVisibility(View.VISIBLE);
        FrameLayout frameLayout = workListActivity.findViewById(R.id.native_ad_layout);
        frameLayout.setBackground(workListActivity.getResources().getDrawable(R.drawable.big_native_background));
        // Inflating without a parent drops the template's root layout params; the frame supplies
        // default ones when the view is added.
        NativeAdView adView = (NativeAdView) workListActivity.getLayoutInflater().inflate(R.layout.admob_native_ad_small_template, null);
        workListActivity.nativeAd = unifiedNativeAd;

        View iconView = adView.findViewById(R.id.ad_app_icon);
        View headlineView = adView.findViewById(R.id.ad_headline);
        View bodyView = adView.findViewById(R.id.ad_body);
        View storeView = adView.findViewById(R.id.tertiary);
        View callToActionView = adView.findViewById(R.id.ad_call_to_action);

        adView.setIconView(iconView);
        adView.setHeadlineView(headlineView);
        adView.setBodyView(bodyView);
        adView.setCallToActionView(callToActionView);
        // The third slot is registered as the advertiser view here and may become the store view
        // below.
        adView.setAdvertiserView(storeView);

        ((TextView) headlineView).setText(unifiedNativeAd.e());
        ((TextView) bodyView).setText(unifiedNativeAd.c());
        ((Button) callToActionView).setText(unifiedNativeAd.d());
        ((TextView) storeView).setText(unifiedNativeAd.b());
        // The ad must be a z90 for this cast; a missing icon hides the icon view so no stale image
        // remains.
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
        // The store name fills the slot only when it is set and the advertiser is empty; otherwise
        // a set advertiser is used. Store "X" with advertiser "Y" gives "Y"; both empty gives "".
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
        // The body view is shown whether or not the ad had body text.
        bodyView.setVisibility(View.VISIBLE);
        // The ad is bound after every asset view is registered; removeAllViews keeps the frame to
        // one ad view.
        adView.setNativeAd(unifiedNativeAd);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
