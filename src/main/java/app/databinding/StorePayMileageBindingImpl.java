/*
 * Concrete binding for layout_store_pay_mileage. It maps a ConstraintLayout root, a
 * SectionTitleView and a ViewPaymentA, then configures the title view once. The constructor fills
 * the three slots, clears two tags and calls invalidateAll. That call sets bit 0 of mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears the flags under the lock and calls
 * SectionTitleView.setType with type T2 and the mileage title string. No observed fields are
 * registered, so nothing besides invalidateAll triggers another pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res2.ViewIds;

public class StorePayMileageBindingImpl extends StorePayMileageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Reserves slot 2 for the view with id vpaMileage. The root and the title view take slots
        // 0 and 1 through their tags.
        sViewsWithIds.put(ViewIds.vpaMileage, 2);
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

    public StorePayMileageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 requested slots line up with the casts: 0 is the root, 1 is the title and 2 is the
        // ViewPaymentA.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StorePayMileageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (kr.co.prinovo.common.widget.SectionTitleView) bindings[1]
            , (kr.co.prinovo.common.widget.ViewPaymentA) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags mapBindings used frees the root and title tags for other use.
        this.mboundView0.setTag(null);
        this.tvMileageTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0 so the first rebind applies the title.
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
        // Always false, because super was given a local field count of 0.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the same lock as invalidateAll means a concurrent
        // invalidation is either included in this pass or kept for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0 was dirty. The five trailing nulls are passed to setType as
            // given.
            kr.co.prinovo.common.widget.SectionTitleView.setType(this.tvMileageTitle, kr.co.prinovo.common.widget.SectionTitleView.SectionType.T2, this.tvMileageTitle.getResources().getString(app.res2.StringResources.title_store_pay_mileage), null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
