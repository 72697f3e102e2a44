// Stand-in for a shrunk Google Play services type (w5.p1_2) whose list a the flag suppliers read
// before answering. Empty here.
package w5;

import java.util.ArrayList;
import java.util.List;

public final class p1_2 {
    public static final List<Object> a = new ArrayList<>();
}
