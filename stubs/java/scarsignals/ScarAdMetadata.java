// Stand-in for Unity Ads' GMA SCAR adapter ad metadata (scarsignals.ScarAdMetadata, a shrunk name) that the
// loaders take. The tree only names it.
package scarsignals;

public class ScarAdMetadata {
}
