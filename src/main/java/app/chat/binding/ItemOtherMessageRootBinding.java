/*
 * Concrete binding for a ConstraintLayout root that includes a profile view and an other-user chat
 * message view and declares no variables of its own. The constructor maps the views into a
 * three-slot array, passes the two included bindings to the superclass, registers them as
 * contained bindings and then calls invalidateAll. Dirty state is a bit mask guarded by
 * synchronized(this): 0x1 means the message child changed, 0x2 the profile child, and 0x4 a full
 * invalidation. executeBindings clears the mask and then runs each child's pending bindings.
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

public class ItemOtherMessageRootBinding extends ItemOtherMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;
  static {
    // Slot 0 is the root and carries both includes: "view_profile" lands at index 1 and
    // "view_other_chat_message" at index 2. This matches the size 3 passed to mapBindings and the
    // casts in the private constructor.
    INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    INCLUDES.setIncludes(0, 
            new String[] {"view_profile", "view_other_chat_message"},
            new int[] {1, 2},
            new int[] {LayoutIds.view_profile, LayoutIds.view_other_chat_message});
    VIEWS_WITH_IDS = null;
  }
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Starts at -1, with every bit set, so the binding reports pending work until the constructor's
   * invalidateAll replaces the value with 0x4.
   */
  private long dirtyFlags = -1L;
  public ItemOtherMessageRootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }
  private ItemOtherMessageRootBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 2 matches the two observed children handled by onFieldChange, id 0
    // for the message and id 1 for the profile.
    super(bindingComponent, root, 2
        , (ViewOtherChatMessageBinding) bindings[2]
        , (ViewProfileBinding) bindings[1]
        );
    this.setContainedBinding(this.layoutMessage);
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    this.setContainedBinding(this.viewProfile);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This plain assignment, rather than an OR, leaves exactly the 0x4 bit set. The children
        // are then invalidated so that each child also has its own pending bindings.
        dirtyFlags = 0x4L;
    }
    viewProfile.invalidateAll();
    layoutMessage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id is accepted and ignored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    viewProfile.setLifecycleOwner(lifecycleOwner);
    layoutMessage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewOtherChatMessage((ViewOtherChatMessageBinding) object, fieldId);
      case 1 :
        return onChangeViewProfile((ViewProfileBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewOtherChatMessage(ViewOtherChatMessageBinding ViewOtherChatMessage, int fieldId) {
    switch (fieldId) {
      // Only the whole-object change id sets this child's bit and returns true; any other fieldId
      // returns false and leaves the mask untouched.
      case DataBindingIds._all: {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewProfile(ViewProfileBinding ViewProfile, int fieldId) {
    switch (fieldId) {
      case DataBindingIds._all: {
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing happens before the children execute, so a change recorded while they run sets a
        // fresh bit and is not lost.
        this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(viewProfile);
    ViewDataBinding.executeBindingsOn(layoutMessage);
  }
}
