// Stand-in for Tapsell Plus's own ir.tapsell.plus.e_2 (an obfuscated SDK name the code calls): holds
// whether the SDK's ad networks are initialised (b). Nothing in this stand-in sets it.
package ir.tapsell.plus;

public final class e_2 {
    public static boolean b;
}
