package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout with one mapped id. The constructor passes a local field count of 0, so no
 * observable fields are registered.
 */
public class DialogScheduleChangeBindingImpl extends DialogScheduleChangeBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null; // 포함 레이아웃 없음
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray(); // 뷰 ID 매핑
    static {
        viewIdMap.put(app.res2.ViewIds.tvTopDialog, 1); // 뷰 바인딩 ID 매핑
    }

    /**
     * Starts at -1 so every bit is set, and hasPendingBindings is true even before the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1L; // 변경 감지 플래그

    @Override
    public void invalidateAll() {
        // Only the flag write is held under the lock. requestRebind() runs after the lock is released.
        synchronized (this) {
            dirtyFlags = 1L; // 전체 무효화 설정
        }
        requestRebind(); // 변경 알림
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true; // 대기 중인 변경 확인
            return false;
        }
    }

    public DialogScheduleChangeBindingImpl(
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, 
            @androidx.annotation.NonNull View root) {
        // 2 slots: index 0 is always the root, and index 1 is tvTopDialog from viewIdMap.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap)); // 뷰 매핑
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false; // 변수 변경 없음
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0; // 플래그 초기화
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true; // 모든 변수 설정 허용
    }

    // 생성자 (내부용)
    private DialogScheduleChangeBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, 
            View root, 
            Object[] bindings) {
        // Slot 0 must be a LinearLayout and slot 1 a TextView, or these casts throw
        // ClassCastException.
        super(bindingComponent, root, 0, 
                (android.widget.LinearLayout) bindings[0], // 루트 레이아웃
                (android.widget.TextView) bindings[1]); // 다이얼로그 텍스트 뷰
        this.llSelectCancelDialog.setTag(null); // 태그 초기화
        setRootTag(root); // 뷰 바인딩 설정
        invalidateAll(); // 초기 무효화
    }

}
