/*
 * Gives typed access to the filled text field's message view. bind looks the view up by id under a
 * root and throws if it is absent. inflate attaches the layout's children to the parent and then
 * binds against that parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for the filled text field: one message text. The layout is a merge, so it is always inflated into its parent.
 */
public final class FilledTextFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvMsg;

  private FilledTextFieldBinding(@NonNull View rootView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilledTextFieldBinding bind(@NonNull View rootView) {
    int id = ViewIds.tvMsg;
    TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvMsg == null) {
      // Turns the numeric id into its full resource name so the exception says which view is
      // missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FilledTextFieldBinding(rootView, tvMsg);
  }

  @NonNull
  public static FilledTextFieldBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to the parent is required, because this layout has no root view of its own to
    // return.
    inflater.inflate(LayoutIds.view_filled_text_filed, parent);
    // Binding on the parent makes getRoot return the caller's parent, not a view from this layout.
    return bind(parent);
  }
}
