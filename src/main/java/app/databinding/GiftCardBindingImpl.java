/*
 * Wraps a gift card layout (a card image, a cover image and a label inside a RelativeLayout) with
 * nothing bound to it. The constructor maps four views, passes them to the parent, clears the
 * root's tag and calls invalidateAll. The rebind that follows only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class GiftCardBindingImpl extends GiftCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        sparseViewIds = new SparseIntArray();
        // Slots 1 to 3 come from this id map and slot 0 is the root, so mapBindings is given a
        // size of 4.
        sparseViewIds.put(ViewIds.ivCard, 1);
        sparseViewIds.put(ViewIds.ivCover, 2);
        sparseViewIds.put(ViewIds.tvCard, 3);
    }
    /**
     * All bits start set, so the binding reads as pending until a pass runs. The constructor's
     * invalidateAll narrows the value to 0x1 before any pass.
     */
    private long mDirtyFlags = -1L;

    public GiftCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view's tree and fills a 4-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sparseViewIds));
    }
    private GiftCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root layout, held by the parent as layoutCard, has its tag cleared.
        this.layoutCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flags under the same lock that
        // hasPendingBindings uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
