/*
 * Concrete binding for the bot message item. It walks the inflated tree once to collect the root
 * ConstraintLayout and the two included child bindings, then passes invalidation, the lifecycle
 * owner and rebinds on to those children. Its only state is a dirty-flag word: 0x1 and 0x2 mark a
 * change reported by the message or the profile child, and 0x4 marks a full invalidation.
 * executeBindings clears this word before running the children's pending bindings. No variables
 * are declared, so the item itself binds no data.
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
import app.resources7.LayoutIds;

public class ItemChatBotMessageImpl extends app.chat.binding.ItemChatBotMessageBinding  {

    /**
     * Three binding slots. Slot 0 is the root, and the profile and message layouts included inside
     * it take slots 1 and 2. mapBindings uses this table to create the child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds = null;
    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0
            , new String[] {"view_profile", "view_chat_bot_chat_message"}
            , new int[] {1, 2}
            , new int[] {LayoutIds.view_profile, LayoutIds.view_chat_bot_chat_message});
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it
     * to the full-invalidation bit.
     */
    private long dirtyFlags = -1L;
    public ItemChatBotMessageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    /**
     * The bindings array follows the includes table: [2] is the message, [1] the profile and [0]
     * the root. The 2 passed up matches the two cases handled in onFieldChange.
     */
    private ItemChatBotMessageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ChatBotMessageBinding) bindings[2]
            , (ViewProfileBinding) bindings[1]
        );
        // Makes the message child send its rebind requests to this parent, so a change inside it
        // schedules a rebind of the whole item.
        setContainedBinding(this.layoutMessage);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        setContainedBinding(this.viewProfile);
        // Stores this binding on the root view, so a later bind(root) returns this instance
        // instead of mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies above both child bits, so it records an invalidation that neither child
            // reported.
            dirtyFlags = 0x4L;
        }
        // Children are invalidated first so their own flags are set before this item's rebind is
        // scheduled.
        viewProfile.invalidateAll();
        layoutMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each child. For example, dirtyFlags of 0 with a
            // dirty profile child still gives true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (viewProfile.hasPendingBindings()) {
            return true;
        }
        if (layoutMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMessage(ChatBotMessageBinding LayoutMessage, int fieldId) {
                // Only a notification covering all properties (_all) marks 0x1. Any specific field
                // id sets nothing and returns false.
                if (fieldId == app.resources7.DataBindingIds._all) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        return false;
    }
    private boolean onChangeViewProfile(ViewProfileBinding ViewProfile, int fieldId) {
                if (fieldId == app.resources7.DataBindingIds._all) {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the message child and 1 is the profile child, matching bits 0x1 and
        // 0x2. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMessage((ChatBotMessageBinding) object, fieldId);
            case 1 :
                return onChangeViewProfile((ViewProfileBinding) object, fieldId);
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed to both children so that they observe with the same owner as the item.
        super.setLifecycleOwner(lifecycleOwner);
        viewProfile.setLifecycleOwner(lifecycleOwner);
        layoutMessage.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run. A change arriving while
            // they bind sets a bit again and is not lost.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(viewProfile);
        ViewDataBinding.executeBindingsOn(layoutMessage);
    }
    /* flag mapping
        flag 0 (0x1L): layout_message
        flag 1 (0x2L): view_profile
    flag mapping end*/
}
