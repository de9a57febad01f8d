/*
 * Binds a grid cell layout. The constructor fills a five-slot view array (slot 0 is the
 * RelativeLayout root, slots 1–4 are the views listed in sViewIdsMap) and hands slots 1–4 to the
 * base class. The only state is one dirty-flag field, guarded by synchronizing on the binding.
 * invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. The item variable is stored, but no view is
 * written from it here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import address.GridItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class CircleGridItemBindingImpl extends CircleGridItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewIdsMap = new SparseIntArray();
  static {
    // Keys are view ids and values are slot indexes in the array that mapBindings fills. The
    // constructor's casts depend on these indexes, so slot 3 must be a TextView and slot 2 an
    // ImageView.
    sViewIdsMap.put(ViewIds.layout, 1);
    sViewIdsMap.put(ViewIds.image, 2);
    sViewIdsMap.put(ViewIds.count, 3);
    sViewIdsMap.put(ViewIds.name, 4);
  }

  // views
  @NonNull
  private final RelativeLayout layoutRoot;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public CircleGridItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewIdsMap));
  }

  private CircleGridItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0
        , (android.widget.TextView) _bindings[3]
        , (android.widget.ImageView) _bindings[2]
        , (android.widget.LinearLayout) _bindings[1]
        , (android.widget.TextView) _bindings[4]
        );
    this.layoutRoot = (android.widget.RelativeLayout) _bindings[0];
    this.layoutRoot.setTag(null);
    setRootTag(_root);
    // Replaces the all-ones starting value with the single full-rebind bit 0x2 and queues the
    // first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public void setItem(@Nullable GridItem item) {
    this.mItem = item;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      // binding variable id of "item"
      case 8 :
        setItem((GridItem) variable);
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
