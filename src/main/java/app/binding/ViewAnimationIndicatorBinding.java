/*
 * Holds one typed reference, a LinearLayout named rootView, for the view_animation_indicator
 * layout. The static inflate and bind overloads reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The library then creates
 * ViewAnimationIndicatorBindingImpl, which passes the mapped view into the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAnimationIndicatorBinding extends ViewDataBinding {
  /**
   * A separate field from ViewDataBinding's getRoot(); ViewAnimationIndicatorBindingImpl fills it
   * from slot 0 of a single-root mapping.
   */
  @NonNull
  public final LinearLayout rootView;

  protected ViewAnimationIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  @NonNull
  public static ViewAnimationIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but null is passed on
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload so parented inflation uses one call.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ViewAnimationIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Lands in the two-argument overload with no parent and attachToRoot false, so the caller
    // attaches the returned view.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewAnimationIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAnimationIndicatorBinding>inflateInternal(inflater, app.resources.LayoutIds.view_animation_indicator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewAnimationIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAnimationIndicatorBinding>inflateInternal(inflater, app.resources.LayoutIds.view_animation_indicator, null, false, component);
  }

  @NonNull
  public static ViewAnimationIndicatorBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // For a view already inflated from view_animation_indicator; that layout id selects the
    // binding.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ViewAnimationIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result to this type.
    return (ViewAnimationIndicatorBinding)bind(component, view, app.resources.LayoutIds.view_animation_indicator);
  }
}
