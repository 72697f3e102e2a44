// Stand-in for the Tapsell SDK's web-services client type (net.ellazo.ApiClient, an SDK name): the
// app's copies of the SDK's calls go through RetrofitClient, so it holds nothing.
package net.ellazo;

public class ApiClient {
}
