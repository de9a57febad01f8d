/*
 * Implements StoreDetailWebViewBinding for a layout that inflates into several top-level views, so
 * construction takes a View array. mapBindings fills two slots from the tagged views across all
 * roots. Slot 0 is the TextView exposed by the parent class, and slot 1 is an ImageView kept
 * private here. There are no binding expressions, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoreDetailWebViewBindingImpl extends StoreDetailWebViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are looked up by plain id. Only views carrying binding tags are mapped.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ImageView imageView;

  /**
   * Starts with every bit set, so the binding reports pending work until executeBindings first
   * clears it.
   */
  private long mDirtyFlags = -1L;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public StoreDetailWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  private StoreDetailWebViewBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] becomes the base-class root, while setRootTag below tags every root in the array.
    super(bindingComponent, roots[0], 0
        , (android.widget.TextView) bindings[0]
        );
    this.imageView = (android.widget.ImageView) bindings[1];
    // Clears the binding tags now that both views have been resolved.
    this.imageView.setTag(null);
    this.tvWebView.setTag(null);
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
    // The binding has no variables, so the id and value are ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so running bindings only resets the flags to zero.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
