/*
 * Lists saved work items from a "WorkList" folder under the app's external files directory in a
 * two-column grid, and shows a no-data panel when that folder is empty. onCreate collects the file
 * paths once, sorted with FileDateComparator, and hands the list to WorkAdapter. onResume decides
 * again on each return between a consent request, a native ad load and hiding the ad area, using
 * the same preference checks as StartActivity. The ad loader is built in the same steps as on the
 * start screen but with WorkList listener classes. Only the back button is wired to onClick.
 */
package com.valnetor.calendar.photoframe2020.Activity;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import c.d.b.a.a.a0.b.h1;
import c.d.b.a.a.e_2;
import c.d.b.a.a.f;
import c.d.b.a.a.o;
import c.d.b.a.a.t;
import c.d.b.a.i.a.aa0;
import c.d.b.a.i.a.as;
import c.d.b.a.i.a.fr;
import c.d.b.a.i.a.fs;
import c.d.b.a.i.a.fv;
import c.d.b.a.i.a.gv;
import c.d.b.a.i.a.hs;
import c.d.b.a.i.a.sv;
import c.d.b.a.i.a.uy;
import c.d.b.a.i.a.wq;
import c.d.b.a.i.a.x60;
import c.d.b.a.i.a.ys;
import app.calendar.ads.WorkListNativeAdListener;
import app.calendar.ads.WorkListAdLoadErrorListener;
import app.calendar.ads.FileDateComparator;
import app.ui.adapter.WorkAdapter;
import app.consent.AppConfig;
import app.consent.AppHelper;
import app.prefs.PrefsManager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.valnetor.calendar.photoframe2020.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class WorkListActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The adapter receives this same list instance; paths are added only in onCreate, so files
     * saved later show up only in a new activity instance.
     */
    public ArrayList<String> workItemPaths = new ArrayList<>();
    public WorkAdapter workListAdapter;
    public RecyclerView recyclerView;
    public ImageView backButton;
    public RelativeLayout adLayout, noDataLayout;
    /**
     * nativeAd.a() is called in onPause and onDestroy whenever this field is non-null.
     */
    public c.d.b.a.a.d0.b_2 nativeAd;
    public f adRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelper.applyBarColors(this);

        setContentView(R.layout.activity_work_list);

        recyclerView = findViewById(R.id.rl_work_list);
        noDataLayout = findViewById(R.id.rl_no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);

        // The folder path is built from the external files directory for the app-name type plus a
        // separator and "WorkList".
        File mainDir = getExternalFilesDir(getResources().getString(R.string.app_name));
        File workListDir = new File(mainDir.getAbsolutePath() + File.separator + "WorkList");

        // A missing folder adds no paths and leaves noDataLayout as the layout defines it. An
        // empty folder shows noDataLayout; otherwise the files are sorted before their paths are
        // collected, so the grid order follows FileDateComparator.
        if (workListDir.exists()){
            File[] files = workListDir.listFiles();
            if (files.length == 0){
                noDataLayout.setVisibility(View.VISIBLE);
            }else{
                Arrays.sort(files, new FileDateComparator(this));
                noDataLayout.setVisibility(View.GONE);
            }
            for (File f : files){
                workItemPaths.add(f.toString());
            }
        }

        // Two spans per row: five saved files, for example, give three rows, with one item in the
        // last row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        workListAdapter = new WorkAdapter(this, workItemPaths);
        recyclerView.setAdapter(workListAdapter);

    }

    //onResume
    @Override
    public void onResume() {
        // Exceptions raised while choosing or loading ads are caught and dropped, so the list
        // screen stays open even when that step fails.
        try {
            super.onResume();
            // Ads are hidden with REMOVE_ADS true or no network. EEA users without ADS_CONSENT_SET
            // get a consent request on each resume until that flag is set; everyone else gets a
            // native ad load.
            if (!PrefsManager.getInstance().getBoolean("REMOVE_ADS", false) && AppHelper.isNetworkAvailable(this)){
                if (PrefsManager.getInstance().getBoolean("EEA_USER", false) && !PrefsManager.getInstance().getBoolean("ADS_CONSENT_SET", false)){
                    AppHelper.requestAdConsent(this, this);
                } else {
                    loadNativeAd();
                }
            } else {
                hideAds();
            }
        } catch (Exception e){
        }
    }

    //load Native Ad
    public final void loadNativeAd(){
        // An ad is requested only when GOOGLE_PLAY_STORE_USERS_ONLY is true; otherwise the ad area
        // is hidden.
        if (PrefsManager.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)){
            String ad_unit_id = AppConfig.nativeAdUnitId;
            o.g(this,"context cannot be null");
            fs clientFactory = hs.a.c;
            x60 adapterCreator = new x60();
            // Each loader step below catches its own RemoteException and logs it, so building goes
            // on after a failed step.
            ys adLoaderBuilder = new as(clientFactory, this, ad_unit_id, adapterCreator).d(this, false);
            WorkListNativeAdListener nativeAdListener = new WorkListNativeAdListener(this);

            try {
                adLoaderBuilder.x3(new aa0(nativeAdListener));
            } catch (RemoteException e) {
                h1.k("Failed to add google native ad listener", e);
            }
            t.a_2 videoOptionsBuilder = new t.a_2();
            videoOptionsBuilder.a = true;
            t videoOptions = new t(videoOptionsBuilder);
            try {
                adLoaderBuilder.a3(new uy(4,false,-1,false,1,new sv(videoOptions),false,0));
            } catch (RemoteException e) {
                h1.k("Failed to specify native ad options", e);
            }
            WorkListAdLoadErrorListener mAdListener = new WorkListAdLoadErrorListener(this);
            try {
                adLoaderBuilder.S3(new wq(mAdListener));
            } catch (RemoteException e) {
                h1.k("Failed to set AdListener.", e);
            }
            e_2 nativeAdLoader;
            try {
                // If building throws, a loader over fv(new gv()) takes its place, so the request
                // below still has a loader to call.
                nativeAdLoader = new e_2(this, adLoaderBuilder.a(), fr.a);
            } catch (RemoteException e) {
                h1.h("Failed to build AdLoader.", e);
                nativeAdLoader = new e_2(this, new fv(new gv()), fr.a);
            }

            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            // The "npa" extra is attached through AdMobAdapter only when SHOW_NON_PERSONALIZE_ADS
            // is true.
            if (PrefsManager.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                f.a_2 builder = new f.a_2();
                builder.a(AdMobAdapter.class, extras);
                adRequest = new f(builder);
            } else {
                f.a_2 builder = new f.a_2();
                adRequest = new f(builder);
            }
            nativeAdLoader.a(adRequest);
        }else hideAds();
    }

    //Hide Ads
    public final void hideAds(){
        // Only the ad area is hidden here; this screen has no remove-ads button.
        adLayout  = findViewById(R.id.ad_layout);
        adLayout.setVisibility(View.GONE);
    }

    //Handle Click Event
    @Override
    public void onClick(View view) {
        // Clicks from any view other than the back button return without action; the back button
        // behaves like the system Back key.
        int id = view.getId();
        if (id != R.id.iv_back)
            return;
        onBackPressed();
    }

    /* Activity Life Cycle Events*/

    //onDestroy
    @Override
    public void onDestroy() {
        super.onDestroy();
        // With nativeAd null, destruction needs no extra step.
        if (nativeAd != null) {
            nativeAd.a();
        }
    }

    //onPause
    @Override
    public void onPause() {
        super.onPause();
        if (nativeAd != null){
            nativeAd.a();
        }
    }
}
