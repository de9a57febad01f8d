/*
 * Binds a payment address panel whose ConstraintLayout root includes two header layouts (empty and
 * selected address), next to a button, an expandable container and a RecyclerView. The two
 * includes are child bindings: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to both of them. A change reported by a child arrives in
 * onFieldChange, which sets that child's dirty bit and returns true so the library schedules a
 * rebind of the parent. The only view this class writes is the add-address button, and only when
 * the full-rebind bit 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public class CommercePaymentAddressBindingImpl extends CommercePaymentAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Include table for slot 0, the root. The two header layouts become child bindings in
        // slots 2 and 3, so the constructor casts those slots to binding classes rather than
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_commerce_address_empty_header", "view_commerce_address_selected_header"},
            new int[] {2, 3},
            new int[] {LayoutIds.view_commerce_address_empty_header,
                LayoutIds.view_commerce_address_selected_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.expendAddressListLayout, 4);
        sViewsWithIds.put(ViewIds.divider, 5);
        sViewsWithIds.put(ViewIds.rootExpandable, 6);
        sViewsWithIds.put(ViewIds.rvAddress, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Local field 0 watches the empty-header child. A fieldId of 0 means the child changed as a
     * whole, which sets bit 0x1 and returns true; any other fieldId is ignored.
     */
    private boolean onChangeEmptyAddress(ViewCommerceAddressEmptyHeaderBinding EmptyAddress, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSelectedAddress(ViewCommerceAddressSelectedHeaderBinding SelectedAddress, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public CommercePaymentAddressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommercePaymentAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 declares the two observable local fields that onFieldChange handles. Slot 1,
        // the button, has no entry in sViewsWithIds, so mapBindings located it through its tag,
        // which is cleared right after.
        super(bindingComponent, root, 2
            , (kr.co.prinovo.common.widget.RoundIconButton) bindings[1]
            , (android.view.View) bindings[5]
            , (app.databinding.ViewCommerceAddressEmptyHeaderBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (app.databinding.ViewCommerceAddressSelectedHeaderBinding) bindings[3]
            );
        this.btnAddAddress.setTag(null);
        // Registering each include as contained routes the child's own rebind requests through
        // this binding.
        setContainedBinding(this.emptyAddress);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.selectedAddress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4 and leaves the child bits 0x1 and 0x2 clear, because each child is
                // invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        emptyAddress.invalidateAll();
        selectedAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after the binding's own flags, so a child with pending work keeps
        // the whole panel reporting pending even when mDirtyFlags is zero.
        if (emptyAddress.hasPendingBindings()) {
            return true;
        }
        if (selectedAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyAddress.setLifecycleOwner(lifecycleOwner);
        selectedAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyAddress((app.databinding.ViewCommerceAddressEmptyHeaderBinding) object, fieldId);
            case 1 :
                return onChangeSelectedAddress((app.databinding.ViewCommerceAddressSelectedHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit sets the button's label text and plus icon. When only bit 0x1
        // or 0x2 is set, this step is skipped and the pass just reaches the children below.
        if ((dirtyFlags & 0x4L) != 0) {

            kr.co.prinovo.common.widget.RoundIconButton.setWidget(this.btnAddAddress, "주소추가", androidx.appcompat.content.res.AppCompatResources.getDrawable(btnAddAddress.getContext(), app.res2.DrawableRes.ic_plusthin_s16), null, null, null);
        }
        // The children run on every pass, after the parent's own views, whichever bits were set.
        executeBindingsOn(emptyAddress);
        executeBindingsOn(selectedAddress);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyAddress
        flag 1 (0x2L): selectedAddress
        flag 2 (0x4L): null
    flag mapping end*/
}
