/*
 * Drives a photo-calendar editing screen: a picked, captured or cropped photo sits in a layout
 * with a selectable frame image, can be recoloured with RenderScript filters, gets image stickers
 * and a text dialog, and the whole layout is saved as a JPEG before SaveActivityActivity opens,
 * possibly after a full-screen ad. onCreate wires the views and shows the frame list, and the
 * bottom tabs swap one RecyclerView's StickerAdapter between frames, effects and stickers, with
 * this activity passed in as the listener whose onStickerClick and onEffectClick act on a choice.
 * imageUri is the shared state: it starts as MainActivity.croppedImageUri, is replaced by camera
 * and crop results, and is reread on every effect. Each onResume chooses between a consent
 * request, loading ads and hiding the ad area.
 */
package com.valnetor.calendar.photoframe2020.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.Matrix4f;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicColorMatrix;
import android.renderscript.ScriptIntrinsicConvolve3x3;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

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
import c.h.a.a.i;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.valnetor.calendar.photoframe2020.R;
import com.valnetor.calendar.photoframe2020.Views.HorizontialListView;
import app.ui.adapter.StickerAdapter;
import app.ui.adapter.StickerListener;
import app.fonts.FontListAdapter;
import app.fonts.FontLoader;
import app.calendar.ads.CalendarAdLoadErrorListener;
import app.calendar.ads.CalendarColorPickerClickListener;
import app.calendar.ads.CalendarFontClickListener;
import app.calendar.ads.CalendarFullScreenCallback;
import app.calendar.ads.CalendarInterstitialCallback;
import app.calendar.ads.CalendarNativeAdListener;
import app.calendar.ads.DialogDismissClickListener;
import app.calendar.ads.StickerTextClickListener;
import com.valnetor.calendar.photoframe2020.touch.TouchTransformer;
import app.consent.AdStorage;
import app.consent.AppConfig;
import app.consent.AppHelper;
import app.prefs.PrefsManager;
import com.xiaopo.flying.sticker.StickerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as its own click listener for every tab and toolbar button, routed by view id in onClick,
 * and as the StickerListener that the three list adapters report choices to.
 */
public class CalendarActivity extends AppCompatActivity implements View.OnClickListener, StickerListener {
    /*variables layout start */
    public static Activity currentActivity;

    /**
     * Toolbar and editing views, all looked up in onCreate; galleryImage shows the photo and
     * frameImage the frame drawn with it inside captureLayout.
     */
    public ImageView frameIcon, effectIcon, stickerIcon, backButton, galleryIcon, frameImage, saveButton, galleryImage;
    public TextView frameLabel, effectLabel, stickerLabel;
    /**
     * captureLayout is the view group whose drawing cache becomes the saved JPEG, so whatever it
     * contains at save time is what gets written.
     */
    public RelativeLayout frameButton, effectButton, stickerButton, textButton, captureLayout, listLayout;
    public RecyclerView optionList;
    /**
     * Kept in a field rather than a local, so the text dialog's input box outlives the onClick
     * call that builds the dialog.
     */
    public EditText textInput;

    public i textSticker;
    /**
     * Receives image stickers in onStickerClick and has its A flag set before a save capture.
     */
    public StickerView stickerView;
    /**
     * Rebuilt, along with fontProvider, every time the text dialog opens, so each dialog reads a
     * fresh font list.
     */
    public FontListAdapter fontAdapter;
    public FontLoader fontProvider;
    /**
     * Holder whose fields a, b, c and d applyFilter fills with the RenderScript context, input and
     * output allocations and the output bitmap; created once in onCreate, which must run before
     * any effect is applied.
     */
    public c.g.a.a.a_2 renderFilter;
    /**
     * Source for every effect: onEffectClick decodes the bitmap from this URI each time, so
     * filters never stack. Choosing effect 2 and then effect 8 gives effect 8 applied to the image
     * at this URI, not to the greyscale result.
     */
    public Uri imageUri;
    public String fontName = "arial";

    /**
     * Fifty frame drawables, listed with adapter type 1 so a tap replaces frameImage's drawable;
     * onCreate shows this list first and starts with frame25.
     */
    public Integer[] frameDrawables = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3, R.drawable.frame4, R.drawable.frame5, R.drawable.frame6,
            R.drawable.frame7, R.drawable.frame8, R.drawable.frame9, R.drawable.frame10, R.drawable.frame11, R.drawable.frame12, R.drawable.frame13, R.drawable.frame14,
            R.drawable.frame15, R.drawable.frame16, R.drawable.frame17, R.drawable.frame18, R.drawable.frame19, R.drawable.frame20, R.drawable.frame21, R.drawable.frame22,
            R.drawable.frame23, R.drawable.frame24, R.drawable.frame25, R.drawable.frame26, R.drawable.frame27, R.drawable.frame28, R.drawable.frame29, R.drawable.frame30,
            R.drawable.frame31, R.drawable.frame32, R.drawable.frame33, R.drawable.frame34, R.drawable.frame35, R.drawable.frame36, R.drawable.frame37, R.drawable.frame38,
            R.drawable.frame39, R.drawable.frame40, R.drawable.frame41, R.drawable.frame42, R.drawable.frame43, R.drawable.frame44, R.drawable.frame45, R.drawable.frame46,
            R.drawable.frame47, R.drawable.frame48, R.drawable.frame49, R.drawable.frame50,};
    /**
     * Fifty sticker drawables, listed with adapter type 2 so a tap adds a new sticker to
     * stickerView instead of replacing anything.
     */
    public Integer[] stickerDrawables = {R.drawable.st1, R.drawable.st2, R.drawable.st3, R.drawable.st4, R.drawable.st5, R.drawable.st6, R.drawable.st7,
            R.drawable.st8, R.drawable.st9, R.drawable.st10, R.drawable.st11, R.drawable.st12, R.drawable.st13, R.drawable.st14, R.drawable.st15,
            R.drawable.st16, R.drawable.st17, R.drawable.st18, R.drawable.st19, R.drawable.st20, R.drawable.st21, R.drawable.st22, R.drawable.st23, R.drawable.st24, R.drawable.st25,
            R.drawable.st26, R.drawable.st27, R.drawable.st28, R.drawable.st29, R.drawable.st30, R.drawable.st31, R.drawable.st32, R.drawable.st33, R.drawable.st34, R.drawable.st35,
            R.drawable.st36, R.drawable.st37, R.drawable.st38, R.drawable.st39, R.drawable.st40, R.drawable.st41, R.drawable.st42, R.drawable.st43, R.drawable.st44, R.drawable.st45, R.drawable.st46,
            R.drawable.st47, R.drawable.st48, R.drawable.st49, R.drawable.st50,};
    /**
     * Seventeen thumbnails, ef0 to ef16, the same span as the values 0 to 16 that applyFilter
     * receives; any value outside 1 to 16, including 0, gives back the unfiltered bitmap.
     */
    public Integer[] effectDrawables = {R.drawable.ef0, R.drawable.ef1, R.drawable.ef2, R.drawable.ef3, R.drawable.ef4, R.drawable.ef5, R.drawable.ef6,
            R.drawable.ef7, R.drawable.ef8, R.drawable.ef9, R.drawable.ef10, R.drawable.ef11, R.drawable.ef12, R.drawable.ef13, R.drawable.ef14,
            R.drawable.ef15, R.drawable.ef16,};

    /**
     * Looked up only inside hideAdLayout, so it stays null until that method first runs.
     */
    public RelativeLayout adLayout;
    /**
     * Rebuilt on each loadGoogleAds call; both carry the AdMobAdapter extras only when
     * SHOW_NON_PERSONALIZE_ADS is true.
     */
    public f adRequest, interstitialAdRequest;
    /**
     * Read by the save branch of onClick; while it is null, saving goes straight to
     * openSaveActivity. No method shown here assigns it.
     */
    public c.d.b.a.a.b0.a_2 interstitialAd;
    /**
     * When non-null, onPause and onDestroy both call its a method.
     */
    public c.d.b.a.a.d0.b_2 nativeAd;

    /**
     * Runs only when the GOOGLE_PLAY_STORE_USERS_ONLY preference is true, otherwise it just hides
     * the ad area. It builds a native-ad loader in steps, each guarded by its own RemoteException
     * catch so one failing step does not stop the rest, sends adRequest through it, then loads an
     * interstitial with CalendarInterstitialCallback. Since onResume calls it, a fresh request is
     * made every time the screen resumes.
     */
    public final void loadGoogleAds() {
        if (PrefsManager.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {
            String adUnitId = AppConfig.nativeAdUnitId;
            o.g(this, "context cannot be null");
            fs clientFactory = hs.a.c;
            x60 adapterCreator = new x60();

            // The loader builder is made from the shared client factory hs.a.c, this activity, the
            // native unit id from AppConfig and a new x60; later steps all configure this one
            // builder.
            ys loaderBuilder = new as(clientFactory, this, adUnitId, adapterCreator).d(this, false);

            try {

                // Registers CalendarNativeAdListener, which receives this activity, on the builder
                // through x3.
                loaderBuilder.x3(new aa0(new CalendarNativeAdListener(this)));
            } catch (RemoteException e) {
                h1.k("Failed to add google native ad listener", e);
            }

            t.a_2 videoOptionsBuilder = new t.a_2();


            // Only field a of the options builder is set before the options object is built, and
            // those options are then wrapped in sv for the a3 call below.
            videoOptionsBuilder.a = true;
            t videoOptions = new t(videoOptionsBuilder);

            try {


                loaderBuilder.a3(new uy(4, false, -1, false, 1, new sv(videoOptions), false, 0));
            } catch (RemoteException e) {
                h1.k("Failed to specify native ad options", e);
            }


            try {

                // The load-error listener also gets this activity, so failures can be reported
                // back to the screen.
                loaderBuilder.S3(new wq(new CalendarAdLoadErrorListener(this)));
            } catch (RemoteException e) {
                h1.k("Failed to set AdListener.", e);
            }


            e_2 adLoader;
            try {

                // If building the loader throws, a loader made from fv(new gv()) is used instead,
                // so the adLoader.a call below always has an object to call.
                adLoader = new e_2(this, loaderBuilder.a(), fr.a);
            } catch (RemoteException e) {
                h1.h("Failed to build AdLoader.", e);
                adLoader = new e_2(this, new fv(new gv()), fr.a);
            }


            // The bundle holds npa set to "1", and it reaches the request only on the
            // SHOW_NON_PERSONALIZE_ADS branch; otherwise a builder with no extras is used.
            Bundle extras = new Bundle();
            extras.putString("npa", "1");

            if (PrefsManager.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                f.a_2 requestBuilder = new f.a_2();
                requestBuilder.a(AdMobAdapter.class, extras);
                adRequest = new f(requestBuilder);
            } else {
                adRequest = new f(new f.a_2());
            }
            // Sends the request through the loader built above; adRequest is kept in a field, so
            // the latest request stays reachable after this method returns.
            adLoader.a(adRequest);

            /*fullscreen Ad Start*/
            try {
                // The interstitial gets its own bundle and request, built by the same
                // non-personalized rule as the native request.
                Bundle interstitialExtras = new Bundle();
                interstitialExtras.putString("npa", "1");

                if (PrefsManager.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                    f.a_2 requestBuilder = new f.a_2();
                    requestBuilder.a(AdMobAdapter.class, interstitialExtras);
                    interstitialAdRequest = new f(requestBuilder);
                } else {
                    interstitialAdRequest = new f(new f.a_2());
                }

                // Static load call given the activity, the interstitial unit id, the request and a
                // callback holding this activity; any exception is printed and the method ends
                // without further steps.
                c.d.b.a.a.b0.a_2.a(this, AppConfig.interstitialAdUnitId, interstitialAdRequest,
                        new CalendarInterstitialCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            hideAdLayout();
        }
    }


    /**
     * Opens SaveActivityActivity with extra "iswrok" set to the string "false"; the save branch of
     * onClick uses this path whenever no interstitial is shown.
     */
    public void openSaveActivity()
    {
        Intent saveIntent=new Intent(CalendarActivity.this, SaveActivityActivity.class);
        saveIntent.putExtra("iswrok","false");
        startActivity(saveIntent);
    }

    // Runs the chosen colour matrix or convolution through RenderScript
    public final Bitmap applyFilter(Bitmap srcbitmap, int position){

        // For values 1 to 16, each case builds a fresh context, an output bitmap with the source's
        // size and config, an input allocation from the source and an output allocation of the
        // same type. It runs one intrinsic and copies the output allocation into that bitmap,
        // which becomes the result.
        Bitmap filtered;
        ScriptIntrinsicColorMatrix colorMatrix;
        ScriptIntrinsicConvolve3x3 convolve;
        switch (position) {
            case 1:
                // Every case overwrites all four renderFilter fields, so after a call they hold
                // the context, released allocations and output of the latest filter only.
                renderFilter.a = RenderScript.create(this);
                renderFilter.d = Bitmap.createBitmap(srcbitmap.getWidth(), srcbitmap.getHeight(), srcbitmap.getConfig());
                renderFilter.b = Allocation.createFromBitmap(renderFilter.a, srcbitmap);
                renderFilter.c = Allocation.createTyped(renderFilter.a, renderFilter.b.getType());
                colorMatrix = ScriptIntrinsicColorMatrix.create(renderFilter.a, Element.U8_4(renderFilter.a));
                colorMatrix.setColorMatrix(new Matrix4f(new float[]{-0.33F, -0.33F, -0.33F, 1.0F, -0.59F, -0.59F, -0.59F,
                        1.0F, -0.11F, -0.11F, -0.11F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F}));
                colorMatrix.forEach(renderFilter.b, renderFilter.c);
                renderFilter.c.copyTo(renderFilter.d);
                filtered = renderFilter.d;
                break;
            case 2:
                renderFilter.a = RenderScript.create(this);
                renderFilter.d = Bitmap.createBitmap(srcbitmap.getWidth(), srcbitmap.getHeight(), srcbitmap.getConfig());
                renderFilter.b = Allocation.createFromBitmap(renderFilter.a, srcbitmap);
                renderFilter.c = Allocation.createTyped(renderFilter.a, renderFilter.b.getType());
                colorMatrix = ScriptIntrinsicColorMatrix.create(renderFilter.a, Element.U8_4(renderFilter.a));
                // Uses the library's own greyscale matrix instead of coefficients passed in.
                colorMatrix.setGreyscale();
                colorMatrix.forEach(renderFilter.b, renderFilter.c);
                renderFilter.c.copyTo(renderFilter.d);
                filtered = renderFilter.d;
                break;
            case 3:
                renderFilter.a = RenderScript.create(this);
                renderFilter.d = Bitmap.createBitmap(srcbitmap.getWidth(), srcbitmap.getHeight(), srcbitmap.getConfig());
                renderFilter.b = Allocation.createFromBitmap(renderFilter.a, srcbitmap);
                renderFilter.c = Allocation.createTyped(renderFilter.a, renderFilter.b.getType());
                colorMatrix = ScriptIntrinsicColorMatrix.create(renderFilter.a, Element.U8_4(renderFilter.a));
                // The diagonal entries are 0, 0.78, 1 and 1 and the rest are zero, so the first
                // colour channel drops to zero, the second is scaled by 0.78 and the third and
                // alpha pass through.
                colorMatrix.setColorMatrix(new Matrix4f(new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.78F, 0.0F, 0.0F,
                        0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F}));
                colorMatrix.forEach(renderFilter.b, renderFilter.c);
                renderFilter.c.copyTo(renderFilter.d);
                filtered = renderFilter.d;
                break;
            case 4:
                renderFilter.a = RenderScript.create(this);
                renderFilter.d = Bitmap.createBitmap(srcbitmap.getWidth(), srcbitmap.getHeight(), srcbitmap.getConfig());
                renderFilter.b = Allocation.createFromBitmap(renderFilter.a, srcbitmap);
                renderFilter.c = Allocation.createTyped(renderFilter.a, renderFilter.b.getType());
                colorMatrix = ScriptIntrinsicColorMatrix.create(renderFilter.a, Element.U8_4(renderFilter.a));
                colorMatrix.setColorMatrix(new Matrix4f(new float[]{0.3F, 0.0F, 0.0F, 0.0F, 0.0F, 0.65F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.49F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F}));
                colorMatrix.forEach(renderFilter.b, renderFilter.c);
                renderFilter.c.copyTo(renderFilter.d);
                filtered = renderFilter.d;
                break;
            case 5:
                renderFilter.a = RenderScript.create(this);
                renderFilter.d = Bitmap.createBitmap(srcbitmap.getWidth(), srcbitmap.getHeight(), srcbitmap.getConfig());
                renderFilter.b = Allocation.createFromBitmap(renderFilter.a, srcbitmap);
                renderFilter.c = Allocation.createTyped(renderFilter.a, renderFilter.b.getType());
                colorMatrix = ScriptIntrinsicColorMatrix.create(renderFilter.a, Element.U8_4(renderFilter.a));
                colorMatrix.setColorMatrix(new Matrix4f(new float[]{-0.3597053F, 0.37725273F, 0.66384166F, 0.0F,
                        1.5668082F, 0.4566682F, 1.1261392F, 0.0F, -0.14710288F, 0.22607906F, -0.7299808F, 0.0F,
                        0.0F, 0.0F, 0.0F, 1.0F}));
                colorMatrix.forEach(renderFilter.b, renderFilter.c);
                renderFilter.c.copyTo(renderFilter.d);
                filtered = renderFilter.d;
                break;
            case 6:
                renderFilter.a = RenderScript.create(this);
                renderFilter.d = Bitmap.createBitmap(srcbitmap.getWidth(), srcbitmap.getHeight(), srcbitmap.getConfig());
                renderFilter.b = Allocation.createFromBitmap(renderFilter.a, srcbitmap);
                renderFilter.c = Allocation.createTyped(renderFilter.a, renderFilter.b.getType());
                colorMatrix = ScriptIntrinsicColorMatrix.create(renderFilter.a, Element.U8_4(renderFilter.a));
                colorMatrix.setColorMatrix(new Matrix4f(new float[]{1.2F, 0.1F, 0.2F, 0.7F, 0.7F, 1.0F, 0.0F, -0.5F,
                        -0.7F, 0.2F, 0.5F, 1.3F, 0.0F, -0.1F, 0.0F, 0.9F}));
                colorMatrix.forEach(renderFilter.b, renderFilter.c);
                renderFilter.c.copyTo(renderFilter.d);
                filtered = renderFilter.d;
                break;
            case 7:
                renderFilter.a = RenderScript.create(this);
                renderFilter.d = Bitmap.createBitmap(srcbitmap.getWidth(), srcbitmap.getHeight(), srcbitmap.getConfig());
                renderFilter.b = Allocation.createFromBitmap(renderFilter.a, srcbitmap);
                renderFilter.c = Allocation.createTyped(renderFilter.a, renderFilter.b.getType());
                colorMatrix = ScriptIntrinsicColorMatrix.create(renderFilter.a, Element.U8_4(renderFilter.a));
                colorMatrix.setColorMatrix(new Matrix4f(new float[]{1.229946F, 0.020952377F, 0.38324407F, 0.0F,
                        0.4501389F, 1.1873742F, -0.10693325F, -0.34008488F, 0.13167344F, 1.0636892F, 0.0F, 0.0F,
                        0.0F, 0.0F, 11.91F, 11.91F, 11.91F, 0.0F}));
                colorMatrix.forEach(renderFilter.b, renderFilter.c);
                renderFilter.c.copyTo(renderFilter.d);
                filtered = renderFilter.d;
                break;
            case 8:
                renderFilter.a = RenderScript.create(this);
                renderFilter.d = Bitmap.createBitmap(srcbitmap.getWidth(), srcbitmap.getHeight(), srcbitmap.getConfig());
                renderFilter.b = Allocation.createFromBitmap(renderFilter.a, srcbitmap);
                renderFilter.c = Allocation.createTyped(renderFilter.a, renderFilter.b.getType());
                colorMatrix = ScriptIntrinsicColorMatrix.create(renderFilter.a, Element.U8_4(renderFilter.a));
                // A diagonal matrix scales the three colour channels by 1.44 and leaves alpha at
                // 1; a channel value of 100 becomes 144, and 200 would become 288, which the U8_4
                // output clamps to 255.
                colorMatrix.setColorMatrix(new Matrix4f(new float[]{1.44F, 0.0F, 0.0F, 0.0F, 0.0F, 1.44F, 0.0F, 0.0F,
                        0.0F, 0.0F, 1.44F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F}));
                colorMatrix.forEach(renderFilter.b, renderFilter.c);
                renderFilter.c.copyTo(renderFilter.d);
                filtered = renderFilter.d;
                break;
            case 9:
                renderFilter.a = RenderScript.create(this);
                renderFilter.d = Bitmap.createBitmap(srcbitmap.getWidth(), srcbitmap.getHeight(), srcbitmap.getConfig());
                renderFilter.b = Allocation.createFromBitmap(renderFilter.a, srcbitmap);
                renderFilter.c = Allocation.createTyped(renderFilter.a, renderFilter.b.getType());
                colorMatrix = ScriptIntrinsicColorMatrix.create(renderFilter.a, Element.U8_4(renderFilter.a));
                colorMatrix.setColorMatrix(new Matrix4f(new float[]{-2.0F, -1.0F, 1.0F, -2.0F, 0.0F, -2.0F, 0.0F, 1.0F,
                        0.0F, 0.0F, -1.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F}));
                colorMatrix.forEach(renderFilter.b, renderFilter.c);
                renderFilter.c.copyTo(renderFilter.d);
                filtered = renderFilter.d;
                break;
            case 10:
                renderFilter.a = RenderScript.create(this);
                renderFilter.d = Bitmap.createBitmap(srcbitmap.getWidth(), srcbitmap.getHeight(), srcbitmap.getConfig());
                renderFilter.b = Allocation.createFromBitmap(renderFilter.a, srcbitmap);
                renderFilter.c = Allocation.createTyped(renderFilter.a, renderFilter.b.getType());
                colorMatrix = ScriptIntrinsicColorMatrix.create(renderFilter.a, Element.U8_4(renderFilter.a));
                colorMatrix.setColorMatrix(new Matrix4f(new float[]{1.0F, 0.0F, 0.1F, -0.1F, 0.0F, 1.0F, 0.2F, 0.0F,
                        0.0F, 0.0F, 1.3F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F}));
                colorMatrix.forEach(renderFilter.b, renderFilter.c);
                renderFilter.c.copyTo(renderFilter.d);
                filtered = renderFilter.d;
                break;
            case 11:
                renderFilter.a = RenderScript.create(this);
                renderFilter.d = Bitmap.createBitmap(srcbitmap.getWidth(), srcbitmap.getHeight(), srcbitmap.getConfig());
                renderFilter.b = Allocation.createFromBitmap(renderFilter.a, srcbitmap);
                renderFilter.c = Allocation.createTyped(renderFilter.a, renderFilter.b.getType());
                colorMatrix = ScriptIntrinsicColorMatrix.create(renderFilter.a, Element.U8_4(renderFilter.a));
                colorMatrix.setColorMatrix(new Matrix4f(new float[]{1.728147F, -0.412105F, 0.541145F, 0.0F, 0.28937826F,
                        1.1883553F, -1.1763717F, 0.0F, -1.0175253F, 0.22374965F, 1.6352267F, 0.0F, 0.0F, 0.0F, 0.0F,
                        1.0F}));
                colorMatrix.forEach(renderFilter.b, renderFilter.c);
                renderFilter.c.copyTo(renderFilter.d);
                filtered = renderFilter.d;
                break;
            case 12:
                renderFilter.a = RenderScript.create(this);
                renderFilter.d = Bitmap.createBitmap(srcbitmap.getWidth(), srcbitmap.getHeight(), srcbitmap.getConfig());
                renderFilter.b = Allocation.createFromBitmap(renderFilter.a, srcbitmap);
                renderFilter.c = Allocation.createTyped(renderFilter.a, renderFilter.b.getType());
                colorMatrix = ScriptIntrinsicColorMatrix.create(renderFilter.a, Element.U8_4(renderFilter.a));
                colorMatrix.setColorMatrix(new Matrix4f(new float[]{0.309F, 0.409F, 0.309F, 0.0F, 0.609F, 0.309F, 0.409F,
                        0.0F, 0.42F, 0.42F, 0.2F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F}));
                colorMatrix.forEach(renderFilter.b, renderFilter.c);
                renderFilter.c.copyTo(renderFilter.d);
                filtered = renderFilter.d;
                break;
            case 13:
                renderFilter.a = RenderScript.create(this);
                renderFilter.d = Bitmap.createBitmap(srcbitmap.getWidth(), srcbitmap.getHeight(), srcbitmap.getConfig());
                renderFilter.b = Allocation.createFromBitmap(renderFilter.a, srcbitmap);
                renderFilter.c = Allocation.createTyped(renderFilter.a, renderFilter.b.getType());
                // The convolution cases take their input through setInput and give forEach only
                // the output, unlike the colour-matrix cases, which pass both allocations to
                // forEach.
                convolve = ScriptIntrinsicConvolve3x3.create(renderFilter.a, Element.U8_4(renderFilter.a));
                convolve.setInput(renderFilter.b);
                // The nine weights sum to 1 (-2-1+0-1+1+1+0+1+2), so areas of flat colour keep
                // their value and only pixels with differing neighbours change.
                convolve.setCoefficients(new float[]{-2.0F, -1.0F, 0.0F, -1.0F, 1.0F, 1.0F, 0.0F, 1.0F, 2.0F});
                convolve.forEach(renderFilter.c);
                renderFilter.c.copyTo(renderFilter.d);
                filtered = renderFilter.d;
                break;
            case 14:
                renderFilter.a = RenderScript.create(this);
                renderFilter.d = Bitmap.createBitmap(srcbitmap.getWidth(), srcbitmap.getHeight(), srcbitmap.getConfig());
                renderFilter.b = Allocation.createFromBitmap(renderFilter.a, srcbitmap);
                renderFilter.c = Allocation.createTyped(renderFilter.a, renderFilter.b.getType());
                convolve = ScriptIntrinsicConvolve3x3.create(renderFilter.a, Element.U8_4(renderFilter.a));
                convolve.setInput(renderFilter.b);
                // The nine weights sum to 1.7, so each output pixel is 1.7 times a weighted
                // average of its 3x3 neighbourhood, and a flat area of value 100 becomes 170.
                convolve.setCoefficients(new float[]{0.2F, 0.3F, 0.2F, 0.1F, 0.1F, 0.1F, 0.2F, 0.3F, 0.2F});
                convolve.forEach(renderFilter.c);
                renderFilter.c.copyTo(renderFilter.d);
                filtered = renderFilter.d;
                break;
            case 15:
                renderFilter.a = RenderScript.create(this);
                renderFilter.d = Bitmap.createBitmap(srcbitmap.getWidth(), srcbitmap.getHeight(), srcbitmap.getConfig());
                renderFilter.b = Allocation.createFromBitmap(renderFilter.a, srcbitmap);
                renderFilter.c = Allocation.createTyped(renderFilter.a, renderFilter.b.getType());
                colorMatrix = ScriptIntrinsicColorMatrix.create(renderFilter.a, Element.U8_4(renderFilter.a));
                colorMatrix.setColorMatrix(new Matrix4f(new float[]{2.1027913F, -0.29821262F, 0.42128146F, 0.0F,
                        0.22289757F, 1.687012F, -0.8834213F, 0.0F, -0.7656889F, 0.17120072F, 2.0221398F, 0.0F, 0.0F,
                        0.0F, 0.0F, 1.0F}));
                colorMatrix.forEach(renderFilter.b, renderFilter.c);
                renderFilter.c.copyTo(renderFilter.d);
                filtered = renderFilter.d;
                break;
            case 16:
                renderFilter.a = RenderScript.create(this);
                renderFilter.d = Bitmap.createBitmap(srcbitmap.getWidth(), srcbitmap.getHeight(), srcbitmap.getConfig());
                renderFilter.b = Allocation.createFromBitmap(renderFilter.a, srcbitmap);
                renderFilter.c = Allocation.createTyped(renderFilter.a, renderFilter.b.getType());
                colorMatrix = ScriptIntrinsicColorMatrix.create(renderFilter.a, Element.U8_4(renderFilter.a));
                colorMatrix.setColorMatrix(new Matrix4f(new float[]{1.2748853F, -0.22851132F, 0.44108868F, 0.0F,
                        0.32366425F, 0.9551408F, -0.7059358F, 0.0F, -0.6985495F, 0.17337048F, 1.164847F, 0.0F, 0.0F,
                        0.0F, 0.0F, 1.0F}));
                colorMatrix.forEach(renderFilter.b, renderFilter.c);
                renderFilter.c.copyTo(renderFilter.d);
                filtered = renderFilter.d;
                break;
            default:
                // No context or allocations are made on this path, which is why the cleanup below
                // is skipped when the source bitmap is returned.
                filtered = srcbitmap;
                break;
        }
        // A filtered result is copied out, so the allocations made for it are released.
        if (filtered != srcbitmap) {
            renderFilter.b.destroy();
            renderFilter.c.destroy();
        }
        return filtered;

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the camera, gallery and crop request codes; any other request code ends in an
        // IllegalStateException, and a result code other than RESULT_OK leaves state unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        String foldername = this.getString(R.string.app_name);
        Uri resultUri;
        switch (requestCode) {
            case 102: // camera capture
                if(resultCode == Activity.RESULT_OK){

                    // Ensures the capture folder exists again, the same path the camera click used
                    // for its output file, before the captured image is passed on.
                    File memoryStorage = this.getExternalFilesDir(this.getResources().getString(R.string.app_name));
                    String sDirs = memoryStorage.getAbsolutePath() + File.separator + foldername;
                    File workingDir = new File(sDirs);
                    if(!workingDir.exists())
                        workingDir.mkdirs();
                    // The camera result carries no URI of its own, so the file URI stored in
                    // imageUri when the capture was launched is handed to
                    // c.d.b.b.a_2.a(...).a(this).
                    resultUri=imageUri;
                    c.d.b.b.a_2.a(resultUri).a(this);
                }
                break;
            case 101: // gallery pick
                if(resultCode == Activity.RESULT_OK){
                    // The picked content URI is turned into a string and parsed back, then handed
                    // to the same call as the camera result.
                    resultUri=Uri.parse(data.getData().toString());
                    c.d.b.b.a_2.a(resultUri).a(this);
                }
                break;
            case 203: // crop result
                if(resultCode == Activity.RESULT_OK){
                    // Takes field d of the parcelable under CROP_IMAGE_EXTRA_RESULT as the new
                    // imageUri, so later effects decode the image returned here.
                    c.e.a.a.f result = data != null ? data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
                    imageUri = result.d;
                    galleryImage.setImageURI(imageUri);
                }
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + requestCode);
        }

    }

    @Override
    public void onClick(View v) {
        StickerAdapter stickerAdapter;

        switch (v.getId()){
            case R.id.rl_sticker:
                updateTabColors(3);
                listLayout.setVisibility(View.VISIBLE);
                optionList.setVisibility(View.VISIBLE);
                // A new adapter is made on every tab tap rather than reusing one, so any selection
                // state an adapter keeps starts fresh.
                stickerAdapter = new StickerAdapter(this, stickerDrawables, 2);
                optionList.setAdapter(stickerAdapter);
                break;
            case R.id.rl_effect:
                updateTabColors(2);
                listLayout.setVisibility(View.VISIBLE);
                optionList.setVisibility(View.VISIBLE);
                // Effects use type 3, which onStickerClick ignores; an effect is applied only
                // through onEffectClick.
                stickerAdapter = new StickerAdapter(this, effectDrawables, 3);
                optionList.setAdapter(stickerAdapter);
                break;
            case R.id.rl_Frame:
                updateTabColors(1);
                listLayout.setVisibility(View.VISIBLE);
                optionList.setVisibility(View.VISIBLE);
                stickerAdapter = new StickerAdapter(this, frameDrawables, 1);
                optionList.setAdapter(stickerAdapter);
                break;
            case R.id.rl_text:
                // Text and gallery taps hide the bottom list first, so the dialog appears without
                // the option strip behind it.
                listLayout.setVisibility(View.GONE);
                final Dialog dialog = new Dialog(this, R.style.TransparentBackground);
                dialog.setContentView(R.layout.add_sticker_dialog);
                textInput = dialog.findViewById(R.id.dialogEditText);
                RelativeLayout okButton = dialog.findViewById(R.id.okbtn);
                RelativeLayout closeButton=dialog.findViewById(R.id.closebtn);
                RelativeLayout color_picker=dialog.findViewById(R.id.colorpicker);
                RelativeLayout textstickerrel=dialog.findViewById(R.id.textstickerrel);

                HorizontialListView fontList=dialog.findViewById(R.id.fontlist);
                okButton.setVisibility(View.VISIBLE);
                textstickerrel.setVisibility(View.VISIBLE);
                color_picker.setVisibility(View.VISIBLE);

                color_picker.setOnClickListener(new CalendarColorPickerClickListener(this));

                // The font names list is passed both to the adapter and to
                // CalendarFontClickListener, so the listener reads the same list the adapter
                // shows.
                fontProvider = new FontLoader(getResources());

                List<String> fonts = fontProvider.fontNames;

                this.fontAdapter = new FontListAdapter(CalendarActivity.this, fonts, fontProvider);
                fontList.setAdapter(this.fontAdapter);

                fontList.setOnItemClickListener(new CalendarFontClickListener(this, fonts));

                // Listeners for OK and close are attached after show, which still happens before
                // the user can press anything in the dialog.
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                dialog.show();

                okButton.setOnClickListener(new StickerTextClickListener(this, dialog));
                closeButton.setOnClickListener(new DialogDismissClickListener(this, dialog));
                break;

            case R.id.iv_save:
                // The sticker view's A flag is set and a redraw requested before captureLayout's
                // drawing cache is enabled and read, so the captured bitmap reflects that state.
                stickerView.A = true;
                stickerView.invalidate();
                captureLayout.setDrawingCacheEnabled(true);
                Bitmap bitmap = captureLayout.getDrawingCache();
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // JPEG at quality 100 into memory first; the bytes are written to disk only inside
                // the try below.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                File memoryStorage = this.getExternalFilesDir(this.getResources().getString(R.string.app_name));
                String path = memoryStorage.getAbsolutePath() + File.separator + "WorkList";
                File folder = new File(path);
                if(!folder.exists())
                    folder.mkdirs();
                // The pattern yields a 14-digit name, so the file is that name plus .jpg in
                // WorkList. Two saves in the same second share a name, in which case createNewFile
                // leaves the file and the stream overwrites it.
                String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
                File savedFile = new File(folder.getAbsolutePath()+"/"+ timeStamp +".jpg");
                try {
                    savedFile.createNewFile();
                    try (FileOutputStream fo = new FileOutputStream(savedFile)) {
                        fo.write(bytes.toByteArray());
                    }

                    // Stored in a static so the save screen can find the file just written.
                    AdStorage.savedFile=savedFile;

                    // With REMOVE_ADS set, the save screen opens at once with the same extra that
                    // openSaveActivity sets.
                    if (PrefsManager.getInstance().getBoolean("REMOVE_ADS", false)) {

                        Intent saveIntent=new Intent(CalendarActivity.this, SaveActivityActivity.class);
                        saveIntent.putExtra("iswrok","false");
                        startActivity(saveIntent);

                    } else {
                        // only show the interstitial while the app is at least started
                        if (interstitialAd != null && ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {

                            if (interstitialAd != null) {
                                // Calls b with a CalendarFullScreenCallback, then d with this
                                // activity, and clears showAppOpenAd, which onCreate set back to
                                // true.
                                interstitialAd.b(new CalendarFullScreenCallback(this));
                            }

                            interstitialAd.d(this);
                            AppConfig.showAppOpenAd = false;
                        } else {
                            openSaveActivity();
                        }
                    }

                } catch (Exception e) {
                    // Write or navigation failures are logged and shown; the user stays here.
                    String s="onClick:"+e.getMessage();
                    Log.d("error",s);
                    Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
                }
                // Runs after both the success and failure paths, because the catch block falls
                // through instead of returning.
                captureLayout.setDrawingCacheEnabled(false);
                break;


            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.gallary:
                listLayout.setVisibility(View.GONE);

                // Both options in this dialog start an activity for a result and then dismiss the
                // dialog, and onActivityResult picks up from the request code.
                final Dialog optionDialog = new Dialog(this, R.style.TransparentBackground);
                optionDialog.setContentView(R.layout.dialauge_camera_option);
                optionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// To remove the white background
                RelativeLayout camera = optionDialog.findViewById(R.id.rl_camera);
                RelativeLayout gallery = optionDialog.findViewById(R.id.rl_gallary);
                camera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent takePicIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        String foldername = CalendarActivity.this.getString(R.string.app_name);
                        File memoryStorage = CalendarActivity.this.getExternalFilesDir(CalendarActivity.this.getResources().getString(R.string.app_name));
                        String sDirs = memoryStorage.getAbsolutePath() + File.separator + foldername;
                        File workingDir = new File(sDirs);
                        if(!workingDir.exists())
                            workingDir.mkdirs();
                        // The capture file gets a 14-digit timestamp name plus .img, inside the
                        // app_name folder under the external files dir named after the app.
                        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
                        String workingDirs = workingDir.getAbsolutePath() + File.separator + timeStamp +".img";
                        File photoFile = new File(workingDirs);
                        // The camera app gets a FileProvider URI under the package name plus
                        // ".provider" authority, while imageUri keeps the plain file URI for the
                        // same file, which onActivityResult reads for request 102.
                        takePicIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                FileProvider.getUriForFile(CalendarActivity.this, CalendarActivity.this.getApplicationContext().getPackageName() + ".provider", photoFile)); // set where you want to save file
                        imageUri = Uri.fromFile(photoFile);
                        CalendarActivity.this.startActivityForResult(takePicIntent, 102);
                        optionDialog.dismiss();

                    }
                });

                gallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 101);
                        optionDialog.dismiss();
                    }
                });

                optionDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                // The gallery button shows the close drawable while this dialog is open and goes
                // back to the add drawable when it is dismissed, however that happens.
                optionDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        galleryIcon.setImageDrawable(getResources().getDrawable(R.drawable.close_select_option));
                    }
                });
                optionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        galleryIcon.setImageDrawable(getResources().getDrawable(R.drawable.add));
                    }
                });
                optionDialog.show();

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below, and renderFilter must exist
        // before any effect runs, so both come first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        AppHelper.applyBarColors(this);
        // Set true on every creation; the save path clears it only when an interstitial is shown.
        AppConfig.showAppOpenAd = true;
        renderFilter = new c.g.a.a.a_2();


        currentActivity = this;

        // The screen opens on the image URI left in MainActivity's static field, so that field
        // must be set before this activity starts.
        imageUri = MainActivity.croppedImageUri;
        Log.d("crop_uri", String.valueOf(imageUri));

        frameIcon = findViewById(R.id.img_Frame);
        effectIcon = findViewById(R.id.img_effect);
        stickerIcon = findViewById(R.id.img_sticker);
        backButton = findViewById(R.id.iv_back);
        galleryImage = findViewById(R.id.galimg);
        optionList = findViewById(R.id.rv_list);
        frameImage = findViewById(R.id.frmimg);
        galleryIcon = findViewById(R.id.gallary);
        captureLayout = findViewById(R.id.rl_capture_layout);
        listLayout = findViewById(R.id.rl_list);
        saveButton = findViewById(R.id.iv_save);


        optionList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        stickerView = findViewById(R.id.sticker_view);

        frameButton = findViewById(R.id.rl_Frame);
        effectButton = findViewById(R.id.rl_effect);
        stickerButton = findViewById(R.id.rl_sticker);
        textButton = findViewById(R.id.rl_text);

        frameLabel = findViewById(R.id.txt_frame);
        effectLabel = findViewById(R.id.txt_effect);
        stickerLabel = findViewById(R.id.txt_sticker);

        frameButton.setOnClickListener(this);
        effectButton.setOnClickListener(this);
        stickerButton.setOnClickListener(this);
        textButton.setOnClickListener(this);

        galleryIcon.setOnClickListener(this);
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp);
        // The sticker view gets one icon, built from the white close drawable with 0 and an event
        // object of type b_2 stored in its field p.
        c.h.a.a.a_2 deleteIcon = new c.h.a.a.a_2(drawable, 0);
        deleteIcon.p = new c.h.a.a.b_2();

        stickerView.setIcons(Arrays.asList(deleteIcon));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        int width, height;
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        width = displayMetrics.widthPixels;
        // The capture area is full screen width and 60 percent of that width tall; a
        // 1080-pixel-wide display gives 1080 by 648, centred in its parent.
        height = displayMetrics.widthPixels * 60 / 100;

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        captureLayout.setLayoutParams(layoutParams);

        // The frame image is sized to the same width and height as captureLayout and stretched
        // with FIT_XY, so any frame drawable fills the capture area exactly.
        frameImage.requestLayout();
        frameImage.getLayoutParams().height = height;
        frameImage.getLayoutParams().width = width;
        frameImage.setImageDrawable(getResources().getDrawable(R.drawable.frame25));
        frameImage.setScaleType(ImageView.ScaleType.FIT_XY);

        galleryImage.setImageURI(imageUri);

        TouchTransformer mTransformer = new TouchTransformer();
        // frameImage drops to half opacity while the touch on the photo isn't released and returns
        // to full opacity on release.
        mTransformer.touchStateListener=new TouchTransformer.OnTouchStateListener() {
            @Override
            public void onTouchStateChanged(Boolean released) {
                if(released){
                    frameImage.setAlpha(1.0f);
                }
                else{
                    frameImage.setAlpha(0.5f);
                }
            }
        };
        // Shows the frame list on start, as the frame tab does, but without calling
        // updateTabColors, so the tab colours keep their layout defaults.
        listLayout.setVisibility(View.VISIBLE);
        optionList.setVisibility(View.VISIBLE);
        StickerAdapter frameAdapter = new StickerAdapter(this, frameDrawables, 1);
        optionList.setAdapter(frameAdapter);

        // Touches on the photo go to TouchTransformer, whose state callback set above drives the
        // frame's transparency.
        galleryImage.setOnTouchListener(mTransformer);

    }

    @Override
    public void onResume() {
        try {
            super.onResume();

            if (!PrefsManager.getInstance().getBoolean("REMOVE_ADS", false) && AppHelper.isNetworkAvailable(this)) {


                if (PrefsManager.getInstance().getBoolean("EEA_USER", false)
                        && !PrefsManager.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                    AppHelper.requestAdConsent(this, this);
                } else {

                    loadGoogleAds();
                }
            } else {
                hideAdLayout();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Looks up the ad container on each call and hides it; it is reached both from onResume and
     * from loadGoogleAds when the store-only preference is false.
     */
    public final void hideAdLayout(){
        adLayout = findViewById(R.id.ad_layout);
        adLayout.setVisibility(View.GONE);
    }
    /**
     * 1, 2 and 3 highlight the frame, effect and sticker tabs in label colour and icon tint and
     * set the other two to black; any other value changes nothing.
     */
    public void updateTabColors(int id) {

        switch (id) {
            case (1):
                frameLabel.setTextColor(getResources().getColor(R.color.bottom_seletion));
                effectLabel.setTextColor(getResources().getColor(R.color.black));
                stickerLabel.setTextColor(getResources().getColor(R.color.black));

                DrawableCompat.setTint(frameIcon.getBackground(), ContextCompat.getColor(getApplicationContext(), R.color.bottom_seletion));
                DrawableCompat.setTint(effectIcon.getBackground(), ContextCompat.getColor(getApplicationContext(), R.color.black));
                DrawableCompat.setTint(stickerIcon.getBackground(), ContextCompat.getColor(getApplicationContext(), R.color.black));
                break;

            case (2):
                frameLabel.setTextColor(getResources().getColor(R.color.black));
                effectLabel.setTextColor(getResources().getColor(R.color.bottom_seletion));
                stickerLabel.setTextColor(getResources().getColor(R.color.black));

                DrawableCompat.setTint(frameIcon.getBackground(), ContextCompat.getColor(getApplicationContext(), R.color.black));
                DrawableCompat.setTint(effectIcon.getBackground(), ContextCompat.getColor(getApplicationContext(), R.color.bottom_seletion));
                DrawableCompat.setTint(stickerIcon.getBackground(), ContextCompat.getColor(getApplicationContext(), R.color.black));

                break;

            case (3):
                frameLabel.setTextColor(getResources().getColor(R.color.black));
                effectLabel.setTextColor(getResources().getColor(R.color.black));
                stickerLabel.setTextColor(getResources().getColor(R.color.bottom_seletion));

                DrawableCompat.setTint(frameIcon.getBackground(), ContextCompat.getColor(getApplicationContext(), R.color.black));
                DrawableCompat.setTint(effectIcon.getBackground(), ContextCompat.getColor(getApplicationContext(), R.color.black));
                DrawableCompat.setTint(stickerIcon.getBackground(), ContextCompat.getColor(getApplicationContext(), R.color.bottom_seletion));
                break;
        }
    }

    @Override
    public void onStickerClick(Integer item_id, int type) {

        if(type == 1){
            frameImage.setImageDrawable(getResources().getDrawable(item_id));
        }

        else if (type == 2){

            Drawable drawable = ContextCompat.getDrawable(this, item_id);
            c.h.a.a.c_2 sticker = new c.h.a.a.c_2(drawable);
            stickerView.a(sticker);

        }

    }

    @Override
    public void onEffectClick(int effect,int mode){

        try {
            if (imageUri != null) {
                Bitmap source_filter = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                Log.d("crop_uri", String.valueOf(source_filter));
                galleryImage.setImageBitmap(applyFilter(source_filter, effect));
            }

        } catch (Exception e)
        {
            String s="item_click_pos: "+e.getMessage();

            Log.d("Exception",s);

        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.a();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (nativeAd != null) {
            nativeAd.a();
        }
    }
}
