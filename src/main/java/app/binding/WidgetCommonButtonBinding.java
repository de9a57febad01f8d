/*
 * Provides a plain view binding, without data binding, for a layout holding a MaterialButton and a
 * caption TextView. bind looks up both views under a given root and fails fast, naming the first
 * id it cannot find. inflate adds the layout to a required parent and then binds against that
 * parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.resources.ViewIds;

@SuppressWarnings("unchecked")
public final class WidgetCommonButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView caption;

  private WidgetCommonButtonBinding(@NonNull View rootView, @NonNull MaterialButton button,
      @NonNull TextView caption) {
    this.rootView = rootView;
    this.button = button;
    this.caption = caption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCommonButtonBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the view that was missing.
    // Because button is checked first, a missing button hides a missing caption.
    missingId: {
      id = ViewIds.button;
      // findChildViewById searches below rootView, not rootView itself.
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.caption;
      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      return new WidgetCommonButtonBinding(rootView, button, caption);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetCommonButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because @NonNull is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the layout to parent. The
    // binding's root is then parent itself, so getRoot returns the container, not the inflated
    // layout.
    inflater.inflate(LayoutIds.widget_common_button, parent);
    return WidgetCommonButtonBinding.bind(parent);
  }
}
