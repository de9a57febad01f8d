/*
 * Holds final references to the parts of the layout LayoutIds.view_office_address_info: three
 * title-value rows, two section titles and a divider kept as a DividerBinding rather than a plain
 * view. Static inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * defaulting the parent to null, attachToRoot to false and the component to null when they are
 * omitted. The bind overloads wrap a view that is already inflated. The abstract class and
 * protected constructor mean callers get instances from these factories.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.SectionTitleView;
import kr.co.prinovo.common.widget.TitleValueView;

public abstract class OfficeAddressInfoBinding extends ViewDataBinding {
  @NonNull
  public final TitleValueView addressTitle;

  @NonNull
  public final TitleValueView aliasTitle;

  /**
   * Typed as DividerBinding rather than as a view, so the divider's contents are reached through
   * that binding's own members.
   */
  @NonNull
  public final DividerBinding dividerAddressInfo;

  @NonNull
  public final TitleValueView phoneTitle;

  @NonNull
  public final SectionTitleView tvSectionTitle;

  @NonNull
  public final SectionTitleView tvSubTitle1;

  protected OfficeAddressInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleValueView addressTitle, TitleValueView aliasTitle, DividerBinding dividerAddressInfo,
      TitleValueView phoneTitle, SectionTitleView tvSectionTitle, SectionTitleView tvSubTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTitle = addressTitle;
    this.aliasTitle = aliasTitle;
    this.dividerAddressInfo = dividerAddressInfo;
    this.phoneTitle = phoneTitle;
    this.tvSectionTitle = tvSectionTitle;
    this.tvSubTitle1 = tvSubTitle1;
  }

  /**
   * Ends in inflateInternal with a null parent and attachToRoot false, so the result is detached
   * until the caller adds its root view somewhere.
   */
  @NonNull
  public static OfficeAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * With attachToRoot true the inflated layout is added to root. The component is always forced to
   * null on this path.
   */
  @NonNull
  public static OfficeAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static OfficeAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfficeAddressInfoBinding>inflateInternal(inflater, LayoutIds.view_office_address_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OfficeAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfficeAddressInfoBinding>inflateInternal(inflater, LayoutIds.view_office_address_info, null, false, component);
  }

  /**
   * Passes a null component to the overload that casts the result of ViewDataBinding.bind for this
   * layout id.
   */
  public static OfficeAddressInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static OfficeAddressInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (OfficeAddressInfoBinding)bind(component, view, LayoutIds.view_office_address_info);
  }
}
