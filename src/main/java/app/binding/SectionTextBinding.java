/*
 * Holds the views of the section text layout (a title, a small title and a small right icon) and
 * the static factories that inflate or bind it. Each short overload passes a null component to the
 * deprecated variants, which resolve LayoutIds.view_section_text through ViewDataBinding and cast
 * to this type. SectionTextBindingImpl builds the instance from an array of root views, and the
 * root handed to the protected constructor is the first of them.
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

public abstract class SectionTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView smallRightIcon;
    @NonNull
    public final TextView smallTitle;
    @NonNull
    public final TextView title;
    /**
     * The index is forwarded unchanged to ViewDataBinding.
     */
    protected SectionTextBinding(Object bindingComponent, View root, int index
        , ImageView smallRightIcon
        , TextView smallTitle
        , TextView title
        ) {
            super(bindingComponent, root, index);
        this.smallRightIcon = smallRightIcon;
        this.smallTitle = smallTitle;
        this.title = title;
    }

    /**
     * The parent must be non-null, and attachToRoot decides whether the inflated views are added
     * to it.
     */
    @NonNull
    public static SectionTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(
            inflater,
            root,
            attachToRoot,
            null
        );
    }

    @NonNull
    public static SectionTextBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(
            inflater,
            null
        );
    }

    /**
     * The two bind overloads attach to views already inflated from view_section_text rather than
     * creating new ones.
     */
    @NonNull
    public static SectionTextBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(
            root,
            null
        );
    }

    @Deprecated
    @NonNull
    public static SectionTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SectionTextBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_section_text, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SectionTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }

    @Deprecated
    public static SectionTextBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (SectionTextBinding)ViewDataBinding.bind(bindingComponent, root, LayoutIds.view_section_text);
    }

}
