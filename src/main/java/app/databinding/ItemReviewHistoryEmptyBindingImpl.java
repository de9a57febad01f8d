/*
 * Concrete binding for item_review_history_empty. It locates the layout's views into a four-slot
 * array and hands them to the abstract parent. Because the layout binds no variables or
 * expressions, executeBindings only clears the dirty state that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

import com.google.android.material.button.MaterialButton;

public class ItemReviewHistoryEmptyBindingImpl extends ItemReviewHistoryEmptyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is not
   * listed because the root is found without an id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.tvTitle, 1);
    sViewsWithIds.put(ViewIds.tvDescription, 2);
    sViewsWithIds.put(ViewIds.btnMoveToStoreHome, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows the flags to 0x1, so a
   * pending rebind is recorded from construction onward.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemReviewHistoryEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 passed to mapBindings sizes the array to slots 0 through 3, matching the highest slot,
    // 3, in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemReviewHistoryEmptyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 3, 2 and 1 hold btnMoveToStoreHome, tvDescription and tvTitle according to
    // sViewsWithIds, which matches the parent constructor's parameter order.
    super(bindingComponent, root, 0, (MaterialButton) bindings[3], (TextView) bindings[2], (TextView) bindings[1]
      );
    mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag the layout placed on the root view so mapBindings could find it; after
    // binding, that tag has no further use.
    mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind of the same view can find the existing
    // binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Takes effect outside the lock. It asks ViewDataBinding to schedule executeBindings, which
    // then clears the flag that was just set.
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so nothing is stored; every variable id is answered with
    // true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to apply, clearing the flags is the whole rebind. Afterwards
      // hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
