/*
 * Provides typed access to the RoundBottomView and FragmentContainerView in the
 * activity_one_room_flow_edit layout. Static factories create the binding either by inflating that
 * layout or by wrapping a view already built from it. The parameterless-component overloads supply
 * null and delegate. The delegates pass this layout id to ViewDataBinding, whose inflateInternal
 * or bind yields the object returned here. The constructor then stores the two views in their
 * final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.RoundBottomView;

public abstract class OneRoomFlowEditBinding extends ViewDataBinding {
  @NonNull
  public final RoundBottomView btnReservationEdit;

  @NonNull
  public final FragmentContainerView navHostContainer;

  /**
   * _localFieldCount is handed to ViewDataBinding to size observer tracking. btnReservationEdit
   * and navHostContainer are kept as passed.
   */
  protected OneRoomFlowEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundBottomView btnReservationEdit, FragmentContainerView navHostContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReservationEdit = btnReservationEdit;
    this.navHostContainer = navHostContainer;
  }

  @NonNull
  public static OneRoomFlowEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument inflate with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static OneRoomFlowEditBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Uses the (LayoutInflater, Object) overload: no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  public static OneRoomFlowEditBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // For views already inflated from this layout. A null component is forwarded.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static OneRoomFlowEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_one_room_flow_edit. The view is attached to root only if attachToRoot is
    // true.
    return ViewDataBinding.<OneRoomFlowEditBinding>inflateInternal(inflater, LayoutIds.activity_one_room_flow_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OneRoomFlowEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, using the component given.
    return ViewDataBinding.<OneRoomFlowEditBinding>inflateInternal(inflater, LayoutIds.activity_one_room_flow_edit, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OneRoomFlowEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this class, so the view must come from this same layout id.
    return (OneRoomFlowEditBinding)bind(component, view, LayoutIds.activity_one_room_flow_edit);
  }
}
