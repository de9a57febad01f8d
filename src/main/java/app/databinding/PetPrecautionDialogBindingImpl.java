/*
 * Binds a pet-precaution dialog layout: a LinearLayout root holding four TextViews, including an
 * OK button, all found by id. It has no variables and no observed fields. The constructor maps
 * five slots and hands the four text views to the superclass in reverse slot order. After that,
 * only a dirty mask is set by invalidateAll, checked by hasPendingBindings and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res2.ViewIds;

public class PetPrecautionDialogBindingImpl extends PetPrecautionDialogBinding {
  @Nullable
  private static final IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // The four views take slots 1 to 4, and the root is slot 0.
    viewIdMap.put(ViewIds.txtModifyPetPrecaution, 1);
    viewIdMap.put(ViewIds.tvPetPrecautionImo, 2);
    viewIdMap.put(ViewIds.tvPetPrecaution1, 3);
    viewIdMap.put(ViewIds.btnOk, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The pass only resets the flags, since no values are bound.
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
  /**
   * Nothing is observed, so a field change never requests a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  public PetPrecautionDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // Five is the root plus the four id-mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }
  private PetPrecautionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass parameters run from the OK button in slot 4 down to the edit text in slot 1,
    // so the casts follow that order.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    // The root LinearLayout is kept here and its tag cleared once the views are mapped.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The mask is overwritten with 0x1 before a rebind is requested.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
