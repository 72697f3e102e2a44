/*
 * Single-method callback that receives a boolean and a long on each call.
 */
package lanledor;

public interface BestNodeCallBack {
    void onBestNode(boolean flag, long value);
}
