/*
 * Binds a call-type section whose root is a ConstraintLayout. It holds a section title, a date
 * row, several text views, a change button and an included divider layout. There are no variables,
 * so the only state is a dirty flag that invalidateAll sets and executeBindings clears. The public
 * constructor lets mapBindings fill eight slots and hands them to the superclass in that class's
 * parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.SectionTitleView;
import kr.co.prinovo.common.widget.SquareIconButton;

import app.res2.ViewIds;

// 호출 타입 바인딩 클래스
public class ViewCallTypeBindingImpl extends ViewCallTypeBinding {

    // 모든 속성이 변경되었음을 표시
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 replaces the initial all-ones value as soon as the constructor calls
            // this.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // 대기 중인 바인딩이 있는지 확인
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 포함 레이아웃 설정
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    // 뷰 ID 매핑
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // These slots, 1 to 7, are what the private constructor reads back; slot 0 is the root
        // ConstraintLayout.
        viewIdMap.put(ViewIds.dividerCallType, 1);
        viewIdMap.put(ViewIds.tvSectionTitle, 2);
        viewIdMap.put(ViewIds.llServiceDate, 3);
        viewIdMap.put(ViewIds.tvCallTime, 4);
        viewIdMap.put(ViewIds.callTypeManagerTitle, 5);
        viewIdMap.put(ViewIds.tvCallTypeManagerName, 6);
        viewIdMap.put(ViewIds.tvManagerChange, 7);
    }
    // 변경 감지 플래그
    private long dirtyFlags = -1L;

    // ViewCallTypeBindingImpl 생성자
    public ViewCallTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // 변수 설정
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No value is stored; true comes back for any id.
        return true;
    }

    // 생성자
    private ViewCallTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the root view of the included divider layout, which is wrapped by
        // DividerBinding.bind. If that slot is empty, null is passed instead, so the superclass's
        // divider binding can be null.
        super(bindingComponent, root, 0, 
                (TextView) bindings[5], 
                bindings[1] != null ? DividerBinding.bind((View) bindings[1]) : null, 
                (LinearLayout) bindings[3], 
                (ConstraintLayout) bindings[0], 
                (TextView) bindings[4], 
                (TextView) bindings[6], 
                (SquareIconButton) bindings[7], 
                (SectionTitleView) bindings[2]);
        // 레이아웃 설정
        this.root.setTag(null);
        // UI 컴포넌트 설정
        setRootTag(root);
        // 초기화
        this.invalidateAll();
    }

}
