package app.consent;

import java.io.File;

public class AdStorage {

    /**
     * Starts at -1 until an index is assigned.
     */
    public static int currentIndex = -1;

    /**
     * Stays null until a directory is assigned.
     */
    public static File storageDir = null;

}
