/*
 * Builds the chat room binding from an already inflated view tree and keeps its six included
 * sub-bindings in step with it. The public constructor maps the tree into a 12-slot array. The
 * private constructor casts each slot into the superclass fields, links the includes and schedules
 * a first rebind. One dirty-flag word, guarded by synchronizing on this object, records which
 * include changed (bits 0 to 5) or whether everything must rebind (bit 6). executeBindings clears
 * the flags and flushes each include; it sets nothing on this layout's own views.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources7.DataBindingIds;
import app.resources7.LayoutIds;
import app.resources7.ViewIds;

public class ActivityChatRoomBindingImpl extends ActivityChatRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is rootLayout, 1 is layoutBottomContent, 2 to 7 are included layouts and
        // 8 to 11 are views found by id. This count must match the 12 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Includes nested inside slot 1. The three arrays are index-aligned: the include named
        // view_floating_button goes to slot 3 and is inflated from LayoutIds.view_floating_button.
        sIncludes.setIncludes(1, 
            new String[] {"view_floating_button", "view_return_to_reply_message", "view_floating_message"},
            new int[] {3, 4, 5},
            new int[] {LayoutIds.view_floating_button, LayoutIds.view_return_to_reply_message, LayoutIds.view_floating_message});
        // Includes placed directly under the root (slot 0) go to slots 2, 6 and 7. The arrays must
        // line up with each other, not with slot order.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_chatting", "view_reply_chatting", "view_input_chatting"},
            new int[] {2, 6, 7},
            new int[] {LayoutIds.view_toolbar_chatting, LayoutIds.view_reply_chatting, LayoutIds.view_input_chatting});
        sViewsWithIds = new SparseIntArray();
        // These views carry no binding tag, so they are located by id and stored in slots 8 to 11.
        sViewsWithIds.put(ViewIds.rvFaq, 8);
        sViewsWithIds.put(ViewIds.rvChat, 9);
        sViewsWithIds.put(ViewIds.viewNotice, 10);
        sViewsWithIds.put(ViewIds.tvDate, 11);
    }

    public ActivityChatRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object[12] from the two tables above before the
        // private constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChatRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observed fields, one per include, matching onFieldChange cases
        // 0 to 5. Each cast reads a fixed slot. For example, bindings[3] is the
        // view_floating_button include listed under slot 1 and becomes btnScrollBottom, while
        // bindings[9] is the RecyclerView found through sViewsWithIds.
        super(bindingComponent, root, 6
            , (app.chat.binding.FloatingButtonBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (app.chat.binding.FloatingMessageBinding) bindings[5]
            , (app.chat.binding.InputChattingBinding) bindings[7]
            , (app.chat.binding.ViewReplyChattingBinding) bindings[6]
            , (app.chat.binding.ViewReturnToReplyMessageBinding) bindings[4]
            , (app.chat.binding.ToolbarChattingBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (co.kr.prinovo.chat.ui.widget.FaqRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (co.kr.prinovo.chat.ui.widget.ChatRoomNotice) bindings[10]
            );
        // Links each included binding to this one, so the include's rebind requests go through
        // this binding instead of being scheduled on their own.
        setContainedBinding(this.btnScrollBottom);
        // Clears the tag that mapping used to locate this view.
        this.layoutBottomContent.setTag(null);
        setContainedBinding(this.layoutFloatingMessage);
        setContainedBinding(this.layoutInput);
        setContainedBinding(this.layoutReplyMessage);
        setContainedBinding(this.layoutReturnToReplyMessage);
        setContainedBinding(this.layoutToolbar);
        this.rootLayout.setTag(null);
        // Records this binding on the root view as its binding tag, where
        // DataBindingUtil.getBinding reads it.
        setRootTag(root);
        // The flag field starts with every bit set. This call narrows it to the invalidate-all bit
        // and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 means rebind everything. Assigning instead of OR-ing drops any per-include
                // bits, which the full pass covers anyway.
                mDirtyFlags = 0x40L;
        }
        // Each include is invalidated as well, so its own views rebind in the same pass.
        layoutToolbar.invalidateAll();
        btnScrollBottom.invalidateAll();
        layoutReturnToReplyMessage.invalidateAll();
        layoutFloatingMessage.invalidateAll();
        layoutReplyMessage.invalidateAll();
        layoutInput.invalidateAll();
        // Because the includes are linked by setContainedBinding, their requests also arrive here,
        // and one scheduled pass covers them all.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the lock; the include checks below run only
            // after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include with unbound changes makes the whole screen count as pending, even when this
        // binding's own flags are clear.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (btnScrollBottom.hasPendingBindings()) {
            return true;
        }
        if (layoutReturnToReplyMessage.hasPendingBindings()) {
            return true;
        }
        if (layoutFloatingMessage.hasPendingBindings()) {
            return true;
        }
        if (layoutReplyMessage.hasPendingBindings()) {
            return true;
        }
        if (layoutInput.hasPendingBindings()) {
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
        // Forwards the owner to every include, so each include observes with the same lifecycle as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        btnScrollBottom.setLifecycleOwner(lifecycleOwner);
        layoutReturnToReplyMessage.setLifecycleOwner(lifecycleOwner);
        layoutFloatingMessage.setLifecycleOwner(lifecycleOwner);
        layoutReplyMessage.setLifecycleOwner(lifecycleOwner);
        layoutInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field slot to the include it watches. For example, slot 3 with fieldId _all
        // sets bit 0x8 for layoutReplyMessage. Unknown slots return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFloatingMessage((app.chat.binding.FloatingMessageBinding) object, fieldId);
            case 1 :
                return onChangeLayoutInput((app.chat.binding.InputChattingBinding) object, fieldId);
            case 2 :
                return onChangeBtnScrollBottom((app.chat.binding.FloatingButtonBinding) object, fieldId);
            case 3 :
                return onChangeLayoutReplyMessage((app.chat.binding.ViewReplyChattingBinding) object, fieldId);
            case 4 :
                return onChangeLayoutToolbar((app.chat.binding.ToolbarChattingBinding) object, fieldId);
            case 5 :
                return onChangeLayoutReturnToReplyMessage((app.chat.binding.ViewReturnToReplyMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFloatingMessage(app.chat.binding.FloatingMessageBinding LayoutFloatingMessage, int fieldId) {
        // Only a whole-object change (_all) marks the bit. A change to a single property of the
        // include returns false and leaves the flags as they are.
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInput(app.chat.binding.InputChattingBinding LayoutInput, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnScrollBottom(app.chat.binding.FloatingButtonBinding BtnScrollBottom, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutReplyMessage(app.chat.binding.ViewReplyChattingBinding LayoutReplyMessage, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(app.chat.binding.ToolbarChattingBinding LayoutToolbar, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutReturnToReplyMessage(app.chat.binding.ViewReturnToReplyMessageBinding LayoutReturnToReplyMessage, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change that arrives during the pass
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // The pass only flushes each include, in a fixed order from toolbar to input.
        ViewDataBinding.executeBindingsOn(layoutToolbar);
        ViewDataBinding.executeBindingsOn(btnScrollBottom);
        ViewDataBinding.executeBindingsOn(layoutReturnToReplyMessage);
        ViewDataBinding.executeBindingsOn(layoutFloatingMessage);
        ViewDataBinding.executeBindingsOn(layoutReplyMessage);
        ViewDataBinding.executeBindingsOn(layoutInput);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutFloatingMessage
        flag 1 (0x2L): layoutInput
        flag 2 (0x4L): btnScrollBottom
        flag 3 (0x8L): layoutReplyMessage
        flag 4 (0x10L): layoutToolbar
        flag 5 (0x20L): layoutReturnToReplyMessage
        flag 6 (0x40L): invalidate all
    */
}
