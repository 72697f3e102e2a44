package jsonutil

import org.json.JSONObject

object JsonUtils {
    /** The reply's "status" number; 0 when the text isn't a JSON object or has no number there. */
    fun getStatus(json: String): Int = try {
        JSONObject(json).optInt("status", 0)
    } catch (e: Exception) {
        0
    }
}
