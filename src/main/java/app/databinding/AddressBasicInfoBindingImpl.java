/*
 * Binds the address basic-info form. Nine slots are filled: seven views by id, the address info
 * view at slot 1 by tag, and the root at slot 0. The only bound data is static: on the first pass,
 * the info view gets an alias title from a string resource and a fixed title. mDirtyFlags starts
 * with every bit set, invalidateAll narrows it to 0x1, and executeBindings applies the titles when
 * that bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class AddressBasicInfoBindingImpl extends AddressBasicInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is absent because the address info view is found by its tag, which the
        // constructor clears.
        sViewsWithIds.put(ViewIds.scrollView, 2);
        sViewsWithIds.put(ViewIds.addressSquareView, 3);
        sViewsWithIds.put(ViewIds.addressPhoneView, 4);
        sViewsWithIds.put(ViewIds.addressBottomCardView, 5);
        sViewsWithIds.put(ViewIds.addressBottomLayout, 6);
        sViewsWithIds.put(ViewIds.notAvailableAreaWarningTextView, 7);
        sViewsWithIds.put(ViewIds.btnSave, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AddressBasicInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the tagged info view and seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddressBasicInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. For example, the card
        // view at slot 5 comes first and the info view at slot 1 third.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (kr.co.prinovo.user.presentation.view.address.creation.view.AddressInfoView) bindings[1]
            , (kr.co.prinovo.user.presentation.view.address.creation.view.AddressPhoneView) bindings[4]
            , (kr.co.prinovo.user.presentation.view.address.creation.view.AddressSquareView) bindings[3]
            , (kr.co.prinovo.common.widget.CommonButton) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ScrollView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.addressInfoView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the single bit that executeBindings
                // tests.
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
        // No variables exist, so any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing under the lock keeps a flag set during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll, so the titles are set after construction or an
        // explicit invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            // The alias title is read through the view's own resources, so it follows that view's
            // current configuration.
            kr.co.prinovo.user.presentation.view.address.creation.view.AddressInfoView.setAliasTitle(this.addressInfoView, addressInfoView.getResources().getString(app.res2.StringResources.title_address_name));
            kr.co.prinovo.user.presentation.view.address.creation.view.AddressInfoView.setTitle(this.addressInfoView, "집 정보");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
