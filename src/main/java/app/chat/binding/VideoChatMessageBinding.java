/*
 * Binds a video chat row made of two includes, a profile view and a video message view, as the
 * concrete VideoMessageBinding. mapBindings fills a three-slot array, and the private constructor
 * takes slot 1 as the profile and slot 2 as the message binding and keeps slot 0 as its root. A
 * bit mask marks the message include with 1, the profile with 2 and a full invalidation with 4.
 * executeBindings clears it and forwards to both includes.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources7.DataBindingIds;
import app.resources7.LayoutIds;

public class VideoChatMessageBinding extends VideoMessageBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps the binding pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        // There are three slots. Both includes sit inside view 0, with view_profile filling slot 1
        // and view_video_chat_message filling slot 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_profile", "view_video_chat_message"}, new int[]{1, 2}, new int[]{LayoutIds.view_profile, LayoutIds.view_video_chat_message});
        // Null, since no other view in the layout is mapped by id.
        sViewsWithIds = null;
    }

    public VideoChatMessageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the includes rebind, so a change during their pass stays marked.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.viewProfile);
        ViewDataBinding.executeBindingsOn(this.layoutMessage);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with bit 4 and also invalidates both includes.
            this.mDirtyFlags = 4L;
        }
        this.viewProfile.invalidateAll();
        this.layoutMessage.invalidateAll();
        this.requestRebind();
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewProfile.setLifecycleOwner(lifecycleOwner);
        this.layoutMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id returns true, and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the message include and 1 is the profile, and other ids return false.
        switch (localFieldId) {
            case 0:
                return this.onChangeMessageContent((LayoutMessageBinding) object, fieldId);
            case 1:
                return this.onChangeProfile((ViewProfileBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessageContent(LayoutMessageBinding layoutBinding, int fieldId) {
        // Only _all marks the message bit, and other field ids return false.
        if (fieldId == DataBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfile(ViewProfileBinding viewProfileBinding, int fieldId) {
        // Same rule for the profile, marking bit 2.
        if (fieldId == DataBindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private VideoChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] componentBindings) {
        // Uses 2 local fields, one per include, and the message include is cast to
        // LayoutMessageBinding.
        super(bindingComponent, root, 2, (LayoutMessageBinding) componentBindings[2], (ViewProfileBinding) componentBindings[1]);
        setContainedBinding(this.layoutMessage);
        this.rootLayout = (ConstraintLayout) componentBindings[0];
        this.rootLayout.setTag(null);
        // Both includes are registered as children before setRootTag and the first invalidateAll.
        setContainedBinding(this.viewProfile);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own mask, then the profile, then the message, and the first pending one
            // returns true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.viewProfile.hasPendingBindings()) {
            return true;
        }
        if (this.layoutMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
