/*
 * Concrete ChatMessageBinding for a FrameLayout root that includes a single reply chat message
 * layout and declares no variables. The constructor maps two slots, hands the included binding to
 * the superclass, registers it as contained and invalidates everything. dirtyFlags uses 0x1 for a
 * change in the child and 0x2 for a full invalidation, both read and written under
 * synchronized(this). executeBindings clears the mask and delegates all real work to the child.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources7.DataBindingIds;
import app.resources7.LayoutIds;

public class ItemReplyMessageRootBinding extends ChatMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;
  static {
    // Index 0 is the root and index 1 is the "view_reply_chat_message" include, which the private
    // constructor casts to ViewReplyChatMessageBinding.
    INCLUDES = new ViewDataBinding.IncludedLayouts(2);
    INCLUDES.setIncludes(0, 
            new String[] {"view_reply_chat_message"},
            new int[] {1},
            new int[] {LayoutIds.view_reply_chat_message});
    VIEWS_WITH_IDS = null;
  }
  @NonNull
  private final FrameLayout rootView;

  private long dirtyFlags = -1L;
  public ItemReplyMessageRootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
  }
  private ItemReplyMessageRootBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 corresponds to the single onFieldChange case, id 0.
    super(bindingComponent, root, 1
        , (ViewReplyChatMessageBinding) bindings[1]
        );
    this.rootView = (FrameLayout) bindings[0];
    this.rootView.setTag(null);
    this.setContainedBinding(this.messageLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit just above the child-change bit, so after this the mask equals exactly
        // 0x2.
        dirtyFlags = 0x2L;
    }
    messageLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // A pending child alone is enough to report pending bindings, even when this object's mask is
    // zero.
    if (messageLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so any id is accepted and ignored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    messageLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewReplyChatMessage((ViewReplyChatMessageBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewReplyChatMessage(ViewReplyChatMessageBinding ViewReplyChatMessage,
      int fieldId) {
    switch (fieldId) {
      // Only the whole-object change id marks the child as dirty; other field ids return false.
      case DataBindingIds._all: {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // This is the only binding work, because the root itself has no bound expressions.
    ViewDataBinding.executeBindingsOn(messageLayout);
  }
}
