/*
 * Exposes the five views of the view_entrance_alert layout as final fields: two text views, an
 * icon row, a star image and a CommonButton. It builds instances by inflating that layout or by
 * binding an existing one. Every factory ends in ViewDataBinding with
 * LayoutIds.view_entrance_alert, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which is null unless a default was set.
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
import kr.co.prinovo.common.widget.CommonButton;

public abstract class EntranceAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView entranceDialogTitle;

  /**
   * Although the name suggests an image, this is typed as a LinearLayout, so callers handle it as
   * a container rather than as a single image view.
   */
  @NonNull
  public final LinearLayout imgIcons;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final CommonButton txtOk;

  @NonNull
  public static EntranceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EntranceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EntranceAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EntranceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal, and the one given a parent lets that container's
    // layout parameters size the root view.
    return ViewDataBinding.<EntranceAlertBinding>inflateInternal(inflater, LayoutIds.view_entrance_alert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EntranceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EntranceAlertBinding>inflateInternal(inflater, LayoutIds.view_entrance_alert, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EntranceAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_entrance_alert layout.
    return (EntranceAlertBinding) ViewDataBinding.bind(component, view, LayoutIds.view_entrance_alert);
  }

  protected EntranceAlertBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView entranceDialogTitle,
      @NonNull LinearLayout imgIcons, @NonNull ImageView imgStar,
      @NonNull TextView txtDescription, @NonNull CommonButton txtOk) {
    // _localFieldCount goes straight to the base class, which sizes its observable-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.entranceDialogTitle = entranceDialogTitle;
    this.imgIcons = imgIcons;
    this.imgStar = imgStar;
    this.txtDescription = txtDescription;
    this.txtOk = txtOk;
  }
}
