/*
 * Adapts an Android click to a callback that also receives a fixed view id, so one callback object
 * can tell many listeners apart by that id.
 */
package view.click;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    final OnClickCallback callback;
    final int viewId;

    public interface OnClickCallback {
        void _internalCallbackOnClick(int viewId, View view);
    }

    public ViewClickListener(OnClickCallback callback, int viewId) {
        this.callback = callback;
        this.viewId = viewId;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Forwards the clicked view together with the id given at construction.
        this.callback._internalCallbackOnClick(this.viewId, view);
    }
}
