package app.licenses.xml;

import de.psdev.licensesdialog.LicenseResolver;
import de.psdev.licensesdialog.licenses.License;
import de.psdev.licensesdialog.model.Notice;
import de.psdev.licensesdialog.model.Notices;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Responsible for parsing the library meta-data from the XML file
 */
public final class NoticesXmlParser {

    /**
     * Parses the XML document and returns extracted Notices.
     * @param parser Parse XML object
     * @return Notices object
     * @throws IOException Could throw an IOException
     * @throws XmlPullParserException Could throw a XmlPullParserException
     */
    public static Notices readNotices(XmlPullParser parser) throws IOException, XmlPullParserException {
        Notices notices = new Notices();
        // The parser must already sit on the notices start tag; require throws
        // XmlPullParserException otherwise, so callers must first move past the document start.
        parser.require(XmlPullParser.START_TAG, null, "notices");
        // Text and whitespace events are skipped by the continue; the loop stops at the notices
        // end tag because nested elements are fully consumed.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if ("notice".equals(name)) {
                parser.require(XmlPullParser.START_TAG, null, "notice");
                // Children missing from a notice stay null and reach the Notice constructor as
                // null; a repeated child keeps its last value.
                String noticeName = null;
                String url = null;
                String copyright = null;
                License license = null;
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String childName = parser.getName();
                    if ("name".equals(childName)) {
                        noticeName = readText(parser, "name");
                    } else if ("url".equals(childName)) {
                        url = readText(parser, "url");
                    } else if ("copyright".equals(childName)) {
                        copyright = readText(parser, "copyright");
                    } else if ("license".equals(childName)) {
                        String licenseName = readText(parser, "license");
                        // The license text is trimmed before lookup, so whitespace around the name
                        // in the XML does not change which license is resolved.
                        license = LicenseResolver.read(licenseName.trim());
                    } else {
                        skipElement(parser);
                    }
                }
                Notice notice = new Notice(noticeName, url, copyright, license);
                notices.addNotice(notice);
            } else {
                skipElement(parser);
            }
        }
        return notices;
    }

    public static String readText(XmlPullParser parser, String tag) throws IOException, XmlPullParserException {
        String text;
        parser.require(XmlPullParser.START_TAG, null, tag);
        // For an empty element the next event is END_TAG and the text becomes ""; otherwise
        // nextTag moves past the text, and require confirms the parser ended on the matching end
        // tag.
        if (parser.next() == XmlPullParser.TEXT) {
            text = parser.getText();
            parser.nextTag();
        } else {
            text = "";
        }
        parser.require(XmlPullParser.END_TAG, null, tag);
        return text;
    }

    public static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        // depth counts open elements. For <a><b/></a> started on <a>: 1, then <b> gives 2, </b>
        // gives 1, </a> gives 0, leaving the parser on the skipped element's own end tag.
        int depth = 1;
        while (depth != 0) {
            int next = parser.next();
            if (next != XmlPullParser.START_TAG) {
                if (next == XmlPullParser.END_TAG) {
                    depth--;
                }
            } else {
                depth++;
            }
        }
    }
}
