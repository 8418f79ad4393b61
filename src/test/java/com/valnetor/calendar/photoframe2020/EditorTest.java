/*
 * Robolectric tests of CalendarActivity, the photo editor, run in native graphics mode so bitmaps
 * are really drawn and encoded. Before each test a small JPEG is set as MainActivity's cropped
 * image and the editor is started on it. The helpers supply what the tests need: row lays out the
 * bottom RecyclerView so its rows exist, tap and fingers build touch events, find searches a view
 * tree for a class, and resourceOf tells which drawable resource an ImageView shows. Each test
 * drives the screen through clicks and touches, then checks the editor's public fields and the
 * static AdStorage values.
 */
package com.valnetor.calendar.photoframe2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.renderscript.RSInvalidStateException;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valnetor.calendar.photoframe2020.Activity.CalendarActivity;
import com.valnetor.calendar.photoframe2020.Activity.MainActivity;
import com.valnetor.calendar.photoframe2020.Activity.SaveActivityActivity;
import com.valnetor.calendar.photoframe2020.Views.HorizontialListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

import app.consent.AdStorage;

/** The editor's tabs, text, photo and save. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest extends AppTest {

    /**
     * Started afresh by openEditor before every test.
     */
    CalendarActivity editor;

    @Before
    public void openEditor() throws Exception {
        MainActivity.croppedImageUri = Uri.fromFile(photo("cropped.jpg"));
        editor = start(CalendarActivity.class);
    }

    View row(int position) {
        RecyclerView list = editor.findViewById(R.id.rv_list);
        // Measuring and laying out the list by hand at 2000 × 200 px makes the RecyclerView bind
        // its rows; without a layout pass findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 200);
        // Returns the row's img_frame child, the view the tests click and inspect.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_frame);
    }

    static int resourceOf(ImageView view) {
        // getCreatedFromResId is Robolectric's record of the resource id a drawable was loaded
        // from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void frameStickerAndEffectTabs() {
        editor.findViewById(R.id.rl_sticker).performClick();
        // The selected tab's label takes the bottom_seletion colour and the others turn black, as
        // checked after the tab switch below.
        assertEquals(ContextCompat.getColor(editor, R.color.bottom_seletion), editor.stickerLabel.getCurrentTextColor());
        assertEquals(R.drawable.st1, resourceOf((ImageView) row(0)));
        row(0).performClick();
        // Each tap on a sticker row adds one sticker, so rows 0 and 4 give two.
        row(4).performClick();
        assertEquals(2, editor.stickerView.getStickerCount());

        editor.findViewById(R.id.rl_Frame).performClick();
        assertEquals(ContextCompat.getColor(editor, R.color.bottom_seletion), editor.frameLabel.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(editor, R.color.black), editor.stickerLabel.getCurrentTextColor());
        // The frame list shows the thumbnails and lays the full frame.
        assertEquals(R.drawable.c_tumb_3, resourceOf((ImageView) row(2)));
        row(2).performClick();
        assertEquals(R.drawable.frame3, resourceOf(editor.frameImage));

        editor.findViewById(R.id.rl_effect).performClick();
        // After the tab switch, row(2) belongs to the effect list, so this click applies effect 2.
        row(2).performClick();
        // The effect list hands on its position: effect 2 filters the photo into a new bitmap.
        Bitmap shown = ((BitmapDrawable) editor.galleryImage.getDrawable()).getBitmap();
        // The photo now shows the very bitmap held in renderFilter.d.
        assertSame(editor.renderFilter.d, shown);
        // Applying an effect leaves both stickers in place.
        assertEquals(2, editor.stickerView.getStickerCount());
    }

    @Test
    public void effectZeroAndUnknownReturnTheSource() {
        Bitmap source = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Positions 0 and 17 hand back the same source object, while position 16 returns a new
        // bitmap.
        assertSame(source, editor.applyFilter(source, 0));
        assertSame(source, editor.applyFilter(source, 17));
        assertNotSame(source, editor.applyFilter(source, 16));
        // The result is copied out, and the filter's allocations are already released.
        assertThrows(RSInvalidStateException.class, editor.renderFilter.c::destroy);
    }

    @Test
    public void textDialogAddsStickerInChosenFontAndColour() {
        editor.findViewById(R.id.rl_text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // OK with empty text shows a toast and leaves the dialog open with no sticker added.
        dialog.findViewById(R.id.okbtn).performClick();
        assertEquals(" Enter text first", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(0, editor.stickerView.getStickerCount());

        ((EditText) dialog.findViewById(R.id.dialogEditText)).setText("Hello");
        HorizontialListView fonts = dialog.findViewById(R.id.fontlist);
        // The font list holds 27 rows, and idling lets it lay them out so its children exist.
        assertEquals(27, fonts.getAdapter().getCount());
        idle();
        View third = fonts.getChildAt(2);
        // A tap in the middle of the third child selects the font at adapter position 2.
        tap(fonts, third.getLeft() + third.getWidth() / 2f, 20);
        assertEquals("Cookie-Regular", editor.fontName);
        // Each font row shows the sample text ABC in its own font.
        assertEquals("ABC", ((TextView) third).getText().toString());
        // A sideways drag scrolls the rows.
        long now = SystemClock.uptimeMillis();
        // Two moves of 100 px to the left each give a distanceX of 100, so the offset grows to 200
        // and the first row's left edge lands at -200.
        fonts.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 250, 20, 0));
        fonts.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 150, 20, 0));
        fonts.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, 50, 20, 0));
        fonts.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 50, 20, 0));
        idle();
        assertEquals(-200, fonts.getChildAt(0).getLeft());

        dialog.findViewById(R.id.colorpicker).performClick();
        idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The colour wheel is located by its class anywhere in the picker's window.
        View wheel = find(picker.getWindow().getDecorView(), c.c.a.c_2.class);
        // A tap two pixels from the wheel's right edge at mid height picks the colour checked
        // below as 0xFFFF0000.
        tap(wheel, wheel.getWidth() - 2, wheel.getHeight() / 2f);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // OK now closes the dialog and adds one text sticker carrying the text, the chosen
        // typeface and the picked colour.
        dialog.findViewById(R.id.okbtn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, editor.stickerView.getStickerCount());
        assertEquals("Hello", editor.textSticker.q);
        assertSame(editor.fontProvider.getTypeface("Cookie-Regular"), editor.textSticker.m.getTypeface());
        // The picked colour is stored in the static AdStorage.textColor as well as on
        // textSticker.m.
        assertEquals(0xFFFF0000, AdStorage.textColor);
        assertEquals(0xFFFF0000, editor.textSticker.m.getColor());
    }

    static View find(View root, Class<?> type) {
        // Depth-first: the root is tested first, then each child's subtree in order, and null
        // comes back when nothing matches.
        if (type.isInstance(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart, read by the touched view as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void longTextShrinksThenEndsWithEllipsis() {
        editor.findViewById(R.id.rl_text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialogEditText)).setText("A few words");
        dialog.findViewById(R.id.okbtn).performClick();
        // Short text keeps textSticker.m at the size held in textSticker.r.
        assertEquals(editor.textSticker.r, editor.textSticker.m.getTextSize(), 0.01f);

        editor.findViewById(R.id.rl_text).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // 150 copies of a 16-character phrase make 2400 characters that wrap over many lines, so
        // the size shrinks below r but the text is kept whole.
        String lines = new String(new char[150]).replace("\0", "many words wrap ");
        ((EditText) dialog.findViewById(R.id.dialogEditText)).setText(lines);
        dialog.findViewById(R.id.okbtn).performClick();
        assertTrue(editor.textSticker.m.getTextSize() < editor.textSticker.r);
        assertEquals(lines, editor.textSticker.q);

        editor.findViewById(R.id.rl_text).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // 100 short lines: the size falls to s and the text is cut, ending with an ellipsis.
        String tooLong = new String(new char[100]).replace("\0", "one line\n");
        ((EditText) dialog.findViewById(R.id.dialogEditText)).setText(tooLong);
        dialog.findViewById(R.id.okbtn).performClick();
        assertEquals(editor.textSticker.s, editor.textSticker.m.getTextSize(), 0.01f);
        assertTrue(editor.textSticker.q.endsWith("\u2026"));
        assertTrue(editor.textSticker.q.length() < tooLong.length());
    }

    @Test
    public void addButtonReplacesPhotoThroughCrop() throws Exception {
        // The add button opens an option dialog and shows close_select_option while it is up; the
        // gallery row closes it and brings back the add icon.
        editor.findViewById(R.id.gallary).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(R.drawable.close_select_option, resourceOf(editor.galleryIcon));
        dialog.findViewById(R.id.rl_gallary).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(R.drawable.add, resourceOf(editor.galleryIcon));
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        // The gallery pick uses request code 101; its result hands back a new photo, which then
        // goes through the crop screen.
        assertEquals(101, pick.requestCode);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("new.jpg"))));
        // crop answers the crop screen's request and returns the URI it wrote, which the editor
        // must take in place of the starting photo.
        Uri cropped = crop(editor);
        assertEquals(cropped, editor.imageUri);
        assertNotEquals(MainActivity.croppedImageUri, editor.imageUri);
    }

    @Test
    public void draggingThePhotoMovesItAndFadesTheFrame() {
        View photo = editor.galleryImage;
        long now = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A touch down fades the frame to alpha 0.5, and the up below restores it to 1.
        assertEquals(0.5f, editor.frameImage.getAlpha(), 0f);
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 40, 25, 0));
        // Moving from (10, 10) to (40, 25) translates the photo by 30 and 15 px.
        assertEquals(30f, photo.getTranslationX(), 0.01f);
        assertEquals(15f, photo.getTranslationY(), 0.01f);
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 40, 25, 0));
        assertEquals(1f, editor.frameImage.getAlpha(), 0f);
        // A one-finger drag leaves the scale at 1.
        assertEquals(1f, photo.getScaleX(), 0f);

        // Two fingers moving twice as far apart scale the photo twice as big.
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The second pointer comes down 50 px from the first, setting the start distance; the move
        // puts it 100 px away, so the scale becomes 1 × 100 / 50 = 2.
        photo.dispatchTouchEvent(fingers(now + 70, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50));
        photo.dispatchTouchEvent(fingers(now + 80, MotionEvent.ACTION_MOVE, 100));
        assertEquals(2f, photo.getScaleX(), 0.01f);
        assertEquals(2f, photo.getScaleY(), 0.01f);
    }

    static MotionEvent fingers(long time, int action, float apart) {
        // Two pointers with ids 0 and 1, both at y 10, the second placed apart px to the right of
        // the first, which sits at x 10.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        ids[1].id = 1;
        at[0].x = at[0].y = at[1].y = 10;
        at[1].x = 10 + apart;
        // The event carries both pointers, so getPointerCount is 2 and both positions can be read.
        return MotionEvent.obtain(time, time, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void saveWritesCaptureAndOpensSaveScreen() throws Exception {
        editor.findViewById(R.id.rl_sticker).performClick();
        row(0).performClick();
        editor.findViewById(R.id.iv_save).performClick();

        // Exactly one file lands in <external files>/Photo Frame/WorkList and is also recorded in
        // AdStorage.savedFile.
        File folder = new File(app.getExternalFilesDir("Photo Frame"), "WorkList");
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertEquals(saved[0], AdStorage.savedFile);
        // The file name is fourteen digits followed by .jpg.
        assertTrue(saved[0].getName().matches("\\d{14}\\.jpg"));
        try (FileInputStream in = new FileInputStream(saved[0])) {
            // The first two bytes, 0xFF and 0xD8, are the JPEG start-of-image marker.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        // The capture shows no sticker border.
        assertTrue(editor.stickerView.A);
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(SaveActivityActivity.class.getName(), next.getComponent().getClassName());
        // The editor passes iswrok as the string "false" and starts only the save screen, with no
        // second activity after it.
        assertEquals("false", next.getStringExtra("iswrok"));
        assertNull(shadowOf(editor).getNextStartedActivity());
    }
}
