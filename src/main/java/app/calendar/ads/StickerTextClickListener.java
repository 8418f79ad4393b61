/*
 * Turns the text typed in the dialog into a new i sticker on the CalendarActivity. It fits the
 * text size against l's bounds, ellipsizing at size s if still too tall, builds o, then applies
 * colour and typeface, adds the sticker to stickerView and dismisses the dialog.
 */
package app.calendar.ads;

import android.app.Dialog;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.Toast;

import app.consent.AdStorage;
import androidx.core.content.ContextCompat;
import c.h.a.a.i;
import com.valnetor.calendar.photoframe2020.Activity.CalendarActivity;
import com.valnetor.calendar.photoframe2020.R;

public class StickerTextClickListener implements View.OnClickListener {

    public final CalendarActivity activity;
    public final Dialog dialog;

    public StickerTextClickListener(CalendarActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only an exactly empty string is refused; text of spaces goes on to become a sticker.
        if (activity.textInput.getText().toString().equals("")) {
            Toast.makeText(activity, " Enter text first", Toast.LENGTH_SHORT).show();
            return;
        }


        activity.textSticker = new i(activity);
        activity.textSticker.n = ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.sticker_transparent_background);
        activity.textSticker.k.set(0, 0, activity.textSticker.j(), activity.textSticker.h());
        activity.textSticker.l.set(0, 0, activity.textSticker.j(), activity.textSticker.h());

        activity.textSticker.q = activity.textInput.getText().toString();

        // Shrink the text until it fits the sticker bounds, ellipsizing it at the minimum size
        i sticker = activity.textSticker;
        sticker.p = Layout.Alignment.ALIGN_CENTER;
        int height = sticker.l.height();
        int width = sticker.l.width();
        String text = sticker.q;
        // Empty text, a zero-size l or a start size r not above zero skip the fitting, so o is not
        // built here.
        if (text != null && text.length() > 0 && height > 0 && width > 0) {
            float textSize = sticker.r;
            if (!(textSize <= 0.0F)) {
                int textHeight;
                // Each pass lowers textSize by 2, but not below s, and recomputes k against
                // height. The loop ends once it fits or textSize already equals s. Example: r=25,
                // s=20 and no fit gives 25, 23, 21, 20, then a break at 20.
                for (textHeight = sticker.k(text, width, textSize); textHeight > height;
                        textHeight = sticker.k(text, width, textSize)) {
                    float minTextSize = sticker.s;
                    if (!(textSize > minTextSize)) {
                        break;
                    }
                    textSize = Math.max(textSize - 2.0F, minTextSize);
                }
                if (textSize == sticker.s && textHeight > height) {
                    TextPaint paint = new TextPaint(sticker.m);
                    paint.setTextSize(textSize);
                    StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, sticker.t,
                            0.0F, false);
                    if (layout.getLineCount() > 0) {
                        // This is the line before the one containing y = height. A negative
                        // result, as when height lies within the first line, leaves the text
                        // uncut.
                        int lastLine = layout.getLineForVertical(height) - 1;
                        if (lastLine >= 0) {
                            int lineStart = layout.getLineStart(lastLine);
                            int lineEnd = layout.getLineEnd(lastLine);
                            float lineWidth = layout.getLineWidth(lastLine);
                            float ellipsisWidth = paint.measureText("\u2026");
                            // Each pass moves lineEnd back one character and remeasures from
                            // lineStart through lineEnd. It stops once that width plus the width
                            // of "…" fits in width; q is then cut before lineEnd with "…" added.
                            for (; width < lineWidth + ellipsisWidth; lineWidth = paint.measureText(text.subSequence(lineStart,
                                    lineEnd + 1).toString())) {
                                lineEnd--;
                            }
                            sticker.q = text.subSequence(0, lineEnd) + "\u2026";
                        }
                    }
                }
                sticker.m.setTextSize(textSize);
                sticker.o = new StaticLayout(sticker.q, sticker.m, sticker.l.width(), sticker.p, sticker.t, 0.0F, true);
            }
        }

        // These steps run even when fitting was skipped, so each new sticker gets
        // AdStorage.textColor and the font named by activity.fontName.
        activity.textSticker.m.setColor(AdStorage.textColor);
        Typeface typeface = activity.fontProvider.getTypeface(activity.fontName);
        activity.textSticker.m.setTypeface(typeface);
        activity.stickerView.a(activity.textSticker);
        dialog.dismiss();
    }
}
