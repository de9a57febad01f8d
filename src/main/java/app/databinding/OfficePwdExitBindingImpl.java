/*
 * Binds a layout with three checkbox options and an expandable input field, and no data variables.
 * The constructor maps five views, clears the binding tags of the root and the three checkboxes,
 * and schedules one bind pass through invalidateAll. That pass, gated by the single dirty bit in
 * mDirtyFlags, gives each checkbox a fixed title string. The input field at slot 4 is only handed
 * to the base class and gets no bound value here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class OfficePwdExitBindingImpl extends OfficePwdExitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the input field is found by id. Slots 0 to 3 (the root and the three checkboxes)
        // come from binding tags.
        sViewsWithIds.put(ViewIds.checkOptionEtcInputFiled, 4);
    }


    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts as -1, so a pending bind is reported until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public OfficePwdExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    private OfficePwdExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (kr.co.prinovo.common.widget.CheckboxDonutTextView) bindings[2]
                , (kr.co.prinovo.common.widget.CheckboxDonutTextView) bindings[3]
                , (kr.co.prinovo.common.widget.ExpandableInputField) bindings[4]
                , (kr.co.prinovo.common.widget.CheckboxDonutTextView) bindings[1]
        );
        // Clears the marker tags that mapBindings used to find the checkboxes.
        this.checkOptionContact.setTag(null);
        this.checkOptionEtc.setTag(null);
        this.checkOptionNone.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because this layout has only bit 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id even though nothing is stored, since the layout declares no
        // variables.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and resets under the lock, so an invalidateAll during the view
            // updates sets a new bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Static option titles are applied only on a full rebind.
        if ((dirtyFlags & 0x1L) != 0) {
                        // The titles are fixed literals, not resource lookups, and all three are
                        // set again whenever bit 0 is set.
                        kr.co.prinovo.common.widget.CheckboxDonutTextView.setTitle(this.checkOptionContact,
                            "퇴실 전 담당자에게 전화주세요.");
                                kr.co.prinovo.common.widget.CheckboxDonutTextView.setTitle(this.checkOptionEtc,
                            "직접 입력 (경비 설정 방법 등)");
                                kr.co.prinovo.common.widget.CheckboxDonutTextView.setTitle(this.checkOptionNone,
                            "그냥 퇴실하시면 됩니다.");
        }
    }
}
