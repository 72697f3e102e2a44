// Stand-in for kotlinx.coroutines' empty job state (shrunk to bd.r0_2; the served class is
// package-private): active or not.
package bd;

public class r0_2 {
    public final boolean active;

    public r0_2(boolean active) {
        this.active = active;
    }
}
