package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

// 결제 항목 바인딩 클래스
public abstract class ItemPaymentDialogBinding extends ViewDataBinding {

    // 결제 항목 제목 텍스트 뷰
    public final TextView title;

    // 결제 항목 값 텍스트 뷰
    public final TextView value;

    // 결제 항목 바인딩 생성자
    protected ItemPaymentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, 
                                TextView title, TextView value) {
        // The view fields are final and set only here, so a subclass must hand over every view at
        // construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title; // 제목 뷰 초기화
        this.value = value; // 값 뷰 초기화
    }

    // 뷰 바인딩을 생성
    public static ItemPaymentDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent()); // 기본 컴포넌트 사용
    }

    // 뷰 바인딩을 생성
    public static ItemPaymentDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()); // 기본 컴포넌트 사용
    }

    // 뷰 바인딩을 생성
    @Deprecated
    public static ItemPaymentDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // The deprecated overloads take the component from the caller. The others fill in
        // DataBindingUtil's default component.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_payment_dialog, root, attachToRoot, component);
    }

    // 뷰 바인딩을 생성
    @Deprecated
    public static ItemPaymentDialogBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with false leaves the inflated view unattached, and no layout params are
        // taken from a parent.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_payment_dialog, null, false, component);
    }

    // 기존 뷰를 바인딩
    public static ItemPaymentDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent()); // 기본 컴포넌트 사용
    }

    // 기존 뷰를 바인딩
    @Deprecated
    public static ItemPaymentDialogBinding bind(View view, Object component) {
        // The view must be the root of an item_payment_dialog layout, because binding is resolved
        // against that layout id.
        return (ItemPaymentDialogBinding) ViewDataBinding.bind(component, view, LayoutIds.item_payment_dialog);
    }

}
