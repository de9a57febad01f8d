/*
 * Ties the credit-card input layout to its views through Android data binding. The public
 * constructor has mapBindings walk the view tree into an eight-slot array. The private constructor
 * casts each slot to its view type and hands them to the CreditCardInputBinding superclass. A
 * single dirty bit, guarded by the instance lock, records whether a rebind is pending. No
 * variables or observed fields feed this layout, so executeBindings has nothing to write and only
 * clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class CreditCardInputBindingImpl extends CreditCardInputBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each entry maps a view id to its slot in the bindings array. Slot 0 is left for the root
    // ConstraintLayout, which is why mapBindings is asked for 8 slots: the root plus these seven
    // ids.
    sViewsWithIds.put(ViewIds.title, 1);
    sViewsWithIds.put(ViewIds.inputFull, 2);
    sViewsWithIds.put(ViewIds.layoutCardNumberInput, 3);
    sViewsWithIds.put(ViewIds.firstInputSection, 4);
    sViewsWithIds.put(ViewIds.secondInputSection, 5);
    sViewsWithIds.put(ViewIds.thirdInputSection, 6);
    sViewsWithIds.put(ViewIds.fourInputSection, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the flags to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CreditCardInputBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CreditCardInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot numbers must match the sViewsWithIds table above. For example, slot 4 is
    // firstInputSection, slot 7 is fourInputSection, slot 2 is inputFull and slot 1 is title.
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[7], (AppCompatEditText) bindings[2], (ConstraintLayout) bindings[3], (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[6], (TextView) bindings[1]
      );
    mboundView0 = (ConstraintLayout) bindings[0];
    // Only the root's tag is cleared here; setRootTag then records this binding on the root view.
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is ever used because the layout has no variables. requestRebind schedules
        // executeBindings, which resets it to 0.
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
    // Reports every variable id as handled even though nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind step. After this, hasPendingBindings returns false
      // until invalidateAll sets the bit again.
      mDirtyFlags = 0;
    }
  }
}
