/*
 * When a native ad arrives, makes the activity's ad area visible, inflates a small ad template,
 * fills its headline, body, call-to-action, icon and a third text slot from the ad, then swaps it
 * into the native ad frame. adLayout is looked up again on every load rather than cached.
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
import com.valnetor.calendar.photoframe2020.Activity.CalendarActivity;
import com.valnetor.calendar.photoframe2020.R;

/**
 * Loads the native advertisement view in the calendar activity
 */
public class CalendarNativeAdListener implements c.d.b.a.a.d0.b_2.c_2 {
    public final CalendarActivity calendarActivity;
    public CalendarNativeAdListener(CalendarActivity calendarActivity) {
        this.calendarActivity = calendarActivity;
    }

    /**
     * Triggers when an ad is loaded.
     * @param unifiedNativeAd The ad that has been loaded.
     */
    @Override
    public void a(c.d.b.a.a.d0.b_2 unifiedNativeAd) {
        calendarActivity.adLayout = calendarActivity.findViewById(R.id.ad_layout);
        calendarActivity.adLayout.setVisibility(View.VISIBLE);
        FrameLayout frameLayout = calendarActivity.findViewById(R.id.native_ad_layout);
        frameLayout.setBackground(calendarActivity.getResources().getDrawable(R.drawable.big_native_background));
        // Inflated with a null parent, so the template's root layout params are ignored and the
        // frame applies default params when the view is added.
        NativeAdView adView = (NativeAdView) calendarActivity.getLayoutInflater().inflate(R.layout.admob_native_ad_small_template, null);
        // The ad is stored in the activity's nativeAd field.
        calendarActivity.nativeAd = unifiedNativeAd;

        View iconView = adView.findViewById(R.id.ad_app_icon);
        View headlineView = adView.findViewById(R.id.ad_headline);
        View bodyView = adView.findViewById(R.id.ad_body);
        View storeView = adView.findViewById(R.id.tertiary);
        View callToActionView = adView.findViewById(R.id.ad_call_to_action);

        adView.setIconView(iconView);
        adView.setHeadlineView(headlineView);
        adView.setBodyView(bodyView);
        adView.setCallToActionView(callToActionView);
        // The third slot is first registered as the advertiser view; the branch below may register
        // it again as the store view.
        adView.setAdvertiserView(storeView);

        ((TextView) headlineView).setText(unifiedNativeAd.e());
        ((TextView) bodyView).setText(unifiedNativeAd.c());
        ((Button) callToActionView).setText(unifiedNativeAd.d());
        ((TextView) storeView).setText(unifiedNativeAd.b());
        // The cast requires the ad to be a z90; a null icon hides the icon view instead of leaving
        // an old image in place.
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
        // Store text is used only when it is non-empty and the advertiser is empty; otherwise a
        // non-empty advertiser wins. For example, store "X" with advertiser "Y" shows "Y", and
        // with both empty the slot is blanked.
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
        // The body view is made visible whatever the body text was.
        bodyView.setVisibility(View.VISIBLE);
        // setNativeAd runs after every asset view is registered and filled; removeAllViews then
        // drops any earlier ad view, so the frame holds at most one.
        adView.setNativeAd(unifiedNativeAd);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
