/*
 * Typed view binding for the dialog_home_bottom layout. It holds direct references to the dialog's
 * frame, the close area, the top image and two text views, so callers need no view lookups. The
 * inflate overloads build a new view tree and the bind overloads wrap one that is already
 * inflated. Both paths go through ViewDataBinding with the dialog_home_bottom id, and the
 * overloads without a component pass null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class HomeBottomDialogBinding extends ViewDataBinding {
  public final FrameLayout dialogView;

  public final ConstraintLayout layoutClose;

  public final ImageView topImage;

  public final TextView tvNeverShow;

  public final TextView txtClose;

  /**
   * Each view field is final and set only here, so the references stay fixed for the life of the
   * binding.
   */
  protected HomeBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dialogView, ConstraintLayout layoutClose, ImageView topImage,
      TextView tvNeverShow, TextView txtClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogView = dialogView;
    this.layoutClose = layoutClose;
    this.topImage = topImage;
    this.tvNeverShow = tvNeverShow;
    this.txtClose = txtClose;
  }

  public static HomeBottomDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static HomeBottomDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new tree, and the
    // caller must add the returned root view itself.
    return ViewDataBinding.<HomeBottomDialogBinding>inflateInternal(inflater, LayoutIds.dialog_home_bottom, root, attachToRoot, component);
  }

  public static HomeBottomDialogBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static HomeBottomDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent means the inflated root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<HomeBottomDialogBinding>inflateInternal(inflater, LayoutIds.dialog_home_bottom, null, false, component);
  }

  public static HomeBottomDialogBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static HomeBottomDialogBinding bind(View view, Object component) {
    // view must come from dialog_home_bottom, since that id is what the binding lookup is keyed
    // on.
    return (HomeBottomDialogBinding)bind(component, view, LayoutIds.dialog_home_bottom);
  }
}
