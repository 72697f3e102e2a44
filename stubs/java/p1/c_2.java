// Stand-in for a shrunk ad-SDK type (p1.c_2): the media source that app.ad.AdPlayer binds and
// accepts. The tree only names it.
package p1;

public class c_2 {
}
