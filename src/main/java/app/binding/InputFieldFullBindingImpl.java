/*
 * Concrete binding for the input-field layout. It maps the layout's views into a slot array, gives
 * six of them to InputFieldFullBinding, keeps one more privately, and tracks pending work in one
 * dirty-flag word. No variables or observed fields exist, so executeBindings only resets the flag
 * and never updates a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class InputFieldFullBindingImpl extends InputFieldFullBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views reached by id go to slots 2 to 6. Slots 0 and 1 come from tagged containers, which is
    // why only those two get setTag(null) below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.imgSearch, 2);
    sViewsWithIds.put(ViewIds.inputField, 3);
    sViewsWithIds.put(ViewIds.btnClear, 4);
    sViewsWithIds.put(ViewIds.tvSub, 5);
    sViewsWithIds.put(ViewIds.inputFieldCount, 6);
  }

  /**
   * Starts at -1, with every bit set, so hasPendingBindings is true even before invalidateAll sets
   * it to 1. executeBindings returns it to 0.
   */
  private long mDirtyFlags = -1;

  private final ConstraintLayout rootLayout;

  @SuppressWarnings("unchecked")
  public InputFieldFullBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }

  private InputFieldFullBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[2]
        , (EditText) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    // Clears the tag that mapBindings read, after the view has been placed in its slot.
    this.containerEditText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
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
