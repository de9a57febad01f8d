/*
 * Holds the five views of the friend-code input dialog without binding any data to them. The
 * constructor maps the views, passes them to the parent, clears the root's tag and calls
 * invalidateAll. executeBindings then only zeroes the flags, because there is nothing to write.
 * hasPendingBindings stays true from construction until that pass has run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res2.ViewIds;

public class FriendCodeInputDialogBindingImpl extends FriendCodeInputDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title, input, error text and register button are found by id at slots 1 to 4. Slot 0
        // is the root, which gives the array size of 5 below.
        sViewsWithIds.put(ViewIds.txtCouponTitle, 1);
        sViewsWithIds.put(ViewIds.input, 2);
        sViewsWithIds.put(ViewIds.txtError, 3);
        sViewsWithIds.put(ViewIds.btnRegister, 4);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id but stores nothing, since the class keeps no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    public FriendCodeInputDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FriendCodeInputDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout at slot 0 reaches the parent as optionView. It is the only view
        // whose tag the constructor clears.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.optionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and invalidateAll sets the flags to exactly that value.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // No view is updated here. Zeroing the flags is enough to make hasPendingBindings return
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
