/*
 * Base type for the FAQ bottom item layout, exposing its MaterialTextView and a faq variable kept
 * in mFaq. Every static inflate and bind overload ends in inflateInternal or bind with the layout
 * id view_faq_bottom_item. The non-deprecated overloads call DataBindingUtil.getDefaultComponent,
 * ignore its result and pass null on as the component.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.chat.model.FaqItem;
import app.resources7.LayoutIds;

public abstract class FaqBottomItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView tvFaqTitle;

    /**
     * Written only by a subclass's setFaq; getFaq returns the last value set, or null before any
     * call.
     */
    protected FaqItem mFaq;

    protected FaqBottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView tvFaqTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFaqTitle = tvFaqTitle;
    }

    public abstract void setFaq(@Nullable FaqItem faq);

    @Nullable
    public FaqItem getFaq() {
        return mFaq;
    }

    @NonNull
    public static FaqBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FaqBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static FaqBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FaqBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id resolving to a binding of this type.
        return (FaqBottomItemBinding)ViewDataBinding.<FaqBottomItemBinding>inflateInternal(inflater, LayoutIds.view_faq_bottom_item, root, attachToRoot, component);
    }

    @NonNull
    public static FaqBottomItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static FaqBottomItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FaqBottomItemBinding)bind(component, view, LayoutIds.view_faq_bottom_item);
    }
}
