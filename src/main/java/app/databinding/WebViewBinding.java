/*
 * Holds the bottom button, web content container and root constraint layout of
 * LayoutIds.activity_webview, reached by wrapping an existing view or by inflating the layout. The
 * overloads that omit a binding component forward null to their longer counterparts. Only those
 * counterparts call ViewDataBinding with the layout id, which yields the concrete binding cast
 * back to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.base.WebContentView;
import app.res2.LayoutIds;

public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBottom;
    @NonNull
    public final WebContentView containerWebView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Views arrive in the order btnBottom, containerWebView, rootLayout and are each stored once
     * in a final field.
     */
    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnBottom, WebContentView containerWebView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBottom = btnBottom;
        this.containerWebView = containerWebView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        DataBindingUtil.getDefaultComponent();
        return bind(rootView, null);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // root and attachToRoot reach inflateInternal unchanged, and only the component is fixed
        // to null.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static WebViewBinding bind(@NonNull View rootView, @Nullable Object bindingComponent) {
        return (WebViewBinding) ViewDataBinding.bind(bindingComponent, rootView, LayoutIds.activity_webview);
    }

    @Deprecated
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WebViewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_webview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Calls the (LayoutInflater, Object) overload with null, because it is the only
        // two-argument inflate.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the returned binding's root starts out detached.
        return (WebViewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_webview, null, false, component);
    }
}
