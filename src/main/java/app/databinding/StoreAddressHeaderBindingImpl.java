/*
 * Binds a store address header: a title, an arrow button pair, a divider, an expandable area with
 * an address list and an add button, and a pick-address frame that hosts an included
 * view_header_store_address binding. The frame is slot 1 and the included binding slot 2, and the
 * include is wired in as a contained binding. Invalidation, pending checks, bindings passes and
 * lifecycle owner changes are all forwarded to it. Bit 0x2 marks a full invalidation and bit 0x1 a
 * change reported for the include; executeBindings clears both, then runs the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;
import app.res2.ViewIds;

import com.google.android.material.button.MaterialButton;

import net.cachapa.expandablelayout.ExpandableLayout;

public class StoreAddressHeaderBindingImpl extends StoreAddressHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots, matching the mapBindings call; setIncludes says the frame in slot 1 contains
    // one include whose binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
        new String[] {"view_header_store_address"},
        new int[] {2},
        new int[] {LayoutIds.view_header_store_address});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.viewNeedPick, 3);
    sViewsWithIds.put(ViewIds.tvTitle, 4);
    sViewsWithIds.put(ViewIds.containerBtnArrow, 5);
    sViewsWithIds.put(ViewIds.btnArrow, 6);
    sViewsWithIds.put(ViewIds.btnArrowExpand, 7);
    sViewsWithIds.put(ViewIds.divider, 8);
    sViewsWithIds.put(ViewIds.rootExpandable, 9);
    sViewsWithIds.put(ViewIds.rvAddress, 10);
    sViewsWithIds.put(ViewIds.btnAddAddress, 11);
  }

  public StoreAddressHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private StoreAddressHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable local field, id 0, which onFieldChange treats as the included
    // binding.
    super(bindingComponent, root, 1
      , (MaterialButton) bindings[11]
      , (ImageView) bindings[6]
      , (ImageView) bindings[7]
      , (LinearLayout) bindings[5]
      , (FrameLayout) bindings[1]
      , (View) bindings[8]
      , (LinearLayout) bindings[0]
      , (ExpandableLayout) bindings[9]
      , (RecyclerView) bindings[10]
      , (TextView) bindings[4]
      , (ConstraintLayout) bindings[3]
      , (ViewHeaderStoreAddressBinding) bindings[2]
      );
    // Clears the tags mapBindings used on the frame and the root layout, then registers the
    // include as contained so its rebind requests route through this binding.
    this.containerPickAddress.setTag(null);
    this.root.setTag(null);
    setContainedBinding(this.viewPickAddress);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit; the include is invalidated too so both are rebound
        // together.
        mDirtyFlags = 0x2L;
    }
    this.viewPickAddress.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts as pending here.
    if (viewPickAddress.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.viewPickAddress.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included binding; any other id falls through and returns false.
        return onChangeAddressViewModel((ViewHeaderStoreAddressBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAddressViewModel(ViewHeaderStoreAddressBinding AddressViewModel, int fieldId) {
    // Only field id 0 is handled: it sets bit 0x1 and returns true, which requests a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings after this binding's flags are cleared and the
    // lock released.
    ViewDataBinding.executeBindingsOn(viewPickAddress);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
