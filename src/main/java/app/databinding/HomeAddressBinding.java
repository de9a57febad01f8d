/*
 * Exposes the views of the fragment_home_address layout: two RoundIconButton instances, a
 * RelativeLayout named emptyView, two TextView titles, a ConstraintLayout named rootLayout and a
 * RecyclerView. All fields are final and filled by the protected constructor. The static inflate
 * and bind methods route to ViewDataBinding with the fragment_home_address ID, and the short
 * overloads resolve the default component, do not keep it and pass null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.RoundIconButton;

public abstract class HomeAddressBinding extends ViewDataBinding {
  @NonNull
  public final RoundIconButton btnAddAddress;

  @NonNull
  public final RoundIconButton btnEmptyAddAddress;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final TextView tvEmptyMainTitle;

  @NonNull
  public final TextView tvEmptySubTitle;

  /**
   * btnAddAddress and btnEmptyAddAddress share a type, as do the two titles, so a call site that
   * swaps either pair still compiles.
   */
  protected HomeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundIconButton btnAddAddress, RoundIconButton btnEmptyAddAddress,
      RelativeLayout emptyView, ConstraintLayout rootLayout, RecyclerView rvAddressList,
      TextView tvEmptyMainTitle, TextView tvEmptySubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAddress = btnAddAddress;
    this.btnEmptyAddAddress = btnEmptyAddAddress;
    this.emptyView = emptyView;
    this.rootLayout = rootLayout;
    this.rvAddressList = rvAddressList;
    this.tvEmptyMainTitle = tvEmptyMainTitle;
    this.tvEmptySubTitle = tvEmptySubTitle;
  }

  @NonNull
  public static HomeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static HomeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root the inflated tree is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_home_address, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static HomeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_home_address, null, false, component);
  }

  public static HomeAddressBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static HomeAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_home_address tree; the cast takes the binding
    // built for that ID.
    return (HomeAddressBinding)ViewDataBinding.bind(component, view, LayoutIds.fragment_home_address);
  }
}
