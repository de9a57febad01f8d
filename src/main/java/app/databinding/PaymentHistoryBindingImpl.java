/*
 * Binds a payment-history layout made of a ConstraintLayout root, an empty-message TextView and a
 * RecyclerView. It has no variables and no observed fields. The public constructor maps three view
 * slots and delegates to the private constructor, which keeps the root and then invalidates. After
 * that, invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single
 * dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res2.ViewIds;

public class PaymentHistoryBindingImpl extends PaymentHistoryBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The empty-message text lands in slot 1 and the list in slot 2. The private constructor
        // passes them to the superclass in the opposite order, list first.
        sViewsWithIds.put(ViewIds.tvEmptyMessage, 1);
        sViewsWithIds.put(ViewIds.rvPaymentHistory, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits start set, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    public PaymentHistoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, since no view values are bound.
            dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 replaces any earlier bits before the rebind is requested.
            dirtyFlags = 1L;
        }
        requestRebind();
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

    /**
     * The superclass receives the RecyclerView from slot 2 before the TextView from slot 1, so the
     * argument order must follow its parameters rather than the slot numbers.
     */
    private PaymentHistoryBindingImpl(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root in slot 0 is held in this class instead of the superclass, and its binding tag
        // is cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
