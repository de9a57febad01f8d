/*
 * Binds the calendar month header to its single month TextView. It fails fast when that view is
 * absent, so every instance holds a non-null field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ViewIds;

/**
 * View binding of the calendar's month header (calendar_header.xml): only the month title.
 */
public final class CalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvMonth;

  /**
   * Private, so instances only come from bind, which has already checked tvMonth.
   */
  private CalendarHeaderBinding(@NonNull View rootView, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarHeaderBinding bind(@NonNull View rootView) {
    // The header may be the TextView itself or hold it.
    TextView tvMonth = rootView.getId() == ViewIds.tvMonth ? (TextView) rootView
        : ViewBindings.findChildViewById(rootView, ViewIds.tvMonth);
    // The message ends with the resource name of the missing id, read from the root view's
    // resources.
    if (tvMonth == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(ViewIds.tvMonth)));
    }
    return new CalendarHeaderBinding(rootView, tvMonth);
  }
}
