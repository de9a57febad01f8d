/*
 * Binds the public-entrance layout, whose only bound value is the OK button's text. mapBindings
 * fills five slots: slot 0 is the root ConstraintLayout kept here, slot 1 the button, and slots 2
 * to 4 are mapped by id. The constructor calls invalidateAll, which sets bit 0x1, and the
 * resulting executeBindings pass writes the save label into the button. No variables or observed
 * fields exist, so the text is only rewritten after another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.CommonButton;
import app.res2.StringResources;
import app.res2.ViewIds;

public class PublicEntranceBindingImpl extends PublicEntranceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.entranceTitle, 2);
        viewIdMap.put(ViewIds.editComment, 3);
        viewIdMap.put(ViewIds.txtDescription, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public PublicEntranceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private PublicEntranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CommonButton) bindings[1]
                , (EditText) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        // The button and the root are located through binding tags, which are cleared once read.
        this.btnOk.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This local copy shadows the field, so the field is read and reset through this. under
        // the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            // The label comes from the string resource txt_save, resolved against the button's own
            // resources. The three trailing arguments are passed as null.
            CommonButton.setButtonText(this.btnOk, this.btnOk.getResources().getString(StringResources.txt_save), null, null, null);
        }
    }
}
