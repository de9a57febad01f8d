/*
 * Concrete binding for the tool-tip layout. It maps three tagged views, gives two to
 * ManagerToolTipBinding and holds the third privately, then runs a dirty-flag cycle that binds no
 * values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ManagerToolTipBindingImpl extends ManagerToolTipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final ImageView managerIcon;

  /**
   * -1 reports pending work until the first pass clears it.
   */
  private long mDirtyFlags = -1;

  @SuppressWarnings("unchecked")
  public ManagerToolTipBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Three slots: managerIcon in 0, managerImage in 1 and message in 2. None are found by id.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  private ManagerToolTipBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.managerImage.setTag(null);
    // managerIcon is assigned after super() returns because it is a field of this subclass, not of
    // ManagerToolTipBinding.
    this.managerIcon = (ImageView) bindings[0];
    this.managerIcon.setTag(null);
    this.message.setTag(null);
    setRootTag(roots);
    // Sets the dirty flag to 1 and schedules a pass that only resets it.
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
