/*
 * Base type for the chat input bar layout, exposing a camera button, a send button, the text field
 * and the ConstraintLayout that holds them. It declares no variables, so all interaction goes
 * through the exposed view fields. The static factories resolve to layout id view_input_chatting
 * and pass null as the component when none is given.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;

public abstract class InputChattingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnCamera;

    @NonNull
    public final ImageView btnEnter;

    @NonNull
    public final EditText inputText;

    /**
     * In the concrete binding this is also the root view, slot 0 of the mapped array.
     */
    @NonNull
    public final ConstraintLayout layoutInputField;

    /**
     * The parameter order here differs from the mapped slot order; the subclass passes slots 1, 3,
     * 2 and 0 to match it.
     */
    protected InputChattingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnCamera
        , ImageView btnEnter
        , EditText inputText
        , ConstraintLayout layoutInputField
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCamera = btnCamera;
        this.btnEnter = btnEnter;
        this.inputText = inputText;
        this.layoutInputField = layoutInputField;
    }

    @NonNull
    public static InputChattingBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static InputChattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static InputChattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static InputChattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes view_input_chatting resolves to this type.
        return (InputChattingBinding)ViewDataBinding.<InputChattingBinding>inflateInternal(inflater, LayoutIds.view_input_chatting, root, attachToRoot, component);
    }

    @NonNull
    public static InputChattingBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static InputChattingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from view_input_chatting.
        return (InputChattingBinding)bind(component, view, LayoutIds.view_input_chatting);
    }
}
