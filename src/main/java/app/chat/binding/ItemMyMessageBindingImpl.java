/*
 * Wraps the item_my_message_root tree, whose FrameLayout root holds one included chat message
 * view, and records pending work as bits in mDirtyFlags. mapBindings fills two slots from the
 * static table: 0 for the root and 1 for the include. A change notice from the child sets bit 0x1,
 * and executeBindings clears every bit before running the child's pending bindings.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources7.DataBindingIds;
import app.resources7.LayoutIds;

public class ItemMyMessageBindingImpl extends ItemMyMessageBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(2);
        // The root in slot 0 holds a single include, placed in slot 1 with its layout id.
        sIncludes.setIncludes(0, 
            new String[] {"view_my_chat_message"},
            new int[] {1},
            new int[] { LayoutIds.view_my_chat_message});
        // Null because no other view with an id needs a slot.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemMyMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMyMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id is reserved; onFieldChange uses id 0 for messageLayout.
        super(bindingComponent, root, 1
            , (MyChatMessageBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the child forward its rebind requests to this binding.
        setContainedBinding(this.messageLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own bit; plain assignment drops 0x1, and the child is
                // invalidated on the next line instead.
                mDirtyFlags = 0x2L;
        }
        messageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (messageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        messageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageLayout((MyChatMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageLayout(MyChatMessageBinding MessageLayout, int fieldId) {
        // A notice for a single field is ignored and returns false; only a whole-object change
        // sets 0x1.
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(messageLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
