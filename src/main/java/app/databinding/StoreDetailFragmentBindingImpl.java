/*
 * Binds the store detail screen: a CoordinatorLayout root with an app bar, collapsing toolbar,
 * image pager with page indicator, toolbar and navigation and home buttons, a detail RecyclerView,
 * a go-up button, two ComposeViews, a tooltip bubble and a frame hosting an included
 * item_store_detail_tab_header binding. mapBindings fills sixteen slots. This class keeps the
 * frame in slot 1, and the include's binding in slot 2 is wired in as a contained binding.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each cover both this
 * binding and the tab header, and onFieldChange records tab header changes as bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.res2.LayoutIds;
import app.res2.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import kr.co.prinovo.common.widget.TooltipBubble;
import kr.co.prinovo.common.widget.viewpager.CirclePageIndicator;

public class StoreDetailFragmentBindingImpl extends StoreDetailFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sixteen slots, as in the mapBindings call; the include sits inside the view in slot 1 and
    // its binding goes to slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1, 
        new String[] {"item_store_detail_tab_header"},
        new int[] {2},
        new int[] {LayoutIds.item_store_detail_tab_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.appBar, 3);
    sViewsWithIds.put(ViewIds.collapsingToolbar, 4);
    sViewsWithIds.put(ViewIds.viewPagerStoreDetail, 5);
    sViewsWithIds.put(ViewIds.indicator, 6);
    sViewsWithIds.put(ViewIds.toolbar, 7);
    sViewsWithIds.put(ViewIds.constraintLayout, 8);
    sViewsWithIds.put(ViewIds.btnNavi, 9);
    sViewsWithIds.put(ViewIds.cartView, 10);
    sViewsWithIds.put(ViewIds.btnHome, 11);
    sViewsWithIds.put(ViewIds.rvDetailInfo, 12);
    sViewsWithIds.put(ViewIds.btnGoUp, 13);
    sViewsWithIds.put(ViewIds.composeView, 14);
    // Slots 0 to 2 are not in this map: the root and the frame are found by tag, and slot 2 is
    // filled from the include.
    sViewsWithIds.put(ViewIds.tooltip, 15);
  }

  @NonNull
  private final FrameLayout containerLayout;

  public StoreDetailFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private StoreDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable local field, which onFieldChange treats as the tab header; the
    // casts follow the superclass parameter order, not slot order.
    super(bindingComponent, root, 1
      , (AppBarLayout) bindings[3]
      , (ImageView) bindings[13]
      , (ImageView) bindings[11]
      , (ImageView) bindings[9]
      , (ComposeView) bindings[10]
      , (CollapsingToolbarLayout) bindings[4]
      , (ComposeView) bindings[14]
      , (ConstraintLayout) bindings[8]
      , (CirclePageIndicator) bindings[6]
      , (CoordinatorLayout) bindings[0]
      , (RecyclerView) bindings[12]
      , (ItemStoreDetailTabHeaderBinding) bindings[2]
      , (MaterialToolbar) bindings[7]
      , (TooltipBubble) bindings[15]
      , (ViewPager) bindings[5]
      );
    this.containerLayout = (FrameLayout) bindings[1];
    this.containerLayout.setTag(null);
    // Clears the tags mapBindings used on the frame and the root layout before the include is
    // registered as contained.
    this.rootLayout.setTag(null);
    setContainedBinding(this.tabHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation; bit 0x1 is left for tab header changes.
        mDirtyFlags = 0x2L;
    }
    this.tabHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the tab header also makes this binding pending.
    if (tabHeader.hasPendingBindings()) {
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
    this.tabHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the tab header; any other id falls through and returns false.
        return onChangeTabHeaderViewModel((ItemStoreDetailTabHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTabHeaderViewModel(ItemStoreDetailTabHeaderBinding TabHeaderViewModel,
      int fieldId) {
    // Only field id 0 is handled; it sets bit 0x1 and returns true, so a rebind is requested.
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
    // The tab header is bound after this binding's flags are reset, with the lock already
    // released.
    ViewDataBinding.executeBindingsOn(tabHeader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
