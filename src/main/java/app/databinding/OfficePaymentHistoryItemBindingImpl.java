/*
 * Binds a payment history list item layout that has no data variables. It finds six views once,
 * passes them to the base class, and on the first bind pass styles the date title as a T3 section
 * heading. The constructor maps the views, clears their binding tags and calls invalidateAll,
 * which sets one dirty bit and schedules a rebind. executeBindings then takes that bit under the
 * object's lock. No observable fields are tracked, so nothing rebinds again unless invalidateAll
 * is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.SectionTitleView;
import app.res2.ViewIds;

public class OfficePaymentHistoryItemBindingImpl extends OfficePaymentHistoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 2 to 5 come from view ids. Slots 0 and 1 (the root and the date title) are found
        // through binding tags, so they are not listed here.
        viewIdMap.put(ViewIds.tvHeaderStatus, 2);
        viewIdMap.put(ViewIds.itemContent, 3);
        viewIdMap.put(ViewIds.smallDivider, 4);
        viewIdMap.put(ViewIds.bigDivider, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits are set (-1) until the constructor's invalidateAll narrows the value to 0x1, so
     * hasPendingBindings is true even before that call.
     */
    private long dirtyFlags = -1L;

    public OfficePaymentHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, which match the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private OfficePaymentHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (SectionTitleView) bindings[1]
                , (LinearLayout) bindings[3]
                , (View) bindings[4]
                , (TextView) bindings[2]
        );
        // Clears the tag that mapBindings used to find this view.
        this.dateTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 0 is the only flag this layout has.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so an invalidateAll that runs during the
            // view updates sets a new bit for the next pass. The view work runs outside the lock.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            // Example: after construction dirtyFlags is 1, and 1 & 0x1 is nonzero, so the style is
            // applied once. A later executeBindings reads 0 and skips it.
            SectionTitleView.setType(this.dateTitle, SectionTitleView.SectionType.T3, null, null, null, null, null, null);
        }
    }
}
