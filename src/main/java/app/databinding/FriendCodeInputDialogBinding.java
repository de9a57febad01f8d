/*
 * Binds the view_friend_code_input_dialog layout, exposing a button, a text input, a linear
 * container and two text views as final fields. Instances come from the static inflate overloads,
 * with or without a parent, or from bind on a view already built from that layout. Each short
 * overload calls DataBindingUtil.getDefaultComponent, ignores the result and forwards null to the
 * deprecated overload, which names the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class FriendCodeInputDialogBinding extends ViewDataBinding {
   public final Button btnRegister;

   public final EditText input;

   public final LinearLayout optionView;

   public final TextView txtCouponTitle;

   public final TextView txtError;

   /**
    * The views are stored in the order given, so a subclass must pass txtCouponTitle before
    * txtError. Both are TextViews, and a swap would compile unnoticed.
    */
   protected FriendCodeInputDialogBinding(Object _bindingComponent, View _root,
       int _localFieldCount, Button btnRegister, EditText input, LinearLayout optionView,
       TextView txtCouponTitle, TextView txtError) {
     super(_bindingComponent, _root, _localFieldCount);
     this.btnRegister = btnRegister;
     this.input = input;
     this.optionView = optionView;
     this.txtCouponTitle = txtCouponTitle;
     this.txtError = txtError;
   }

  public static FriendCodeInputDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component is discarded, so null is always forwarded.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FriendCodeInputDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the tree joins root. Otherwise root only shapes the layout
    // parameters of the returned tree.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_friend_code_input_dialog, root, attachToRoot, component);
  }

  public static FriendCodeInputDialogBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FriendCodeInputDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent means the inflated root keeps no parent-derived layout parameters.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_friend_code_input_dialog, null, false, component);
  }

  public static FriendCodeInputDialogBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FriendCodeInputDialogBinding bind(View view, Object component) {
    // ViewDataBinding chooses the binding from the layout id, and the result is cast to this type.
    return (FriendCodeInputDialogBinding)ViewDataBinding.bind(component, view, LayoutIds.view_friend_code_input_dialog);
  }
}
