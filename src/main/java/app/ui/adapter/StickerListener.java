package app.ui.adapter;

/**
 * StickerAdapter casts its context to this interface, so the host context must implement it.
 */
public interface StickerListener {
    void onItemLongClick(int i, int mode);

    void onStickerClick(Integer sticker, int i);
}
