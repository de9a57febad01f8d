/*
 * Binds a permission-guide dialog layout: a ConstraintLayout root holding a single ComposeView
 * found by id. It has no variables and observes no fields. The only state is a dirty mask that
 * starts with all bits set, is narrowed to 0x1 by invalidateAll in the constructor, and is cleared
 * by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res2.ViewIds;

public class PermissionGuideDialogBindingImpl extends PermissionGuideDialogBinding {
  @Nullable
  private static final IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // The ComposeView is slot 1 of the two slots mapped in the constructor, and the root is slot
    // 0.
    viewIdMap.put(ViewIds.composeView, 1);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The pass clears the flags and updates no views.
        mDirtyFlags = 0;
    }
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * The public constructor maps two view slots and delegates to the private one.
   */
  public PermissionGuideDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
  }
  private PermissionGuideDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.compose.ui.platform.ComposeView) bindings[1]
      );
    // Field initializers run before this constructor body, so invalidateAll below sees the mask
    // even though the field is declared after the methods.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x1 replaces the all-ones start value and marks one pending pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
