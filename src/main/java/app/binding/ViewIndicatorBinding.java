/*
 * Provides the CardView of the indicator layout together with static factories. inflate creates
 * the layout through ViewDataBinding.inflateInternal, either under a given parent or detached.
 * bind attaches a binding to a view already inflated from the layout. The overloads without a
 * component forward null to the deprecated component-taking ones, which do the work. The
 * constructor stores the single CardView that a subclass passes in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ViewIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvIndicator;

  protected ViewIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvIndicator = cvIndicator;
  }

  @NonNull
  public static ViewIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true, root must not be null for the view to be added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the indicator layout id, so the binding that comes back is cast to this type.
    return ViewDataBinding.<ViewIndicatorBinding>inflateInternal(inflater, LayoutIds.view_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller owns adding the view.
    return ViewDataBinding.<ViewIndicatorBinding>inflateInternal(inflater, LayoutIds.view_indicator, null, false, component);
  }

  @NonNull
  public static ViewIndicatorBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view was not inflated from the indicator layout.
    return (ViewIndicatorBinding)bind(component, view, LayoutIds.view_indicator);
  }
}
