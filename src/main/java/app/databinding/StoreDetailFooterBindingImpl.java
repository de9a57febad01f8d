/*
 * Binds a store detail footer: a ConstraintLayout root holding an included
 * view_store_detail_recommend layout and a ComposeView. The include lives directly in the root
 * (slot 0), its binding fills slot 1 and the ComposeView slot 2, and the include is registered as
 * a contained binding. Invalidation, pending checks, bindings passes and the lifecycle owner are
 * all forwarded to the include, while this class's own flags are only set and cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public class StoreDetailFooterBindingImpl extends StoreDetailFooterBinding {
  private static final ViewDataBinding.IncludedLayouts includes =
      new ViewDataBinding.IncludedLayouts(3);

  static {
    // The include sits in slot 0, the root itself, and its binding goes into slot 1 of the
    // three-slot array.
    includes.setIncludes(0, new String[] {"view_store_detail_recommend"}, new int[] {1}, new int[] {LayoutIds.view_store_detail_recommend});
  }

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(ViewIds.storeFooterContent, 2);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public StoreDetailFooterBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIds));
  }

  private StoreDetailFooterBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // One observable local field is reserved; onFieldChange maps its id 0 to the recommend
    // binding.
    super(bindingComponent, view, 1, (ComposeView) bindings[2], (StoreDetailRecommendBinding) bindings[1]);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setContainedBinding(this.storeRecommendView);
    setRootTag(view);
    invalidateAll();
  }

  private boolean onStoreRecommendChanged(StoreDetailRecommendBinding StoreRecommend,
      int fieldId) {
    // Field id 0 sets bit 0x1 and returns true to request a rebind; any other field id is ignored.
    switch (fieldId) {
        case 0: {
          synchronized(this) {
                dirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included recommend binding also makes this footer pending.
    if (storeRecommendView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
        this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(storeRecommendView);
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 2 is bit 0x2, kept apart from the 0x1 bit set by onStoreRecommendChanged.
            dirtyFlags = 2;
    }
    storeRecommendView.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same lifecycle owner, so both bindings share one lifecycle.
    storeRecommendView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onStoreRecommendChanged((StoreDetailRecommendBinding) object, fieldId);
    }
    return false;
  }
}
