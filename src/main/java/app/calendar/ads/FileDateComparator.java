/*
 * Sorts files so the most recently modified comes first; instances hold no state. With o1 at 2000
 * and o2 at 1000, Long.compare(1000, 2000) is negative, so o1 sorts before o2.
 */
package app.calendar.ads;

import com.valnetor.calendar.photoframe2020.Activity.WorkListActivity;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by last modification time, newest first.
 */
public class FileDateComparator implements Comparator<File> {

    public FileDateComparator(WorkListActivity activity) {
    }

    @Override
    public int compare(File o1, File o2) {
        return Long.compare( o2.lastModified(),o1.lastModified());
    }
}
