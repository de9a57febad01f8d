/*
 * Holds final references to six views of the layout
 * LayoutIds.activity_house_partial_reservation_main, including a Compose host and a fragment
 * container, and offers static factories that produce an instance. Every inflate overload funnels
 * into ViewDataBinding.inflateInternal with that layout id, supplying a null parent, false attach
 * flag or null component where the caller leaves them out. The bind overloads instead wrap a view
 * that is already inflated. The class is abstract with a protected constructor, so callers obtain
 * instances through these factories.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.ManagerToolTip;
import kr.co.prinovo.common.widget.WidgetSquareBottom;

public abstract class HousePartialReservationMainBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ManagerToolTip managerToolTip;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WidgetSquareBottom reservationBottomButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The views are assigned once here; because the fields are final, a binding keeps pointing at
   * the same views for its whole life.
   */
  protected HousePartialReservationMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView, ManagerToolTip managerToolTip,
      FragmentContainerView navHostContainer, ProgressBar progressBar,
      WidgetSquareBottom reservationBottomButton, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.managerToolTip = managerToolTip;
    this.navHostContainer = navHostContainer;
    this.progressBar = progressBar;
    this.reservationBottomButton = reservationBottomButton;
    this.rootLayout = rootLayout;
  }

  /**
   * Goes through the component overload with a null component, which inflates with no parent and
   * attachToRoot false, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static HousePartialReservationMainBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static HousePartialReservationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static HousePartialReservationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends here, and the layout id fixed in this call decides which layout is
    // inflated, whatever the caller passes.
    return ViewDataBinding.<HousePartialReservationMainBinding>inflateInternal(inflater, LayoutIds.activity_house_partial_reservation_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HousePartialReservationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HousePartialReservationMainBinding>inflateInternal(inflater, LayoutIds.activity_house_partial_reservation_main, null, false, component);
  }

  /**
   * Reaches the component overload with a null component.
   */
  public static HousePartialReservationMainBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static HousePartialReservationMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was built from this same layout id, since the id passed here is
    // the only one this class uses.
    return (HousePartialReservationMainBinding)bind(component, view, LayoutIds.activity_house_partial_reservation_main);
  }
}
