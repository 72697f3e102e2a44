// Stand-in for the ad SDK's character substitution table (util.CharMap), filled by SettingsLoader
// from the server's "k" and "v" strings; PayloadEncoder maps through keyToValue.
package util;

import java.util.HashMap;

public final class CharMap {
    public static final HashMap<Character, Character> keyToValue = new HashMap<>();
    public static final HashMap<Character, Character> valueToKey = new HashMap<>();
    public static String keyChars;
    public static String valueChars;
}
