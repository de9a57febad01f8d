/*
 * Binding for the tabbed payment list screen: a TabLayout with house and office tabs, a divider
 * and a ViewPager2 inside a root ConstraintLayout. Callers obtain it through inflate or bind, and
 * each overload ends in a deprecated method that gives activity_tab_payment_list to
 * ViewDataBinding. The concrete subclass passes the found views to the protected constructor,
 * which keeps them in public final fields. The file holds only these view references, so linking
 * tabs to pages must be done elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import app.res2.LayoutIds;

public abstract class TabPaymentListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * Tab strip that holds tabHouse and tabOffice.
   */
  @NonNull
  public final TabLayout layoutTab;

  /**
   * Unlike bindings that keep the root privately, this root is a public field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * TabItem entries are the tabs declared in the layout for the house and office lists.
   */
  @NonNull
  public final TabItem tabHouse;

  @NonNull
  public final TabItem tabOffice;

  /**
   * Pager whose pages are switched by the tabs in layoutTab.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order must match the order in which the concrete subclass passes its bindings array
   * slots.
   */
  protected TabPaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TabLayout layoutTab, ConstraintLayout rootLayout, TabItem tabHouse,
      TabItem tabOffice, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layoutTab = layoutTab;
    this.rootLayout = rootLayout;
    this.tabHouse = tabHouse;
    this.tabOffice = tabOffice;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TabPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static TabPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TabPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout and builds the binding class registered for this id.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_tab_payment_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_tab_payment_list, null, false, component);
  }

  /**
   * For a view already inflated from activity_tab_payment_list; uses the default component.
   */
  public static TabPaymentListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static TabPaymentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind finding the class registered for this layout id.
    return (TabPaymentListBinding)bind(component, view, LayoutIds.activity_tab_payment_list);
  }
}
