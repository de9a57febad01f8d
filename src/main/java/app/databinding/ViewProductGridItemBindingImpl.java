/*
 * Binds the product grid item layout: it finds the root LinearLayout and the three views with IDs
 * once, hands them to the superclass, and keeps one dirty word that invalidateAll sets and
 * executeBindings clears. No view is written during binding. The single variable, an isChecked
 * Boolean, is stored by setIsChecked or setVariable without changing the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class ViewProductGridItemBindingImpl extends ViewProductGridItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.iconGroup, 1);
        sViewsWithIds.put(ViewIds.imgIcon, 2);
        sViewsWithIds.put(ViewIds.txtName, 3);
    }

    public ViewProductGridItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, ViewProductGridItemBindingImpl.sIncludes, ViewProductGridItemBindingImpl.sViewsWithIds));
    }

    private ViewProductGridItemBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots 1 to 3 are cast to the types the superclass constructor expects, so a view of
        // another type at one of those IDs throws ClassCastException here.
        super(bindingComponent, view, 0, (LinearLayout)bindings[1], (ImageView)bindings[2], (TextView)bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(view);
        // Replaces the all-ones start value with 2, so hasPendingBindings reports true until the
        // first executeBindings.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setIsChecked(@Nullable final Boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean handled = true;
        // Only variable id 7 is taken. Any other id returns false, telling the caller it was not
        // handled.
        if (7 == variableId) {
            this.setIsChecked((Boolean)variable);
        } else {
            handled = false;
        }
        return handled;
    }
}
