/*
 * Gives typed access to the video preview screen's play and thumbnail images, its root layout and
 * two layouts included from the image preview package. It creates or attaches these from the
 * activity_video_preview layout. The inflate overloads funnel into ViewDataBinding.inflateInternal
 * with that layout id, and the bind overloads into the framework's bind lookup. The concrete
 * binding class chosen for the layout fills the final fields through the protected constructor.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.imagepreview.databinding.LayoutImagePreviewNavigationBinding;
import app.imagepreview.databinding.LayoutImageSaveSuccessBinding;
import app.resources7.LayoutIds;

public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LayoutImageSaveSuccessBinding layoutVideoSaveSuccess;

  @NonNull
  public final LayoutImagePreviewNavigationBinding navigationBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Subclasses call this after mapping the view tree. The two included bindings come from another
   * package but are held like any other final field.
   */
  protected ActivityVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, ImageView ivThumbnail,
      LayoutImageSaveSuccessBinding layoutVideoSaveSuccess,
      LayoutImagePreviewNavigationBinding navigationBar, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivThumbnail = ivThumbnail;
    this.layoutVideoSaveSuccess = layoutVideoSaveSuccess;
    this.navigationBar = navigationBar;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes no binding component. With attachToRoot false, root only supplies layout params and
    // the returned view is not added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent, so the inflated root gets no container layout params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here with the activity_video_preview id; the binding component is
    // passed through unchanged.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_video_preview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_video_preview, null, false, bindingComponent);
  }

  public static ActivityVideoPreviewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityVideoPreviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view already inflated from activity_video_preview and casts the binding looked up
    // for it to this type.
    return (ActivityVideoPreviewBinding)bind(bindingComponent, view, LayoutIds.activity_video_preview);
  }
}
