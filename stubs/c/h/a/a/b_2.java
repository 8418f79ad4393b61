// Replacement for the sticker view library (not served here): the delete icon event.
package c.h.a.a;

import com.xiaopo.flying.sticker.StickerView;

/** The delete event: removes the view's current sticker. */
public class b_2 {
    public void a(StickerView view) {
        view.removeCurrentSticker();
    }
}
