/*
 * Binds the bottom-dialog layout to typed view references: a question button, a cancel-selection
 * container and a title text. Callers get an instance in one of two ways: inflate the layout
 * through one of the inflate overloads, or wrap an already inflated view with bind. Every path
 * ends in a ViewDataBinding call keyed by the same layout id. The three view fields are final and
 * set once in the constructor, so they keep pointing at the same views for the life of the
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.RoundIconButton;

public abstract class BottomDialogBinding extends ViewDataBinding {
    @NonNull
    public final RoundIconButton btnQuestion;

    @NonNull
    public final LinearLayout llSelectCancelDialog;

    @NonNull
    public final TextView tvTitle;

    /**
     * A subclass passes views it has already found in the inflated tree. The local field count
     * tells ViewDataBinding how many observable fields that subclass tracks.
     */
    protected BottomDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull RoundIconButton btnQuestion,
            @NonNull LinearLayout llSelectCancelDialog, @NonNull TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnQuestion = btnQuestion;
        this.llSelectCancelDialog = llSelectCancelDialog;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component, so the four-argument overload does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<BottomDialogBinding>inflateInternal(inflater, LayoutIds.view_bottom_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the returned root is detached and gets no layout
        // parameters from a parent. The caller must add it to a container.
        return ViewDataBinding.<BottomDialogBinding>inflateInternal(inflater, LayoutIds.view_bottom_dialog, null, false, bindingComponent);
    }

    public static BottomDialogBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Wraps a view already inflated from this layout instead of creating new views.
        return bind(view, null);
    }

    @Deprecated
    public static BottomDialogBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast relies on the binding returned for this layout id being of this type.
        return (BottomDialogBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.view_bottom_dialog);
    }
}
