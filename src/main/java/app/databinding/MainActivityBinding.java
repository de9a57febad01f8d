/*
 * Exposes the views of the activity_main layout as final fields: a divider, a content frame, the
 * relative root layout, a tab bar and a ViewPager2 pager. Instances come either from inflating
 * that layout or from binding to a view that is already its root. The short overloads hand off to
 * deprecated ones that take an optional binding component. Those pass the activity_main id to the
 * base class and cast what comes back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.tabbar.CleaningTabBar;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CleaningTabBar tabBar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * _localFieldCount goes to the base class unchanged; the five views follow and become fixed
   * references.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, FrameLayout layoutContent, RelativeLayout rootLayout, CleaningTabBar tabBar,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layoutContent = layoutContent;
    this.rootLayout = rootLayout;
    this.tabBar = tabBar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * root is required here, unlike the four-argument overload, which also accepts null.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  /**
   * The view must be the root of an activity_main layout, since the cast assumes the base class
   * returns a binding for that layout id.
   */
  @NonNull
  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityBinding)bind(component, view, LayoutIds.activity_main);
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (MainActivityBinding)inflateInternal(inflater, LayoutIds.activity_main, root, attachToParent, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MainActivityBinding)inflateInternal(inflater, LayoutIds.activity_main, null, false, component);
  }
}
