/*
 * Holds typed references to the left icon and title of the widget_label_icon_round_button layout.
 * Each static factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The non-deprecated factories supply a null binding component, while the deprecated
 * ones let the caller pass one. The data binding library then creates the concrete subclass and
 * returns it as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LabelIconRoundButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView title;

  /**
   * LabelIconRoundButtonBindingImpl supplies title from slot 0 and leftIcon from slot 1, and
   * passes 0 for _localFieldCount.
   */
  protected LabelIconRoundButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leftIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.title = title;
  }

  @NonNull
  public static LabelIconRoundButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but null is passed on
    DataBindingUtil.getDefaultComponent();
    // Shares the four-argument overload so the parented inflate has a single code path.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LabelIconRoundButtonBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Ends in the two-argument overload with no parent and attachToRoot false, so the returned
    // root is detached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LabelIconRoundButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LabelIconRoundButtonBinding>inflateInternal(inflater, app.resources.LayoutIds.widget_label_icon_round_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LabelIconRoundButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LabelIconRoundButtonBinding>inflateInternal(inflater, app.resources.LayoutIds.widget_label_icon_round_button, null, false, component);
  }

  @NonNull
  public static LabelIconRoundButtonBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // For a view already inflated from widget_label_icon_round_button; the layout id decides which
    // binding is built.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static LabelIconRoundButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LabelIconRoundButtonBinding)bind(component, view, app.resources.LayoutIds.widget_label_icon_round_button);
  }
}
