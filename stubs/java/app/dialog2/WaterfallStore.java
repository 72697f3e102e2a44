// Stand-in for the Tapsell Plus SDK's dialog callback type (an SDK name the app's DialogLauncher
// copy keeps). Nothing calls it.
package app.dialog2;

public interface WaterfallStore {
}
