package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

// 상단 아이콘 다이얼로그 바인딩 클래스
public class FragmentStorePayCompleteBindingImpl extends FragmentStorePayCompleteBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null; // 포함 레이아웃 없음
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray(); // 뷰 ID 매핑
    static {
        // These values are array slots. Slot 0 is reserved for the root, so the six ids here make
        // mapBindings below ask for 7 slots.
        viewIdMap.put(app.res2.ViewIds.ivTopIcon, 1); // 상단 아이콘 뷰 매핑
        viewIdMap.put(app.res2.ViewIds.tvTitle, 2); // 제목 텍스트 뷰 매핑
        viewIdMap.put(app.res2.ViewIds.tvDesc, 3); // 설명 텍스트 뷰 매핑
        viewIdMap.put(app.res2.ViewIds.tvMoveToOrderDetail, 4); // 주문 상세 이동 텍스트 뷰 매핑
        viewIdMap.put(app.res2.ViewIds.divider, 5); // 구분선 뷰 매핑
        viewIdMap.put(app.res2.ViewIds.btnOk, 6); // 확인 버튼 뷰 매핑
    }

    private long dirtyFlags = -1L; // 변경 감지 플래그
    private final ConstraintLayout rootLayout; // 루트 레이아웃

    // 모든 속성이 변경되었음을 표시
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L; // 플래그 설정
        }
        requestRebind(); // 변경 알림
    }

    // 대기 중인 바인딩이 있는지 확인
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true; // 변경 있음
            return false;
        }
    }

    // FragmentStorePayCompleteBindingImpl 생성자
    public FragmentStorePayCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six mapped ids. Adding a view needs both a new map entry and
        // a larger count.
        this(bindingComponent, root, mapBindings(
            bindingComponent, root, 7, includedLayouts, viewIdMap)); // 뷰 바인딩
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false; // 변수 변경 없음
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags so hasPendingBindings turns false. This layout has no expressions
        // to evaluate.
        synchronized(this) {
            this.dirtyFlags = 0; // 플래그 초기화
        }
    }

    // 변수 설정
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true; // 변수 설정 허용
    }

    // 내부 생성자
    private FragmentStorePayCompleteBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, 
            View root, 
            Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: 6, 5, 1, 3,
        // 4, 2.
        super(bindingComponent, root, 0, 
                (android.widget.Button) bindings[6], 
                (android.view.View) bindings[5], 
                (android.widget.ImageView) bindings[1], 
                (android.widget.TextView) bindings[3], 
                (android.widget.TextView) bindings[4], 
                (android.widget.TextView) bindings[2]); // 뷰 바인딩
        // Slot 0 is not passed to the parent, so this class keeps the root view itself.
        this.rootLayout = (ConstraintLayout) bindings[0]; // 루트 레이아웃 설정
        this.rootLayout.setTag(null); // 태그 초기화
        setRootTag(root); // 뷰 바인딩 설정
        invalidateAll(); // 초기 무효화
    }

}
