/*
 * Binds an item layout with a ConstraintLayout root, a MaterialButton, a CircleImageView and two
 * TextViews, all located by view ID with no binding expressions. The public constructor maps five
 * slots and delegates to the private one at the end of the class, which hands the views to the
 * superclass and then calls invalidateAll. dirtyFlags, read and written under synchronized(this),
 * is the only mutable state: set to 1 by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res2.ViewIds;

public class ItemManagerToPickBindingImpl extends ItemManagerToPickBinding {
    
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(ViewIds.tvTitle, 1);
        sViewsWithIds.put(ViewIds.tvMessageForB3, 2);
        sViewsWithIds.put(ViewIds.btnSelection, 3);
        sViewsWithIds.put(ViewIds.imgLeft, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit is set; the constructor then narrows it to 1.
     */
    private long dirtyFlags = -1L;
    public ItemManagerToPickBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ItemManagerToPickBindingImpl(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (btnSelection) and slot 4 (imgLeft) go first, then slots 2 and 1, per the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (kr.co.prinovo.common.widget.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
