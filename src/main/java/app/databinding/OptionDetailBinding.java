/*
 * Binds the activity_option_detail layout, mixing direct views with two nested bindings,
 * OptionContentBinding and PartialServiceDetailAppbarBinding, for layouts it includes. Inflate and
 * bind overloads pass the activity_option_detail ID to ViewDataBinding; those without a component
 * fetch the default one, drop it and forward null. The constructor stores the nested bindings and
 * views as given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.RoundBottomView;

public abstract class OptionDetailBinding extends ViewDataBinding {
  /**
   * A nested binding, so the body's own views are reached through containerBody's fields rather
   * than from this class.
   */
  @NonNull
  public final OptionContentBinding containerBody;

  @NonNull
  public final PartialServiceDetailAppbarBinding layoutAppbar;

  @NonNull
  public final RoundBottomView layoutBottomButton;

  @NonNull
  public final CoordinatorLayout optionRoot;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The two nested bindings come first and must already be built when a subclass calls this
   * constructor.
   */
  protected OptionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OptionContentBinding containerBody, PartialServiceDetailAppbarBinding layoutAppbar,
      RoundBottomView layoutBottomButton, CoordinatorLayout optionRoot,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBody = containerBody;
    this.layoutAppbar = layoutAppbar;
    this.layoutBottomButton = layoutBottomButton;
    this.optionRoot = optionRoot;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static OptionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static OptionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same root and attachToRoot rules as LayoutInflater: true with a non-null root adds the tree
    // to root.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_option_detail, root, attachToRoot, component);
  }

  @NonNull
  public static OptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static OptionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_option_detail, null, false, component);
  }

  public static OptionDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static OptionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding ViewDataBinding.bind creates for activity_option_detail.
    return (OptionDetailBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_option_detail);
  }
}
