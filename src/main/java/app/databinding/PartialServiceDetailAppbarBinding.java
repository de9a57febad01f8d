/*
 * Gives typed access to nine views of the layout_partial_service_detail_appbar data-binding
 * layout: a Material AppBarLayout, a CollapsingToolbarLayout, a MaterialToolbar, four image views,
 * a linear layout and a text view. The abstract class only stores these references. The static
 * inflate and bind methods create instances through ViewDataBinding with that layout id.
 * PartialServiceDetailAppbarBindingImpl fills the constructor from the views it maps.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class PartialServiceDetailAppbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgCleaningScope;

  @NonNull
  public final ImageView imgRoundedHeader;

  @NonNull
  public final ImageView imgToolbarBg;

  @NonNull
  public final LinearLayout layoutCleaningScope;

  @NonNull
  public final CollapsingToolbarLayout layoutCollapsingToolbar;

  @NonNull
  public final MaterialToolbar layoutFixedToolbar;

  @NonNull
  public final TextView tvCleaningScope;

  /**
   * The view arguments follow the field declaration order, not the slot indices the subclass uses,
   * so adding a view needs both a parameter here and a matching cast there.
   */
  protected PartialServiceDetailAppbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView btnClose, ImageView imgCleaningScope,
      ImageView imgRoundedHeader, ImageView imgToolbarBg, LinearLayout layoutCleaningScope,
      CollapsingToolbarLayout layoutCollapsingToolbar, MaterialToolbar layoutFixedToolbar,
      TextView tvCleaningScope) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnClose = btnClose;
    this.imgCleaningScope = imgCleaningScope;
    this.imgRoundedHeader = imgRoundedHeader;
    this.imgToolbarBg = imgToolbarBg;
    this.layoutCleaningScope = layoutCleaningScope;
    this.layoutCollapsingToolbar = layoutCollapsingToolbar;
    this.layoutFixedToolbar = layoutFixedToolbar;
    this.tvCleaningScope = tvCleaningScope;
  }

  @NonNull
  public static PartialServiceDetailAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The fetched default component is ignored; the call below routes to the Object-component
    // overload with null.
    return inflate(inflater, null);
  }

  @NonNull
  public static PartialServiceDetailAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PartialServiceDetailAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation and the optional attachment to root; the generic argument
    // types the result.
    return ViewDataBinding.<PartialServiceDetailAppbarBinding>inflateInternal(inflater, LayoutIds.layout_partial_service_detail_appbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PartialServiceDetailAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartialServiceDetailAppbarBinding>inflateInternal(inflater, LayoutIds.layout_partial_service_detail_appbar, null, false, component);
  }

  public static PartialServiceDetailAppbarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // As with inflate, a null component is passed to the deprecated overload.
    return bind(view, null);
  }

  @Deprecated
  public static PartialServiceDetailAppbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library mapping layout_partial_service_detail_appbar to a subclass
    // of this type.
    return (PartialServiceDetailAppbarBinding)bind(component, view, LayoutIds.layout_partial_service_detail_appbar);
  }
}
