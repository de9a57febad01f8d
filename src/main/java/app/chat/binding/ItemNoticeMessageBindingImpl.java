/*
 * Finds the parts of the notice message item and keeps a bit set of pending binding work. From the
 * static tables, mapBindings places the root ConstraintLayout in slot 0, the profile include in
 * slot 1, the notice message include in slot 2 and the post-script TextView in slot 3.
 * onFieldChange turns a change notice from either child into a bit, and hasPendingBindings reports
 * any set bit or pending child work. executeBindings clears the bits, then runs the profile child
 * and the message child in that order.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources7.DataBindingIds;
import app.resources7.LayoutIds;
import app.resources7.ViewIds;

public class ItemNoticeMessageBindingImpl extends ItemNoticeMessageBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(4);
        // Four slots; the root at slot 0 carries the two includes, put in slots 1 and 2 with their
        // layout ids.
        sIncludes.setIncludes(0, 
            new String[] {"view_profile", "view_notice_chat_message"},
            new int[] {1, 2},
            new int[] { LayoutIds.view_profile,
                LayoutIds.view_notice_chat_message});
        sViewsWithIds = new SparseIntArray();
        // The post-script text is found by its view id and stored in slot 3.
        sViewsWithIds.put(ViewIds.tvPostScript, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNoticeMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNoticeMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local field ids, used by onFieldChange as 0 for layoutMessage and 1 for
        // viewProfile.
        super(bindingComponent, root, 2
            , (ViewNoticeChatMessageBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (ViewProfileBinding) bindings[1]
            );
        setContainedBinding(this.layoutMessage);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewProfile);
        setRootTag(root);
        // Marks all bits and schedules the first binding pass without waiting for a change notice.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after a viewProfile notice the flags are 0x2; this call replaces them
                // with 0x4, and the children are marked dirty directly below.
                mDirtyFlags = 0x4L;
        }
        viewProfile.invalidateAll();
        layoutMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewProfile.setLifecycleOwner(lifecycleOwner);
        layoutMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMessage((ViewNoticeChatMessageBinding) object, fieldId);
            case 1 :
                return onChangeViewProfile((ViewProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMessage(ViewNoticeChatMessageBinding LayoutMessage, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewProfile(ViewProfileBinding ViewProfile, int fieldId) {
        // A whole-object change from the profile child sets 0x2; a single field id is ignored and
        // returns false.
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset happens before the child passes, so a notice raised during them leaves a
            // bit set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewProfile);
        executeBindingsOn(layoutMessage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMessage
        flag 1 (0x2L): viewProfile
        flag 2 (0x4L): null
    flag mapping end*/
}
