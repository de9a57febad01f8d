/*
 * Binds the item_setting layout through plain view binding, with no binding component or
 * dirty-flag tracking. bind treats the root itself as the LinearLayout field and finds one child
 * TextView by id. If that child is missing, bind throws a NullPointerException that names the
 * missing id. Both inflate forms end in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class SettingItemBinding implements ViewBinding {
  /**
   * The same object is also exposed as officeServicePolicy, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout officeServicePolicy;

  @NonNull
  public final TextView tvTitle;

  private SettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout officeServicePolicy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.officeServicePolicy = officeServicePolicy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached here, so the parent's layout params apply.
    // Attaching is done separately below.
    View root = inflater.inflate(LayoutIds.item_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing child break out to the shared error path below.
    missingId: {
      // The root itself is this field. A root that is not a LinearLayout fails with
      // ClassCastException.
      LinearLayout officeServicePolicy = (LinearLayout) rootView;

      // id is kept outside the block so the error message can name whichever lookup failed.
      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout lacks a view with ViewIds.tvTitle.
      if (tvTitle == null) {
        break missingId;
      }

      return new SettingItemBinding((LinearLayout) rootView, officeServicePolicy, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
