/*
 * Maps display font names to font files under assets/fonts and loads them as Typeface objects on
 * demand. The constructor fills fontFileNames with 27 name-to-file pairs and fills fontNames with
 * the same 27 names in display order. getTypeface looks up a name, builds the asset path and keeps
 * the result in typefaces, so later calls for that name reuse it.
 */
package app.fonts;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FontLoader {

    /**
     * Used only to reach the asset manager when a font is first requested.
     */
    public final Resources resources;
    /**
     * Cache keyed by display name, filled lazily by getTypeface.
     */
    public final Map<String, Typeface> typefaces;
    /**
     * Maps a display name to a file name inside assets/fonts. A name must be a key here for
     * getTypeface to build a usable path.
     */
    public final Map<String, String> fontFileNames;

    /**
     * Names in the order shown to the user. Each entry is a key of fontFileNames, and arial comes
     * last even though its file is font0.otf.
     */
    public final List<String> fontNames;

    public FontLoader(Resources resources) {
        this.resources = resources;
        this.typefaces = new HashMap<>();
        this.fontFileNames = new HashMap<>();

        //font0.otf       Arial
        //font1.ttf       BelloPro
        //font2.ttf       Playball
        //font3.ttf       Cookie-Regular
        //font4.ttf       FabfeltScriptBoldRegular
        //font5.ttf       Sacramento
        //font6.ttf       Arizonia
        //font7.otf       BlackJack
        //font8.ttf       FrutillaScriptRegular
        //font9.ttf       HickoryJack
        //font10.otf      Holland
        //font11.ttf      MagnoliaSky
        //font12.ttf      Meddon
        //font13.ttf      Notera
        //font14.ttf      RachellaScriptRegular
        //font15.ttf      ShellaheraScriptDemo
        //font16.ttf      SignaturaMonolineScriptRegular
        //font17.ttf      SignericaFat
        //font18.ttf      SilverSouthScriptAlt
        //font19.ttf      SilverSouthScript
        //font20.otf      Streetwear
        //font21.ttf      SunydaleDemo
        //font22.otf      Wildera-Regular
        //font23.otf      WildYouth-Regular
        //font24.ttf      BacanaRegular
        //font25.ttf      bianca
        //font26.otf      HerrVonMuellerhoff-Regular


        this.fontFileNames.put("Bello Pro", "font1.ttf");
        this.fontFileNames.put("Playball", "font2.ttf");
        this.fontFileNames.put("Cookie-Regular", "font3.ttf");
        this.fontFileNames.put("FabfeltScript Bold Regular", "font4.ttf");
        this.fontFileNames.put("Sacramento", "font5.ttf");
        this.fontFileNames.put("Arizonia", "font6.ttf");
        this.fontFileNames.put("BlackJack", "font7.otf");
        this.fontFileNames.put("Frutilla Script Regular", "font8.ttf");
        this.fontFileNames.put("Hickory Jack", "font9.ttf");
        this.fontFileNames.put("Holland", "font10.otf");
        this.fontFileNames.put("Magnolia Sky", "font11.ttf");
        this.fontFileNames.put("Meddon", "font12.ttf");
        this.fontFileNames.put("Notera Personal Use Only", "font13.ttf");
        this.fontFileNames.put("Rachella Script Regular", "font14.ttf");
        this.fontFileNames.put("ShellaheraScriptDemo", "font15.ttf");
        this.fontFileNames.put("Signatura Monoline Script Regular", "font16.ttf");
        this.fontFileNames.put("Signerica Fat", "font17.ttf");
        this.fontFileNames.put("Silver South Script Alt", "font18.ttf");
        this.fontFileNames.put("Silver South Script", "font19.ttf");
        this.fontFileNames.put("Streetwear", "font20.otf");
        this.fontFileNames.put("Sunydale demo", "font21.ttf");
        this.fontFileNames.put("Wildera-Regular", "font22.otf");
        this.fontFileNames.put("WildYouth-Regular", "font23.otf");
        this.fontFileNames.put("BacanaRegular", "font24.ttf");
        this.fontFileNames.put("bianca", "font25.ttf");
        this.fontFileNames.put("HerrVonMuellerhoff-Regular", "font26.otf");
        // Keys must match exactly, including case and spaces: "arial" must be passed in lower
        // case, and "Bello Pro" must keep its space.
        this.fontFileNames.put("arial", "font0.otf");

        // This list repeats the map's keys in display order. A new font must be added to both: if
        // it is missing from the list it never appears, and if it is missing from the map it
        // cannot be loaded.
        this.fontNames = new ArrayList<>();
        this.fontNames.add("Bello Pro");
        this.fontNames.add("Playball");
        this.fontNames.add("Cookie-Regular");
        this.fontNames.add("FabfeltScript Bold Regular");
        this.fontNames.add("Sacramento");
        this.fontNames.add("Arizonia");
        this.fontNames.add("BlackJack");
        this.fontNames.add("Frutilla Script Regular");
        this.fontNames.add("Hickory Jack");
        this.fontNames.add("Holland");
        this.fontNames.add("Magnolia Sky");
        this.fontNames.add("Meddon");
        this.fontNames.add("Notera Personal Use Only");
        this.fontNames.add("Rachella Script Regular");
        this.fontNames.add("ShellaheraScriptDemo");
        this.fontNames.add("Signatura Monoline Script Regular");
        this.fontNames.add("Signerica Fat");
        this.fontNames.add("Silver South Script Alt");
        this.fontNames.add("Silver South Script");
        this.fontNames.add("Streetwear");
        this.fontNames.add("Sunydale demo");
        this.fontNames.add("Wildera-Regular");
        this.fontNames.add("WildYouth-Regular");
        this.fontNames.add("BacanaRegular");
        this.fontNames.add("bianca");
        this.fontNames.add("HerrVonMuellerhoff-Regular");
        this.fontNames.add("arial");
    }

    /**
     * A null or empty name returns Typeface.DEFAULT and never touches the cache. Any other name
     * goes through fontFileNames, so for example "Holland" becomes fonts/font10.otf.
     */
    public Typeface getTypeface(String name) {
        if (TextUtils.isEmpty(name)) {
            return Typeface.DEFAULT;
        }
        // Typefaces are loaded from the assets once and then cached
        if (this.typefaces.get(name) == null) {
            // The fonts/ prefix places every file in the assets/fonts folder. The value is stored
            // here and then read back on the return line.
            this.typefaces.put(name, Typeface.createFromAsset(this.resources.getAssets(), "fonts/" + this.fontFileNames.get(name)));
        }
        return this.typefaces.get(name);
    }
}
