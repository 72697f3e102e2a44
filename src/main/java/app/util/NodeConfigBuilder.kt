/*
 * Builds one JSON text that describes a list of nodes, starting from the base config template. For
 * each node, the template's quoted outbound placeholder is replaced by the node's outbound bean as
 * Gson JSON or by its raw config text. The result is then parsed and wrapped with the node's id,
 * user counts and priority. The kept nodes go into a "data" array next to their count, a select
 * type and an area label. The other functions fill in defaults and forward to buildNodeConfigJson.
 */
package app.util

import android.text.TextUtils
import com.free.vpn.App
import com.free.vpn.model.Node
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import config.ConfigLoader

object NodeConfigBuilder {
    fun buildNodeConfigJson(
        area : String = "all",
        list: List<Node>,
        selectType: Int = 0, vip: Boolean = false
    ): String {
        val configFile = ConfigLoader.loadBaseConfig(App.context)
        val codec = Gson()
        val jsonArray = JSONArray();
        for (node in list) {
            val jsonObject = JSONObject();
            var config1: String
            // A null or empty configRaw selects the Gson path; any other configRaw is inserted as
            // it stands, with no check on its content.
            if (TextUtils.isEmpty(node.configRaw)) {
                val config = node.config;
                val configToSend: String = codec.toJson(config.outboundBean)
                // The placeholder is replaced together with its surrounding quotes, so the
                // inserted text becomes a JSON object value rather than a string.
                config1 = configFile.replace(
                    "\"%outbound%\"",
                    configToSend
                )
            } else {
                config1 = configFile.replace(
                    "\"%outbound%\"",
                    node.configRaw!!
                )
            }
            // A node whose substituted text is not valid JSON is skipped, and "size" counts only
            // the nodes kept in "data".
            try {
                jsonObject.put("config", JSONObject(config1))
                jsonObject.put("nodeId", node.nodeId)
                jsonObject.put("cur_user_num", node.curNum)
                jsonObject.put("max_user_num", node.maxNum)
                jsonObject.put("priority", node.priority)
                jsonArray.put(jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        val helper = JsonHelper()
        helper.putValue(jsonArray.length(), "size")
        helper.putValue(selectType, "select_type")
        // Example: area "de" with vip false gives "de Basic"; with the defaults the label is "all
        // Basic".
        helper.putValue(area + if (vip) " Vip" else " Basic", "area")
        helper.putValue(jsonArray, "data")
        val map = helper.toString()
        return map
    }

    fun build(area: String, list: List<Node>, selectType: Int, vip: Boolean) = buildNodeConfigJson(area, list, selectType, vip)

    /** A null area counts as "all". */
    fun buildNodeConfigJsonWithDefaults(list: List<Node>, area: String? = null, vip: Boolean = false, selectType: Int = 0) =
        buildNodeConfigJson(area ?: "all", list, selectType, vip)

    /** isIgnore is set for the fast list, which the node picker also builds with vip set. */
    fun buildMeasureConfig(nodes: List<Node>, isIgnore: Boolean = false) = buildNodeConfigJsonWithDefaults(nodes, vip = isIgnore)
}
