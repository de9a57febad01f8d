/*
 * Gives typed access to the home banner indicator's position text. bind searches the given root
 * for the view by id and throws if it is absent. inflate places the layout's children inside the
 * parent and then binds against that parent, so the caller's view group is the root.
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
 * View binding for the home banner indicator: the current banner position text. The layout is a merge, so it is always inflated into its parent.
 */
public final class HomeBannerIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvIndicatorIndex;

  private HomeBannerIndicatorBinding(@NonNull View rootView, @NonNull TextView tvIndicatorIndex) {
    this.rootView = rootView;
    this.tvIndicatorIndex = tvIndicatorIndex;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerIndicatorBinding bind(@NonNull View rootView) {
    int id = ViewIds.tvIndicatorIndex;
    TextView tvIndicatorIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
    // A missing view fails here at bind time rather than as a later null access.
    if (tvIndicatorIndex == null) {
      // The full resource name is put in the exception text so the missing id can be read.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new HomeBannerIndicatorBinding(rootView, tvIndicatorIndex);
  }

  @NonNull
  public static HomeBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added straight into parent, since there is no separate root view for this
    // layout.
    inflater.inflate(LayoutIds.layout_home_banner_indicator, parent);
    // getRoot will then return the parent passed in.
    return bind(parent);
  }
}
