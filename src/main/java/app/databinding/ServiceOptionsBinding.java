/*
 * Holds the views of the service options layout. They are split into a free group and a paid
 * group, and each group has a LinearLayout, a RecyclerView and a SectionTitleView. The layout also
 * has a section title, a warning icon with its text, and a nested binding for an included divider
 * layout. All of these are set once by the constructor, and every factory uses the service options
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.SectionTitleView;

public abstract class ServiceOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWarning;

  /**
   * This is a child binding rather than a View: its own fields expose the divider layout's views,
   * and getRoot gives its root view.
   */
  @NonNull
  public final DividerBinding layoutServiceOptionDivider;

  @NonNull
  public final LinearLayout llFreeServiceList;

  @NonNull
  public final LinearLayout llPaidServiceList;

  /**
   * This class sets no adapter on either list, so items appear only after the holder of the
   * binding supplies one.
   */
  @NonNull
  public final RecyclerView rvFreeServiceList;

  @NonNull
  public final RecyclerView rvPaidServiceList;

  @NonNull
  public final SectionTitleView tvFreeWorkTitle;

  @NonNull
  public final SectionTitleView tvPaidWorkTitle;

  @NonNull
  public final SectionTitleView tvSectionTitle;

  @NonNull
  public final TextView tvWarningPaidWorks;

  /**
   * The order is icon, divider binding, the two lists, then the titles and the warning text. The
   * three SectionTitleView parameters sit in a row, so swapping them still compiles.
   */
  protected ServiceOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWarning, DividerBinding layoutServiceOptionDivider, LinearLayout llFreeServiceList,
      LinearLayout llPaidServiceList, RecyclerView rvFreeServiceList,
      RecyclerView rvPaidServiceList, SectionTitleView tvFreeWorkTitle,
      SectionTitleView tvPaidWorkTitle, SectionTitleView tvSectionTitle,
      TextView tvWarningPaidWorks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWarning = ivWarning;
    this.layoutServiceOptionDivider = layoutServiceOptionDivider;
    this.llFreeServiceList = llFreeServiceList;
    this.llPaidServiceList = llPaidServiceList;
    this.rvFreeServiceList = rvFreeServiceList;
    this.rvPaidServiceList = rvPaidServiceList;
    this.tvFreeWorkTitle = tvFreeWorkTitle;
    this.tvPaidWorkTitle = tvPaidWorkTitle;
    this.tvSectionTitle = tvSectionTitle;
    this.tvWarningPaidWorks = tvWarningPaidWorks;
  }

  @NonNull
  public static ServiceOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ServiceOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ServiceOptionsBinding>inflateInternal(inflater, LayoutIds.view_service_options, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ServiceOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceOptionsBinding>inflateInternal(inflater, LayoutIds.view_service_options, null, false, component);
  }

  public static ServiceOptionsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ServiceOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view already inflated from the service options layout; the cast
    // assumes the view came from that layout.
    return (ServiceOptionsBinding)bind(component, view, LayoutIds.view_service_options);
  }
}
