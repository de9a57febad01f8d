/*
 * Concrete binding for the payment history item. All eight child views are found by id into a
 * nine-slot array, the root at slot 0 is kept privately, and the rest go to the base class. No
 * expressions are bound, so executeBindings only consumes the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class PayHistoryItemBindingImpl extends PayHistoryItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The numbers here must match the indexes the constructor reads; changing one side alone would
    // hand the wrong view to a field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tvDay, 1);
    sViewsWithIds.put(ViewIds.tvPayStatus, 2);
    sViewsWithIds.put(ViewIds.containerUseAmount, 3);
    sViewsWithIds.put(ViewIds.titlePayAmount, 4);
    sViewsWithIds.put(ViewIds.tvPayAmount, 5);
    sViewsWithIds.put(ViewIds.containerHistory, 6);
    sViewsWithIds.put(ViewIds.btnChangeCard, 7);
    sViewsWithIds.put(ViewIds.btnTransactionConfirmation, 8);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * All bits set at first; the constructor's invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public PayHistoryItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: index 0 for the root, and 1 to 8 for the id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private PayHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root is the only view located by tag, so it is the only tag cleared.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // set default or override
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Zeroing the flags under the lock makes hasPendingBindings return false after the first pass.
    // Nothing else happens, because no view receives a bound value.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
