/*
 * Binds a layout with more than one top-level view, so it is built from an array of roots rather
 * than a single root view. mapBindings fills four slots across all the roots. Slots 0 and 1 (a
 * LinearLayout and a MaterialButton) are found by tag, and slots 2 and 3 by the ids below. Dirty
 * tracking uses a single bit, and executeBindings writes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

import com.google.android.material.button.MaterialButton;

public class DateSelectionViewBindingImpl extends DateSelectionViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.tvServiceTime, 2);
    sViewsWithIds.put(ViewIds.tvServiceTimeSub, 3);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DateSelectionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }
  private DateSelectionViewBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] becomes the base root, while setRootTag(roots) still tags every root with this
    // binding.
    super(bindingComponent, roots[0], 0, (MaterialButton) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3]
      );
    // Both tag-found views have their tags cleared once mapping is done.
    this.btnServiceTime.setTag(null);
    this.firstTextLayout.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
    // Every id is accepted and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
