/*
 * Binds the schedule cancellation form, with three reason checkboxes, a free-text input and
 * supporting views, and no data variables. The constructor maps eleven views, clears the binding
 * tags of the root and the five tagged views, and calls invalidateAll. The bind pass sets the
 * checkbox titles and the input hint from string resources, looked up through each view's own
 * Resources. It also shows the input's character counter, limits input to 200 characters and
 * styles the reason heading as T3. mDirtyFlags is declared at the end of the class, but as an
 * instance field it is set before the constructor body runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class OfficeScheduleCancelBindingImpl extends OfficeScheduleCancelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 6 to 10 come from view ids. Slots 1 to 5 are the tagged views bound in
        // executeBindings, and slot 0 is the root.
        sViewsWithIds.put(ViewIds.scrollView, 6);
        sViewsWithIds.put(ViewIds.tvTitle, 7);
        sViewsWithIds.put(ViewIds.tvReasonDescription, 8);
        sViewsWithIds.put(ViewIds.layoutEtcReason, 9);
        sViewsWithIds.put(ViewIds.btnCancel, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OfficeScheduleCancelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OfficeScheduleCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (kr.co.prinovo.common.widget.CommonButton) bindings[10]
            , (kr.co.prinovo.common.widget.CheckboxDonutTextView) bindings[4]
            , (kr.co.prinovo.common.widget.CheckboxDonutTextView) bindings[3]
            , (kr.co.prinovo.common.widget.CheckboxDonutTextView) bindings[2]
            , (kr.co.prinovo.common.widget.InputFullBoxField) bindings[5]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (kr.co.prinovo.common.widget.SectionTitleView) bindings[1]
            , (kr.co.prinovo.common.widget.LargeTitleView) bindings[7]
            );
        this.cbEtc.setTag(null);
        this.cbInnerBusiness.setTag(null);
        this.cbUrgentSchedule.setTag(null);
        // Each tagged view has its tag cleared once mapBindings has found it.
        this.editEtc.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvReasonTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first executeBindings, replacing the all-bits starting
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The starting -1 marks everything pending. This call narrows it to 0x1, and each
                // executeBindings resets it to 0.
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
            // No variables exist, so every id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, then updates the views without holding
            // it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Strings are looked up at bind time from the view's resources, so the text follows
            // the current configuration.
            kr.co.prinovo.common.widget.CheckboxDonutTextView.setTitle(this.cbEtc, cbEtc.getResources().getString(app.res2.StringResources.common_self_input));
            kr.co.prinovo.common.widget.CheckboxDonutTextView.setTitle(this.cbInnerBusiness, cbInnerBusiness.getResources().getString(app.res2.StringResources.office_cancel_inner_business));
            kr.co.prinovo.common.widget.CheckboxDonutTextView.setTitle(this.cbUrgentSchedule, cbUrgentSchedule.getResources().getString(app.res2.StringResources.office_cancel_urgent));
            // Shows the character counter, which pairs with the 200-character limit set below.
            kr.co.prinovo.common.widget.InputFullBoxField.isVisibleTextCount(this.editEtc, true);
            kr.co.prinovo.common.widget.InputFullBoxField.setInputHint(this.editEtc, editEtc.getResources().getString(app.res2.StringResources.txt_regular_change_comment_hint));
            // The free-text input accepts at most 200 characters.
            kr.co.prinovo.common.widget.InputFullBoxField.setMaxInputLength(this.editEtc, 200);
            kr.co.prinovo.common.widget.SectionTitleView.setType(this.tvReasonTitle, kr.co.prinovo.common.widget.SectionTitleView.SectionType.T3,null,null,null,null,null,null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
