package app.ui.adapter;

/**
 * Click callbacks for StickerAdapter: effects receive a position, and stickers receive a drawable
 * id.
 */
public interface StickerListener {
    void onEffectClick(int position, int mode);

    void onStickerClick(Integer sticker, int mode);
}
