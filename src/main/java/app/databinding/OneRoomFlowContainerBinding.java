/*
 * Holds typed references to the five views of the one-room flow container layout and exposes
 * static inflate and bind factories. The views are a tooltip widget, a fragment host, a Compose
 * host for the price tooltip, a progress bar and a bottom button. The plain overloads fill in a
 * null binding component and forward to deprecated overloads, which pass the container layout id
 * to ViewDataBinding. The references are assigned once, in the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.ManagerToolTip;
import kr.co.prinovo.common.widget.WidgetSquareBottom;

public abstract class OneRoomFlowContainerBinding extends ViewDataBinding {
  @NonNull
  public final ManagerToolTip managerToolTip;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final ComposeView priceTooltip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WidgetSquareBottom reservationBottomButton;

  /**
   * This class only stores the fragment host and the Compose view; it places no fragments or
   * composable content in them.
   */
  protected OneRoomFlowContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ManagerToolTip managerToolTip, FragmentContainerView navHostContainer,
      ComposeView priceTooltip, ProgressBar progressBar,
      WidgetSquareBottom reservationBottomButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.managerToolTip = managerToolTip;
    this.navHostContainer = navHostContainer;
    this.priceTooltip = priceTooltip;
    this.progressBar = progressBar;
    this.reservationBottomButton = reservationBottomButton;
  }

  @NonNull
  public static OneRoomFlowContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static OneRoomFlowContainerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With null as the second argument the Object overload is chosen, so inflation uses no parent
    // and attach false.
    return inflate(inflater, null);
  }

  @NonNull
  public static OneRoomFlowContainerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Dispatches to bind(View, Object) with no component; the view must already hold this
    // container's layout.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static OneRoomFlowContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OneRoomFlowContainerBinding>inflateInternal(inflater, LayoutIds.fragment_one_room_flow_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OneRoomFlowContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OneRoomFlowContainerBinding>inflateInternal(inflater, LayoutIds.fragment_one_room_flow_container, null, false, component);
  }

  @NonNull
  @Deprecated
  public static OneRoomFlowContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from the one-room flow container layout.
    return (OneRoomFlowContainerBinding)bind(component, view, LayoutIds.fragment_one_room_flow_container);
  }
}
