/*
 * Concrete binding for the box-field layout. It pulls four tagged views from the inflated tree,
 * passes them to InputFullBoxFieldBinding, and keeps one dirty-flag word that invalidateAll sets
 * and executeBindings clears. Nothing is bound to the views, so a pass only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InputFullBoxFieldBindingImpl extends InputFullBoxFieldBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because every view is found by its binding tag and none by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  @SuppressWarnings("unchecked")
  public InputFullBoxFieldBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Four slots: inputFieldTitle in 0, inputField in 1, inputFieldCount in 2 and inputFieldError
    // in 3, as the private constructor's casts show.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private InputFullBoxFieldBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (EditText) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[0]
        );
    this.inputField.setTag(null);
    this.inputFieldCount.setTag(null);
    this.inputFieldError.setTag(null);
    this.inputFieldTitle.setTag(null);
    setRootTag(roots);
    // Sets the dirty flag and schedules the first binding pass. hasPendingBindings is already true
    // from the -1 start value.
    invalidateAll();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(
      int mLocalFieldId,
      Object object,
      int fieldId
      ) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

}
