/*
 * Gives typed access to the views of the widget_credit_card_input layout: four section edit
 * fields, a full-number field, their ConstraintLayout container and a title. Static factories
 * either inflate that layout or bind a view that is already inflated. The public factories forward
 * to @Deprecated overloads that take an optional binding component. Those overloads call the
 * ViewDataBinding helpers with the LayoutIds layout id. Subclasses pass the resolved views to the
 * protected constructor, which also hands the component, root and observed-field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class CreditCardInputBinding extends ViewDataBinding
{
    @NonNull
    public final AppCompatEditText firstInputSection;

    @NonNull
    public final AppCompatEditText fourInputSection;

    @NonNull
    public final AppCompatEditText inputFull;

    @NonNull
    public final ConstraintLayout layoutCardNumberInput;

    @NonNull
    public final AppCompatEditText secondInputSection;

    @NonNull
    public final AppCompatEditText thirdInputSection;

    @NonNull
    public final TextView title;

    /**
     * Each view reference is final, so it is fixed for the life of the binding; the subclass must
     * supply every view, already resolved.
     */
    protected CreditCardInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText firstInputSection, AppCompatEditText fourInputSection,
            AppCompatEditText inputFull, ConstraintLayout layoutCardNumberInput,
            AppCompatEditText secondInputSection, AppCompatEditText thirdInputSection,
            TextView title)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInputSection = firstInputSection;
        this.fourInputSection = fourInputSection;
        this.inputFull = inputFull;
        this.layoutCardNumberInput = layoutCardNumberInput;
        this.secondInputSection = secondInputSection;
        this.thirdInputSection = thirdInputSection;
        this.title = title;
    }

    @NonNull
    public static CreditCardInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // The default component returned here is discarded; the four-argument overload then
        // receives null as its component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CreditCardInputBinding inflate(@NonNull LayoutInflater inflater)
    {
        DataBindingUtil.getDefaultComponent();
        // The null literal matches inflate(LayoutInflater, Object), because no two-argument
        // overload takes a ViewGroup, so the layout is inflated with no parent and is not
        // attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static CreditCardInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        return ViewDataBinding.<CreditCardInputBinding>inflateInternal(inflater, LayoutIds.widget_credit_card_input, root, attachToRoot, component);
    }

    @Nullable
    public static CreditCardInputBinding bind(@NonNull View view)
    {
        DataBindingUtil.getDefaultComponent();
        // Resolves to bind(View, Object) with a null component, which checks the view against
        // widget_credit_card_input.
        return bind(view, null);
    }

    @Deprecated
    @Nullable
    public static CreditCardInputBinding bind(@NonNull View view,
            @Nullable Object component)
    {
        return (CreditCardInputBinding)bind(component, view, LayoutIds.widget_credit_card_input);
    }

    @Deprecated
    @NonNull
    public static CreditCardInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component)
    {
        // Passing a null root with attachToRoot false gives a detached view tree whose layout
        // params are not taken from any parent.
        return ViewDataBinding.<CreditCardInputBinding>inflateInternal(inflater, LayoutIds.widget_credit_card_input, null, false, component);
    }
}
