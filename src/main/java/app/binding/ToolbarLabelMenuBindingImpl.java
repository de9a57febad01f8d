/*
 * Implements the toolbar binding for a layout whose inflation yields several top-level views, so
 * it is built from a View array rather than a single root. Because sViewsWithIds is null,
 * mapBindings fills all five slots from view tags alone. Each view's tag is cleared once the view
 * is held in a field. The binding carries no variables, so executeBindings only resets dirtyFlags.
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

public class ToolbarLabelMenuBindingImpl extends ToolbarLabelMenuBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id, so every slot in the bindings array must come from a tagged
    // view.
    sViewsWithIds = null;
  }
  private long dirtyFlags = -1;

  public  ToolbarLabelMenuBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }
  private  ToolbarLabelMenuBindingImpl(DataBindingComponent bindingComponent, View[] root_,
      Object[] bindings) {
    // The first top-level view, root_[0], becomes the view returned by getRoot. Slots 0 to 4 go to
    // the five fields in declaration order.
    super(bindingComponent, root_[0], 0
        , (ImageView) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );

    this.imgLeftIcon.setTag(null);
    this.imgRightIcon.setTag(null);
    this.labelB1.setTag(null);
    this.labelB3.setTag(null);
    this.labelBtn.setTag(null);
    // The array overload of setRootTag tags each top-level view with this binding.
    setRootTag(root_);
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
    // Returns true for any id and drops the value, because no field or rebind consumes it.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
