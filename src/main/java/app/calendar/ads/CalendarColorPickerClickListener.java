/*
 * On each click, builds and shows a new colour picker dialog through a fresh c.c.a.g.c_2 builder,
 * so nothing carries over between clicks. The builder's colour array starts with opaque white in
 * its first slot, and that array seeds the selected colour and both sliders. The ok button gets a
 * c.c.a.g.b_2 built from the builder and CalendarColorPickerListener. Cancel gets a listener whose
 * onClick is empty.
 */
package app.calendar.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.valnetor.calendar.photoframe2020.Activity.CalendarActivity;
import com.valnetor.calendar.photoframe2020.R;

/**
 * OnClickListener implementation
 * Responsible for initiating the color picker dialog
 */
public class CalendarColorPickerClickListener implements View.OnClickListener {
    public final CalendarActivity calendarActivity;
    public CalendarColorPickerClickListener(CalendarActivity calendarActivity) {
        this.calendarActivity = calendarActivity;
    }
    @Override
    public void onClick(View v) {
        c.c.a.g.c_2 builder = new c.c.a.g.c_2(calendarActivity);
        builder.a.setTitle("Choose color");
        // Opaque white is stored in h[0] and also kept as the fallback.
        Integer initialColor = builder.h[0] = Color.WHITE;
        c.c.a.h.c_2 renderer = b.s.a_2.j(1);
        builder.c.setRenderer(renderer);
        builder.c.setDensity(12);
        CalendarColorChangedListener changedListener = new CalendarColorChangedListener(calendarActivity);
        // The listener added to t has an empty a method, so registering it changes nothing on
        // colour changes.
        builder.c.t.add(changedListener);
        CalendarColorPickerListener pickerListener = new CalendarColorPickerListener(calendarActivity);
        AlertDialog.Builder dialogBuilder = builder.a;
        c.c.a.g.b_2 positiveListener = new c.c.a.g.b_2(builder, pickerListener);
        dialogBuilder.setPositiveButton("ok", positiveListener);
        CalendarDialogCancelListener cancelListener = new CalendarDialogCancelListener(calendarActivity);
        dialogBuilder.setNegativeButton("cancel", cancelListener);
        // The dialog builder's context sizes and constructs both sliders below.
        Context context = dialogBuilder.getContext();

        // select the initial color in the picker
        c.c.a.c_2 pickerView = builder.c;
        Integer[] colors = builder.h;
        // The index comes from builder.c over the same array stored into k; if
        // colors[selectedIndex] is null, the next lines fall back to initialColor.
        int selectedIndex = builder.c(colors);
        pickerView.k = colors;
        pickerView.l = selectedIndex;
        Integer selectedColor = colors[selectedIndex];
        pickerView.c(selectedColor != null ? selectedColor : initialColor, true);
        builder.c.setShowBorder(true);

        // lightness slider
        LinearLayout.LayoutParams lightnessParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                c.c.a.g.c_2.a(context, R.dimen.default_slider_height));
        // Each slider is added to builder.b, linked to builder.c, then seeded with
        // builder.b(builder.h), so both start from the same colour array as the picker.
        builder.d = new c.c.a.i.c_2(context);
        builder.d.setLayoutParams(lightnessParams);
        builder.b.addView(builder.d);
        builder.c.setLightnessSlider(builder.d);
        builder.d.setColor(builder.b(builder.h));
        builder.d.setShowBorder(true);

        // alpha slider
        LinearLayout.LayoutParams alphaParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                c.c.a.g.c_2.a(context, R.dimen.default_slider_height));
        builder.e = new c.c.a.i.b_2(context);
        builder.e.setLayoutParams(alphaParams);
        builder.b.addView(builder.e);
        builder.c.setAlphaSlider(builder.e);
        builder.e.setColor(builder.b(builder.h));
        builder.e.setShowBorder(true);

        // create runs only after every view and listener is attached, so the shown dialog already
        // has its sliders and buttons.
        builder.a.create().show();
    }
}
