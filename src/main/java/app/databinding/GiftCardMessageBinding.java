/*
 * Gives typed access to the dialog_gift_card_message layout: a close image, the ConstraintLayout
 * root, a LinedEditText and a receiver text view. The inflate and bind methods without a component
 * call DataBindingUtil.getDefaultComponent, ignore its value and pass null on, while the
 * component-taking overloads hand the dialog_gift_card_message ID to ViewDataBinding.
 * GiftCardMessageBindingImpl extends this class and fills the fields from the views it maps.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.LinedEditText;

public abstract class GiftCardMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  /**
   * Root of the layout; GiftCardMessageBindingImpl supplies it from binding index 0.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinedEditText txtMessage;

  @NonNull
  public final TextView txtReceiver;

  /**
   * The Impl passes binding indexes 1, 0, 3 and 2 in this parameter order, so argument order
   * differs from index order; each argument still lands in the field of its own name.
   */
  protected GiftCardMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ConstraintLayout layoutRoot, LinedEditText txtMessage,
      TextView txtReceiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.layoutRoot = layoutRoot;
    this.txtMessage = txtMessage;
    this.txtReceiver = txtReceiver;
  }

  @NonNull
  public static GiftCardMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static GiftCardMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_gift_card_message, root, attachToRoot, component);
  }

  @NonNull
  public static GiftCardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static GiftCardMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_gift_card_message, null, false, component);
  }

  public static GiftCardMessageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static GiftCardMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view tree instead of inflating; the cast expects the binding made
    // for this layout ID.
    return (GiftCardMessageBinding)ViewDataBinding.bind(component, view, LayoutIds.dialog_gift_card_message);
  }
}
