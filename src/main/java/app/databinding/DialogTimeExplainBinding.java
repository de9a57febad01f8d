/*
 * Gives typed access to the single text view of the dialog_time_explain data-binding layout. Every
 * creation path ends in ViewDataBinding.inflateInternal or the inherited bind with that layout id,
 * and the library supplies the concrete subclass of this abstract class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class DialogTimeExplainBinding extends ViewDataBinding {
  @NonNull
  public final TextView warningMessage;

  /**
   * The subclass passes in the text view it has already located; the final field keeps it for the
   * life of the binding.
   */
  protected DialogTimeExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView warningMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.warningMessage = warningMessage;
  }

  @NonNull
  public static DialogTimeExplainBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The default component fetched here is not used; the call below selects the Object-component
    // overload with null.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogTimeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogTimeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<DialogTimeExplainBinding>inflateInternal(inflater, LayoutIds.dialog_time_explain, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTimeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTimeExplainBinding>inflateInternal(inflater, LayoutIds.dialog_time_explain, null, false, component);
  }

  public static DialogTimeExplainBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogTimeExplainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the library creates for a view of this layout; the cast depends on that
    // layout id mapping to this type.
    return (DialogTimeExplainBinding)bind(component, view, LayoutIds.dialog_time_explain);
  }
}
