/*
 * Binds a payment row layout: a RelativeLayout root with name and value TextViews found by id.
 * There are no variables or observed fields. The constructor maps three slots, keeps the root,
 * clears its tag and invalidates. From then on, the only state is one dirty bit that invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class PaymentItemBindingImpl extends PaymentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The value text is in slot 1 and the name text in slot 2. The private constructor hands slot
    // 2 to the superclass first.
    sViewsWithIds.put(ViewIds.tvValue, 1);
    sViewsWithIds.put(ViewIds.tvName, 2);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * All bits start set so a binding is pending from the start.
   */
  private long mDirtyFlags = -1L;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The component parameter is annotated as nullable here and is passed unchanged to mapBindings
   * and the private constructor.
   */
  public PaymentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PaymentItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The root RelativeLayout from slot 0 is kept locally, and its tag is cleared so the mapping
    // markers do not remain on it.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x1 replaces the mask before requestRebind schedules a pass.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so resetting the flag is all executeBindings does.
      mDirtyFlags = 0;
    }
  }
}
