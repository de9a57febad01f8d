/*
 * Binds a store-detail section whose one real binding fixes a SectionTitleView to type T3. The
 * constructor maps three slots, clears the title view's tag and calls invalidateAll, which sets
 * bit 0 and requests a rebind. executeBindings copies and zeroes dirtyFlags under the lock, then
 * applies the type outside it whenever bit 0 was set, so each invalidateAll re-applies T3.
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

import kr.co.prinovo.common.widget.SectionTitleView;

public class ItemStoreDetailBottomSectionBindingImpl extends ItemStoreDetailBottomSectionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  // Binding index of each view that has an ID but no binding expression
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // Slot 1 has no entry here; mapBindings finds that view through its binding tag, which the
    // constructor then clears.
    viewsWithIds.put(ViewIds.divider, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // Bit 0 is set while the bindings still have to be executed
  private long dirtyFlags = -1;
  public ItemStoreDetailBottomSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }
  private ItemStoreDetailBottomSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (SectionTitleView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the binding tag that mapBindings used to find this view.
    this.sectionAdditionalPackages.setTag(null);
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a snapshot lets a concurrent invalidateAll set the flag again for the next pass
      // instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 0 is the only flag, so a full invalidate is the one trigger for reapplying the type.
    if ((dirtyFlags & 0x1L) != 0) {
      SectionTitleView.setType(this.sectionAdditionalPackages, SectionTitleView.SectionType.T3, null, null, null, null, null, null);
    }
  }
}
