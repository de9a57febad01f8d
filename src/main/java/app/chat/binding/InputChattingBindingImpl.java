/*
 * Concrete binding for the chat input bar: the root ConstraintLayout is slot 0, and the camera
 * button, text field and send button are found by id in slots 1 to 3. There are no variables or
 * observed fields, so each bind pass only clears the dirty mask.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources7.ViewIds;

public class InputChattingBindingImpl extends InputChattingBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot order follows this table: btnCamera 1, inputText 2, btnEnter 3; the constructor
        // below must read the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.btnCamera, 1);
        sViewsWithIds.put(ViewIds.inputText, 2);
        sViewsWithIds.put(ViewIds.btnEnter, 3);
    }
    private long mDirtyFlags = -1L;

    public InputChattingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InputChattingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slot 1 to btnCamera, 3 to btnEnter, 2 to inputText and 0 to layoutInputField,
        // matching the parent's parameter order.
        super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (EditText) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
        this.layoutInputField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sole dirty bit; any nonzero value makes hasPendingBindings true.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
