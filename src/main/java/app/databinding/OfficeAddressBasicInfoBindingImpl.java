/*
 * Binds an office address form screen. The ConstraintLayout root sits in slot 0 and an address
 * info view in slot 1. Slots 2 to 9 hold the scroll, container, representative, bottom card,
 * warning text and save button views, mapped by id. The superclass receives every view except the
 * root, which is kept in rootLayout. On any pass with the dirty bit set, such as the first one or
 * one after invalidateAll, three fixed text literals are written into the address info view
 * through its static alias hint, alias title and title setters.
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
import kr.co.prinovo.user.presentation.view.address.creation.view.AddressInfoView;

public class OfficeAddressBasicInfoBindingImpl extends OfficeAddressBasicInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.scrollView, 2);
    sViewsWithIds.put(ViewIds.containerView, 3);
    sViewsWithIds.put(ViewIds.containerSquare, 4);
    sViewsWithIds.put(ViewIds.officeManagerView, 5);
    sViewsWithIds.put(ViewIds.addressBottomCardView, 6);
    sViewsWithIds.put(ViewIds.addressBottomLayout, 7);
    sViewsWithIds.put(ViewIds.notAvailableAreaWarningTextView, 8);
    sViewsWithIds.put(ViewIds.btnSave, 9);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public OfficeAddressBasicInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: 0 for the root, 1 for the address info view, and 2 to 9 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private OfficeAddressBasicInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (kr.co.prinovo.user.presentation.view.address.creation.view.AddressInfoView) bindings[1]
        , (kr.co.prinovo.common.widget.CommonButton) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (kr.co.prinovo.user.presentation.view.address.creation.view.OfficeRepresentativeView) bindings[5]
        , (android.widget.ScrollView) bindings[2]
        );
    // addressInfoView is the only child written in executeBindings; its tag and the root's tag are
    // cleared after mapping.
    this.addressInfoView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id is accepted and ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are swapped under the lock, so a later invalidateAll survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, after construction the flags are 0x1, so the three setters run; a second pass
    // with flags of 0 leaves the view unchanged.
    if ((dirtyFlags & 0x1L) != 0) {
        // The text comes from fixed literals rather than resources, so it does not change with the
        // device locale.
        AddressInfoView.setAliasHint(this.addressInfoView, "사무실 별칭 입력");
        AddressInfoView.setAliasTitle(this.addressInfoView, "사무실 이름");
        AddressInfoView.setTitle(this.addressInfoView, "사무실 정보");
    }
  }
}
