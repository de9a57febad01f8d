/*
 * Exposes the views of the activity_manager_change layout as typed public fields, and provides
 * static factories that either inflate that layout or attach to a view tree already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, so the data binding library picks and builds the concrete subclass. The constructor
 * only stores the views it is handed, and it is reachable only from such a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.InputFullBoxField;
import kr.co.prinovo.user.presentation.widget.CheckTypeA;

public abstract class ActivityManagerChangeBinding extends ViewDataBinding {

    public final Button btnOk;

    public final InputFullBoxField editEtc;

    public final RecyclerView listPrecaution;

    public final NestedScrollView scrollView;

    public final TextView title;

    public final CheckTypeA view1;

    public final CheckTypeA view2;

    public final CheckTypeA view3;

    /**
     * localFieldCount is passed on to ViewDataBinding to size its tracking of observed fields; the
     * subclass in this document passes 0. The view arguments are assigned as given, with no null
     * checks.
     */
    protected ActivityManagerChangeBinding(Object parent, View root, int localFieldCount
        , Button btnOk
        , InputFullBoxField editEtc
        , RecyclerView listPrecaution
        , NestedScrollView scrollView
        , TextView title
        , CheckTypeA view1
        , CheckTypeA view2
        , CheckTypeA view3
        ) {
        super(parent, root, localFieldCount);
        this.btnOk = btnOk;
        this.editEtc = editEtc;
        this.listPrecaution = listPrecaution;
        this.scrollView = scrollView;
        this.title = title;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    public static ActivityManagerChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but its value is not kept; the four-argument overload
        // then receives null as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * No parent is given, so the inflated root is not attached and gets no layout params from a
     * parent.
     */
    public static ActivityManagerChangeBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityManagerChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates LayoutIds.activity_manager_change and returns the binding
        // mapped to that layout; its generic return type lets it be returned as this type without
        // a cast.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_manager_change, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityManagerChangeBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_manager_change, null, false, component);
    }

    /**
     * Uses an existing view instead of inflating; the view must be the root of a tree inflated
     * from this layout.
     */
    public static ActivityManagerChangeBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityManagerChangeBinding bind(View view, Object component) {
        // The cast succeeds only if the binding built for this layout id is a subclass of this
        // type.
        return (ActivityManagerChangeBinding) ViewDataBinding.bind(component, view, LayoutIds.activity_manager_change);
    }
}
