// Stand-in for a shrunk Google Play services flag-supplier interface (w5.m1_2) that
// app.adid.SharedUtils and app.calendar.CalendarUtils implement: supplies a value.
package w5;

public interface m1_2<T> {
    T zza_5();
}
