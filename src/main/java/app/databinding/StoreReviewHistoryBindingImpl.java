/*
 * Binds a review-history screen: a ConstraintLayout root with a LargeTitleView, a TabLayout, a
 * divider and a ViewPager2. Only the title gets a value, a string resource set in executeBindings
 * when bit 0x1 is dirty. The constructor's invalidateAll sets that bit, so the first pass fills
 * the title. mapBindings builds a five-slot array: the root at 0 and the title at 1 from binding
 * tags, and the tab, divider and pager at 2–4 from the id map. The tab and pager are exposed to
 * callers; nothing here sets them up.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kr.co.prinovo.common.widget.LargeTitleView;

import app.res2.StringResources;
import app.res2.ViewIds;

public class StoreReviewHistoryBindingImpl extends StoreReviewHistoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layoutTab, 2);
        sViewsWithIds.put(ViewIds.divider, 3);
        sViewsWithIds.put(ViewIds.vpReviewHistory, 4);
    }


    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;
    public StoreReviewHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StoreReviewHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so slot 3 (the divider) comes first and slot 4
        // (the pager) last.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (TabLayout) bindings[2]
            , (LargeTitleView) bindings[1]
            , (ViewPager2) bindings[4]
        );
        // Clears the tags on the two tag-bound views, the title and the root, after the superclass
        // has stored the children.
        this.ltTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then zero under the lock, so an invalidation raised during the pass schedules
            // another pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // The text is resolved through the title view's Resources on each pass, so a full
                // invalidation picks up the string for the current configuration.
                LargeTitleView.setLargeTitleText(this.ltTitle, this.ltTitle.getResources().getString(StringResources.title_review_history));
        }
    }

}
