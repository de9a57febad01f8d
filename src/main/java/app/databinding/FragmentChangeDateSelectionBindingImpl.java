/*
 * Binds a date-change screen that has no variables; every value written is fixed text or a
 * constant, applied once when the single dirty bit 0x1 is set. The constructor maps 22 views,
 * clears the tags on the ten that receive values and calls invalidateAll. The first
 * executeBindings then fills the button text, the two checkbox titles, the date and time
 * selectors, the comment field's hint and length limit, and three section titles. There are no
 * observed fields or variables, so later passes write nothing until invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.StringResources;
import app.res2.ViewIds;
import kr.co.prinovo.common.widget.SectionTitleView;

public class FragmentChangeDateSelectionBindingImpl extends FragmentChangeDateSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indexes 10 to 21 go to views that have ids but no bound values; indexes 0 to 9 are the root
     * and the nine views that carry values.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.scrollView, 10);
        sViewsWithIds.put(ViewIds.changeRoot, 11);
        sViewsWithIds.put(ViewIds.tvDaySelectionTitle, 12);
        sViewsWithIds.put(ViewIds.groupManagerChoice, 13);
        sViewsWithIds.put(ViewIds.viewManagerChoice, 14);
        sViewsWithIds.put(ViewIds.layoutExtraInfo, 15);
        sViewsWithIds.put(ViewIds.dividerChangeComment, 16);
        sViewsWithIds.put(ViewIds.dividerBgChangeComment, 17);
        sViewsWithIds.put(ViewIds.expandOptionRematching, 18);
        sViewsWithIds.put(ViewIds.tvChangeOptionRematching, 19);
        sViewsWithIds.put(ViewIds.expandOptionCancel, 20);
        sViewsWithIds.put(ViewIds.tvChangeOptionCancel, 21);
    }
    /**
     * The title at index 1 is not among the views handed to the superclass, so it is kept here for
     * executeBindings to reach.
     */
    private final SectionTitleView sectionTitle;
    /**
     * All bits start set; the constructor's invalidateAll then narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentChangeDateSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 is the root plus 21 other views, filling indexes 0 to 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentChangeDateSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange never has a local field id to route.
        super(bindingComponent, root, 0
            , (kr.co.prinovo.common.widget.CommonButton) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (kr.co.prinovo.common.widget.CheckboxDonutTextView) bindings[8]
            , (kr.co.prinovo.common.widget.CheckboxDonutTextView) bindings[7]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[16]
            , (kr.co.prinovo.user.presentation.widget.DateSelectionView) bindings[2]
            , (kr.co.prinovo.user.presentation.widget.DateSelectionView) bindings[3]
            , (kr.co.prinovo.common.widget.InputFullBoxField) bindings[5]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[20]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[10]
            , (kr.co.prinovo.common.widget.SectionTitleView) bindings[6]
            , (kr.co.prinovo.common.widget.SectionTitleView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (kr.co.prinovo.user.presentation.view.reservation.change.ManagerChoiceView) bindings[14]
            );
        this.btnNext.setTag(null);
        this.checkOptionCancel.setTag(null);
        this.checkOptionRematching.setTag(null);
        this.dsvStartDate.setTag(null);
        this.dsvStartTime.setTag(null);
        this.etChangeComment.setTag(null);
        this.sectionTitle = (kr.co.prinovo.common.widget.SectionTitleView) bindings[1];
        this.sectionTitle.setTag(null);
        // rootLayout is not declared in this class; it is the ConstraintLayout at index 0 passed
        // to the superclass.
        this.rootLayout.setTag(null);
        this.sectionCheckOption.setTag(null);
        this.titleChangeComment.setTag(null);
        setRootTag(root);
        // Setting the flag here guarantees the first binding pass writes all the fixed text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it covers every write in executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification is ever accepted.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a concurrent invalidateAll
            // schedules a new pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Everything below runs only when the bit is set; a pass after the flags were cleared
        // writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // Sets the next button's label from a string resource; the two nulls and the final
            // true are passed to the widget's own setter unchanged.
            kr.co.prinovo.common.widget.CommonButton.setButtonText(this.btnNext, this.btnNext.getResources().getString(StringResources.txt_btn_change_schedule), null, null, true);
            kr.co.prinovo.common.widget.CheckboxDonutTextView.setTitle(this.checkOptionCancel, this.checkOptionCancel.getResources().getString(StringResources.txt_change_option_b));
            kr.co.prinovo.common.widget.CheckboxDonutTextView.setTitle(this.checkOptionRematching, this.checkOptionRematching.getResources().getString(StringResources.txt_change_option_a));
            // The same date-to-visit string is passed for both text arguments of the date
            // selector; the time selector below follows the same pattern.
            kr.co.prinovo.user.presentation.widget.DateSelectionView.setDateSelectionView(this.dsvStartDate, this.dsvStartDate.getResources().getString(StringResources.date_to_visit), this.dsvStartDate.getResources().getString(StringResources.date_to_visit), null, null);
            kr.co.prinovo.user.presentation.widget.DateSelectionView.setDateSelectionView(this.dsvStartTime, this.dsvStartTime.getResources().getString(StringResources.txt_visit_time), this.dsvStartTime.getResources().getString(StringResources.txt_visit_time), null, null);
            kr.co.prinovo.common.widget.InputFullBoxField.setInputHint(this.etChangeComment, this.etChangeComment.getResources().getString(StringResources.txt_change_comment_hint));
            // Caps the change-reason field at 200 characters.
            kr.co.prinovo.common.widget.InputFullBoxField.setMaxInputLength(this.etChangeComment, 200);
            // Top-level section titles use type T2, while the change-option heading two lines
            // below uses T3.
            kr.co.prinovo.common.widget.SectionTitleView.setType(this.sectionTitle, kr.co.prinovo.common.widget.SectionTitleView.SectionType.T2, this.sectionTitle.getResources().getString(StringResources.title_date_and_time), null, null, null, null, null);
            kr.co.prinovo.common.widget.SectionTitleView.setType(this.sectionCheckOption, kr.co.prinovo.common.widget.SectionTitleView.SectionType.T3, this.sectionCheckOption.getResources().getString(StringResources.txt_change_option), null, null, null, null, null);
            kr.co.prinovo.common.widget.SectionTitleView.setType(this.titleChangeComment, kr.co.prinovo.common.widget.SectionTitleView.SectionType.T2, this.titleChangeComment.getResources().getString(StringResources.title_reason_of_modification), null, null, null, null, null);
        }
    }
}
