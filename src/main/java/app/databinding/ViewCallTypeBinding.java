/*
 * Gives typed access to the call type section layout, LayoutIds.view_call_type, through data
 * binding. It covers the section title, manager title and name, call time, the manager change
 * button, a service date row, the section's ConstraintLayout, and an included divider. The static
 * inflate methods create a new tree, and bind wraps one that already exists. Both go through
 * ViewDataBinding, which builds the generated subclass and fills these final fields through the
 * protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.SectionTitleView;
import kr.co.prinovo.common.widget.SquareIconButton;

public abstract class ViewCallTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView callTypeManagerTitle;

  /**
   * The included divider layout is exposed as its own binding object, not as a plain view, so its
   * views are reached through that binding.
   */
  @NonNull
  public final DividerBinding dividerCallType;

  @NonNull
  public final LinearLayout llServiceDate;

  /**
   * This is a field named root in the layout, separate from the getRoot method inherited from
   * ViewDataBinding.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvCallTypeManagerName;

  @NonNull
  public final SquareIconButton tvManagerChange;

  @NonNull
  public final SectionTitleView tvSectionTitle;

  /**
   * The generated subclass supplies these views, including the included DividerBinding, once it
   * has mapped the layout.
   */
  protected ViewCallTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callTypeManagerTitle, DividerBinding dividerCallType, LinearLayout llServiceDate,
      ConstraintLayout root, TextView tvCallTime, TextView tvCallTypeManagerName,
      SquareIconButton tvManagerChange, SectionTitleView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callTypeManagerTitle = callTypeManagerTitle;
    this.dividerCallType = dividerCallType;
    this.llServiceDate = llServiceDate;
    this.root = root;
    this.tvCallTime = tvCallTime;
    this.tvCallTypeManagerName = tvCallTypeManagerName;
    this.tvManagerChange = tvManagerChange;
    this.tvSectionTitle = tvSectionTitle;
  }

  /**
   * Attaches to root only when attachToRoot is true. The root parameter here is unrelated to the
   * root field.
   */
  @NonNull
  public static ViewCallTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewCallTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCallTypeBinding>inflateInternal(inflater, LayoutIds.view_call_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree has no parent layout params until the caller adds it.
   */
  @NonNull
  public static ViewCallTypeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewCallTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCallTypeBinding>inflateInternal(inflater, LayoutIds.view_call_type, null, false, component);
  }

  /**
   * Wraps a tree inflated from view_call_type. The lookup goes by that layout id, so a view from
   * another layout will not match.
   */
  public static ViewCallTypeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewCallTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCallTypeBinding)bind(component, view, LayoutIds.view_call_type);
  }
}
