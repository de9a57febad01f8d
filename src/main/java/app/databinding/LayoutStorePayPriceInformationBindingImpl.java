/*
 * Binds a payment price summary layout rooted at a ConstraintLayout. The root is kept in its own
 * field because the superclass only receives the nine child views. mapBindings fills ten slots: 0
 * for the root, 1 for the section title (which has no entry in viewsWithIds), and 2 to 9 from
 * viewsWithIds. After construction the dirty bit is set, and the next executeBindings pass writes
 * a fixed heading into the section title as a T2 section; later passes do nothing unless
 * invalidateAll sets the bit again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

import kr.co.prinovo.common.widget.SectionTitleView;

public class LayoutStorePayPriceInformationBindingImpl extends LayoutStorePayPriceInformationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  // Binding index of each view that has an ID but no binding expression
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.tvOriginalPrice, 2);
    viewsWithIds.put(ViewIds.tvDiscountPrice, 3);
    viewsWithIds.put(ViewIds.tvCouponPrice, 4);
    viewsWithIds.put(ViewIds.tvShippingFee, 5);
    viewsWithIds.put(ViewIds.tvShippingFeeTitle, 6);
    viewsWithIds.put(ViewIds.ivFreeShipmentText, 7);
    viewsWithIds.put(ViewIds.divider, 8);
    viewsWithIds.put(ViewIds.finalPrice, 9);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // Bit 0 is set while the bindings still have to be executed
  private long dirtyFlags = -1;
  public LayoutStorePayPriceInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: root at 0, section title at 1, and the eight mapped views at 2 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
  }
  private LayoutStorePayPriceInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (SectionTitleView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // historyTitle is the only view written in executeBindings. Its tag and the root layout's tag
    // are reset to null after mapping.
    this.historyTitle.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared together under the lock, so a concurrent invalidateAll is
    // not lost; a bit set after this point stays for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 0x1 is the only bit in use. For example, flags 0x1 & 0x1 is nonzero, so the title is
    // set, while flags of 0 skip it.
    if ((dirtyFlags & 0x1L) != 0) {
      SectionTitleView.setType(this.historyTitle, SectionTitleView.SectionType.T2, "\uacb0\uc81c \uc608\uc815\ub0b4\uc5ed", null, null, null, null, null);
    }
  }
}
