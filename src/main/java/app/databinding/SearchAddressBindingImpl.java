/*
 * Binds the address search layout. The constructor maps the root and three tagged TextViews into a
 * four-slot array, passes them to SearchAddressBinding, then flags the binding dirty and requests
 * a rebind. The dirty flag, guarded by this object's monitor, is the only state. executeBindings
 * only clears it and writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class SearchAddressBindingImpl extends SearchAddressBinding {
  private static final ViewDataBinding.IncludedLayouts includes =null;

  /**
   * Slot numbers for each view id. Slot 0 is the root, which is why mapBindings is asked for four
   * entries.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(ViewIds.tvNotAvailable, 1);
    viewIds.put(ViewIds.tvRoadAddress, 2);
    viewIds.put(ViewIds.tvOldAddress, 3);
  }

  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1L;

  public SearchAddressBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIds));
  }

  private SearchAddressBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Reorders the slots to match the parent's parameters, following the viewIds table: slot 1 is
    // tvNotAvailable, slot 3 is tvOldAddress and slot 2 is tvRoadAddress.
    super(bindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
        this.dirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
