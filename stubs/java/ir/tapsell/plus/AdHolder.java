// Stand-in for Tapsell Plus ir.tapsell.plus.AdHolder: the publisher's holder of a native ad.
package ir.tapsell.plus;

public class AdHolder {
    public l_2 nativeManager;
}
