/* Parser of font-family XML resources. */
package l1;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class b_2 {
    /**
     * Reads the font entries (font, fontWeight, fontStyle attributes, any namespace) of a
     * font-family root tag; null when the root tag is not font-family.
     */
    public static d_2 d(XmlResourceParser parser, Resources resources) throws XmlPullParserException, IOException {
        // Text, comments and other events are skipped until the first start tag, so an empty
        // document reaches END_DOCUMENT and returns null.
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        }
        if (type != XmlPullParser.START_TAG || !"font-family".equals(parser.getName())) {
            return null;
        }
        d_2 family = new d_2();
        // The loop stops at the END_TAG that comes back to this depth, so closing tags of nested
        // children do not end it.
        int depth = parser.getDepth();
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
            // Other tags are stepped over but their children are still walked, so a font tag
            // nested inside another child is read too.
            if (type != XmlPullParser.START_TAG || !"font".equals(parser.getName())) {
                continue;
            }
            // These are the defaults when an attribute is absent: a tag with only font and
            // fontWeight="700" gives {its resource id, 700, 0}.
            int[] font = {0, 400, 0};
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                // If an attribute name repeats, the later value overwrites the earlier one.
                String name = parser.getAttributeName(i);
                if (name.equals("font")) {
                    font[0] = parser.getAttributeResourceValue(i, 0);
                } else if (name.equals("fontWeight")) {
                    font[1] = parser.getAttributeIntValue(i, 400);
                } else if (name.equals("fontStyle")) {
                    font[2] = parser.getAttributeIntValue(i, 0);
                }
            }
            // A font tag with no font reference is dropped, so the returned family can be empty
            // but is never null.
            if (font[0] != 0) {
                family.a.add(font);
            }
        }
        return family;
    }
}
