/*
 * Binds a layout made of a ConstraintLayout root, a RoundBottomView and a ComposeView, and sets
 * the button's title to the save string. The constructor maps the three views, clears their tags
 * and calls invalidateAll. That call sets bit 0 of mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and applies the title if bit 0
 * was set. No observed fields exist, so only invalidateAll schedules more binding work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res2.ViewIds;

public class AddressDetailBindingImpl extends AddressDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 of the array that mapBindings fills is reserved for the view with this id. Slots
        // 0 and 1 are filled from the root and from the other tagged view.
        sViewsWithIds.put(ViewIds.addressDetail, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    public AddressDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 3 slots, matching the casts below: 0 is the root, 1 is the RoundBottomView and
        // 2 is the ComposeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddressDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (kr.co.prinovo.common.widget.RoundBottomView) bindings[1]
            );
        // Clears the tag that mapBindings used to find this view, so the tag is free again after
        // binding.
        this.btnModifySave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty so that the first pending rebind sets the button title.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false. The local field count passed to super is 0, so no field change can mark
        // anything dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting inside one lock means a concurrent invalidateAll either lands
        // before the copy or leaves a fresh flag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0 was set: after construction or after a later invalidateAll.
            kr.co.prinovo.common.widget.RoundBottomView.setBtnTitle(this.btnModifySave, this.btnModifySave.getResources().getString(app.res2.StringResources.common_save));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
