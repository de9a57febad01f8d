/*
 * Implements the bullet item binding for a layout with a LinearLayout root and two children found
 * by id. The constructor maps the tree into a three-slot array, stores the views, tags the root
 * with this binding and schedules an initial rebind. There are no variables, so executeBindings
 * only clears dirtyFlags. hasPendingBindings therefore turns false after the first pass and stays
 * false until invalidateAll runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ItemBulletTextBindingImpl extends ItemBulletTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 of the bindings array is the root, so the two id-mapped views take slots 1 and 2.
    // This matches the count of 3 passed to mapBindings.
    sViewsWithIds.put(ViewIds.ivBullet, 1);
    sViewsWithIds.put(ViewIds.tvBullet, 2);
  }
  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  public  ItemBulletTextBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private  ItemBulletTextBindingImpl(DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    super(bindingComponent, root_, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Only the root was located by its tag, so only its tag is cleared; both children were located
    // by id.
    this.rootLayout.setTag(null);
    setRootTag(root_);
    // dirtyFlags starts at -1 and is set to 1 here. In both cases hasPendingBindings returns true
    // until the first executeBindings zeroes it.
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
    // Returns true for any id without storing the value or requesting a rebind, because this class
    // has no field to hold it.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
