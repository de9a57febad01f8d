/*
 * Binds the point-entry layout by mapping its seven view slots into typed superclass fields and
 * tracking a dirty-flag word for rebinding. The constructor clears the root's binding tag,
 * registers the root and calls invalidateAll, which schedules one executeBindings pass. That pass
 * only clears the flags, since no view is filled from data here. setViewModel stores the view
 * model without marking any flag dirty, so no rebind follows it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.point.PointInputViewModel;
import app.res2.ViewIds;

import kr.co.prinovo.user.presentation.widget.BottomLineInputField;

public class PointApplyBindingImpl extends PointApplyBinding {
  private static final ViewDataBinding.IncludedLayouts includes =null;

  /**
   * Maps layout view ids to binding-array slots 1 to 6. Slot 0 is the root, so mapBindings is
   * asked for 7 slots.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(ViewIds.point, 1);
    viewIds.put(ViewIds.inputPoint, 2);
    viewIds.put(ViewIds.subtitlePoint, 3);
    viewIds.put(ViewIds.clickAreaAllPoint, 4);
    viewIds.put(ViewIds.chkUseAllPoint, 5);
    viewIds.put(ViewIds.btnSubmit, 6);
  }

  private long dirtyFlags = -1L;

  public PointApplyBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
        this.dirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x2 marks a full rebind, and hasPendingBindings reports true until
            // executeBindings resets it.
            dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 15 is accepted. Any other id returns false, so the caller can tell nothing
    // was bound.
    if (15 == variableId) {
      setViewModel((PointInputViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(PointInputViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private PointApplyBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order; for example,
    // slot 6, the submit TextView, comes first.
    super(bindingComponent, view, 0, (TextView) bindings[6], (CheckBox) bindings[5], (View) bindings[4], (CoordinatorLayout) bindings[0], (BottomLineInputField) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
    container.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
}
