/*
 * Concrete binding for a store review item that fills eleven view slots and passes them to the
 * abstract superclass. Slot 0 is the root, slot 1 the content text, slot 2 an included like-count
 * button binding, and slots 3 to 10 views found by id. Bit 0x2 of dirtyFlags marks a full rebind
 * and is set by invalidateAll; bit 0x1 is set when the included binding reports field 0.
 * executeBindings takes and clears the flags, sets fixed read-more attributes on the content text
 * when 0x2 is set, then runs the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ColorResources;
import app.res2.LayoutIds;
import app.res2.StringResources;
import app.res2.ViewIds;

import kr.co.prinovo.common.widget.ReadMoreTextView;

public class ItemStoreReviewBindingImpl extends ItemStoreReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Sized for the eleven slots; the root (slot 0) holds one include,
        // layout_review_like_count_button, whose binding goes into slot 2.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0, 
            new String[] {"layout_review_like_count_button"},
            new int[] {2},
            new int[] {LayoutIds.layout_review_like_count_button});
        // Only slots 3 to 10 are mapped by id; the root and content text carry binding tags
        // instead, which the constructor clears.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.ivSatisfaction, 3);
        viewIds.put(ViewIds.tvSatisfaction, 4);
        viewIds.put(ViewIds.tvInformation, 5);
        viewIds.put(ViewIds.tvOptions, 6);
        viewIds.put(ViewIds.rvReviewImage, 7);
        viewIds.put(ViewIds.barrierContent, 8);
        viewIds.put(ViewIds.tvReportByMe, 9);
        viewIds.put(ViewIds.tvIsReviewGoodForYou, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // long field to indicate when bindings are dirty
    private long dirtyFlags = -1L;

    public ItemStoreReviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private ItemStoreReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included like-count binding, tracked as local field id 0.
        super(bindingComponent, root, 1
            , (Barrier) bindings[8]
            , (ImageView) bindings[3]
            , (ReviewLikeCountButtonBinding) bindings[2]
            , (RecyclerView) bindings[7]
            , (ReadMoreTextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[4]);
        // Registers the included binding so its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.layoutReviewLikeCount);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which sets the read-more attributes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x2 alone, which is enough because the 0x2
                // branch is the only one in executeBindings.
                dirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its views rebind along with this one.
        layoutReviewLikeCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or the included one has dirty state.
        if (layoutReviewLikeCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is returned for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLikeCountChange((ReviewLikeCountButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLikeCountChange(ReviewLikeCountButtonBinding LikeCount, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1; executeBindings has no branch on 0x1, so this bit only
            // marks pending work.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        layoutReviewLikeCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: right after the constructor, flags are 0x2 and this branch runs; after only a
        // like-count change, flags are 0x1 and it is skipped.
        if ((dirtyFlags & 0x2) != 0) {
            ReadMoreTextView.setAttributes(this.tvContent, 4, null, Boolean.FALSE, this.tvContent.getResources().getString(StringResources.read_more), ViewDataBinding.getColorFromResource(this.tvContent, ColorResources.b_0_40), null);
        }
        // The included binding is run on every pass, whatever the flags.
        executeBindingsOn(layoutReviewLikeCount);
    }

}
