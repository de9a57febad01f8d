/*
 * Gives typed access to the four views of the public-entrance screen: a button, a comment field, a
 * title and a description. Factories bind or inflate LayoutIds.activity_public_entrance through
 * ViewDataBinding, which constructs the concrete subclass that fills these final fields once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.CommonButton;

public abstract class PublicEntranceBinding extends ViewDataBinding {
    public final CommonButton btnOk;
    public final EditText editComment;
    public final TextView entranceTitle;
    public final TextView txtDescription;

    protected PublicEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonButton btnOk, EditText editComment, TextView entranceTitle,
        TextView txtDescription) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.editComment = editComment;
        this.entranceTitle = entranceTitle;
        this.txtDescription = txtDescription;
    }

    public static PublicEntranceBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Null is passed as the component; the default component fetched above goes unused.
        return bind(view, null);
    }

    public static PublicEntranceBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static PublicEntranceBinding bind(View view, Object bindingComponent) {
        // ViewDataBinding.bind rejects, by throwing, a view whose layout tag belongs to another
        // layout.
        return (PublicEntranceBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.activity_public_entrance);
    }

    @Deprecated
    public static PublicEntranceBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent, Object bindingComponent) {
        // With attachToParent false, the root is returned detached, with layout parameters taken
        // from the parent.
        return ViewDataBinding.<PublicEntranceBinding>inflateInternal(inflater, LayoutIds.activity_public_entrance, parent, attachToParent, bindingComponent);
    }

    public static PublicEntranceBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static PublicEntranceBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the root is neither attached nor given container layout
        // parameters.
        return ViewDataBinding.<PublicEntranceBinding>inflateInternal(inflater, LayoutIds.activity_public_entrance, null, false, bindingComponent);
    }
}
