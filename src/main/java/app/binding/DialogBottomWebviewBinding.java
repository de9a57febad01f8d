/*
 * Exposes a progress bar, a plain View and a WebContentView from the dialog_bottom_webview layout,
 * and provides static factories to inflate that layout or bind an existing view from it. Each
 * factory chain ends in the library's inflateInternal or bind with
 * LayoutIds.dialog_bottom_webview, and the result is cast to this type. The constructor just
 * stores the three views a subclass finds for it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.base.WebContentView;

import app.resources.LayoutIds;

public abstract class DialogBottomWebviewBinding extends ViewDataBinding{

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View space;
    /**
     * Typed as WebContentView, so a subclass must pass an instance of that class or a subclass of
     * it.
     */
    @NonNull
    public final WebContentView webView;

    /**
     * Parameter order here decides which mapped view lands in which field; a subclass must pass
     * them in exactly this order.
     */
    protected DialogBottomWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , View space
        , WebContentView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.space = space;
        this.webView = webView;
    }

    @NonNull
    public static DialogBottomWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static DialogBottomWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument Object overload: no parent, not attached and a null binding
        // component.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static DialogBottomWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogBottomWebviewBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_bottom_webview, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DialogBottomWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, root only supplies layout params; with
        // attachToRoot true the inflated tree is added to it.
        return (DialogBottomWebviewBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_bottom_webview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogBottomWebviewBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static DialogBottomWebviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from dialog_bottom_webview, because the library is asked for that
        // layout's binding and the result is cast to this type.
        return (DialogBottomWebviewBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.dialog_bottom_webview);
    }
}
