/*
 * Exposes the views of the view_week_radio layout (a radio group with two option rows, each with
 * an image and a text) as final public fields. Static factories inflate the layout or bind a tree
 * already inflated from it; each routes through ViewDataBinding with the same layout id, so the
 * library builds the concrete subclass. The constructor just stores the views in order and checks
 * none of them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class ViewWeekRadioBinding extends ViewDataBinding {

    public final ImageView imgBiweek;

    public final ImageView imgEveryweek;

    public final RadioGroup radioGroupWeek;

    public final TextView txtBiweek;

    public final TextView txtEveryweek;

    public final LinearLayout viewBiweek;

    public final LinearLayout viewEveryweek;

    /**
     * Parameters follow field order; localFieldCount is passed on to ViewDataBinding for its
     * tracking of observed fields.
     */
    protected ViewWeekRadioBinding(Object parent, View root, int localFieldCount
        , ImageView imgBiweek
        , ImageView imgEveryweek
        , RadioGroup radioGroupWeek
        , TextView txtBiweek
        , TextView txtEveryweek
        , LinearLayout viewBiweek
        , LinearLayout viewEveryweek
        ) {
        super(parent, root, localFieldCount);
        this.imgBiweek = imgBiweek;
        this.imgEveryweek = imgEveryweek;
        this.radioGroupWeek = radioGroupWeek;
        this.txtBiweek = txtBiweek;
        this.txtEveryweek = txtEveryweek;
        this.viewBiweek = viewBiweek;
        this.viewEveryweek = viewEveryweek;
    }

    /**
     * When attachToRoot is true, root gets the inflated view as a child, so it must be non-null.
     */
    public static ViewWeekRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The component is fixed to null for the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates without a parent, so the radio view is detached and has no parent layout params.
     */
    public static ViewWeekRadioBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ViewWeekRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates LayoutIds.view_week_radio and returns the mapped binding
        // through its generic return type.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_week_radio, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewWeekRadioBinding inflate(LayoutInflater inflater, Object component) {
        // Same layout, no parent, not attached, with the given component.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_week_radio, null, false, component);
    }

    /**
     * Reuses an existing view tree, which must come from view_week_radio.
     */
    public static ViewWeekRadioBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ViewWeekRadioBinding bind(View view, Object component) {
        // The cast succeeds only if the binding built for this layout id extends this class.
        return (ViewWeekRadioBinding) ViewDataBinding.bind(component, view, LayoutIds.view_week_radio);
    }
}
