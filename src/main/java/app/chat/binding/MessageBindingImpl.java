/*
 * Builds a message row binding from an inflated view tree. The tree holds a root ConstraintLayout,
 * one included date layout, and an image, a CardView container, a text view and a RecyclerView
 * found by id. The public constructor maps the tree into six slots; the private one hands the
 * typed views to the superclass, keeps the root privately and links the date include. Bit 0 of the
 * dirty flags marks a change to the date include and bit 1 a full rebind. executeBindings only
 * clears them and flushes the date include.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources7.DataBindingIds;
import app.resources7.LayoutIds;
import app.resources7.ViewIds;

public class MessageBindingImpl extends MarketingChatMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the date include, and 2 to 5 the views looked up by id. The
        // same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The date layout is included directly under the root and mapped to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_message_date"},
            new int[] {1},
            new int[] {LayoutIds.view_message_date});
        // Untagged views are located by id. For example, rvButtons lands in slot 5 and becomes the
        // RecyclerView argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layoutMessageContent, 2);
        sViewsWithIds.put(ViewIds.image, 3);
        sViewsWithIds.put(ViewIds.tvMessageContent, 4);
        sViewsWithIds.put(ViewIds.rvButtons, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the date include, which onFieldChange handles as case 0. Arguments
        // follow the superclass constructor's order, not slot order: slot 3 comes first, then
        // slots 2, 5, 4 and 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (app.chat.binding.MessageDateBinding) bindings[1]
            );
        // The root has no public field, so it is kept here and its mapping tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Routes the date include's rebind requests through this binding.
        setContainedBinding(this.viewMessageDate);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: bit 1 alone stands for a full rebind, which already covers
                // the date include's bit.
                mDirtyFlags = 0x2L;
        }
        viewMessageDate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the date include counts as pending for the whole row.
        if (viewMessageDate.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included date layout on the same lifecycle as the row.
        viewMessageDate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewMessageDate((app.chat.binding.MessageDateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewMessageDate(app.chat.binding.MessageDateBinding ViewMessageDate, int fieldId) {
        // Only a whole-object change of the include sets 0x1; a single-property change returns
        // false.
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
            // Flags are cleared before the include is flushed, so changes made during the pass
            // mark them again.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(viewMessageDate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewMessageDate
        flag 1 (0x2L): invalidate all
    */
}
