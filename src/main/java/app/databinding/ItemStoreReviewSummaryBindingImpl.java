/*
 * Concrete binding for item_store_review_summary. The constructor scans the inflated tree once
 * with mapBindings, which uses sViewsWithIds to place each known child in a fixed slot, and then
 * passes those slots to the abstract parent. No variables or expressions are bound, so the dirty
 * flag only records whether a rebind pass is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.res2.ViewIds;

public class ItemStoreReviewSummaryBindingImpl extends ItemStoreReviewSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are indexes into the bindings array. Slot 0 holds the root card, so the four
        // named views take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvTitle, 1);
        sViewsWithIds.put(ViewIds.tvSubTitle, 2);
        sViewsWithIds.put(ViewIds.progressBar, 3);
        sViewsWithIds.put(ViewIds.tvProgress, 4);
    }
    @NonNull
    private final MaterialCardView rootCard;

    /**
     * Starts at -1 so that hasPendingBindings reports true before the first binding pass.
     */
    private long mDirtyFlags = -1;

    public ItemStoreReviewSummaryBindingImpl(@NonNull final DataBindingComponent component,
            @NonNull final View root) {
        // The array size of 5 covers the root plus the four mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemStoreReviewSummaryBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The slots are reordered to fit the parent constructor: slots 3, 4, 2 and 1 give
        // progressBar, tvProgress, tvSubTitle and tvTitle.
        super(component, root, 0
            , (LinearProgressIndicator) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootCard = (MaterialCardView) bindings[0];
        // Clears the tag that mapBindings read from the root card; setRootTag then stores this
        // binding on root.
        this.rootCard.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        // Access to mDirtyFlags is guarded by this object's monitor, so invalidateAll,
        // executeBindings and this check do not race on the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
