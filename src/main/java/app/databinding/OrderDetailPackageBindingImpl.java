/*
 * Concrete binding for the order-package layout that only resolves views; it has no variables,
 * observers or binding expressions. mapBindings fills a seven-slot array, with the root in slot 0
 * and the six id-bearing views in slots 1 to 6. The private constructor passes those views to the
 * base class in its parameter order. A binding pass clears the dirty flags without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res2.ViewIds;

public class OrderDetailPackageBindingImpl extends OrderDetailPackageBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  static {
    sIncludes = null;
    // These slot numbers decide the array indices read in the constructor below. Changing one
    // requires changing the matching cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.cardPack, 1);
    sViewsWithIds.put(ViewIds.imgPack, 2);
    sViewsWithIds.put(ViewIds.txtTitle, 3);
    sViewsWithIds.put(ViewIds.txtPrice, 4);
    sViewsWithIds.put(ViewIds.tvOptionTitle, 5);
    sViewsWithIds.put(ViewIds.txtShipping, 6);
  }

  public OrderDetailPackageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private OrderDetailPackageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // The views are reordered here. For example, txtTitle sits in slot 3 but is the last
    // base-class argument, while tvOptionTitle from slot 5 is the third.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to find the root, before setRootTag stores this binding on
    // the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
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
