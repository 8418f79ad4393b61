package app.consent;

import android.graphics.Color;

import java.io.File;

public class AdStorage {

    /**
     * The colour of the next text sticker: white until one is picked.
     */
    public static int textColor = Color.WHITE;

    /**
     * The saved work the save screen shows and shares; null until a save or a tap in my work.
     */
    public static File savedFile = null;

}
