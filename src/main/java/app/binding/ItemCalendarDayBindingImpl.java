/*
 * Implements the calendar day binding for a layout with a ConstraintLayout root and five children
 * located by view id. The constructor maps the tree into a six-slot array and hands the children
 * to the base class by slot index. It then clears the root's tag, tags the root with this binding
 * and schedules an initial rebind. Nothing is bound from data, so a rebind only resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ItemCalendarDayBindingImpl extends ItemCalendarDayBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The five id-mapped views fill slots 1 to 5 after the root at slot 0, which gives the array
    // size of 6 passed to mapBindings.
    sViewsWithIds.put(ViewIds.roundBgView, 1);
    sViewsWithIds.put(ViewIds.textLayout, 2);
    sViewsWithIds.put(ViewIds.dayText, 3);
    sViewsWithIds.put(ViewIds.todayText, 4);
    sViewsWithIds.put(ViewIds.imgBlueCircle, 5);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public  ItemCalendarDayBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private  ItemCalendarDayBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // The casts select views by slot, not by declaration order. Following the id map above, slot 3
    // is dayText, slot 5 is imgBlueCircle and slot 1 is roundBgView.
    super(bindingComponent, root_, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[5]
        , (ImageView) bindings[1]
        , (FrameLayout) bindings[2]
        , (TextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root was the only view found by tag, so it is the only tag cleared.
    this.rootLayout.setTag(null);
    setRootTag(root_);
    // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings stays true until that
    // rebind zeroes the flags.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no bound expressions, zeroing the flags is all a rebind does.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for any id and ignores the value, because this class has nothing to assign it
    // to.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
