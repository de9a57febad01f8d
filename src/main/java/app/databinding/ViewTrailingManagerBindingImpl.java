/*
 * Binds the trailing-manager row: it maps the root and the five views listed in sViewsWithIds and
 * passes those five to the superclass. A dirty word is set by invalidateAll and cleared by
 * executeBindings, which writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;
import kr.co.prinovo.common.widget.CircleImageView;

public class ViewTrailingManagerBindingImpl extends ViewTrailingManagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.imgManager, 1);
    sViewsWithIds.put(ViewIds.imgManagerStar, 2);
    sViewsWithIds.put(ViewIds.txtManagerName, 3);
    sViewsWithIds.put(ViewIds.txtManagerOption, 4);
    // imgArrow takes the last slot, 5, so the array below needs six entries, with the root at 0.
    sViewsWithIds.put(ViewIds.imgArrow, 5);
  }
  // views
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public ViewTrailingManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewTrailingManagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes imgArrow first: slot 5 is passed before slots 1 to 4. This order
    // follows the constructor's parameters, not the slot numbers.
    super(bindingComponent, root, 0, (ImageView) bindings[5], (CircleImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    // initialize components
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    
    setRootTag(root);
    // Sets bit 0 over the -1 start value, so a rebind stays pending until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
