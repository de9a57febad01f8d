/*
 * Binds a review-detail screen whose ScrollView root holds a ConstraintLayout containing two
 * included layouts, display info and a review item, each with its own child binding. This binding
 * writes no values of its own; executeBindings clears its flags and then runs the pending bindings
 * of both children in a fixed order. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * fan out to both children, so the includes follow the parent's state. In the dirty flags, 0x1
 * marks a display-child change, 0x2 a review-child change and 0x4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public class FragmentStoreReviewDetailBindingImpl extends FragmentStoreReviewDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: the root at 0, the container at 1, the two included bindings at 2 and 3, and
    // the id-only views at 4 to 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Both includes sit inside slot 1, and their bindings are stored at indexes 2 and 3 in the
    // listed order.
    sIncludes.setIncludes(1, 
        new String[] {"layout_display_info_in_review", "item_store_review"},
        new int[] {2, 3},
        new int[] { LayoutIds.layout_display_info_in_review,
        LayoutIds.item_store_review});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.layoutBanner, 4);
    sViewsWithIds.put(ViewIds.ivNotice, 5);
    sViewsWithIds.put(ViewIds.tvNotice, 6);
    sViewsWithIds.put(ViewIds.divider, 7);
  }
  // views
  private final ScrollView rootScrollView;

  private long dirtyFlags = -1L;

  public FragmentStoreReviewDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentStoreReviewDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the count of observed local fields, ids 0 and 1, one for each included binding.
    super(bindingComponent, root, 2, (View) bindings[7], (ImageView) bindings[5], (CardView) bindings[4], (DisplayInfoBinding) bindings[2], (ItemStoreReviewBinding) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[6]);
    // initialize components
    setContainedBinding(this.layoutDisplay);
    // Both child bindings are registered as contained by this binding, so they are treated as part
    // of its rebinds.
    setContainedBinding(this.layoutReviewContent);
    this.layoutRoot.setTag(null);
    this.rootScrollView = (ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment sets only the full-invalidation bit and drops any child-change bits,
        // since every pass rebinds both children anyway.
        dirtyFlags = 0x4L;
    }
    layoutDisplay.invalidateAll();
    layoutReviewContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
      // The children are checked only when this binding's own flags are clear.
      if (layoutDisplay.hasPendingBindings()) {
          return true;
      }
      if (layoutReviewContent.hasPendingBindings()) {
          return true;
      }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutDisplay.setLifecycleOwner(lifecycleOwner);
    layoutReviewContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 and 1 follow the order of the included bindings given to the superclass.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutDisplay((DisplayInfoBinding) object, fieldId);
      case 1 :
        return onChangeLayoutReviewContent((ItemStoreReviewBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 from the display child ORs in 0x1 and returns true; any other field id is ignored.
   */
  private boolean onChangeLayoutDisplay(DisplayInfoBinding LayoutDisplay, int fieldId) {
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
  /**
   * Field id 0 from the review child ORs in 0x2; other ids return false.
   */
  private boolean onChangeLayoutReviewContent(ItemStoreReviewBinding LayoutReviewContent,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared without being read, because no bit selects any work here.
      this.dirtyFlags = 0;
    }
    
    // Both children are bound on every pass, display info first, regardless of which bits were
    // set.
    ViewDataBinding.executeBindingsOn(layoutDisplay);
    ViewDataBinding.executeBindingsOn(layoutReviewContent);
  }
}
