/*
 * Binds a scrollable date-selection section holding two DateSelectionView widgets, one for the
 * visit date and one for the visit time. It has no variables and observes no fields. A single
 * dirty bit, 0x1, set by invalidateAll, causes executeBindings to label both widgets from string
 * resources. The constructor clears the view tags and then invalidates, so the labels are applied
 * on the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.StringResources;
import app.res2.ViewIds;
import kr.co.prinovo.user.presentation.widget.DateSelectionView;
import kr.co.prinovo.user.presentation.widget.TrailingManager;

public class PartialDateSelectionBindingImpl extends PartialDateSelectionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views are found by id in slots 3 to 5. Slots 0 to 2, the scroll view and the two
        // selection views, are located through binding tags, which the constructor later clears.
        sViewsWithIds.put(ViewIds.rootLayout, 3);
        sViewsWithIds.put(ViewIds.daySelectionTitle, 4);
        sViewsWithIds.put(ViewIds.managerLayout, 5);
    }

    /**
     * All bits start set so the binding reports pending work before invalidateAll narrows the mask
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public PartialDateSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PartialDateSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The 0 observed fields is why onFieldChange can return false for everything.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (DateSelectionView) bindings[1]
            , (DateSelectionView) bindings[2]
            , (TrailingManager) bindings[5]
            , (LinearLayout) bindings[3]
            , (ScrollView) bindings[0]
        );
        // Clearing the tags on the three tag-located views removes the markers that mapBindings
        // read.
        this.dsvStartDate.setTag(null);
        this.dsvStartTime.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset under the lock, so an invalidation that arrives while views
        // are updated sets new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 0x1 is the only bit this binding uses. Both labels are re-read from resources on
        // each such pass, and the other DateSelectionView arguments are null.
        if ((dirtyFlags & 0x1L) != 0) {
            DateSelectionView.setDateSelectionView(this.dsvStartDate, null, this.dsvStartDate.getResources().getString(StringResources.date_to_visit), null, null);
            DateSelectionView.setDateSelectionView(this.dsvStartTime, null, this.dsvStartTime.getResources().getString(StringResources.txt_visit_time), null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned rather than OR-ed, so the pending state is exactly 0x1.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True is returned for every id, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
