/*
 * Gives typed access to the service policy screen's list and large title, which are inflated from
 * LayoutIds.activity_service_policy. The static inflate methods create a new tree. The bind
 * methods wrap one that already exists. Both go through ViewDataBinding, which builds
 * ServicePolicyBindingImpl. That class resolves the views and then sets the title text in its
 * executeBindings step.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.LargeTitleView;

public abstract class ServicePolicyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LargeTitleView tvTitle;

  /**
   * Called from ServicePolicyBindingImpl with the RecyclerView and LargeTitleView it pulled from
   * its bindings array.
   */
  protected ServicePolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LargeTitleView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * Attaches to root only when attachToRoot is true. Otherwise root only supplies layout params.
   */
  @NonNull
  public static ServicePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ServicePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServicePolicyBinding>inflateInternal(inflater, LayoutIds.activity_service_policy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, and the caller must attach the result, for example as activity
   * content.
   */
  @NonNull
  public static ServicePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ServicePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServicePolicyBinding>inflateInternal(inflater, LayoutIds.activity_service_policy, null, false, component);
  }

  /**
   * The view must have been inflated from activity_service_policy, because that layout id is what
   * the lookup matches.
   */
  public static ServicePolicyBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ServicePolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServicePolicyBinding)bind(component, view, LayoutIds.activity_service_policy);
  }
}
