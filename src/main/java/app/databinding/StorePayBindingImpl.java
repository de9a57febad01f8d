/*
 * Wires a payment screen's views and one included receiver layout into a binding that only
 * forwards work to that include. The constructor maps 23 slots, registers the include as observed
 * local field 0, clears the layout tags and invalidates. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to the include, so it rebinds with this
 * binding, reports its pending work here and observes under the same owner. Changes from the
 * include arrive through onFieldChange and set bit 0x1, while a full invalidation sets bit 0x2.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for fragment_store_pay. It declares no variables, so executeBindings only clears the dirty flags.
 */
public class StorePayBindingImpl extends StorePayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots: the layout_store_receiver_info include sits inside slot 14, and its binding
        // fills slot 22, the last slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(14, new String[] {"layout_store_receiver_info"}, new int[] {22}, new int[] {app.res2.LayoutIds.layout_store_receiver_info});
        // No id map is given, so the other views are resolved from their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * A value of -1 sets every bit, so a pending binding is reported before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public StorePayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private StorePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the include. The cast order must follow
        // the base constructor's parameters, which is why slot 22 appears between slots 13 and 15.
        super(bindingComponent, root, 1
            , (kr.co.prinovo.common.widget.CommonButton) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (app.databinding.StoreReceiverInfoBinding) bindings[22]
            , (androidx.compose.ui.platform.ComposeView) bindings[15]
            , (androidx.compose.ui.platform.ComposeView) bindings[16]
            , (androidx.fragment.app.FragmentContainerView) bindings[17]
            , (androidx.compose.ui.platform.ComposeView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (kr.co.prinovo.common.widget.TooltipBubble) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Registers the include so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.layoutReceiver);
        // Slot 14, the include's container, is not taken by the base constructor, so it is kept
        // here.
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.rootLayout.setTag(null);
        this.btnPurchase.setTag(null);
        this.containerScroll.setTag(null);
        this.cvCard.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.divider3.setTag(null);
        this.divider4.setTag(null);
        this.divider5.setTag(null);
        this.divider6.setTag(null);
        this.divider7.setTag(null);
        this.layoutCoupon.setTag(null);
        this.layoutCustomer.setTag(null);
        this.layoutMileage.setTag(null);
        this.layoutStorage.setTag(null);
        this.managerDiscountCode.setTag(null);
        this.paymentAddressContainer.setTag(null);
        this.purchaseSummary.setTag(null);
        this.tooltipAddress.setTag(null);
        this.tvStorePayTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. Bit 0x1 is set only by changes in the include.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the include also rebinds on the next pass.
        layoutReceiver.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here too.
        if (layoutReceiver.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, so any variable is reported as not taken.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutReceiver.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutReceiver((app.databinding.StoreReceiverInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutReceiver(app.databinding.StoreReceiverInfoBinding layoutReceiver, int fieldId) {
        // Only the _all id, meaning the whole include changed, marks this binding dirty. Any other
        // field id returns false.
        if (fieldId == app.resources.DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding sets no views of its own, so only the include's pending bindings run.
        executeBindingsOn(layoutReceiver);
    }
}
