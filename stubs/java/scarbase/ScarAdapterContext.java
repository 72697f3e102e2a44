// Stand-in for Unity Ads' GMA SCAR adapter context (scarbase.ScarAdapterContext, a shrunk name) that the app's
// app.scar.loader.ScarAdapter copy passes to its loaders. Unity Ads isn't rebuilt: it holds nothing.
package scarbase;

public class ScarAdapterContext {
}
