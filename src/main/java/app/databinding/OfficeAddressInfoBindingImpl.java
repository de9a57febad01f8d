/*
 * Binds the office address section. The constructor maps seven views, hands six to the base class,
 * wraps the included divider at slot 6 in its own binding, keeps the root at slot 0 and marks the
 * binding dirty. executeBindings then fills three title-value rows from string resources and sets
 * the two section headers, one of them with an extra label and a color. mDirtyFlags, guarded by
 * the object's lock, links invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.R;
import app.res2.StringResources;
import app.res2.ViewIds;
import kr.co.prinovo.common.widget.SectionTitleView;
import kr.co.prinovo.common.widget.TitleValueView;

public class OfficeAddressInfoBindingImpl extends OfficeAddressInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the divider is looked up by id. The other slots are found through binding tags, which
    // the constructor clears.
    sViewsWithIds.put(ViewIds.dividerAddressInfo, 6);
  }

  // views
  @NonNull
  private final LinearLayout rootContainer;

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public OfficeAddressInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private OfficeAddressInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // If slot 6 is null, no DividerBinding is created and the base class receives null for it.
    super(bindingComponent, root, 0
        , (kr.co.prinovo.common.widget.TitleValueView) bindings[4]
        , (kr.co.prinovo.common.widget.TitleValueView) bindings[3]
        , bindings[6] != null ? app.databinding.DividerBinding.bind((android.view.View) bindings[6]) : null
        , (kr.co.prinovo.common.widget.TitleValueView) bindings[5]
        , (kr.co.prinovo.common.widget.SectionTitleView) bindings[1]
        , (kr.co.prinovo.common.widget.SectionTitleView) bindings[2]
        );
    this.addressTitle.setTag(null);
    this.aliasTitle.setTag(null);
    this.rootContainer = (android.widget.LinearLayout) bindings[0];
    this.rootContainer.setTag(null);
    this.phoneTitle.setTag(null);
    this.tvSectionTitle.setTag(null);
    this.tvSubTitle1.setTag(null);
    setRootTag(root);
    // set default or override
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means an invalidateAll during this pass re-marks the
      // binding instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Strings are resolved through each view's own resources every time this branch runs, not
      // once at construction.
      TitleValueView.setTitleAndValue(this.addressTitle, addressTitle.getResources().getString(StringResources.home_address), null, null);
      TitleValueView.setTitleAndValue(this.aliasTitle, aliasTitle.getResources().getString(StringResources.title_address_name), null, null);
      TitleValueView.setTitleAndValue(this.phoneTitle, phoneTitle.getResources().getString(StringResources.contact), null, null);
      // The header gets type T2, a fixed title literal, the common_change string, and the sky_blue
      // color resolved against this view; the other arguments are null.
      SectionTitleView.setType(this.tvSectionTitle, SectionTitleView.SectionType.T2, "사무실 정보", tvSectionTitle.getResources().getString(StringResources.common_change), getColorFromResource(this.tvSectionTitle, R.color.sky_blue), null, null, null);
      // The sub-header gets type T3 and a fixed literal, with no extra text or color.
      SectionTitleView.setType(this.tvSubTitle1, SectionTitleView.SectionType.T3, "기본 정보", null, null, null, null, null);
    }
  }

}
