/*
 * Binds a bottom-sheet options layout with a LinearLayout root, a title, two CheckboxDonutTextView
 * options, an ExpandableLayout holding a description, and a CommonButton. The button's label is
 * the only bound value. The constructor fills seven slots, clears the tags on the button and the
 * root, registers itself on the root and calls invalidateAll. Each later executeBindings reads and
 * clears the dirty bits under the lock, and when bit 0x1 was set it writes the OK label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.StringResources;
import app.res2.ViewIds;

import kr.co.prinovo.common.widget.CommonButton;

public class DialogManagerOptionBindingImpl extends DialogManagerOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The IDs fill slots 2 to 6. Slot 0 (the root) and slot 1 (btnOk) are found through their
        // binding tags instead of by ID.
        sViewsWithIds.put(ViewIds.title, 2);
        sViewsWithIds.put(ViewIds.checkOptionA, 3);
        sViewsWithIds.put(ViewIds.checkOptionB, 4);
        sViewsWithIds.put(ViewIds.containerExpandable, 5);
        sViewsWithIds.put(ViewIds.tvDescription, 6);
    }

    private long mDirtyFlags = -1L;

    public DialogManagerOptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, btnOk and the five mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }
    private DialogManagerOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (kr.co.prinovo.common.widget.CommonButton) bindings[1]
                , (kr.co.prinovo.common.widget.CheckboxDonutTextView) bindings[3]
                , (kr.co.prinovo.common.widget.CheckboxDonutTextView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (net.cachapa.expandablelayout.ExpandableLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                );
        // btnOk and the root are found through tags, so their tags are cleared once the views are
        // captured.
        this.btnOk.setTag(null);
        this.containerBottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x1, which is the one bit executeBindings tests.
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
        // No variables are declared, so any id counts as set and the value is ignored.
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
        // The flags are copied and cleared together under the lock. If invalidateAll runs after
        // this point, it sets the bit again and asks for another pass, so that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the first pass the flag stays 0 until invalidateAll runs again. This means the
        // string lookup and the setButtonText call happen once per invalidation, not on every
        // pass.
        if ((dirtyFlags & 0x1L) != 0) {
            // The label is read from the button's own Resources.
            CommonButton.setButtonText(this.btnOk, this.btnOk.getResources().getString(StringResources.btn_ok), null, null, null);
        }
    }
}
