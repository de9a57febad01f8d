/*
 * Gives typed access to the one EditText of the debug web view test layout, and provides the
 * static ways to get such a binding. The inflate overloads build that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that was already inflated from
 * it. Every overload without a component parameter passes null to its deprecated counterpart,
 * which does the work. The constructor only stores the view that a subclass located.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class DebugWebViewTestBinding extends ViewDataBinding {
  @NonNull
  public final EditText tvWebViewAddress;

  protected DebugWebViewTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText tvWebViewAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWebViewAddress = tvWebViewAddress;
  }

  @NonNull
  public static DebugWebViewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DebugWebViewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, a non-null root only
    // supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<DebugWebViewTestBinding>inflateInternal(inflater, LayoutIds.view_debug_web_view_test, root, attachToRoot, component);
  }

  @NonNull
  public static DebugWebViewTestBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DebugWebViewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<DebugWebViewTestBinding>inflateInternal(inflater, LayoutIds.view_debug_web_view_test, null, false, component);
  }

  @NonNull
  public static DebugWebViewTestBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DebugWebViewTestBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by this layout id. The cast succeeds only if the view came from
    // this layout.
    return (DebugWebViewTestBinding)bind(component, view, LayoutIds.view_debug_web_view_test);
  }
}
