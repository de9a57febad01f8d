/*
 * Concrete binding for the indicator layout. It takes the one tagged CardView, hands it to
 * ViewIndicatorBinding, and runs the dirty-flag cycle. No values are bound, so executeBindings
 * only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewIndicatorBindingImpl extends ViewIndicatorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * -1 keeps hasPendingBindings true until the first pass sets the value to 0.
   */
  private long mDirtyFlags = -1;

  @SuppressWarnings("unchecked")
  public ViewIndicatorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // One slot. With no id map, the card is found by its binding tag and cast to CardView.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }

  private ViewIndicatorBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (CardView) bindings[0]
        );
    // Clears the tag on cvIndicator after the slot mapping has used it.
    this.cvIndicator.setTag(null);
    setRootTag(roots);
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
