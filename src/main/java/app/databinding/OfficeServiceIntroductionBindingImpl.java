/*
 * Connects the office service introduction layout to its binding. A static table puts four views
 * into slots 1 to 4, mapBindings fills a five-slot array with the root in slot 0, and the
 * constructor casts each slot into a typed field. A single dirty flag, guarded by locking on the
 * instance, marks a pending rebind; invalidateAll sets it and executeBindings only clears it,
 * updating no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class OfficeServiceIntroductionBindingImpl extends OfficeServiceIntroductionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.scrollView, 1);
        sViewsWithIds.put(ViewIds.imgTop, 2);
        sViewsWithIds.put(ViewIds.webView, 3);
        sViewsWithIds.put(ViewIds.reservationRequestButton, 4);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with all bits set, so hasPendingBindings is true even before invalidateAll narrows
     * the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public OfficeServiceIntroductionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the slot count: slot 0 for the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    private OfficeServiceIntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order the parent constructor expects, not slot order: image 2, button 4,
        // scroll view 1, web view 3.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.Button) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (kr.co.prinovo.common.base.WebContentView) bindings[3]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag the layout put on the root before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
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
        // Ignores both arguments and reports success for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
