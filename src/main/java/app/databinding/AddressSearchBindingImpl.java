/*
 * Binds the address search screen. The root ConstraintLayout is at slot 0, and slots 1 to 9 are
 * found by id: the header, an expandable area, the date title, the address input, a frame, the
 * result list, the no-result views and the service-area button. The layout has no variables or
 * observed fields, so invalidateAll marks it pending and executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class AddressSearchBindingImpl extends AddressSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        sparseViewIds = new SparseIntArray();
        // Each slot number must match the cast at that index in the private constructor. For
        // example, slot 2 is the ExpandableLayout and slot 6 the RecyclerView.
        sparseViewIds.put(ViewIds.layoutHeader, 1);
        sparseViewIds.put(ViewIds.containerExpandable, 2);
        sparseViewIds.put(ViewIds.tvDateTitle, 3);
        sparseViewIds.put(ViewIds.etAddress, 4);
        sparseViewIds.put(ViewIds.frameLayout, 5);
        sparseViewIds.put(ViewIds.listResult, 6);
        sparseViewIds.put(ViewIds.txtNoResult, 7);
        sparseViewIds.put(ViewIds.tvNoResultDesc, 8);
        sparseViewIds.put(ViewIds.btnServiceArea, 9);
    }
    /**
     * -1 sets every bit, so the binding counts as pending until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AddressSearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, sparseViewIds));
    }
    private AddressSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order: the button at slot 9
        // first, then the expandable layout at slot 2, and so on. It does not take them in slot
        // order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[2]
            , (kr.co.prinovo.common.widget.InputFieldFullNoClear) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The root is held here because the base constructor receives only the nine id-mapped
        // views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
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
        // No variables are declared, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are applied, so resetting the flag completes the pass and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
