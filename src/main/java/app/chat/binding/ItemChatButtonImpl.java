/*
 * Concrete binding for the chat button item. It maps a one-slot tree whose only entry, the root,
 * is the button itself. It keeps a single dirty bit, which invalidateAll sets and executeBindings
 * clears. There are no variables, includes or observed fields.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemChatButtonImpl extends ItemChatButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;

    /**
     * Every bit is set until invalidateAll in the constructor narrows it to 0x1.
     */
    private long dirtyFlags = -1L;
    public ItemChatButtonImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
    }
    private ItemChatButtonImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view is the button, so slot 0 fills the button field. Zero local fields are
        // observed.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[0]
        );
        // Clears the tag that mapBindings used to find the button.
        this.button.setTag(null);
        // Stores this binding on the root so bind(root) can return the same instance.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
