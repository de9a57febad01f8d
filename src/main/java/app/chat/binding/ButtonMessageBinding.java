/*
 * Binds a chat message row built from a profile include, a date include and a chat-button include,
 * as the concrete form of UnknownMessageBinding. The static tables tell mapBindings which slot of
 * the bound-view array each include and each id-bearing view fills, and the private constructor
 * casts those slots into the inherited fields. A dirty bit mask records what needs rebinding.
 * executeBindings clears it and forwards to every include, while hasPendingBindings reports work
 * while the mask or any include is pending.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources7.DataBindingIds;
import app.resources7.LayoutIds;
import app.resources7.ViewIds;

public class ButtonMessageBinding
        extends UnknownMessageBinding {
    /**
     * There are eight slots, matching the count given to mapBindings. The first setIncludes
     * argument is the index of the enclosing view, so view_profile inside view 0 fills slot 3,
     * view_message_date inside view 1 fills slot 5, and item_chat_button inside view 2 fills slot
     * 4.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 and 7, which the constructor casts to the content card and the
     * message text.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending before invalidateAll
     * runs. Later bits are 1 for the chat button, 2 for the profile, 4 for the date and 8 for a
     * full invalidation.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout chatButtonLayout;
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"view_profile"}, new int[]{3}, new int[]{LayoutIds.view_profile});
        sIncludes.setIncludes(1, new String[]{"view_message_date"}, new int[]{5}, new int[]{LayoutIds.view_message_date});
        sIncludes.setIncludes(2, new String[]{"item_chat_button"}, new int[]{4}, new int[]{LayoutIds.item_chat_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layoutMessageContent, 6);
        sViewsWithIds.put(ViewIds.tvMessageContent, 7);
    }

    public ButtonMessageBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and returns an 8-entry array, indexed as the static
        // tables describe.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    /**
     * The mask is cleared under the lock before the includes run, so a change reported while they
     * rebind sets its bit again and stays pending.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(viewProfile);
        ViewDataBinding.executeBindingsOn(btnUpdate);
        ViewDataBinding.executeBindingsOn(viewMessageDate);
    }


    /**
     * Assigns 8 instead of OR-ing it in, which drops any single-include bits, because every
     * include is invalidated here too.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        viewProfile.invalidateAll();
        btnUpdate.invalidateAll();
        viewMessageDate.invalidateAll();
        requestRebind();
    }


    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewProfile.setLifecycleOwner(lifecycleOwner);
        btnUpdate.setLifecycleOwner(lifecycleOwner);
        viewMessageDate.setLifecycleOwner(lifecycleOwner);
    }


    /**
     * Stores nothing and returns true for any variable id.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }


    /**
     * Dispatches by local field id: 0 goes to the chat button, 1 to the profile and 2 to the date.
     * Any other id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeChatButton((ItemChatButtonBinding) object, fieldId);
            case 1:
                return this.onChangeProfile((ViewProfileBinding) object, fieldId);
            case 2:
                return this.onChangeMessageDate((MessageDateBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a change to DataBindingIds._all marks bit 1 and returns true. Other field ids leave the
     * mask untouched.
     */
    private boolean onChangeChatButton(ItemChatButtonBinding itemChatButtonBinding, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onChangeChatButton, marking bit 2 for the profile.
     */
    private boolean onChangeProfile(ViewProfileBinding viewProfileBinding, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule, marking bit 4 for the date.
     */
    private boolean onChangeMessageDate(MessageDateBinding messageDateBinding, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private ButtonMessageBinding(DataBindingComponent bindingComponent, View root, Object[] componentBindings) {
        // The 3 is the local field count, one per observed include. Slot 4 is the button include,
        // 1 the message layout, 6 the card, 7 the text, 5 the date and 3 the profile.
        super(bindingComponent, root, 3, (ItemChatButtonBinding) componentBindings[4], (ConstraintLayout) componentBindings[1], (MaterialCardView) componentBindings[6], (TextView) componentBindings[7], (MessageDateBinding) componentBindings[5], (ViewProfileBinding) componentBindings[3]);
        setContainedBinding(this.btnUpdate);
        // Once views are mapped, their layout tags are cleared, and setRootTag then ties the root
        // to this binding.
        layoutMessage.setTag(null);
        this.rootLayout = (ConstraintLayout) componentBindings[0];
        this.rootLayout.setTag(null);
        this.chatButtonLayout = (ConstraintLayout) componentBindings[2];
        this.chatButtonLayout.setTag(null);
        setContainedBinding(this.viewMessageDate);
        setContainedBinding(this.viewProfile);
        setRootTag(root);
        // Runs last, after every field and contained binding is set, so the first rebind sees a
        // complete binding.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own mask under the lock first, then asks each include in order and
            // returns true at the first pending one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewProfile.hasPendingBindings()) {
            return true;
        }
        if (btnUpdate.hasPendingBindings()) {
            return true;
        }
        if (viewMessageDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
