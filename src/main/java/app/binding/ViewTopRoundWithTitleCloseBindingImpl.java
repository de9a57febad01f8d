/*
 * Implements the title-and-close header binding. The constructor maps a single root into a
 * three-slot array, with the root at slot 0 and the two children at slots 1 and 2 by view id. It
 * clears the root's tag, tags the root with this binding and schedules an initial rebind. With no
 * variables, executeBindings only resets dirtyFlags, and setVariable accepts any id without
 * effect.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ViewTopRoundWithTitleCloseBindingImpl extends ViewTopRoundWithTitleCloseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.btnCancel, 1);
    // Slots 1 and 2 follow the root at slot 0, which is why mapBindings is given a count of 3.
    sViewsWithIds.put(ViewIds.txtTitle, 2);
  }
  private long dirtyFlags = -1;

  public  ViewTopRoundWithTitleCloseBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private  ViewTopRoundWithTitleCloseBindingImpl(DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    // containerHeader is slot 0, the layout root itself, so one view serves both as the binding
    // root and as a public field.
    super(bindingComponent, root_, 0
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        );
    // The root was the only view found by tag, so its tag is the only one cleared.
    this.containerHeader.setTag(null);
    setRootTag(root_);
    // Sets dirtyFlags to 1 and requests a rebind; hasPendingBindings reports true until that
    // rebind zeroes the flags.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for any id and ignores the value, because nothing in this class stores it.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
