/*
 * Plain holder for one batch: its id, label, position, count and JSON items.
 */
package ads.zone;

import org.json.JSONArray;

public final class Batch {
    public int count;
    public String id;
    public int index;
    public String label;
    public JSONArray items;
}
