/*
 * Gives typed access to seven views of the activity_office_reservation layout. These mix classic
 * widgets with a ComposeView for Compose content and a FragmentContainerView for hosted fragments.
 * Instances come from inflating that layout or binding an existing root, and the component-less
 * factories forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, which pass
 * the layout id to ViewDataBinding. The protected constructor stores each view once, so the
 * references stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.ManagerToolTip;
import kr.co.prinovo.common.widget.WidgetSquareBottom;

public abstract class OfficeReservationBinding extends ViewDataBinding {
  /**
   * The binding only holds this reference, so the caller must set any Compose content on the view.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * The binding keeps just the container view, and any fragments placed in it are managed through
   * the fragment APIs.
   */
  @NonNull
  public final FragmentContainerView navOfficeHostContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WidgetSquareBottom reservationBottomButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ManagerToolTip stepToolTip;

  @NonNull
  public final TextView tooltip;

  @NonNull
  public static OfficeReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfficeReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view comes back unattached, and an activity can then pass getRoot()
    // to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfficeReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfficeReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfficeReservationBinding>inflateInternal(inflater, LayoutIds.activity_office_reservation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OfficeReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfficeReservationBinding>inflateInternal(inflater, LayoutIds.activity_office_reservation, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OfficeReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_office_reservation layout.
    return (OfficeReservationBinding) ViewDataBinding.bind(component, view, LayoutIds.activity_office_reservation);
  }

  protected OfficeReservationBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ComposeView composeView,
      @NonNull FragmentContainerView navOfficeHostContainer, @NonNull ProgressBar progressBar,
      @NonNull WidgetSquareBottom reservationBottomButton,
      @NonNull ConstraintLayout rootLayout, @NonNull ManagerToolTip stepToolTip,
      @NonNull TextView tooltip) {
    // The base class is set up with the component, root view and local field count before the
    // seven view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.navOfficeHostContainer = navOfficeHostContainer;
    this.progressBar = progressBar;
    this.reservationBottomButton = reservationBottomButton;
    this.rootLayout = rootLayout;
    this.stepToolTip = stepToolTip;
    this.tooltip = tooltip;
  }
}
