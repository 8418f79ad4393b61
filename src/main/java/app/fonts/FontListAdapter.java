/*
 * List adapter over a list of font names. Each row shows the sample text "ABC" drawn in that row's
 * font, with the Typeface supplied by FontLoader.
 */
package app.fonts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valnetor.calendar.photoframe2020.R;

import java.util.List;

public class FontListAdapter extends ArrayAdapter<String> {
    public Activity activity;
    public final FontLoader fontLoader;
    public List<String> fontNames;

    public FontListAdapter(Activity activity, List<String> fontNames, FontLoader fontLoader) {
        super(activity, R.layout.list_layout, fontNames);
        this.activity = activity;
        this.fontNames = fontNames;
        this.fontLoader = fontLoader;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View view, @NonNull ViewGroup parent) {
        @SuppressLint({"ViewHolder", "InflateParams"}) View rowView = this.activity.getLayoutInflater().inflate(R.layout.list_layout, null, true);
        TextView txtTitle = rowView.findViewById(R.id.textViewName);
        String fontName = getItem(position);
        txtTitle.setTypeface(this.fontLoader.getTypeface(fontName));
        txtTitle.setText("ABC");

        return rowView;
    }
}
