/*
 * Reads the bundled XML defaults with a pull parser into a key-to-value map, pairing each value
 * text with the key text seen before it. The parser is closed even when reading fails.
 */
package defaults

import android.content.Context
import com.firebee.secure.vpn.R
import org.xmlpull.v1.XmlPullParser

/** The remote-config defaults shipped in res/xml/firebase_default.xml, as key to value. */
object ConfigDefaults {
    fun load(context: Context): Map<String, String> {
        val defaults = HashMap<String, String>()
        val parser = context.resources.getXml(R.xml.firebase_default)
        var tag: String? = null
        var key: String? = null
        try {
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.END_TAG -> tag = null
                    // A value with no key before it is dropped, and a repeated key keeps its last
                    // value.
                    XmlPullParser.TEXT -> if (tag == "key") key = parser.text else if (tag == "value" && key != null) defaults[key] = parser.text
                }
            }
        } finally {
            parser.close()
        }
        return defaults
    }
}
