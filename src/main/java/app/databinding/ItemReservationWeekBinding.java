/*
 * Uses plain view binding, with no data-binding variables, for the item_reservation_week layout.
 * That layout's root is itself a TextView, so the binding holds nothing but that root.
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

public final class ItemReservationWeekBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemReservationWeekBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so layout params still come
    // from parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_reservation_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationWeekBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException naming rootView; the cast below then requires the
    // root to be a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemReservationWeekBinding((TextView) rootView);
  }
}
