// Stand-in for kotlinx.coroutines' state box (shrunk to bd.b1_2; the served class is package-private):
// holds the boxed state in a, as app.adid.SharedUtils reads it.
package bd;

public class b1_2 {
    public Object a;

    public b1_2(Object a) {
        this.a = a;
    }
}
