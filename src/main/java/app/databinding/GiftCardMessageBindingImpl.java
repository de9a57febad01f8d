/*
 * Concrete binding for the gift card message dialog with no variables and no expressions, so its
 * work is mapping views and tracking one dirty flag. The public constructor maps the root into a
 * four-slot array and the private one casts each slot into its field, then marks everything dirty.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it and
 * executeBindings only clears it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

import kr.co.prinovo.common.widget.LinedEditText;

public class GiftCardMessageBindingImpl extends GiftCardMessageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  // Binding index of each view that has an ID but no binding expression
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.imgClose, 1);
    viewsWithIds.put(ViewIds.txtReceiver, 2);
    viewsWithIds.put(ViewIds.txtMessage, 3);
  }

  // Bit 0 is set while the bindings still have to be executed
  private long dirtyFlags = -1;
  public GiftCardMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot count 4 covers indexes 0 to 3: index 0 holds the root, 1 to 3 the IDs listed in
    // viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }
  private GiftCardMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (LinedEditText) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the root's tag once mapping has read it, then setRootTag stores this binding on the
    // root view.
    this.layoutRoot.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
