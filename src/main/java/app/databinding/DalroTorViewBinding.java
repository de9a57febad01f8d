/*
 * Abstract data-binding base for the view_cleaning_tool layout that holds one image view and two
 * text views as public final fields. Its static factories either inflate that layout through
 * ViewDataBinding.inflateInternal or attach to an already inflated view through bind. Each shorter
 * overload ends in the deprecated overload that takes an explicit binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class DalroTorViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Takes the three views already looked up from the root and hands the component, root and
     * watched-field count to ViewDataBinding before storing them, so each view is set once and
     * never reassigned.
     */
    protected DalroTorViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivIcon
            , android.widget.TextView tvCount
            , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    
    public static DalroTorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched here, but the delegate below is still given null as its
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    
    @NonNull


    @Deprecated
    public static DalroTorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DalroTorViewBinding>inflateInternal(inflater, LayoutIds.view_cleaning_tool, root, attachToRoot, component);
    }

    
    public static DalroTorViewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With two arguments, inflate(inflater, null) resolves to the overload taking an Object
        // component, so the layout is inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

    
    @NonNull


    @Deprecated
    public static DalroTorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DalroTorViewBinding>inflateInternal(inflater, LayoutIds.view_cleaning_tool, null, false, component);
    }

    
    public static DalroTorViewBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    
    @Nullable


    @Deprecated
    public static DalroTorViewBinding bind(@NonNull View view, @Nullable Object component){
        return (DalroTorViewBinding)bind(component, view, LayoutIds.view_cleaning_tool);
    }
}
