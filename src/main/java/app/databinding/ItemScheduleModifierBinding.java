/*
 * Binds a layout whose root is a single TextView, so getRoot and tvItem return the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res2.LayoutIds;

public final class ItemScheduleModifierBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView tvItem;

  private ItemScheduleModifierBinding(@NonNull TextView root, @NonNull TextView tvItem) {
    this.root = root;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemScheduleModifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleModifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added afterwards, so the parent can still
    // supply layout parameters. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutIds.item_schedule_modifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleModifierBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup, because the root itself is the item text. The cast throws
    // ClassCastException if rootView is not a TextView.
    TextView tvItem = (TextView) rootView;

    return new ItemScheduleModifierBinding((TextView) rootView, tvItem);
  }
}
