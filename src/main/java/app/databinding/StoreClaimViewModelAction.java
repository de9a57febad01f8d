/*
 * Binds an entrance-setting layout. It maps 12 views, passes 11 of them to the parent constructor
 * and keeps the ConstraintLayout root in a private field. Its one binding pass writes fixed string
 * resources into the save button, five option checkboxes and the section title. No variables or
 * observable fields are bound, so a pass runs only after invalidateAll. The constructor calls
 * invalidateAll, which sets bit 0x1 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.StringResources;
import app.res2.ViewIds;

import kr.co.prinovo.common.widget.CheckboxDonutTextView;
import kr.co.prinovo.common.widget.ExpandableInputField;
import kr.co.prinovo.common.widget.LargeTitleView;
import kr.co.prinovo.common.widget.RoundBottomView;

public class StoreClaimViewModelAction extends EntranceSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 8 to 11 are looked up by id. Slots 1 to 7 are the views whose tags the
        // constructor clears, and those views get their text in executeBindings.
        sViewsWithIds.put(ViewIds.layoutCheckOptions, 8);
        sViewsWithIds.put(ViewIds.checkOptionMeetingGuideMsg, 9);
        sViewsWithIds.put(ViewIds.checkOptionMeetingInputFiled, 10);
        sViewsWithIds.put(ViewIds.checkOptionEtcInputFiled, 11);
    }

    private final ConstraintLayout rootLayout;
    /**
     * -1L sets every bit, so a new binding counts as pending before invalidateAll narrows the
     * flags to 0x1.
     */
    private long dirtyFlags = -1L;

    public StoreClaimViewModelAction(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsV;
        synchronized (this) {
            // The flags are copied and cleared under the lock, and the views are updated outside
            // it. An invalidate that lands during the update therefore sets fresh flags and
            // schedules another pass.
            dirtyFlagsV = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Example: after invalidateAll the copy is 0x1, and 0x1 & 0x1 is not zero, so the titles
        // are set. A second pass with no invalidate sees a copy of 0 and skips them.
        if ((dirtyFlagsV & 0x1L) != 0L) {
            // Each string is read from the target view's own Resources, which follow that view's
            // current configuration.
            RoundBottomView.setBtnTitle(this.btnSave, this.btnSave.getResources().getString(StringResources.common_save));
            CheckboxDonutTextView.setTitle(checkOptionAfter, checkOptionAfter.getResources().getString(StringResources.txt_entrance_after_option));
            CheckboxDonutTextView.setTitle(checkOptionBefore, checkOptionBefore.getResources().getString(StringResources.txt_entrance_call_option));
            CheckboxDonutTextView.setTitle(checkOptionBell, checkOptionBell.getResources().getString(StringResources.txt_entrance_bell_option));
            CheckboxDonutTextView.setTitle(checkOptionEtc, checkOptionEtc.getResources().getString(StringResources.common_self_input));
            CheckboxDonutTextView.setTitle(this.checkOptionMeeting, checkOptionMeeting.getResources().getString(StringResources.txt_entrance_meeting_option));
            LargeTitleView.setLargeTitleText(tvSectionTitle, tvSectionTitle.getResources().getString(StringResources.how_to_entrance));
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored here, so nothing a caller sets changes what executeBindings
        // writes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0, no observed field exists to report a change.
        return false;
    }

    private StoreClaimViewModelAction(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, so slot numbers are not
        // in sequence; slot 7 comes first and slot 11 sits between slots 6 and 5.
        super(bindingComponent, view, 0
                , (RoundBottomView) bindings[7]
                , (CheckboxDonutTextView) bindings[3]
                , (CheckboxDonutTextView) bindings[2]
                , (CheckboxDonutTextView) bindings[4]
                , (CheckboxDonutTextView) bindings[6]
                , (ExpandableInputField) bindings[11]
                , (CheckboxDonutTextView) bindings[5]
                , (TextView) bindings[9]
                , (ExpandableInputField) bindings[10]
                , (LinearLayout) bindings[8]
                , (LargeTitleView) bindings[1]
        );
        // The tags can only be cleared after super returns, because the parent constructor is what
        // sets these fields.
        this.btnSave.setTag(null);
        this.checkOptionAfter.setTag(null);
        this.checkOptionBefore.setTag(null);
        this.checkOptionBell.setTag(null);
        this.checkOptionEtc.setTag(null);
        this.checkOptionMeeting.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSectionTitle.setTag(null);
        setRootTag(view);
        // This must run last, after every field is set, because the pass it schedules writes to
        // those views.
        invalidateAll();
    }

}
