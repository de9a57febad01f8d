/*
 * Abstract binding that exposes the thumbnail ImageView and offers static factories. The inflate
 * overloads build a new view tree from activity_video_submit, and the bind overloads wrap one that
 * is already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones, which do the work.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res2.LayoutIds;

/**
 * Views of activity_video_submit: the thumbnail of the video about to be sent.
 */
public abstract class ActivityVideoSubmitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbnail;

  /**
   * The subclass supplies the view it found, so ivThumbnail stays fixed for the binding's
   * lifetime.
   */
  protected ActivityVideoSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
  }

  @NonNull
  public static ActivityVideoSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityVideoSubmitBinding>inflateInternal(inflater, LayoutIds.activity_video_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned unattached.
    return ViewDataBinding.<ActivityVideoSubmitBinding>inflateInternal(inflater, LayoutIds.activity_video_submit, null, false, component);
  }

  public static ActivityVideoSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_video_submit.
    return (ActivityVideoSubmitBinding)bind(component, view, LayoutIds.activity_video_submit);
  }
}
