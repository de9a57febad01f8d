/*
 * Maps an address-detail layout onto the base binding: its root plus five views looked up by id.
 * The constructor collects the views with mapBindings and passes them to the superclass. It then
 * stores the binding on the root and calls invalidateAll. Because there are no expressions, the
 * pass that call schedules only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res2.ViewIds;

/**
 * No variables and no bound expressions; this binding only maps views.
 */
public class StorePayDetailAddressBindingImpl extends StorePayDetailAddressBinding  {


    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 come from ids and slot 0 is the root. That gives the 6 passed to
        // mapBindings.
        sViewsWithIds.put(ViewIds.tvTitle, 1);
        sViewsWithIds.put(ViewIds.tvRoadAddress, 2);
        sViewsWithIds.put(ViewIds.tvAddressAlias, 3);
        sViewsWithIds.put(ViewIds.etAddressDetail, 4);
        sViewsWithIds.put(ViewIds.btnStoreAddressDetail, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts fully dirty until invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public StorePayDetailAddressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StorePayDetailAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, which reverses the slot
        // order, so slot 5 (the ComposeView) comes first. Slots 1 to 3 are all TextView, so
        // swapping two of them would still cast.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (kr.co.prinovo.common.widget.InputFieldFullNoClear) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // This clears the marker tag that mapBindings needed before setRootTag stores this binding
        // on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until the first executeBindings pass sets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, even though no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the flags and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
