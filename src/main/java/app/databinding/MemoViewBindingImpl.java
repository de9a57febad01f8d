/*
 * Concrete binding for memo_view. It locates the layout's views once, then on each binding pass
 * styles the section title from fixed resources. The constructor maps the views into an array,
 * hands them to MemoViewBinding, clears their lookup tags and calls invalidateAll. invalidateAll
 * sets the single dirty bit and schedules a rebind. executeBindings later reads and clears that
 * bit under the object lock and, when it was set, applies the title's type, text and color. There
 * are no variables or observable fields, so only invalidateAll causes that work to run again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;
import app.res2.StringResources;
import app.res2.R;

import kr.co.prinovo.common.widget.SectionTitleView;

public class MemoViewBindingImpl extends MemoViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1 (the section
        // title) are absent because they are found through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dividerMemo, 2);
        sViewsWithIds.put(ViewIds.tvEmptyGuideMsg, 3);
        sViewsWithIds.put(ViewIds.tvContent, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x1, the only
     * bit executeBindings reads.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MemoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, the section title and the three id-mapped views in slots 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MemoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are wrapped by their own binding classes. A missing view leaves that field
        // null instead of failing.
        super(bindingComponent, root, 0
            , (app.databinding.DividerBinding) (bindings[2] != null ? app.databinding.DividerBinding.bind((android.view.View) bindings[2]) : null)
            , (android.widget.TextView) bindings[4]
            , (app.databinding.EmptyMessageBinding) (bindings[3] != null ? app.databinding.EmptyMessageBinding.bind((android.view.View) bindings[3]) : null)
            , (kr.co.prinovo.common.widget.SectionTitleView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these two views.
        this.rootLayout.setTag(null);
        this.tvSectionTitle.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding uses.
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
    public boolean setVariable(int variableId, Object variable)  {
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
            // Snapshots and clears the flags under the lock. An invalidation that arrives during
            // this pass sets the bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.co.prinovo.common.widget.SectionTitleView.SectionType tvSectionTitleTypeT2JavaLangStringTvSectionTitleResourcesGetStringCommonChangeTvSectionTitleGetColorColorSkyBlueNullNullNull = null;
        java.lang.String tvSectionTitleResourcesGetStringCommonChange = null;
        int tvSectionTitleGetColorColorSkyBlue = 0;

        // All three values are constants and are computed only when bit 0x1 is set, as it is after
        // construction or an explicit invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            tvSectionTitleTypeT2JavaLangStringTvSectionTitleResourcesGetStringCommonChangeTvSectionTitleGetColorColorSkyBlueNullNullNull = SectionTitleView.SectionType.T2;
            tvSectionTitleResourcesGetStringCommonChange = tvSectionTitle.getResources().getString(StringResources.common_change);
            // The color is resolved through the section title view's own context.
            tvSectionTitleGetColorColorSkyBlue = getColorFromResource(tvSectionTitle, R.color.sky_blue);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Only the section type, the text and the color are supplied here. Every other setType
            // argument is passed as null.
            kr.co.prinovo.common.widget.SectionTitleView.setType(this.tvSectionTitle, tvSectionTitleTypeT2JavaLangStringTvSectionTitleResourcesGetStringCommonChangeTvSectionTitleGetColorColorSkyBlueNullNullNull, null, tvSectionTitleResourcesGetStringCommonChange, tvSectionTitleGetColorColorSkyBlue, null, null, null);
        }
    }
}
