/*
 * Connects the notice bubble layout to its binding. The constructor lets mapBindings gather the
 * root, four views and the included date binding into a six-slot array, clears their lookup tags
 * and then marks everything dirty. mDirtyFlags is the state the methods share: bit 0x2 means a
 * full rebind was requested and bit 0x1 means the included date binding changed. executeBindings
 * resets the flags to 0 and then runs the include's own bindings.
 */
package app.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for view_notice_chat_message. It declares no variables, so executeBindings only clears the dirty flags.
 */
public class ViewNoticeChatMessageBindingImpl extends ViewNoticeChatMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Slot 0, the root, holds one include, view_message_date, and its binding is stored in
        // slot 5.
        sIncludes.setIncludes(0, new String[] {"view_message_date"}, new int[] {5}, new int[] {app.res2.LayoutIds.view_message_date});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1;

    public ViewNoticeChatMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots after mapping: 0 is the root ConstraintLayout, 1 the card, 2 the button list, 3
        // the message text, 4 the title and 5 the date binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewNoticeChatMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (app.chat.binding.MessageDateBinding) bindings[5]
            );
        // Makes the include send its rebind requests through this binding, so they run inside this
        // binding's executeBindings.
        setContainedBinding(this.viewMessageDate);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.layoutMessageContent.setTag(null);
        this.rvButtons.setTag(null);
        this.tvMessageContent.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so that bind can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with the full-rebind bit, and the include is
                // invalidated too, so both rebind on the next pass.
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
        // Reports pending work if this binding's flags or the included binding's flags are still
        // set.
        if (viewMessageDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so false tells the caller that the id is not one of
        // its own.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its observers follow the same lifecycle as this
        // binding.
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
    private boolean onChangeViewMessageDate(app.chat.binding.MessageDateBinding viewMessageDate, int fieldId) {
        // Only a change to the whole include (_all) sets bit 0x1 and returns true; any other field
        // id is ignored.
        if (fieldId == app.resources.DataBindingIds._all) {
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
        executeBindingsOn(viewMessageDate);
    }
}
