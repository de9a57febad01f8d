/*
 * Binds a layout with two section titles, a bottom confirm button, two RecyclerViews, dividers and
 * a warning block inside a scroll view. Only the two titles and the button get data, all from
 * string resources. executeBindings snapshots and clears the dirty bits. When bit 1 is set, it
 * sets the button title to the ok string and gives both titles type T2 with the period and weekday
 * strings. Construction maps twelve views, clears tags on the written ones and requests that first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.StringResources;
import app.res2.ViewIds;

import kr.co.prinovo.common.widget.RoundBottomView;
import kr.co.prinovo.common.widget.SectionTitleView;

public class ChangeDaysOfWeekBindingImpl extends ChangeDaysOfWeekBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewIdsMap = new SparseIntArray();
  static {
    // Slots 4 to 11 come from ids. Slots 0 to 3 are not listed; they hold the root, the two titles
    // and the confirm button, the views this binding writes to.
    sViewIdsMap.put(ViewIds.scrollView, 4);
    sViewIdsMap.put(ViewIds.daySelectionTitle, 5);
    sViewIdsMap.put(ViewIds.rvPeriod, 6);
    sViewIdsMap.put(ViewIds.dividerLine, 7);
    sViewIdsMap.put(ViewIds.divider, 8);
    sViewIdsMap.put(ViewIds.rvWeek, 9);
    sViewIdsMap.put(ViewIds.layoutWarningWeekdays, 10);
    sViewIdsMap.put(ViewIds.tvWeekWarning, 11);
  }

  // views
  @NonNull
  private final RelativeLayout layoutRoot;

  /**
   * All bits are set until invalidateAll narrows the value to bit 1, so the binding is pending
   * from construction on.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ChangeDaysOfWeekBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // 12 covers slots 0 through 11.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, sIncludes, sViewIdsMap));
  }

  private ChangeDaysOfWeekBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // Arguments follow the base constructor's order, not slot order: 3, 5, 8, 7, 10, 6, 9, 4, 1,
    // 2, 11. The two titles sit at slots 1 and 2.
    super(_bindingComponent, _root, 0
        , (RoundBottomView) _bindings[3]
        , (android.widget.TextView) _bindings[5]
        , (android.view.View) _bindings[8]
        , (android.view.View) _bindings[7]
        , (android.widget.LinearLayout) _bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) _bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) _bindings[9]
        , (android.widget.ScrollView) _bindings[4]
        , (SectionTitleView) _bindings[1]
        , (SectionTitleView) _bindings[2]
        , (android.widget.TextView) _bindings[11]
        );
    // The button, root and both titles are the unlisted slots, and their tags are cleared once
    // mapping is done.
    this.btnConfirm.setTag(null);
    this.layoutRoot = (android.widget.RelativeLayout) _bindings[0];
    this.layoutRoot.setTag(null);
    this.tvPeriodTitle.setTag(null);
    this.tvWeekTitle.setTag(null);
    setRootTag(_root);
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
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every id and stores nothing, since the binding has no variable fields.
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
      // The copy and clear happen under one lock. An invalidation arriving after this point sets
      // the bit again and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These locals stay null unless bit 1 is set. They hold the views and strings read once per
    // pass.
    kr.co.prinovo.common.widget.RoundBottomView btnConfirm1 = null;
    kr.co.prinovo.common.widget.SectionTitleView.SectionType ES2 = null;
    java.lang.String BtnConfirmUtilsRoundBottomButtonTextBtnConfirmGetResourcesGetStringStringResourcesbtn_ok = null;
    java.lang.String NativeViewTvPeriodTitleGetResourcesGetStringStringResourcesperiod_2 = null;
    java.lang.String TvWeekTitleUtilsSectionTypeTvWeekTitleGetResourcesGetStringStringResourcesweekday = null;
    kr.co.prinovo.common.widget.SectionTitleView tvPeriodTitle1 = null;
    kr.co.prinovo.common.widget.SectionTitleView tvWeekTitle1 = null;

    // Bit 1 is the only bit invalidateAll sets, so every pass after an invalidation rewrites all
    // three views.
    if ((dirtyFlags & 0x1L) != 0) {
            btnConfirm1 = this.btnConfirm;
            // read btnConfirm.getResources().getString(StringResources.btn_ok)
            BtnConfirmUtilsRoundBottomButtonTextBtnConfirmGetResourcesGetStringStringResourcesbtn_ok = btnConfirm1.getResources().getString(StringResources.btn_ok);
        // The ok string comes from the button's own resources.
        kr.co.prinovo.common.widget.RoundBottomView.setBtnTitle(btnConfirm1, BtnConfirmUtilsRoundBottomButtonTextBtnConfirmGetResourcesGetStringStringResourcesbtn_ok);
            // Both titles share this one section type value.
            ES2 = kr.co.prinovo.common.widget.SectionTitleView.SectionType.T2;
            tvPeriodTitle1 = this.tvPeriodTitle;
            // read tvPeriodTitle.getResources().getString(StringResources.period_2)
            NativeViewTvPeriodTitleGetResourcesGetStringStringResourcesperiod_2 = tvPeriodTitle1.getResources().getString(StringResources.period_2);
            // The five trailing arguments are all null here.
            kr.co.prinovo.common.widget.SectionTitleView.setType(tvPeriodTitle1, ES2, NativeViewTvPeriodTitleGetResourcesGetStringStringResourcesperiod_2, null, null, null, null, null);
            tvWeekTitle1 = this.tvWeekTitle;
            TvWeekTitleUtilsSectionTypeTvWeekTitleGetResourcesGetStringStringResourcesweekday = tvWeekTitle1.getResources().getString(StringResources.weekday);
            // This is the same call as for the period title, made with the weekday string instead.
            kr.co.prinovo.common.widget.SectionTitleView.setType(tvWeekTitle1, ES2, TvWeekTitleUtilsSectionTypeTvWeekTitleGetResourcesGetStringStringResourcesweekday, null, null, null, null, null);
    }
  }
}
