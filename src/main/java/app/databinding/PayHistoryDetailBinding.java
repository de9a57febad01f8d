/*
 * Gives typed access to the pay history detail layout: its root LinearLayout, a RecyclerView and a
 * NestedScrollView. Callers use bind on an existing view or one of the inflate overloads. The
 * overloads without a component pass null to the deprecated ones, which resolve
 * LayoutIds.activity_pay_history_detail through ViewDataBinding and cast the result. The layout
 * must therefore map to a subclass of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;

public abstract class PayHistoryDetailBinding extends ViewDataBinding {

  public final LinearLayout rootLayout;

  public final RecyclerView rvPayHistory;

  public final NestedScrollView scrollView;

  /**
   * The fields are set once from the views the subclass found, and none of them is checked for
   * null here.
   */
  protected PayHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView rvPayHistory, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rvPayHistory = rvPayHistory;
    this.scrollView = scrollView;
  }

  public static PayHistoryDetailBinding bind(View rootView) {
    // The default component is looked up, but null is passed on.
    DataBindingUtil.getDefaultComponent();
    return bind(rootView, null);
  }

  public static PayHistoryDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The default component is looked up, but null is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static PayHistoryDetailBinding bind(View rootView, Object component) {
    return (PayHistoryDetailBinding)ViewDataBinding.bind(component, rootView, LayoutIds.activity_pay_history_detail);
  }

  @Deprecated
  public static PayHistoryDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true and parent is non-null, the inflated root is added to parent.
    // The binding is returned in both cases.
    return (PayHistoryDetailBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_pay_history_detail, parent, attachToParent, component);
  }

  public static PayHistoryDetailBinding inflate(LayoutInflater inflater) {
    // The default component is looked up, but null is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static PayHistoryDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return (PayHistoryDetailBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_pay_history_detail, null, false, component);
  }
}
