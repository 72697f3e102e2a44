// Stand-in for a shrunk library callback interface (x0.e_2) that app.adid.SharedUtils implements
// with a no-op a().
package x0;

public interface e_2 {
    void a();
}
