/*
 * Tests of helpers run under Robolectric: NoticesXmlParser reading a notices document from a pull
 * parser, FontLoader's typeface cache, and ClearcutLogTask handing an event to its logger.
 */
package com.valnetor.calendar.photoframe2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Typeface;
import android.util.Xml;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

import app.clearcut.task.ClearcutLogTask;
import app.fonts.FontLoader;
import app.licenses.xml.NoticesXmlParser;
import app.vision.event.LogEvent;
import com.google.android.gms.vision.clearcut.DynamiteClearcutLogger;
import de.psdev.licensesdialog.model.Notice;
import de.psdev.licensesdialog.model.Notices;

/** The rules under the settings' notices and the editor's fonts, and the clearcut task. */
public class RulesTest extends AppTest {

    /**
     * nextTag moves the parser onto the root start tag before readNotices is called, and
     * readNotices is handed the parser in that state.
     */
    static Notices parse(String xml) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        parser.nextTag();
        return NoticesXmlParser.readNotices(parser);
    }

    @Test
    public void noticesSkipUnknownElementsAndKeepEmptyOnes() throws Exception {
        // Unknown elements such as intro and extra are skipped whole, nested tags included.
        // License text is trimmed before lookup, so "  MIT License " resolves. A notice with only
        // an empty name is still kept, with an empty name and a null url and license.
        Notices notices = parse("<notices><intro><p>skipped <b>deep</b></p></intro>"
                + "<notice><name>Lib</name><extra><x/></extra><url>https://lib.example</url>"
                + "<copyright>(c) Lib</copyright><license>  MIT License </license></notice>"
                + "<notice><name/></notice></notices>");
        assertEquals(2, notices.getNotices().size());
        Notice lib = notices.getNotices().get(0);
        assertEquals("Lib", lib.getName());
        assertEquals("https://lib.example", lib.getUrl());
        assertEquals("(c) Lib", lib.getCopyright());
        assertEquals("MIT License", lib.getLicense().getName());
        Notice empty = notices.getNotices().get(1);
        assertEquals("", empty.getName());
        assertNull(empty.getUrl());
        assertNull(empty.getLicense());
    }

    @Test
    public void unknownLicenceStopsTheParse() throws Exception {
        try {
            // An unrecognised license name throws IllegalStateException with the name in its
            // message, so the whole parse fails instead of dropping that one notice.
            parse("<notices><notice><name>X</name><license>Secret Licence</license></notice></notices>");
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("Secret Licence"));
        }
    }

    @Test
    public void fontLoaderCachesEachFontAndDefaultsEmptyName() {
        FontLoader fonts = new FontLoader(app.getResources());
        // Empty and null names both give Typeface.DEFAULT and add nothing to the cache.
        assertSame(Typeface.DEFAULT, fonts.getTypeface(""));
        assertSame(Typeface.DEFAULT, fonts.getTypeface(null));
        assertTrue(fonts.typefaces.isEmpty());
        // Each listed font is loaded once and then returned as the same object, leaving 27 cache
        // entries after the loop.
        for (String name : fonts.fontNames) {
            assertSame(fonts.getTypeface(name), fonts.getTypeface(name));
        }
        assertEquals(27, fonts.typefaces.size());
        assertNotSame(fonts.getTypeface("Holland"), fonts.getTypeface("arial"));
    }

    @Test
    public void clearcutTaskHandsItsEventToTheLogger() {
        LogEvent event = new LogEvent();
        ShadowLog.clear();
        new ClearcutLogTask(new DynamiteClearcutLogger(), 3, event).run();
        // Running the task logs under the DynamiteClearcutLogger tag a line that holds the event
        // type 3 and the event's string form.
        assertTrue(ShadowLog.getLogsForTag("DynamiteClearcutLogger").get(0).msg.contains("event type 3: " + event));
    }
}
