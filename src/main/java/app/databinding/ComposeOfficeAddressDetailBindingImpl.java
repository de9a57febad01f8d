/*
 * Binds an office address detail screen with a save button and a ComposeView under a
 * ConstraintLayout root. The constructor's invalidateAll sets the single dirty bit 0x1, so the
 * first bind sets the save button's title from a string resource. After that, executeBindings
 * writes nothing until invalidateAll is called again. There are no variables or observed fields,
 * so setVariable and onFieldChange do no work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.StringResources;
import app.res2.ViewIds;

import kr.co.prinovo.common.widget.RoundBottomView;

public class ComposeOfficeAddressDetailBindingImpl extends ComposeOfficeAddressDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the ComposeView in slot 2 is found by id. Slot 1, the save button, is found through
        // its layout tag.
        sViewsWithIds.put(ViewIds.officeAddressDetail, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits start set, so the binding reports pending from construction; the constructor's
     * invalidateAll narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ComposeOfficeAddressDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    private ComposeOfficeAddressDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (kr.co.prinovo.common.widget.RoundBottomView) bindings[1]
                , (androidx.compose.ui.platform.ComposeView) bindings[2]
                );
        // The tag is cleared once mapBindings has used it to locate the button.
        this.btnModifySave.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Copying and clearing under the lock lets an invalidateAll that arrives during this
            // pass mark the binding for another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The title is resolved through the button's own Resources at bind time, not cached.
            RoundBottomView.setBtnTitle(this.btnModifySave, this.btnModifySave.getResources().getString(StringResources.common_save));
        }
    }
}
