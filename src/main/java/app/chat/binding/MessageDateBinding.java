/*
 * Holds the single text view of the view_message_date layout and creates or attaches the binding
 * for it. The inflate overloads end in ViewDataBinding.inflateInternal with that layout id, and
 * the bind overloads end in the framework's bind lookup. The concrete subclass then sets the field
 * through the protected constructor.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;

public abstract class MessageDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessageDate;

  /**
   * Called by a subclass once the tree is mapped; tvMessageDate must be the text view from that
   * layout.
   */
  protected MessageDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessageDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageDate = tvMessageDate;
  }

  @NonNull
  public static MessageDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with no binding component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MessageDateBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MessageDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path meets here with the view_message_date id.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_message_date, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MessageDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_message_date, null, false, bindingComponent);
  }

  public static MessageDateBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MessageDateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view inflated from view_message_date; the binding looked up for it is cast to this
    // type.
    return (MessageDateBinding)bind(bindingComponent, view, LayoutIds.view_message_date);
  }
}
