/*
 * Exposes the bullet image and bullet text of the item_bullet_text layout as public final fields,
 * with static ways to obtain a binding for that layout. bind wraps a view that was already
 * inflated from it. The inflate overloads inflate the layout id first through
 * ViewDataBinding.inflateInternal. Overloads without a component argument delegate to the
 * deprecated ones with null, and inflate(inflater) also fixes the parent to null and attachToRoot
 * to false. This type declares no variable setters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ItemBulletTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBullet;

  @NonNull
  public final TextView tvBullet;

  /**
   * The subclass passes in views it has already mapped from the tree. This constructor only stores
   * them and hands the root and the field count to ViewDataBinding.
   */
  protected ItemBulletTextBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivBullet, @NonNull TextView tvBullet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBullet = ivBullet;
    this.tvBullet = tvBullet;
  }

  @NonNull
  public static ItemBulletTextBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ItemBulletTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBulletTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps the existing hierarchy using the item_bullet_text layout id and casts the resulting
    // binding to this type.
    return (ItemBulletTextBinding) ViewDataBinding.bind(component, view, LayoutIds.item_bullet_text);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBulletTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params. When it is true, the inflated
    // tree is also added to root.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_bullet_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBulletTextBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBulletTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller gets the inflated view unattached and must
    // add it to a container itself.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_bullet_text, null, false, component);
  }
}
