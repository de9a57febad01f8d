/*
 * Holds the views of the entrance-setting layout and runs the dirty-flag cycle with no expressions
 * to apply. The public constructor has mapBindings fill a 12-slot array from the inflated root.
 * The private constructor hands slots 1 to 11 to the superclass, keeps slot 0 as the root, clears
 * every tag and calls invalidateAll. From then on invalidateAll sets bit 0x1 and requests a
 * rebind, executeBindings resets the flags, and hasPendingBindings reports whether any bit is
 * still set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for activity_entrance_setting. It declares no variables, so executeBindings only clears the dirty flags.
 */
public class EntranceSettingBindingImpl extends EntranceSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id map, mapBindings can place each view only by the slot index
        // carried in its layout tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until a bind pass clears it.
     */
    private long mDirtyFlags = -1;

    public EntranceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot the private constructor reads (11). A smaller count
        // would make those casts index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EntranceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // route. The views follow the superclass parameter order, here slots 1 to 11 in turn.
        super(bindingComponent, root, 0
            , (kr.co.prinovo.common.widget.RoundBottomView) bindings[1]
            , (kr.co.prinovo.common.widget.CheckboxDonutTextView) bindings[2]
            , (kr.co.prinovo.common.widget.CheckboxDonutTextView) bindings[3]
            , (kr.co.prinovo.common.widget.CheckboxDonutTextView) bindings[4]
            , (kr.co.prinovo.common.widget.CheckboxDonutTextView) bindings[5]
            , (kr.co.prinovo.common.widget.ExpandableInputField) bindings[6]
            , (kr.co.prinovo.common.widget.CheckboxDonutTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (kr.co.prinovo.common.widget.ExpandableInputField) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (kr.co.prinovo.common.widget.LargeTitleView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapBindings has placed a view, its binding tag has no further use and is cleared.
        this.mboundView0.setTag(null);
        this.btnSave.setTag(null);
        this.checkOptionAfter.setTag(null);
        this.checkOptionBefore.setTag(null);
        this.checkOptionBell.setTag(null);
        this.checkOptionEtc.setTag(null);
        this.checkOptionEtcInputFiled.setTag(null);
        this.checkOptionMeeting.setTag(null);
        this.checkOptionMeetingGuideMsg.setTag(null);
        this.checkOptionMeetingInputFiled.setTag(null);
        this.layoutCheckOptions.setTag(null);
        this.tvSectionTitle.setTag(null);
        // Links the root back to this binding so the binding can be found from the view.
        setRootTag(root);
        // Comes last, after every field is assigned, because the rebind it requests may run
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is written before the rebind is requested, so the pass it triggers sees bit
        // 0x1.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted. Returning false tells the caller that this layout has no
        // such variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so no observed change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
