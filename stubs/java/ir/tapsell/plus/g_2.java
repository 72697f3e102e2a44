// Stand-in for Tapsell Plus's own ir.tapsell.plus.g_2 (an obfuscated SDK name): the callback type of
// the SDK dialog f_2. The code implements it with no methods.
package ir.tapsell.plus;

public interface g_2 {
}
