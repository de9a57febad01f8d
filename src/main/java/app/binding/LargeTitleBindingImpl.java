/*
 * Concrete binding for the large-title layout. It finds the one tagged text view, hands it to
 * LargeTitleBinding, and keeps a dirty-flag word for the rebind cycle. No values are bound, so
 * executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LargeTitleBindingImpl extends LargeTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * -1 means a pass is pending before the first invalidateAll; the value is 0 after a pass.
   */
  private long mDirtyFlags = -1;

  @SuppressWarnings("unchecked")
  public LargeTitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // One slot. With no id map, the title must carry a binding tag to be found.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }

  private LargeTitleBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (TextView) bindings[0]
        );
    this.tvTitle.setTag(null);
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
    // Taking the lock keeps this reset ordered with the write in invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

}
