/*
 * Keeps the header's title text in step with the title value. The constructor locates the root
 * ConstraintLayout, the tagged title view and the cancel image in one pass over the inflated tree.
 * setTitle and invalidateAll set bits in dirtyFlags under the instance lock and ask for a rebind.
 * executeBindings later swaps the flags to zero and writes txtTitle only when one of the two bits
 * was set. setVariable routes the title id to setTitle and rejects every other id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources.DataBindingIds;
import app.resources.ViewIds;

public class HeaderViewBottomDialogBindingImpl extends HeaderViewBottomDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // btnCancel is found by its view id and goes to slot 2 of the bindings array. Slot 0 is the
    // root and slot 1 the tagged txtTitle, which gives the three slots passed to mapBindings.
    sViewsWithIds.put(ViewIds.btnCancel, 2);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  // Pending rebind flags: 0x1 title changed, 0x2 invalidate all
  private long dirtyFlags = -1;

  public  HeaderViewBottomDialogBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private  HeaderViewBottomDialogBindingImpl(DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    super(bindingComponent, root_, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // mapBindings found the root and txtTitle through their view tags. The tags are cleared once
    // both views are held in fields.
    this.rootLayout.setTag(null);
    this.txtTitle.setTag(null);
    setRootTag(root_);
    // Sets dirtyFlags to 2, so the first executeBindings writes the current title into txtTitle
    // even if setTitle is never called.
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
      // Assigns rather than ORs, so a pending 0x1 is replaced by 2. The 0x3 mask in
      // executeBindings still causes the text to be written.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // The flags are copied and zeroed under the lock, so a setTitle that arrives during the text
      // update sets a fresh bit and schedules another pass.
      this.dirtyFlags = 0;
    }
    java.lang.String title = this.title;
    // Example: after setTitle alone the flags are 0x1, and 0x1 & 0x3 = 1, so the text is written.
    // After invalidateAll, 2 & 3 = 2, so it is also written. With flags at 0, txtTitle is left
    // unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.txtTitle, title);
    }
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies property listeners with the title id before the rebind request, while txtTitle
    // itself is only updated later in executeBindings.
    notifyPropertyChanged(DataBindingIds.title);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (DataBindingIds.title == variableId) {
      // A non-String value throws ClassCastException here; null passes through as a null title.
      setTitle((java.lang.String) variable);
    }
    else {
      // Any other id reports false, telling the caller this binding has no variable of that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the base constructor is 0, so no observable field exists and
    // no change is ever reported.
    return false;
  }

}
