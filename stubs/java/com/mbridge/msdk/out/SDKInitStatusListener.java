// Stand-in for the Mintegral SDK's SDKInitStatusListener (the code implements it and overrides nothing).
package com.mbridge.msdk.out;

public interface SDKInitStatusListener {
}
