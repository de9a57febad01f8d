/*
 * Binds the schedule cancellation screen with nothing bound to it. The screen holds a scroll view,
 * titles, a cancel-reason list, two expandable input sections with their fields, write icon and
 * text, and a cancel button. The constructor maps fifteen views, passes fourteen to the parent,
 * keeps the root ConstraintLayout itself, clears the root's tag and calls invalidateAll.
 * executeBindings only zeroes the flags, so hasPendingBindings is true only between an
 * invalidateAll and the pass that follows.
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

public class HouseScheduleCancelBindingImpl extends HouseScheduleCancelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Fourteen views are found by id at slots 1 to 14 and the root is at slot 0, which is why
    // mapBindings is given a size of 15.
    sViewsWithIds.put(ViewIds.scrollView, 1);
    sViewsWithIds.put(ViewIds.titleCancelSchedule, 2);
    sViewsWithIds.put(ViewIds.sectionTitleCancel, 3);
    sViewsWithIds.put(ViewIds.tvDescOnMatchedSchedule, 4);
    sViewsWithIds.put(ViewIds.layoutCancelReasons, 5);
    sViewsWithIds.put(ViewIds.expandEditEtc, 6);
    sViewsWithIds.put(ViewIds.etEtcReason, 7);
    sViewsWithIds.put(ViewIds.layoutCompanyComment, 8);
    sViewsWithIds.put(ViewIds.sectionTitleToCompany, 9);
    sViewsWithIds.put(ViewIds.ivWrite, 10);
    sViewsWithIds.put(ViewIds.tvWrite, 11);
    sViewsWithIds.put(ViewIds.expandEditCompany, 12);
    sViewsWithIds.put(ViewIds.etToCompany, 13);
    sViewsWithIds.put(ViewIds.btnCancel, 14);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits start set, and the constructor's invalidateAll then narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1L;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so every change notification is reported as not handled.
    return false;
  }

  public HouseScheduleCancelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private HouseScheduleCancelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order; for example, the button
    // at slot 14 comes first. Each cast must match the view at its slot, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (kr.co.prinovo.common.widget.CommonButton) bindings[14]
        , (kr.co.prinovo.common.widget.InputFullBoxField) bindings[7]
        , (kr.co.prinovo.common.widget.InputFullBoxField) bindings[13]
        , (net.cachapa.expandablelayout.ExpandableLayout) bindings[12]
        , (net.cachapa.expandablelayout.ExpandableLayout) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (kr.co.prinovo.common.widget.SectionTitleView) bindings[3]
        , (kr.co.prinovo.common.widget.SectionTitleView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        );
    // The root is held here instead of in the parent, and it is the only view whose tag is
    // cleared.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets exactly bit 0, replacing any earlier value.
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
    boolean variableSet = true;
      // Reports success for any id without storing it, since the class keeps no variable fields.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view depends on the flags, so clearing them is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
