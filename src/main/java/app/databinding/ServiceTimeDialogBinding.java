package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.user.network.model.ServiceMinutes;

import app.res2.LayoutIds;

// 서비스 시간 다이얼로그 바인딩 클래스
public abstract class ServiceTimeDialogBinding extends ViewDataBinding {

    // CommonButton (확인 버튼)
    public final CommonButton btnOk;

    // ConstraintLayout (다이얼로그 컨테이너)
    public final ConstraintLayout containerDialog;

    // TextView (설명 텍스트뷰)
    public final TextView description;

    // ImageButton (감소 버튼)
    public final ImageButton imgMinus;

    // ImageButton (증가 버튼)
    public final ImageButton imgPlus;

    // RelativeLayout (서비스 시간 레이아웃)
    public final RelativeLayout layoutServiceTime;

    // TextView (서비스 시간 텍스트뷰)
    public final TextView serviceTime;

    // TextView (보조 설명 텍스트뷰)
    public final TextView subDescription;

    // TextView (서비스 가격 텍스트뷰)
    public final TextView txtServicePrice;

    // ServiceMinutes (선택 데이터) - 저장
    protected ServiceMinutes serviceMinutes;

    // String (서비스 시간 표시용 데이터) - 저장
    protected String serviceTimeDisplay;

    // 생성자 (DataBinding 컴포넌트, 뷰, 필드 수, 각 뷰 매개변수)
    protected ServiceTimeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonButton btnOk, ConstraintLayout containerDialog, TextView description,
        ImageButton imgMinus, ImageButton imgPlus, RelativeLayout layoutServiceTime,
        TextView serviceTime, TextView subDescription, TextView txtServicePrice) {
        // All nine view fields are final and set only here. A subclass must pass every view,
        // including layoutServiceTime, at construction.
        super(_bindingComponent, _root, _localFieldCount);
        // 버튼 초기화
        this.btnOk = btnOk;
        // 컨테이너 다이얼로그 초기화
        this.containerDialog = containerDialog;
        // 설명 텍스트뷰 초기화
        this.description = description;
        // 감소 버튼 초기화
        this.imgMinus = imgMinus;
        // 증가 버튼 초기화
        this.imgPlus = imgPlus;
        // 서비스 시간 레이아웃 초기화
        this.layoutServiceTime = layoutServiceTime;
        // 서비스 시간 텍스트뷰 초기화
        this.serviceTime = serviceTime;
        // 보조 설명 텍스트뷰 초기화
        this.subDescription = subDescription;
        // 서비스 가격 텍스트뷰 초기화
        this.txtServicePrice = txtServicePrice;
    }

    // ServiceTimeDialogBinding 인스턴스 생성
    @NonNull
    public static ServiceTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and leaves the view unattached, with no parent
        // layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // ServiceTimeDialogBinding 인스턴스 생성 (부모 설정 포함)
    @NonNull
    public static ServiceTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged. Only the component is defaulted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // ServiceTimeDialogBinding 인스턴스 생성 (부모 및 컴포넌트 설정 포함)
    @Deprecated
    @NonNull
    public static ServiceTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take the component from the caller. Each one inflates
        // dialog_service_time_change.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_service_time_change, root, attachToRoot, component);
    }

    // ServiceTimeDialogBinding 인스턴스 생성 (컴포넌트 설정 포함)
    @Deprecated
    @NonNull
    public static ServiceTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false leaves the dialog view detached.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_service_time_change, null, false, component);
    }

    // 기존 뷰를 ServiceTimeDialogBinding 인스턴스로 바인딩
    @NonNull
    public static ServiceTimeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    // 기존 뷰를 ServiceTimeDialogBinding 인스턴스로 바인딩 (컴포넌트 설정 포함)
    @Deprecated
    @NonNull
    public static ServiceTimeDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_service_time_change layout, because binding is
        // resolved against that layout id.
        return (ServiceTimeDialogBinding)ViewDataBinding.bind(component, view, LayoutIds.dialog_service_time_change);
    }

    // serviceMinutes 데이터 설정
    public abstract void setServiceMinutes(@Nullable ServiceMinutes serviceMinutes);

    // serviceMinutes 데이터 반환
    @Nullable
    public ServiceMinutes getServiceMinutes() {
        // Returns the stored field as is. Java leaves it null until a subclass assigns it, and the
        // setter is abstract here.
        return serviceMinutes;
    }

    // serviceTimeDisplay 데이터 설정
    public abstract void setServiceTimeDisplay(@Nullable String serviceTimeDisplay);

    // serviceTimeDisplay 데이터 반환
    @Nullable
    public String getServiceTimeDisplay() {
        // Returns the stored display string as is. It is null until a subclass assigns it.
        return serviceTimeDisplay;
    }

}
