/*
 * Binds an address list item. The constructor maps the root and four tagged child views into an
 * array, hands the children to AddressItemBinding, then marks the binding dirty so a rebind is
 * scheduled. One dirty-flag word is the only state. It is guarded by this object's monitor and
 * shared by invalidateAll, hasPendingBindings and executeBindings. executeBindings only clears the
 * flag and writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class AddressItemBindingImpl extends AddressItemBinding {
  private static final ViewDataBinding.IncludedLayouts includes =null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
   * mapBindings is asked for five entries (slots 0 to 4).
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(ViewIds.viewAddressRoot, 1);
    viewIds.put(ViewIds.txtAddressName, 2);
    viewIds.put(ViewIds.txtAddress, 3);
    viewIds.put(ViewIds.divider, 4);
  }

  private final LinearLayout rootLayout;

  /**
   * Starts non-zero, so a rebind is reported as pending from the start. Zero means nothing is
   * pending.
   */
  private long dirtyFlags = -1L;

  public AddressItemBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIds));
  }

  private AddressItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The slots follow the viewIds table: 4 is the divider, 3 is txtAddress, 2 is txtAddressName
    // and 1 is viewAddressRoot. Slots 2 and 3 are both TextViews, so swapping them would still
    // compile.
    super(bindingComponent, view, 0, (View) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (RelativeLayout) bindings[1]);
    rootLayout = (LinearLayout) bindings[0];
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
