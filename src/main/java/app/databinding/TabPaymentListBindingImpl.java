/*
 * Binds a tab screen: a ConstraintLayout root holding a TabLayout with two TabItems, a divider and
 * a ViewPager2. There are no variables, so the only state is a dirty flag. invalidateAll sets the
 * flag and requests a rebind, hasPendingBindings reports it, and executeBindings clears it. The
 * constructor pulls the six views out of the array that mapBindings fills and passes them to the
 * superclass in that class's parameter order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class TabPaymentListBindingImpl extends TabPaymentListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers 1 to 5 are the indexes that the constructor reads back from the bindings array;
    // slot 0 is the root.
    sViewsWithIds.put(ViewIds.layoutTab, 1);
    sViewsWithIds.put(ViewIds.tabHouse, 2);
    sViewsWithIds.put(ViewIds.tabOffice, 3);
    sViewsWithIds.put(ViewIds.divider, 4);
    sViewsWithIds.put(ViewIds.viewPager, 5);
  }

  /**
   * Holds all bits until the constructor's invalidateAll replaces them with 0x1.
   */
  private long dirtyFlags = -1;
  public TabPaymentListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 matches slot 0 plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TabPaymentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the superclass constructor, not the slot numbers: the divider at
    // slot 4 comes first and the root at slot 0 third.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.tabs.TabItem) bindings[2]
        , (com.google.android.material.tabs.TabItem) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    // Removes the binding tag from the root; setRootTag then stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only the flag is read under the lock; the result is returned after the lock is released.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind, this just marks the binding as up to date.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
