/*
 * Writes a request body with putValue and add, parses it back with org.json to check the types,
 * then reads values of several types from a reply string.
 */
package app.util

import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Request bodies are built with JsonHelper and replies read with it. */
@RunWith(RobolectricTestRunner::class)
class JsonHelperTest {
    @Test
    fun aBodyWrittenWithPutValueReadsBackWithItsTypes() {
        val body = JsonHelper()
        // Quotes and a trailing backslash must be escaped in the body and come back unchanged.
        body.putValue("say \"hi\"\\", "msg")
        body.putValue(arrayOf(1, 2), "ids")
        body.putValue(listOf("a"), "apps")
        // A null value is left out of the body, which the has("skipped") check confirms.
        body.putValue(null, "skipped")
        body.add(52, "app_version_code")
        val sent = JSONObject(body.toPostString())
        assertEquals("say \"hi\"\\", sent.getString("msg"))
        assertEquals(2, sent.getJSONArray("ids").length())
        assertEquals(false, sent.has("skipped"))

        val reply = JsonHelper("""{"user_code":"u1","reward":7,"list":[1,2],"gone":null}""")
        // The same number reads as Integer 7 or Long 7L depending on the class passed.
        assertEquals(7, reply.getValue(Integer::class.java, "reward"))
        assertEquals(7L, reply.getValue(java.lang.Long::class.java, "reward"))
        assertArrayEquals(arrayOf(1, 2), reply.getValue(Array<Int>::class.java, "list"))
        assertEquals("u1", reply.getValue<String>("user_code"))
        // A JSON null and a missing key both read as null.
        assertNull(reply.getValue<Any>("gone"))
        assertNull(reply.getValue<Any>("missing"))
    }

    @Test
    fun aMalformedReplyAMultiLineTextAndAnIntArrayStillGiveValidJson() {
        // Input that is not JSON gives an empty object rather than an error.
        assertEquals("{}", JsonHelper("not json").toJsonString())
        val body = JsonHelper()
        body.putValue("line one\n\tline two", "content")
        body.putValue(intArrayOf(3, 4), "ids")
        val text = body.toPostString()
        // No character below a space means the newline and tab were written as escapes.
        assertTrue("JSON strings hold no raw control characters", text.none { it < ' ' })
        val sent = JSONObject(text)
        assertEquals("line one\n\tline two", sent.getString("content"))
        assertEquals(4, sent.getJSONArray("ids").getInt(1))
    }
}
