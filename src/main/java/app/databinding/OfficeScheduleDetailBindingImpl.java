/*
 * Concrete binding for activity_office_schedule_detail. Its constructor walks the inflated tree
 * once, collects the root and eight id-carrying views into an array and hands them to the parent
 * constructor in its parameter order. No variables or observable fields are bound, so the dirty
 * flag only marks that a rebind was requested, and executeBindings merely clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.res2.ViewIds;

public class OfficeScheduleDetailBindingImpl extends OfficeScheduleDetailBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 1 to 8 of the bindings array. Slot 0 is the root, which has no entry
   * here.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;

    final SparseIntArray viewsWithIds = sViewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.titleViewOverScroll, 1);
    viewsWithIds.put(ViewIds.backButton, 2);
    viewsWithIds.put(ViewIds.txtDate2, 3);
    viewsWithIds.put(ViewIds.scrollview, 4);
    viewsWithIds.put(ViewIds.rootView, 5);
    viewsWithIds.put(ViewIds.layoutHeader, 6);
    viewsWithIds.put(ViewIds.layoutContent, 7);
    viewsWithIds.put(ViewIds.composeView, 8);
  }

  // long flag to mark invalidated states.
  private long mDirtyFlags = -1L;


  @Override
  protected void executeBindings() {
    final long dirtyFlags;
    // Reading and zeroing under the lock keeps a concurrent invalidateAll from slipping between
    // the two steps. With no expressions, clearing is the entire rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until the first executeBindings, and after each
      // invalidateAll until the next one.
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means pending. requestRebind then schedules executeBindings.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Any variable id is accepted and ignored, and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  public OfficeScheduleDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The slot count is 9: the root plus the eight entries of sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private OfficeScheduleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type of the matching parent parameter. For example, backButton's id
    // maps to 2, so bindings[2] becomes the ImageView passed first. bindings[0], the root, becomes
    // rootLayout. A local field count of 0 matches onFieldChange returning false.
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (ComposeView) bindings[8]
      , (LinearLayout) bindings[7]
      , (FragmentContainerView) bindings[6]
      , (LinearLayout) bindings[0]
      , (LinearLayout) bindings[5]
      , (NestedScrollView) bindings[4]
      , (ConstraintLayout) bindings[1]
      , (TextView) bindings[3]
      );
    // rootLayout, already set by the parent constructor, has its leftover tag cleared. setRootTag
    // then records this binding on the root so DataBindingUtil can find it from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
