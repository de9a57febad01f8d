/*
 * Typed view binding for the fragment_office_address layout. It holds a root ConstraintLayout, a
 * RecyclerView, a RelativeLayout with two text views, and two RoundIconButtons. Callers reach
 * these views through the fields, while the static factories create or attach the binding through
 * ViewDataBinding using the fragment_office_address id. The factory overloads without a component
 * argument forward null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.RoundIconButton;

public abstract class OfficeAddressBinding extends ViewDataBinding {
  /**
   * btnAddAddress and btnEmptyAddAddress are separate views, so a listener set on one does not
   * apply to the other.
   */
  public final RoundIconButton btnAddAddress;

  public final RoundIconButton btnEmptyAddAddress;

  public final RelativeLayout emptyView;

  public final ConstraintLayout rootLayout;

  public final RecyclerView rvAddressList;

  public final TextView tvEmptyMainTitle;

  public final TextView tvEmptySubTitle;

  /**
   * The views are passed in by the subclass in the order of these parameters and stored once. The
   * fields are final afterwards.
   */
  protected OfficeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundIconButton btnAddAddress, RoundIconButton btnEmptyAddAddress, RelativeLayout emptyView,
      ConstraintLayout rootLayout, RecyclerView rvAddressList, TextView tvEmptyMainTitle,
      TextView tvEmptySubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAddress = btnAddAddress;
    this.btnEmptyAddAddress = btnEmptyAddAddress;
    this.emptyView = emptyView;
    this.rootLayout = rootLayout;
    this.rvAddressList = rvAddressList;
    this.tvEmptyMainTitle = tvEmptyMainTitle;
    this.tvEmptySubTitle = tvEmptySubTitle;
  }

  public static OfficeAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static OfficeAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the new tree is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<OfficeAddressBinding>inflateInternal(inflater, LayoutIds.fragment_office_address, root, attachToRoot, component);
  }

  public static OfficeAddressBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static OfficeAddressBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the returned root is detached and its layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<OfficeAddressBinding>inflateInternal(inflater, LayoutIds.fragment_office_address, null, false, component);
  }

  public static OfficeAddressBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static OfficeAddressBinding bind(View view, Object component) {
    // The cast succeeds only for a view inflated from fragment_office_address, since the lookup is
    // keyed by that layout id.
    return (OfficeAddressBinding)bind(component, view, LayoutIds.fragment_office_address);
  }
}
