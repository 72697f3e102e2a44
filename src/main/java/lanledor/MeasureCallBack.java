/*
 * Callback interface with one method that receives a MeasureResult.
 */
package lanledor;

public interface MeasureCallBack {
    void onMeasureResult(MeasureResult result);
}
