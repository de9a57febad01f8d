/*
 * Binds a payment-card menu dialog from one nullable PaymentListUi. setPaymentListUi stores the
 * value, sets bit 0x1 and requests a rebind. executeBindings reads the validity and main-payment
 * flags and from them sets the enabled state, text color and visibility of two actions: make main
 * payment and remove payment. The title text view comes from the id map. The root and the two
 * action views are found by their binding tags and have those tags cleared in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feature.payment.PaymentListUi;
import app.resources.ColorResources;
import app.res2.ViewIds;

public class ViewCardMenuDialogBindingImpl extends ViewCardMenuDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title uses the id map; slots 0 to 2 are filled by mapBindings from binding
        // tags.
        sViewsWithIds.put(ViewIds.tvTitle, 3);
    }

    // Bit 0x1: paymentListUi changed, bit 0x2: everything invalidated.
    private long mDirtyFlags = -1;

    public ViewCardMenuDialogBindingImpl(@NonNull final DataBindingComponent component,
            @NonNull final View root) {
        // Four slots: the root RelativeLayout, the two action views at 1 and 2, and the title at
        // 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewCardMenuDialogBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // These three views carried binding tags; clearing them leaves the views untagged once the
        // binding is set up.
        this.llSelectCancelDialog.setTag(null);
        this.tvChangeMainPayment.setTag(null);
        this.tvRemovePayment.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step lets a setPaymentListUi that arrives
            // during the pass set 0x1 again, so the next pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentListUi paymentListUi = this.mPaymentListUi;
        boolean paymentListUiValidYn = false;
        boolean paymentListUiIsMainPayment = false;
        int changeMainPaymentTextColor = 0;
        int removePaymentTextColor = 0;
        int changeMainPaymentVisibility = 0;
        boolean removePaymentEnabled = false;

        // Both a new PaymentListUi (0x1) and a full refresh (0x2) recompute every value below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentListUi != null) {
                // With a null PaymentListUi both flags stay false.
                paymentListUiValidYn = paymentListUi.getValidYn();
                paymentListUiIsMainPayment = paymentListUi.isMainPayment();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // The bits from 0x4 upward only record which branch was taken in this local copy;
                // the views below are driven by the boolean values themselves.
                if (paymentListUiValidYn) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (paymentListUiIsMainPayment) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // A valid card gets b_0 and is enabled; an invalid card gets b_0_40 and is disabled. A
            // null PaymentListUi counts as invalid.
            changeMainPaymentTextColor = ViewDataBinding.getColorFromResource(this.tvChangeMainPayment,
                    paymentListUiValidYn ? ColorResources.b_0 : ColorResources.b_0_40);
            // Worked case: isMainPayment true gives remove color b_0_40 and remove disabled, and
            // the change action becomes GONE. With isMainPayment false, remove is enabled in b_0
            // and change is VISIBLE.
            removePaymentTextColor = ViewDataBinding.getColorFromResource(this.tvRemovePayment,
                    paymentListUiIsMainPayment ? ColorResources.b_0_40 : ColorResources.b_0);
            // The main payment cannot be made main again or removed.
            changeMainPaymentVisibility = paymentListUiIsMainPayment ? View.GONE : View.VISIBLE;
            removePaymentEnabled = !paymentListUiIsMainPayment;
        }
        // Same mask as the compute block, so the views are only touched when fresh values were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvChangeMainPayment.setEnabled(paymentListUiValidYn);
            this.tvChangeMainPayment.setTextColor(changeMainPaymentTextColor);
            this.tvChangeMainPayment.setVisibility(changeMainPaymentVisibility);
            this.tvRemovePayment.setEnabled(removePaymentEnabled);
            this.tvRemovePayment.setTextColor(removePaymentTextColor);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with the full-refresh bit 0x2, which still satisfies
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setPaymentListUi(@Nullable PaymentListUi paymentListUi) {
        this.mPaymentListUi = paymentListUi;
        synchronized(this) {
            // OR keeps a pending full refresh. notifyPropertyChanged uses id 10, the id that
            // setVariable matches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 10 is accepted; any other id returns false without touching the stored value. A
        // value of another type would fail the cast.
        if (10 == variableId) {
            setPaymentListUi((PaymentListUi) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
