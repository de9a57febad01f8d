/*
 * Binds a payment screen whose NestedScrollView root holds a large page title, two section titles
 * and a coupon container, all filled from fixed resources. The constructor maps 8 views, clears
 * the tags on the five that receive values and calls invalidateAll. executeBindings then, when bit
 * 0x1 is set, loads the coupon icon, sets both section titles and sets the page title. Nothing
 * observed or variable drives later passes, so a pass after the first writes nothing.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.LargeTitleView;
import kr.co.prinovo.common.widget.SectionTitleView;
import kr.co.prinovo.common.widget.ViewPaymentA;

import app.res2.DrawableRes;
import app.res2.StringResources;
import app.res2.ViewIds;

public class FragmentOfficeReservationPaymentBindingImpl extends FragmentOfficeReservationPaymentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Indexes 5 to 7 go to views with ids but no bound values; indexes 0 to 4 are the root and the
    // views that carry values.
    sViewsWithIds.put(ViewIds.rootLayout, 5);
    sViewsWithIds.put(ViewIds.containerCard, 6);
    sViewsWithIds.put(ViewIds.reservationPaymentView, 7);
  }

  private long mDirtyFlags = -1L;

  public FragmentOfficeReservationPaymentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the root plus seven views, filling indexes 0 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentOfficeReservationPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's parameter order; for example the card container at index 6
    // comes before the coupon container at index 3.
    super(bindingComponent, root, 0
        , (ViewPaymentA) bindings[6]
        , (ViewPaymentA) bindings[3]
        , (ComposeView) bindings[7]
        , (LinearLayout) bindings[5]
        , (NestedScrollView) bindings[0]
        , (SectionTitleView) bindings[4]
        , (SectionTitleView) bindings[2]
        , (LargeTitleView) bindings[1]
        );
    // Tags are cleared on the five views at indexes 0 to 4, the ones executeBindings writes to or
    // that serve as the root.
    this.containerCoupon.setTag(null);
    this.scrollView.setTag(null);
    this.titleCard.setTag(null);
    this.titleCoupon.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      // A single bit covers all the fixed writes below.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock keeps an invalidation that arrives mid-pass from being
      // lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      {
        // AppCompatResources resolves the drawable against the container's context, which also
        // handles vector drawables on older API levels.
        Drawable containerCouponContainerCouponDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerCoupon.getContext(), DrawableRes.ic_cardcoupon_s4024);
        ViewPaymentA.loadImageDrawable(this.containerCoupon, containerCouponContainerCouponDrawable);
        SectionTitleView.setType(this.titleCard, SectionTitleView.SectionType.T2, this.titleCard.getResources().getString(StringResources.title_card), null, null, null, null, null);
        SectionTitleView.setType(this.titleCoupon, SectionTitleView.SectionType.T2, this.titleCoupon.getResources().getString(StringResources.title_my_coupon), null, null, null, null, null);
        // The page heading uses the large title widget rather than a section title.
        LargeTitleView.setLargeTitleText(this.tvTitle, this.tvTitle.getResources().getString(StringResources.title_payment));
      }
    }
  }
}
