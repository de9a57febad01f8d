/*
 * Maps a title, a description and a RoundIconButton under a ConstraintLayout root, without binding
 * any data. Construction keeps the root privately, tags it and marks the binding dirty.
 * executeBindings only clears the flag.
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

import kr.co.prinovo.common.widget.RoundIconButton;

import app.res2.ViewIds;

public class ChangeSuccessDialogBindingImpl extends ChangeSuccessDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 come from ids; slot 0 is the root.
    sViewsWithIds.put(ViewIds.tvTitle, 1);
    sViewsWithIds.put(ViewIds.tvDescription, 2);
    sViewsWithIds.put(ViewIds.btnQuestion, 3);
  }

  /**
   * The field shares its name with the constructor parameter root. Inside the private constructor
   * the bare name means the parameter, and this.root means the field.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * -1 keeps the binding pending until invalidateAll sets the value to 1.
   */
  private long mDirtyFlags = -1L;

  public ChangeSuccessDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ChangeSuccessDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor takes slots 3, 2, 1: button, description, title.
    super(bindingComponent, root, 0
        , (RoundIconButton) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // Here root is the constructor parameter, the inflated view, not the field.
    setRootTag(root);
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Reports success for any id; no variable exists.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; no view is written.
      mDirtyFlags = 0;
    }
  }
}
