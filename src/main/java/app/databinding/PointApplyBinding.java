/*
 * Binds the point-apply screen layout, LayoutIds.activity_point_apply, to typed view fields and to
 * a PointInputViewModel held in the bindable field mViewModel. A caller gets an instance from one
 * of the static inflate or bind factories and then hands it a model with setViewModel, whose body
 * lives in a concrete subclass. getViewModel reads the same field back. The non-deprecated
 * factories forward a null component to the deprecated ones, which delegate to ViewDataBinding and
 * cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.user.presentation.widget.BottomLineInputField;

import app.point.PointInputViewModel;
import app.res2.LayoutIds;

public abstract class PointApplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CheckBox chkUseAllPoint;

  @NonNull
  public final View clickAreaAllPoint;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final BottomLineInputField inputPoint;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView subtitlePoint;

  @Bindable
  protected PointInputViewModel mViewModel;

  protected PointApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, CheckBox chkUseAllPoint, View clickAreaAllPoint,
      CoordinatorLayout container, BottomLineInputField inputPoint, TextView point,
      TextView subtitlePoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.chkUseAllPoint = chkUseAllPoint;
    this.clickAreaAllPoint = clickAreaAllPoint;
    this.container = container;
    this.inputPoint = inputPoint;
    this.point = point;
    this.subtitlePoint = subtitlePoint;
  }

  /**
   * Abstract, so the concrete subclass decides how storing the model updates mViewModel and the
   * bound views; a null model is accepted.
   */
  public abstract void setViewModel(@Nullable PointInputViewModel viewModel);

  /**
   * Returns whatever mViewModel holds, which stays null until setViewModel has stored a model.
   */
  @Nullable
  public PointInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PointApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PointApplyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static PointApplyBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static PointApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root. The
    // cast fails with ClassCastException if the binding for this layout is of another type.
    return (PointApplyBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_point_apply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PointApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PointApplyBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_point_apply, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PointApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_point_apply instead of inflating a new
    // one.
    return (PointApplyBinding) ViewDataBinding.bind(component, view, LayoutIds.activity_point_apply);
  }
}
