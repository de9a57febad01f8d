/*
 * Binds the views of the office entrance detail info layout,
 * LayoutIds.view_office_entrance_detail_info, to typed final fields. Two of them are bindings of
 * included layouts: a divider and an empty-message block. The rest are a section title, two
 * subtitles, two TitleValueView password rows, and text views for the memo and the exit
 * description. Callers use inflate to create the tree or bind to wrap an existing one.
 * ViewDataBinding creates the generated subclass, which passes the located views to the protected
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.SectionTitleView;
import kr.co.prinovo.common.widget.TitleValueView;

public abstract class ViewOfficeEntranceDetailInfoBinding extends ViewDataBinding {
  /**
   * The included divider layout is exposed as a nested binding, not as a plain view.
   */
  @NonNull
  public final DividerBinding dividerEntrance;

  @NonNull
  public final TextView openGateEntranceMemo;

  @NonNull
  public final TitleValueView privatePassword;

  @NonNull
  public final TitleValueView publicPassword;

  /**
   * The included empty-message layout is also a nested binding, so its views are reached through
   * this object.
   */
  @NonNull
  public final EmptyMessageBinding tvEmptyEntranceMemo;

  @NonNull
  public final TextView tvExitDesc;

  @NonNull
  public final SectionTitleView tvSectionTitle;

  @NonNull
  public final SectionTitleView tvSubTitle1;

  @NonNull
  public final SectionTitleView tvSubTitle2;

  /**
   * Only the generated subclass calls this, passing the views and included bindings in this order.
   */
  protected ViewOfficeEntranceDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DividerBinding dividerEntrance, TextView openGateEntranceMemo,
      TitleValueView privatePassword, TitleValueView publicPassword,
      EmptyMessageBinding tvEmptyEntranceMemo, TextView tvExitDesc,
      SectionTitleView tvSectionTitle, SectionTitleView tvSubTitle1,
      SectionTitleView tvSubTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerEntrance = dividerEntrance;
    this.openGateEntranceMemo = openGateEntranceMemo;
    this.privatePassword = privatePassword;
    this.publicPassword = publicPassword;
    this.tvEmptyEntranceMemo = tvEmptyEntranceMemo;
    this.tvExitDesc = tvExitDesc;
    this.tvSectionTitle = tvSectionTitle;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
  }

  /**
   * Attaches to root only when attachToRoot is true. Otherwise root only supplies layout params.
   */
  @NonNull
  public static ViewOfficeEntranceDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewOfficeEntranceDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOfficeEntranceDetailInfoBinding>inflateInternal(inflater, LayoutIds.view_office_entrance_detail_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and leaves the tree detached for the caller to add.
   */
  @NonNull
  public static ViewOfficeEntranceDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewOfficeEntranceDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOfficeEntranceDetailInfoBinding>inflateInternal(inflater, LayoutIds.view_office_entrance_detail_info, null, false, component);
  }

  /**
   * The view must come from view_office_entrance_detail_info, because the binding is looked up by
   * that layout id.
   */
  public static ViewOfficeEntranceDetailInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewOfficeEntranceDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewOfficeEntranceDetailInfoBinding)bind(component, view, LayoutIds.view_office_entrance_detail_info);
  }
}
