package app.calendar.ads;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import c.d.b.a.a.d0.b_2;
import c.d.b.a.i.a.y90;
import c.d.b.a.i.a.z90;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.valnetor.calendar.photoframe2020.Activity.MainActivity;
import com.valnetor.calendar.photoframe2020.R;

public class MainNativeAdLoadedListener implements b_2.c_2 {

    public final MainActivity activity;

    public MainNativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2 nativeAd) {
        activity.adLayout = activity.findViewById(R.id.ad_layout);
        activity.adLayout.setVisibility(View.VISIBLE);

        FrameLayout frameLayout = activity.findViewById(R.id.native_ad_layout);
        final Drawable drawable = activity.getResources().getDrawable(R.drawable.big_native_background);
        frameLayout.setBackground(drawable);


        // Fills MainActivity's native ad slot each time a(b_2) delivers an ad. It shows ad_layout,
        // gives native_ad_layout its background and inflates a new NativeAdView from the medium
        // template. It then registers the template's child views as asset views, fills them from
        // the ad, binds the ad and swaps the view into the frame, keeping the ad in
        // activity.nativeAd.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_native_ad_medium_new_template,
                null);

        activity.nativeAd = nativeAd;

        View iconView = adView.findViewById(R.id.ad_app_icon);
        View headlineView = adView.findViewById(R.id.ad_headline);
        View bodyView = adView.findViewById(R.id.ad_body);
        View storeView = adView.findViewById(R.id.tertiary);
        View callToActionView = adView.findViewById(R.id.ad_call_to_action);
        adView.setIconView(iconView);
        adView.setHeadlineView(headlineView);
        adView.setBodyView(bodyView);
        adView.setAdvertiserView(storeView);
        adView.setCallToActionView(callToActionView);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        ((TextView) headlineView).setText(nativeAd.e());
        ((TextView) bodyView).setText(nativeAd.c());
        ((Button) callToActionView).setText(nativeAd.d());
        ((TextView) storeView).setText(nativeAd.b());

        // The ad object must be a z90. A null c_4 hides the icon view with GONE, so it takes no
        // space.
        y90 icon = ((z90) nativeAd).c_4;

        if (icon == null) {
            iconView.setVisibility(View.GONE);
        } else {
            ((ImageView) iconView).setImageDrawable(icon.b);
            iconView.setVisibility(View.VISIBLE);
        }


        // This overwrites the b() text set above. Non-empty f() with empty b() makes the view the
        // store view showing f(). Otherwise a non-empty b() keeps it as the advertiser view. Both
        // empty blanks it. E.g. f()="X", b()="" shows "X", while f()="X", b()="Y" shows "Y".
        if (((!TextUtils.isEmpty(nativeAd.f())) && (TextUtils.isEmpty(nativeAd.b())))) {
            adView.setStoreView(storeView);
            ((TextView) storeView).setText(nativeAd.f());
        } else {
            if (!(TextUtils.isEmpty(nativeAd.b()))) {
                adView.setAdvertiserView(storeView);
                ((TextView) storeView).setText(nativeAd.b());
            } else {
                ((TextView) storeView).setText("");
            }
        }
        bodyView.setVisibility(View.VISIBLE);

        // Runs only after every asset view is registered and has its text.
        adView.setNativeAd(nativeAd);

        // Clearing first leaves only the newest ad view in the frame when another ad arrives.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);

    }

}
