package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnetor.calendar.photoframe2020.R;

/**
 * Fills a RecyclerView with drawable images whose layout, image source and click callback depend
 * on mode. Mode 1 inflates item_view_sticker and draws from the built-in frameThumbnails table.
 * Every other mode inflates item_view_list and draws from items. The row count always comes from
 * items, so in mode 1 the caller's array decides how many thumbnails appear. Clicks go to the
 * hosting context as a StickerListener: mode 3 reports a position, and every other mode, mode 1
 * included, reports the entry from items rather than from frameThumbnails.
 */
public class StickerAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Only the values 1 and 3 are tested. Any other value gets the list layout, images from items
     * and onStickerClick.
     */
    public int mode;
    /**
     * Holds 50 thumbnails. In mode 1, position i shows frameThumbnails[i], and only in mode 1.
     */
    public Integer[] items, frameThumbnails = {
            R.drawable.c_tumb_1
            ,R.drawable.c_tumb_2
            ,R.drawable.c_tumb_3
            ,R.drawable.c_tumb_4
            ,R.drawable.c_tumb_5
            ,R.drawable.c_tumb_6
            ,R.drawable.c_tumb_7
            ,R.drawable.c_tumb_8
            ,R.drawable.c_tumb_9
            ,R.drawable.c_tumb_10
            , R.drawable.c_tumb_11
            , R.drawable.c_tumb_12
            , R.drawable.c_tumb_13
            , R.drawable.c_tumb_14
            , R.drawable.c_tumb_15
            , R.drawable.c_tumb_16
            , R.drawable.c_tumb_17
            , R.drawable.c_tumb_18
            , R.drawable.c_tumb_19
            , R.drawable.c_tumb_20
            , R.drawable.c_tumb_21
            , R.drawable.c_tumb_22
            , R.drawable.c_tumb_23
            , R.drawable.c_tumb_24
            , R.drawable.c_tumb_25
            , R.drawable.c_tumb_26
            , R.drawable.c_tumb_27
            , R.drawable.c_tumb_28
            , R.drawable.c_tumb_29
            , R.drawable.c_tumb_30
            , R.drawable.c_tumb_31
            , R.drawable.c_tumb_32
            , R.drawable.c_tumb_33
            , R.drawable.c_tumb_34
            , R.drawable.c_tumb_35
            , R.drawable.c_tumb_36
            , R.drawable.c_tumb_37
            , R.drawable.c_tumb_38
            , R.drawable.c_tumb_39
            , R.drawable.c_tumb_40
            , R.drawable.c_tumb_41
            , R.drawable.c_tumb_42
            , R.drawable.c_tumb_43
            , R.drawable.c_tumb_44
            , R.drawable.c_tumb_45
            , R.drawable.c_tumb_46
            , R.drawable.c_tumb_47
            , R.drawable.c_tumb_48
            , R.drawable.c_tumb_49
            , R.drawable.c_tumb_50

    };
    /**
     * Set from the context in the constructor; every click in every holder is routed here.
     */
    public StickerListener listener;

    public StickerAdapter(Context context, Integer[] items, int mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
        // The cast throws ClassCastException during construction unless the context implements
        // StickerListener, so the host must implement it.
        listener = (StickerListener) context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StickerViewHolder stickerViewHolder;
        if (this.mode == 1) {
            // Passing parent with attachToRoot false applies the parent's layout params while
            // leaving RecyclerView to attach the row itself.
            stickerViewHolder = new StickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_sticker, parent, false));
        } else {
            stickerViewHolder = new StickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_list, parent, false));
        }
        return stickerViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;
        // Mode 1 shows the built-in frame thumbnails instead of the given items.
        if (this.mode == 1) {
            // position must stay below 50 here, because frameThumbnails holds 50 entries while the
            // count comes from items.
            stickerViewHolder.imageView.setImageDrawable(context.getResources().getDrawable(frameThumbnails[position]));
            // Returning here means items is not read when binding in mode 1.
            return;
        }
        stickerViewHolder.imageView.setImageDrawable(context.getResources().getDrawable(items[position]));
    }

    @Override
    public int getItemCount() {
        // Used in every mode, including mode 1, where the images themselves come from
        // frameThumbnails.
        return items.length;
    }

    /**
     * As an inner class, each holder reads the adapter's current mode, items and listener at the
     * moment of a click.
     */
    public class StickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public StickerViewHolder(View view) {
            super(view);
            // img_frame must exist in both item_view_sticker and item_view_list, since either may
            // be inflated; otherwise the next line fails.
            imageView = view.findViewById(R.id.img_frame);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In mode 3 the listener receives getAdapterPosition() and mode, not items at that position. Every other
                    // mode passes the item drawable.
                    if (mode != 3) {
                        // The position is read at click time rather than at bind, so a recycled
                        // holder reports the row it currently shows.
                        listener.onStickerClick(items[getAdapterPosition()], mode);
                    } else {
                        listener.onEffectClick(getAdapterPosition(), mode);
                    }
                }
            });
        }
    }
}
