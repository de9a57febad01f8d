/*
 * Binds the purchase information section layout, which has no data variables. The constructor maps
 * eleven views and wraps the two include views into their own bindings when they are found. It
 * clears the tags of the root and the three section titles, then calls invalidateAll to schedule
 * one bind pass. executeBindings takes the single dirty bit and sets the type and text of the
 * three SectionTitleView headings: T2 for one heading and T3 for the other two.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.prinovo.common.widget.SectionTitleView;
import app.res2.ViewIds;

public class OfficePurchaseInfoBindingImpl extends OfficePurchaseInfoBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Indices 4 to 10 come from view ids. Indices 0 to 3 (the root and the three section
        // titles) are found by binding tags.
        viewIdMap.put(ViewIds.dividerPurchaseInfo, 4);
        viewIdMap.put(ViewIds.officeServiceProgress, 5);
        viewIdMap.put(ViewIds.tvAction, 6);
        viewIdMap.put(ViewIds.ivAction, 7);
        viewIdMap.put(ViewIds.billingAmountContent, 8);
        viewIdMap.put(ViewIds.divider, 9);
        viewIdMap.put(ViewIds.precautionList, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout layoutRoot;

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;


    public OfficePurchaseInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, 0 to 10, matching the indices cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }

    private OfficePurchaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included layouts are bound only when present in the inflated view.
        super(bindingComponent, root, 0, (LinearLayout) bindings[8], (View) bindings[9],
                bindings[4] != null ? DividerBinding.bind((View) bindings[4]) : null,
                (ImageView) bindings[7],
                bindings[5] != null ? ViewOfficeServiceProgressBinding.bind((View) bindings[5]) : null,
                (RecyclerView) bindings[10], (SectionTitleView) bindings[3], (TextView) bindings[6],
                (SectionTitleView) bindings[2], (SectionTitleView) bindings[1]);
        // The root is kept in this subclass rather than passed to the base constructor.
        layoutRoot = (ConstraintLayout) bindings[0];
        layoutRoot.setTag(null);
        precautionTitle.setTag(null);
        tvBillingAmountTitle.setTag(null);
        tvSectionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returning inside the synchronized block still releases the lock.
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, since there are no variables or observables to add more
            // bits.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: the constructor leaves dirtyFlags at 1, so the first pass applies all three
        // headings. Later passes read 0 and do nothing until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            SectionTitleView.setType(this.precautionTitle, SectionTitleView.SectionType.T3, "유의 사항", null, null, null, null, null);
            // A null title is passed here, so this call sets only the T3 type and no text.
            SectionTitleView.setType(this.tvBillingAmountTitle, SectionTitleView.SectionType.T3, null, null, null, null, null, null);
            SectionTitleView.setType(this.tvSectionTitle, SectionTitleView.SectionType.T2, "이용 정보", null, null, null, null, null);
        }
    }
}
