/*
 * Implements the tooltip bubble binding for a layout that inflates to several top-level views, so
 * it is built from a View array. mapBindings fills five slots: layoutBox and ivKnob come from
 * their tags at slots 0 and 1, and the other three come from the id map. The constructor clears
 * the two tags, tags every top-level view with this binding and schedules an initial rebind. No
 * data is bound, so rebinding only resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ViewTooltipBubbleBindingImpl extends ViewTooltipBubbleBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.layoutContent, 2);
    sViewsWithIds.put(ViewIds.ivIcon, 3);
    // layoutBox and ivKnob are absent from this map; mapBindings locates them by tag, and their
    // tags are cleared in the constructor.
    sViewsWithIds.put(ViewIds.tvContent, 4);
  }
  private long dirtyFlags = -1;

  public  ViewTooltipBubbleBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }
  private  ViewTooltipBubbleBindingImpl(DataBindingComponent bindingComponent, View[] root_,
      Object[] bindings) {
    // root_[0] becomes the binding's root. The casts pick slots out of declaration order, with
    // slot 3 for ivIcon and slot 0 for layoutBox.
    super(bindingComponent, root_[0], 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (CardView) bindings[0]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[4]
        );

    this.ivKnob.setTag(null);
    this.layoutBox.setTag(null);
    setRootTag(root_);
    // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings stays true until
    // executeBindings zeroes the flags.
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
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for any id without keeping the value, since no field holds a variable.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
