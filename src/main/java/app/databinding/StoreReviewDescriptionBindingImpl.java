/*
 * Binds a review-description section: a ConstraintLayout root with a SectionTitleView and a
 * content TextView. The only binding work is styling the title as T3 with no text, done in
 * executeBindings when bit 0x1 is dirty. mapBindings builds a three-slot array. The root and the
 * title come from binding tags at 0 and 1, and the content view comes from the id map at 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import kr.co.prinovo.common.widget.SectionTitleView;
import app.res2.ViewIds;

public class StoreReviewDescriptionBindingImpl extends StoreReviewDescriptionBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.tvContent, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout layoutRoot;

    private long dirtyFlags = -1;


    public StoreReviewDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private StoreReviewDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the title and slot 2 the content view, matching the superclass parameters.
        super(bindingComponent, root, 0, (SectionTitleView) bindings[1], (TextView) bindings[2]);
        layoutRoot = (ConstraintLayout) bindings[0];
        layoutRoot.setTag(null);
        // Clears the tags on the tag-bound views; the content view, matched by id, is left alone.
        stTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The local shadows the field, so this.dirtyFlags reads the field. It is copied and
            // zeroed under the lock so an invalidation during the pass is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Every text argument is null, so only the T3 type is applied; the content view
            // receives nothing here.
            SectionTitleView.setType(this.stTitle, SectionTitleView.SectionType.T3, null, null, null, null, null, null);
        }
    }
}
