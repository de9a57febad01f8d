/*
 * Holds the views of view_my_message_date: an image, a RelativeLayout container and the date text.
 * It creates or attaches the binding for that layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in the
 * framework's bind lookup. The concrete binding for the layout fills these final fields through
 * the protected constructor, and MyChatMessageBinding holds it as its included layoutDate.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;

public abstract class MyMessageDateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSending;

  @NonNull
  public final RelativeLayout layoutMessageDate;

  @NonNull
  public final TextView tvMessageDate;

  /**
   * Subclasses pass the views in this order after mapping the tree; the fields are final and set
   * only here.
   */
  protected MyMessageDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSending, RelativeLayout layoutMessageDate, TextView tvMessageDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSending = ivSending;
    this.layoutMessageDate = layoutMessageDate;
    this.tvMessageDate = tvMessageDate;
  }

  @NonNull
  public static MyMessageDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes no binding component. When attachToRoot is false, root supplies only layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MyMessageDateBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MyMessageDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path meets here with the view_my_message_date id.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_my_message_date, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MyMessageDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_my_message_date, null, false, bindingComponent);
  }

  public static MyMessageDateBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MyMessageDateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view from view_my_message_date; the binding looked up for it is cast to this type.
    return (MyMessageDateBinding)bind(bindingComponent, view, LayoutIds.view_my_message_date);
  }
}
