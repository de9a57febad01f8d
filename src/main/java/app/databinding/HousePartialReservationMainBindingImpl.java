/*
 * Binds the partial reservation main screen with no bound data. The views are a ConstraintLayout
 * root, a fragment container, a bottom button widget, a progress bar, a tooltip widget and a
 * ComposeView. The constructor maps six views, passes them to the parent, clears the root's tag
 * and calls invalidateAll. executeBindings takes a snapshot of the flags and clears them under the
 * lock, but writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class HousePartialReservationMainBindingImpl extends HousePartialReservationMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Five views are found by id at slots 1 to 5 and the root is at slot 0, which gives the size
    // of 6 passed to mapBindings.
    sViewsWithIds.put(ViewIds.navHostContainer, 1);
    sViewsWithIds.put(ViewIds.reservationBottomButton, 2);
    sViewsWithIds.put(ViewIds.progressBar, 3);
    sViewsWithIds.put(ViewIds.managerToolTip, 4);
    sViewsWithIds.put(ViewIds.composeView, 5);
  }

  /**
   * Starts with all bits set, so the binding counts as pending until the first pass clears it.
   */
  private long mDirtyFlags = -1L;

  public HousePartialReservationMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private HousePartialReservationMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes the slots in its own order (5, 4, 1, 3, 2, 0). A slot whose view has a
    // different type throws ClassCastException here.
    super(bindingComponent, root, 0
        , (androidx.compose.ui.platform.ComposeView) bindings[5]
        , (kr.co.prinovo.common.widget.ManagerToolTip) bindings[4]
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        , (android.widget.ProgressBar) bindings[3]
        , (kr.co.prinovo.common.widget.WidgetSquareBottom) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // The root, held by the parent as rootLayout, is the only view whose tag is cleared.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // set default or override
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      // Sets exactly bit 0, the only flag in use.
      mDirtyFlags = 1L;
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
    // The switch has no cases, so every field change reaches the return of false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The read and the reset happen in one locked step, so a concurrent invalidateAll is never
    // lost. The snapshot drives no view update.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
