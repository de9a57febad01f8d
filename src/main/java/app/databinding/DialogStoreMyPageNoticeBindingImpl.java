/*
 * Binds a notice dialog with a ConstraintLayout root, a title, a description and a review
 * CommonButton, and binds no values. The constructor fills four slots, clears the root tag,
 * registers itself and calls invalidateAll. executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;
import kr.co.prinovo.common.widget.CommonButton;

public class DialogStoreMyPageNoticeBindingImpl extends DialogStoreMyPageNoticeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The title, description and review button take slots 1 to 3. The root stays in slot 0.
    sViewsWithIds.put(ViewIds.tvTitle, 1);
    sViewsWithIds.put(ViewIds.tvDesc, 2);
    sViewsWithIds.put(ViewIds.btnReview, 3);
  }
  // views
  private final ConstraintLayout rootLayout;

  /**
   * Starts all ones. invalidateAll in the constructor sets it to 1, and executeBindings sets it to
   * 0.
   */
  private long dirtyFlags = -1L;

  public DialogStoreMyPageNoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus three mapped IDs.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogStoreMyPageNoticeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass receives the slots in reverse order: 3 (button), 2 (description), 1 (title).
    super(bindingComponent, root, 0, (CommonButton) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    // initialize components
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is ever set.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    
      // No variables exist, so the call always succeeds and the value is dropped.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so a rebind just clears the pending state.
      this.dirtyFlags = 0;
    }
  }
}
