/*
 * Callback that receives the new and previous horizontal and vertical scroll positions.
 */
package kr.co.prinovo.common.base;

public interface OnScrollChangedListener {
    void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
