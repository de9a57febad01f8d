/*
 * Binds the address-list screen. The constructor locates the eight views once, and executeBindings
 * gives both add-address buttons the same fixed label and plus icon. A single dirty bit links
 * invalidateAll, hasPendingBindings and executeBindings, and each reads or writes it while locked
 * on the instance. invalidateAll sets the bit and schedules a rebind, and executeBindings reads
 * and clears it before touching any view. No variables or observable fields are tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.DrawableRes;
import app.res2.ViewIds;

public class HomeAddressBindingImpl extends HomeAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        // Maps views found by id to array slots 3 to 7. Slots 0 to 2 have no entry here; they hold
        // the scroll view and the two buttons.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(ViewIds.rootLayout, 3);
        sparseViewIds.put(ViewIds.emptyView, 4);
        sparseViewIds.put(ViewIds.tvEmptyMainTitle, 5);
        sparseViewIds.put(ViewIds.tvEmptySubTitle, 6);
        sparseViewIds.put(ViewIds.rvAddressList, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public HomeAddressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sparseViewIds));
    }
    private HomeAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Sets the dirty bit and schedules the first bind, so the buttons get their label and icon
        // without any call from outside.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step. An invalidateAll that arrives while
        // binding is under way sets the bit again and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x1, so 0x1 & 0x1 is nonzero and the block
        // runs. After this pass the flags are 0, and both blocks are skipped until the next
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
                java.lang.String btnAddAddressText = null;
                android.graphics.drawable.Drawable btnAddAddressIcon = AppCompatResources.getDrawable(this.btnAddAddress.getContext(), DrawableRes.ic_plusthin_s16);

                btnAddAddressText = "주소추가";

                kr.co.prinovo.common.widget.RoundIconButton.setWidget(this.btnAddAddress, btnAddAddressText, btnAddAddressIcon, null, null, null);
        }
        // Tests the same bit as the block above, so both buttons are updated on the same pass.
        if ((dirtyFlags & 0x1L) != 0) {
                java.lang.String btnEmptyAddAddressText = null;
                android.graphics.drawable.Drawable btnEmptyAddAddressIcon = AppCompatResources.getDrawable(this.btnEmptyAddAddress.getContext(), DrawableRes.ic_plusthin_s16);

                btnEmptyAddAddressText = "주소추가";

                kr.co.prinovo.common.widget.RoundIconButton.setWidget(this.btnEmptyAddAddress, btnEmptyAddAddressText, btnEmptyAddAddressIcon, null, null, null);
        }
    }
}
