/*
 * Holds typed references to the nine views of the activity_address_search layout and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Each factory without a component argument calls DataBindingUtil.getDefaultComponent, discards
 * the result and forwards null to its deprecated overload, which hands the layout ID to
 * ViewDataBinding. The fields are final and set once by the protected constructor, which a
 * subclass calls with the views already resolved.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.common.widget.InputFieldFullNoClear;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class AddressSearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnServiceArea;

  @NonNull
  public final ExpandableLayout containerExpandable;

  @NonNull
  public final InputFieldFullNoClear etAddress;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RecyclerView listResult;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvNoResultDesc;

  @NonNull
  public final LinearLayout txtNoResult;

  /**
   * The first three arguments go to ViewDataBinding unchanged; each view argument is stored under
   * the field of the same name without a check, so a subclass must pass them in parameter order.
   */
  protected AddressSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnServiceArea, ExpandableLayout containerExpandable,
      InputFieldFullNoClear etAddress, FrameLayout frameLayout, LinearLayout layoutHeader,
      RecyclerView listResult, TextView tvDateTitle, TextView tvNoResultDesc,
      LinearLayout txtNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnServiceArea = btnServiceArea;
    this.containerExpandable = containerExpandable;
    this.etAddress = etAddress;
    this.frameLayout = frameLayout;
    this.layoutHeader = layoutHeader;
    this.listResult = listResult;
    this.tvDateTitle = tvDateTitle;
    this.tvNoResultDesc = tvNoResultDesc;
    this.txtNoResult = txtNoResult;
  }

  @NonNull
  public static AddressSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AddressSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a parent end here; with attachToRoot true and a non-null root the
    // inflated tree is added to root, with false root only lends its layout parameters.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_address_search, root, attachToRoot, component);
  }

  @NonNull
  public static AddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AddressSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against a parent and the caller must place the root view itself.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_address_search, null, false, component);
  }

  public static AddressSearchBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AddressSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding.bind creates for this layout ID being an
    // AddressSearchBinding.
    return (AddressSearchBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_address_search);
  }
}
