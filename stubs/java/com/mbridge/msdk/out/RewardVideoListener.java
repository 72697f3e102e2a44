// Stand-in for the Mintegral SDK's RewardVideoListener (the code implements it and overrides nothing).
package com.mbridge.msdk.out;

public interface RewardVideoListener {
}
