/*
 * Holds typed references to five views of the view_base_web layout: a retry button, the
 * failed-state container, an image and two text views. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The data
 * binding library's mapper, not this class, therefore creates the concrete instance, and the
 * result is returned as this type. The final fields are set once, by the protected constructor,
 * which the concrete subclass calls after it has mapped the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseWebBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRetry;

  /**
   * In BaseWebBindingImpl this comes from slot 0 of the mapped bindings, found by its binding tag.
   * The other four fields are found by view id.
   */
  @NonNull
  public final ConstraintLayout failedLayout;

  @NonNull
  public final ImageView ivNetworkFailed;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged; BaseWebBindingImpl passes 0, and
   * its onFieldChange ignores every change.
   */
  protected BaseWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRetry, ConstraintLayout failedLayout, ImageView ivNetworkFailed,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.failedLayout = failedLayout;
    this.ivNetworkFailed = ivNetworkFailed;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but null is passed on
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload so the parented case and the deprecated path share
    // one inflateInternal call with the same layout id.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static BaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The two-argument overload it reaches inflates with no parent and attachToRoot false, so the
    // caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static BaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseWebBinding>inflateInternal(inflater, app.resources.LayoutIds.view_base_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseWebBinding>inflateInternal(inflater, app.resources.LayoutIds.view_base_web, null, false, component);
  }

  @NonNull
  public static BaseWebBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Hands an already inflated view to ViewDataBinding.bind with this layout id; the view is
    // expected to come from view_base_web, since that id chooses the binding.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static BaseWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseWebBinding)bind(component, view, app.resources.LayoutIds.view_base_web);
  }
}
