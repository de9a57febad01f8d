/*
 * Holds the ImageView for the profile picture beside a chat message, and gets it either by
 * inflating view_profile or by binding a view already inflated from that layout. The overloads
 * without a component fill in DataBindingUtil's default component.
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
 * The sender's profile image at the side of a chat message.
 */
public abstract class ViewProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfile;

  /**
   * A subclass supplies the ImageView and the number of observed objects it tracks.
   */
  protected ViewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root supplies only layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProfileBinding>inflateInternal(inflater, LayoutIds.view_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, no container supplies layout parameters and nothing is attached.
    return ViewDataBinding.<ViewProfileBinding>inflateInternal(inflater, LayoutIds.view_profile, null, false, component);
  }

  public static ViewProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by view_profile's id, so the view must be the root of that layout.
    return (ViewProfileBinding)bind(component, view, LayoutIds.view_profile);
  }
}
