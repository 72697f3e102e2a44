// Stand-in for the Tapsell SDK's image-load listener type (app.repository.NativeBannerAdSource, an SDK
// name) that NativeBannerRepository is handed to ir.tapsell.sdk.nativeads.d_2 as; no members are called.
package app.repository;

public interface NativeBannerAdSource {
}
