/*
 * Binds a layout whose root is a NestedScrollView containing an address RecyclerView, an
 * empty-state block, and two RoundIconButton add buttons. The public constructor fills an
 * eight-slot array with mapBindings. The private constructor passes slots 1 to 7 to the
 * superclass, keeps slot 0 as the scroll view, and then calls invalidateAll to schedule a first
 * pass. In that pass, executeBindings sets each button's label and icon when bit 0x1 is dirty. No
 * variables or observed fields are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import app.res2.DrawableRes;
import app.res2.ViewIds;
import kr.co.prinovo.common.widget.RoundIconButton;

public class OfficeAddressBindingImpl extends OfficeAddressBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id fill slots 3 to 7. Slots 0 to 2 hold the root and the two buttons,
        // whose tags are cleared after mapping.
        sViewsWithIds.put(ViewIds.rootLayout, 3);
        sViewsWithIds.put(ViewIds.emptyView, 4);
        sViewsWithIds.put(ViewIds.tvEmptyMainTitle, 5);
        sViewsWithIds.put(ViewIds.tvEmptySubTitle, 6);
        sViewsWithIds.put(ViewIds.rvAddressList, 7);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Starts as -1 so every bit is set until the constructor's invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;
    public OfficeAddressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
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
        // Copies and clears the flags under the lock, so an invalidateAll that arrives after this
        // point is kept for the next pass instead of being lost.
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // Example: after invalidateAll, 1 & 0x1 is 1, so both buttons get the same fixed label and
        // the thin plus icon, loaded with each button's own context. A later pass with the flags
        // at 0 skips this.
        if ((dirtyFlagsLocal & 0x1L) != 0) {
            RoundIconButton.setWidget(this.btnAddAddress, "주소추가", AppCompatResources.getDrawable(this.btnAddAddress.getContext(), DrawableRes.ic_plusthin_s16), null, null, null);
            RoundIconButton.setWidget(this.btnEmptyAddAddress, "주소추가", AppCompatResources.getDrawable(this.btnEmptyAddAddress.getContext(), DrawableRes.ic_plusthin_s16), null, null, null);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private OfficeAddressBindingImpl(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (kr.co.prinovo.common.widget.RoundIconButton) bindings[2]
            , (kr.co.prinovo.common.widget.RoundIconButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.btnAddAddress.setTag(null);
        this.btnEmptyAddAddress.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
