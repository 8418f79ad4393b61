/*
 * Applies the tapped font to the activity's text input and records its name in fontName, but only
 * when the input already holds text; with empty input the tap changes neither the typeface nor
 * fontName.
 */
package app.calendar.ads;

import android.view.View;
import android.widget.AdapterView;

import com.valnetor.calendar.photoframe2020.Activity.CalendarActivity;

import java.util.List;

/**
 * OnItemClickListener implementation
 * Responsible for setting the selected font on the text input
 */
public class CalendarFontClickListener implements AdapterView.OnItemClickListener {
    public final CalendarActivity calendarActivity;
    public final List items;
    public CalendarFontClickListener(CalendarActivity calendarActivity, List items) {
        this.calendarActivity = calendarActivity;
        this.items = items;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
        if(!(calendarActivity.textInput.getText().toString()).equals("")) {
            // The list position maps straight to a font name, so items must hold Strings in the
            // adapter's order; any other element type fails this cast.
            String name = (String) items.get(index);
            calendarActivity.textInput.setTypeface(calendarActivity.fontProvider.getTypeface(name));
            calendarActivity.fontName = name;
        }
    }
}
