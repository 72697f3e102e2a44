// Stand-in for a shrunk Google Play services flag holder (r5.pb_2): t.zza_3() gives the flag set,
// zzc() its value. Nothing sets a value here, so it reads null.
package r5;

public final class pb_2 {
    public static final pb_2 t = new pb_2();
    public Object value;

    public pb_2 zza_3() {
        return this;
    }

    public Object zzc() {
        return value;
    }
}
