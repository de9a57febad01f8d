/*
 * Concrete binding for dialog_disable_notice. At construction it walks the inflated tree once and
 * collects the root and three id-carrying views into an array, which it hands to the parent
 * constructor. No variables or observable fields are bound, so the dirty flag only records that a
 * rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.RoundIconButton;
import app.res2.ViewIds;

public class DialogDisableNoticeBindingImpl extends DialogDisableNoticeBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array built by mapBindings. Slot 0 holds the root
   * container, so these entries use slots 1 to 3.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;

    final SparseIntArray viewsWithIds = sViewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.tvTitle, 1);
    viewsWithIds.put(ViewIds.tvDescription, 2);
    viewsWithIds.put(ViewIds.btnQuestion, 3);
  }

  private final ConstraintLayout rootContainer;

  // long flag to mark invalidated states.
  private long mDirtyFlags = -1L;


  @Override
  protected void executeBindings() {
    final long dirtyFlags;
    // The flag is read and zeroed under the lock, so an invalidateAll that runs concurrently is
    // seen either before or after the reset. There are no expressions to evaluate, so clearing is
    // the whole rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until the first executeBindings, and again after each
      // invalidateAll until the next rebind.
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending, so a single bit is enough here. requestRebind then
        // schedules executeBindings.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Every variable id is accepted and its value ignored, and the method reports true.
    boolean variableSet = true;
    return variableSet;
  }

  public DialogDisableNoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The slot count is 4: the root plus the three entries of sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogDisableNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the parent's parameter order. For example, slot 3, which holds the
    // btnQuestion id, goes first, then slot 2 and slot 1. A local field count of 0 means no
    // observables are tracked, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
      , (RoundIconButton) bindings[3]
      , (TextView) bindings[2]
      , (TextView) bindings[1]
      );
    this.rootContainer = (ConstraintLayout) bindings[0];
    // Clears the tag left on the root container, then setRootTag records this binding on the root
    // so DataBindingUtil can look it up from the view.
    this.rootContainer.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
