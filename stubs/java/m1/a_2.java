// Stand-in for a shrunk ad-SDK type (m1.a_2): the playback statistics that app.ad.AdPlayer returns.
// The tree only names it.
package m1;

public class a_2 {
}
