/*
 * Single-method callback that receives one DetectionResult on each call.
 */
package lanledor;

public interface DetectionCallBack {
    void onDetectionCallBack(DetectionResult detectionResult);
}
