/*
 * Binds the pet-info input screen. Four views are mapped: only the title is found by id, and the
 * button, input field and root are found by tag. On the first pass after construction or
 * invalidateAll, fixed values go into the views: the button label, the input hint, a 200-character
 * limit and a visible character counter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;
import kr.co.prinovo.common.widget.InputFullBoxField;
import kr.co.prinovo.common.widget.RoundBottomView;

public class ActivityInputPetInfoBindingImpl extends ActivityInputPetInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The title is at slot 3. Slots 1 and 2 are found by tag, and the constructor clears those
    // tags.
    sViewsWithIds.put(ViewIds.title, 3);
  }

  /**
   * -1 marks everything pending until the constructor's invalidateAll sets only 0x1.
   */
  private long dirtyFlags = -1L;

  public ActivityInputPetInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityInputPetInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Nothing is observed (the 0). The casts pass slot 2 as the button, slot 1 as the input field,
    // slot 0 as the root layout and slot 3 as the title.
    super(bindingComponent, root, 0, (RoundBottomView) bindings[2], (InputFullBoxField) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[3]);
    // initialize components
    this.bottomButton.setTag(null);
    this.petGuide.setTag(null);
    // this.root is the slot-0 field. The parameter named root shadows it, and that parameter is
    // the value passed to setRootTag.
    this.root.setTag(null);
    
    setRootTag(root);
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Masking twice gives the same result as testing bit 0x1. Only invalidateAll sets that bit, so
    // the fixed values below are applied once per invalidation.
    if ((dirtyFlags & (dirtyFlags & 0x1L)) != 0) {
      RoundBottomView.setBtnTitle(this.bottomButton, "저장");
      InputFullBoxField.setInputHint(this.petGuide, "예)고양이가 있어요 문을 열때\n조심해주세요.");
      // Input is capped at 200 characters, and the next line shows the counter for that limit.
      InputFullBoxField.setMaxInputLength(this.petGuide, 200);
      InputFullBoxField.isVisibleTextCount(this.petGuide, true);
    }
  }
}
