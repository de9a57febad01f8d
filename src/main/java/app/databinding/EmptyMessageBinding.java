/*
 * Binds an empty-state layout made of a ConstraintLayout root holding a TextView that is looked up
 * by ID. inflate inflates without attaching, adds the view to the parent only when asked, and
 * hands it to bind, which casts the root and fails fast if the TextView is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class EmptyMessageBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * Refers to the same view as root, since both come from one cast of the inflated view.
   */
  public final ConstraintLayout rootView;

  public final TextView tvEmptyGuideMsg;

  private EmptyMessageBinding(ConstraintLayout root,
      ConstraintLayout rootView,
      TextView tvEmptyGuideMsg) {
    this.root = root;
    this.rootView = rootView;
    this.tvEmptyGuideMsg = tvEmptyGuideMsg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static EmptyMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmptyMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.view_empty_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyMessageBinding bind(View rootView) {
    ConstraintLayout rootView1 = (ConstraintLayout) rootView;
    int id;
    // Success returns from inside the labelled block. Breaking out reaches the error path with id
    // still set, so the message can name the missing view through getResourceName.
    missingId: {
      id = ViewIds.tvEmptyGuideMsg;
      TextView tvEmptyGuideMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyGuideMsg == null) {
        break missingId;
      }

      return new EmptyMessageBinding((ConstraintLayout) rootView, rootView1, tvEmptyGuideMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
