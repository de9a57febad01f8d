/*
 * Binds a garbage discharge and notice screen rooted at a ConstraintLayout. Four section titles
 * sit in slots 1 to 4, and the list, guide and caution views are mapped by id to slots 5 to 10.
 * Slots 5 and 6 hold the roots of included layouts and are wrapped in their own bindings through
 * DividerBinding.bind and EmptyMessageBinding.bind. On a pass with the dirty bit set,
 * executeBindings gives each section title its type and text: three are T3, and one is T2 and also
 * gets a second string and a color.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.R;
import app.res2.StringResources;
import app.res2.ViewIds;
import kr.co.prinovo.common.widget.SectionTitleView;

public class OfficeGarbageRequestBindingImpl extends OfficeGarbageRequestBinding  {


    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.dividerGarbage, 5);
        sViewsWithIds.put(ViewIds.tvEmptyGuideMsg, 6);
        sViewsWithIds.put(ViewIds.llGarbageList, 7);
        sViewsWithIds.put(ViewIds.rvGarbageList, 8);
        sViewsWithIds.put(ViewIds.tvGarbageGuide, 9);
        sViewsWithIds.put(ViewIds.tvCaution, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public OfficeGarbageRequestBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root at 0, section titles at 1 to 4, and mapped views at 5 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OfficeGarbageRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null slot yields a null DividerBinding instead of calling bind on a missing view; slot
        // 6 is handled the same way for EmptyMessageBinding.
        super(bindingComponent, root, 0
            , (app.databinding.DividerBinding) (bindings[5] != null ? app.databinding.DividerBinding.bind((View) bindings[5]) : null)
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (kr.co.prinovo.common.widget.SectionTitleView) bindings[4]
            , (app.databinding.EmptyMessageBinding) (bindings[6] != null ? app.databinding.EmptyMessageBinding.bind((View) bindings[6]) : null)
            , (android.widget.TextView) bindings[9]
            , (kr.co.prinovo.common.widget.SectionTitleView) bindings[3]
            , (kr.co.prinovo.common.widget.SectionTitleView) bindings[2]
            , (kr.co.prinovo.common.widget.SectionTitleView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The four section titles are written in executeBindings, so their tags are cleared after
        // mapping.
        this.tvCautionTitle.setTag(null);
        this.tvGarbageGuideTitle.setTag(null);
        this.tvGarbageTitle.setTag(null);
        this.tvSectionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock; an invalidateAll during the updates
            // below leaves the bit set for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when bit 0x1 is clear, but it is only read inside that same branch.
        java.lang.String txtHowToDischarge = null;
        if ((dirtyFlags & 0x1L) != 0) {

            // read string res txt_how_to_discharge
            txtHowToDischarge = tvGarbageGuideTitle.getResources().getString(StringResources.txt_how_to_discharge);

            // This title uses literal text, unlike the other three titles, which read string
            // resources through their views.
            SectionTitleView.setType(tvCautionTitle, SectionTitleView.SectionType.T3, "입실 후 주의사항",null,
                    null, null, null, null);
            SectionTitleView.setType(this.tvGarbageGuideTitle, SectionTitleView.SectionType.T3, txtHowToDischarge,null,
                    null, null, null, null);
            SectionTitleView.setType(this.tvGarbageTitle, SectionTitleView.SectionType.T3, tvGarbageTitle.getResources().getString(StringResources.title_garbage),null,
                    null, null, null, null);
            // The T2 title also gets a second string and a color resolved through the view from
            // R.color.sky_blue; the remaining arguments are null.
            SectionTitleView.setType(this.tvSectionTitle, SectionTitleView.SectionType.T2, tvSectionTitle.getResources().getString(StringResources.title_garbage_discharge_and_notice),tvSectionTitle.getResources().getString(StringResources.common_change),
                    ViewDataBinding.getColorFromResource(this.tvSectionTitle, R.color.sky_blue), null,null, null);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, replacing the initial -1, and requests a rebind; this is the
                // bit that executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
