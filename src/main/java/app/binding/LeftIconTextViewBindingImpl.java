/*
 * Concrete binding for the left-icon text layout. It finds three tagged views, passes them to
 * LeftIconTextViewBinding in slot order, and runs the usual dirty-flag cycle. No expressions are
 * bound, so executeBindings only resets the flag to 0.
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

public class LeftIconTextViewBindingImpl extends LeftIconTextViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * -1 marks the binding as pending before invalidateAll first sets the value to 1.
   */
  private long mDirtyFlags = -1;

  @SuppressWarnings("unchecked")
  public LeftIconTextViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Three slots in order: leftIcon in 0, textView in 1 and tvDummy in 2. All are located by tag,
    // since there is no id map.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  private LeftIconTextViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (ImageView) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.leftIcon.setTag(null);
    this.textView.setTag(null);
    this.tvDummy.setTag(null);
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
    // Stores nothing and reports true for any id and value.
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
