/*
 * Binds the store review report layout to six views with no bound variables. The constructor maps
 * the views into slots, passes them to the parent, clears the tags on the root, button and text
 * field, and calls invalidateAll. That sets the single dirty bit and requests a rebind, which
 * later runs executeBindings. executeBindings takes a snapshot of the flags under the lock, clears
 * them, and, when the bit was set, applies fixed settings: the button's label and colour, and the
 * field's hint, 400-character limit and character counter. setVariable accepts any id and
 * onFieldChange ignores all changes, so both leave the flags untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res2.StringResources;
import app.res2.ViewIds;
import app.resources.ColorResources;

public class FragmentStoreReviewReportBindingImpl extends FragmentStoreReviewReportBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to slots 3 to 5. Slots 0 to 2 (the root, the text field and the
        // report button) are not in this map, which is why mapBindings is given a size of 6.
        sViewsWithIds.put(ViewIds.scrollView, 3);
        sViewsWithIds.put(ViewIds.layoutReasons, 4);
        sViewsWithIds.put(ViewIds.rvReasons, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentStoreReviewReportBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStoreReviewReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor takes, so a view of another type at
        // that slot makes construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (kr.co.prinovo.common.widget.CommonButton) bindings[2]
            , (kr.co.prinovo.common.widget.InputFullBoxField) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        // The three captured views that are not in the id map have their tags cleared once they
        // are held in fields.
        this.btnReport.setTag(null);
        this.etEtcReason.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Calling this from the constructor makes sure executeBindings applies the fixed settings
        // at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed. With only bit 0 in use, the result is the same
                // as marking everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value.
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. An invalidateAll that lands after
        // this point leaves its bit set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // color resource id passed to the report button
        int reportButtonColor = 0;
        // Bit 0 is set only by invalidateAll, so the settings below run on the first pass and
        // after each later invalidation, and are skipped on any other pass.
        if ((dirtyFlags & 0x1L) != 0) {
            reportButtonColor = ColorResources.rd_main;

            // The colour is passed as a resource id next to the localized label, and the last two
            // arguments are null.
            kr.co.prinovo.common.widget.CommonButton.setButtonText(this.btnReport, this.btnReport.getResources().getString(StringResources.common_action_declaration), reportButtonColor, null, null);
            kr.co.prinovo.common.widget.InputFullBoxField.setInputHint(this.etEtcReason, this.etEtcReason.getResources().getString(StringResources.hint_review_declaration_etc));
            // Limits the free-text reason to 400 characters, and the next call turns on the
            // visible counter for it.
            kr.co.prinovo.common.widget.InputFullBoxField.setMaxInputLength(this.etEtcReason, 400);
            kr.co.prinovo.common.widget.InputFullBoxField.isVisibleTextCount(this.etEtcReason, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
