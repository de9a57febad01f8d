/*
 * Shares one dirty word between invalidateAll, which sets 0x1 and requests a rebind,
 * executeBindings, which zeroes it, and hasPendingBindings, which reports any nonzero value; all
 * three hold the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layouts declare no variables: a pass only clears the dirty flag.
 */
public abstract class PlainViewDataBinding extends ViewDataBinding {
    /**
     * -1 sets every bit, so a new binding reports pending work before any invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    protected PlainViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as not set and stores nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
