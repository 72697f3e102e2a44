// Stand-in for a shrunk ad-SDK type (o1.a_2) that the app's app.ad.AdDisplayView interface extends; it
// adds no members that the tree calls.
package o1;

public interface a_2 {
}
