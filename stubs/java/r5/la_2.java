// Stand-in for a shrunk Google Play services flag holder (r5.la_2): t.zza_3() gives the flag set,
// zzE() its numeric value, 0 unless set, zzs() whether it is set.
package r5;

public final class la_2 {
    public static final la_2 t = new la_2();
    public long value;

    public la_2 zza_3() {
        return this;
    }

    /** Whether the flag is set. */
    public boolean zzs() {
        return value != 0;
    }

    public long zzE() {
        return value;
    }
}
