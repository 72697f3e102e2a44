package defaults

import android.content.Context
import com.firebee.secure.vpn.R
import org.xmlpull.v1.XmlPullParser

/** The app's own remote-config defaults (res/xml/firebase_default), for keys the remote config leaves empty. */
object ConfigDefaults {
    fun load(context: Context): Map<String, Any?> {
        val defaults = HashMap<String, Any?>()
        val parser = context.resources.getXml(R.xml.firebase_default)
        var tag: String? = null
        var key: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> if (tag == "key") key = parser.text else if (tag == "value") defaults[key ?: continue] = parser.text
            }
        }
        return defaults
    }
}
