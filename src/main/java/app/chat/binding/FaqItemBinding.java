/*
 * Base type for the plain FAQ item layout: one TextView title plus a faq variable in mFaq that
 * subclasses assign in setFaq. The static factories chain down to inflateInternal or bind with
 * layout id view_faq_item. They pass null as the component whenever the caller gave none;
 * getDefaultComponent is called, but its result is not used.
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

import app.chat.model.FaqItem;
import app.resources7.LayoutIds;

public abstract class FaqItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvFaqTitle;

    /**
     * Null until setFaq runs; getFaq hands back exactly what was stored.
     */
    protected FaqItem mFaq;

    protected FaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvFaqTitle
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
    public static FaqItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static FaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // When attachToRoot is true and root is non-null, LayoutInflater adds the new view to
        // root; otherwise the caller places it.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FaqItemBinding)ViewDataBinding.<FaqItemBinding>inflateInternal(inflater, LayoutIds.view_faq_item, root, attachToRoot, component);
    }

    @NonNull
    public static FaqItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static FaqItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from view_faq_item; the cast
        // assumes that layout maps to this type.
        return (FaqItemBinding)bind(component, view, LayoutIds.view_faq_item);
    }
}
