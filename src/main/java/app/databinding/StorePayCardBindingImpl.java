/*
 * Binds a payment-method section: a ConstraintLayout root holding a SectionTitleView and a
 * ViewPaymentA card. The only bound expression is a fixed title, applied in executeBindings when
 * bit 0x1 of the dirty mask is set. invalidateAll sets that bit at construction, so the title is
 * applied on the first pass. mapBindings fills a three-slot array: root at 0, the tagged title at
 * 1 and the card, found by id, at 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.SectionTitleView;
import kr.co.prinovo.common.widget.ViewPaymentA;
import app.res2.ViewIds;

public class StorePayCardBindingImpl extends StorePayCardBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;

    // The card has no binding tag, so its id is mapped to slot 2 here.
    final SparseIntArray viewsWithIds = sViewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.containerCard, 2);
  }

  private final ConstraintLayout rootContainer;

  // long flag to mark invalidated states.
  private long mDirtyFlags = -1L;


  @Override
  protected void executeBindings() {
    final long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear under the lock, so an invalidateAll arriving mid-pass sets the bit
      // again and gets its own later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    if((dirtyFlags & 0x1L) != 0L) {
      // Applies type T2 with a fixed literal label and all other arguments null; this runs only
      // after a full invalidation, since setVariable stores nothing that could set 0x1.
      SectionTitleView.setType(cardTitle, SectionTitleView.SectionType.T2, "결제 수단", null, null, null, null, null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  public StorePayCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private StorePayCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (SectionTitleView) bindings[1]
      , (ViewPaymentA) bindings[2]
      );
    this.cardTitle.setTag(null);
    // The root is held here rather than in the superclass; its tag and the title's are cleared so
    // binding tags do not remain on those views.
    this.rootContainer = (ConstraintLayout) bindings[0];
    this.rootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
