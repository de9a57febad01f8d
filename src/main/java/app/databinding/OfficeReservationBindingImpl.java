/*
 * Binds the office reservation container layout, which has no variables and no bound expressions.
 * The constructor maps seven views, passes them all to the base class, clears the root's tag and
 * calls invalidateAll. executeBindings does no view work, so a bind pass only resets mDirtyFlags
 * to zero. After that, hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.res2.ViewIds;

import kr.co.prinovo.common.widget.ManagerToolTip;
import kr.co.prinovo.common.widget.WidgetSquareBottom;

public class OfficeReservationBindingImpl extends OfficeReservationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewIdsMap = new SparseIntArray();
  static {
    // Slots 1 to 6 all come from view ids. Only the root at slot 0 is found by its binding tag.
    sViewIdsMap.put(ViewIds.navOfficeHostContainer, 1);
    sViewIdsMap.put(ViewIds.reservationBottomButton, 2);
    sViewIdsMap.put(ViewIds.progressBar, 3);
    sViewIdsMap.put(ViewIds.stepToolTip, 4);
    sViewIdsMap.put(ViewIds.tooltip, 5);
    sViewIdsMap.put(ViewIds.composeView, 6);
  }

  /**
   * Equal to -1, with all bits set until invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public OfficeReservationBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // Seven slots, 0 to 6.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, sIncludes, sViewIdsMap));
  }

  private OfficeReservationBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0
        , (ComposeView) _bindings[6]
        , (FragmentContainerView) _bindings[1]
        , (ProgressBar) _bindings[3]
        , (WidgetSquareBottom) _bindings[2]
        , (ConstraintLayout) _bindings[0]
        , (ManagerToolTip) _bindings[4]
        , (TextView) _bindings[5]
        );
    // rootLayout is a base-class field holding slot 0, so its tag can only be cleared after super
    // returns.
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No flags are read because nothing depends on them. Clearing them is what ends the pending
      // state.
      mDirtyFlags = 0;
    }
  }
}
