/*
 * Implements the card result binding. The public constructor has ViewDataBinding.mapBindings
 * collect six views, passes them to the base class, clears their lookup tags, stores itself on the
 * root and marks everything dirty. dirtyFlags is read and written only inside blocks synchronized
 * on this instance. hasPendingBindings reports it and executeBindings resets it, and with no
 * variables or observable fields a rebind only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardRecognizeResultBindingImpl extends CardRecognizeResultBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts as -1, so hasPendingBindings is already true before invalidateAll first runs.
   */
  private long dirtyFlags = -1L;

  public CardRecognizeResultBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }
  private CardRecognizeResultBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slots come from mapBindings, so each index must stay paired with its cast; for example slot
    // 5 is the expiry-date text and slot 0 the image.
    super(bindingComponent, roots[0], 0, (TextView) bindings[5], (ImageView) bindings[0], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
    // initialize components
    this.cardExpireDate.setTag(null);
    this.cardImageView.setTag(null);
    this.firstInputSection.setTag(null);
    this.fourInputSection.setTag(null);
    this.secondInputSection.setTag(null);
    this.thirdInputSection.setTag(null);
    
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
