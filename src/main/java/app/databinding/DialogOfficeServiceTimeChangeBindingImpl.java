/*
 * Binds a dialog for changing a service time. It has a ConstraintLayout root, a RelativeLayout
 * with time and price texts, minus and plus ImageButtons, a description and a CommonButton.
 * Construction fills eight slots, clears the tags on the button and the root, and calls
 * invalidateAll. The only bound work is in executeBindings, which sets the OK label when bit 0x1
 * was pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.StringResources;
import app.res2.ViewIds;
import kr.co.prinovo.common.widget.CommonButton;

public class DialogOfficeServiceTimeChangeBindingImpl extends DialogOfficeServiceTimeChangeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The IDs fill slots 2 to 7. Slot 0 (the root) and slot 1 (btnOk) come from binding tags.
        sViewsWithIds.put(ViewIds.layoutServiceTime, 2);
        sViewsWithIds.put(ViewIds.tvServiceTime, 3);
        sViewsWithIds.put(ViewIds.tvServicePrice, 4);
        sViewsWithIds.put(ViewIds.ivMinus, 5);
        sViewsWithIds.put(ViewIds.ivPlus, 6);
        sViewsWithIds.put(ViewIds.tvDescription, 7);
    }

    private long mDirtyFlags = -1L;

    public DialogOfficeServiceTimeChangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, btnOk and the six mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogOfficeServiceTimeChangeBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order: 1, 0, 5,
        // 6, 2, 7, 4, 3. Swapping two slots of the same type, such as the TextViews in 4 and 3,
        // would still compile but would bind the wrong views.
        super(bindingComponent, root, 0
            , (CommonButton) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[6]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
        );
        // These two views were reached through tags, so their tags are cleared after capture.
        this.btnOk.setTag(null);
        this.containerDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The read and the reset happen under one lock, so an invalidation that arrives later
            // triggers a fresh pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // With the flag at 1 from invalidateAll, 1 & 0x1 is 1, so the label is written. On a pass
        // with flags 0 it is skipped.
        if ((dirtyFlags & 0x1L) != 0) {
            CommonButton.setButtonText(this.btnOk, this.btnOk.getResources().getString(StringResources.btn_ok), null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used in this class.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every call reports success and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
