/*
 * Looks up nine views, the root at slot 0 plus eight views by id, and hands them to the base
 * class. There are no variables and no observed fields, so the flag word only records pending or
 * not pending. invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps eight views by id and binds no data. executeBindings() only clears the flags.
 */
public class ActivityHouseScheduleCardDetailBindingImpl extends ActivityHouseScheduleCardDetailBinding {

    // 포함 레이아웃 없음
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    // 뷰 ID 매핑
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Each slot number must match the cast at the same index in the private constructor. For
        // example, slot 1 is cast to ConstraintLayout, slot 2 to ImageView and slot 8 to
        // ComposeView. Slot 0 is not listed because it is the root.
        viewIdMap.put(app.res2.ViewIds.titleViewOverScroll, 1);
        viewIdMap.put(app.res2.ViewIds.backButton, 2);
        viewIdMap.put(app.res2.ViewIds.txtDate2, 3);
        viewIdMap.put(app.res2.ViewIds.scrollview, 4);
        viewIdMap.put(app.res2.ViewIds.rootView, 5);
        viewIdMap.put(app.res2.ViewIds.layoutHeader, 6);
        viewIdMap.put(app.res2.ViewIds.viewBody, 7);
        viewIdMap.put(app.res2.ViewIds.composeView, 8);
    }
    // 데이터 바인딩 변경 플래그
    private long dirtyFlags = -1L;

    // 데이터 바인딩 무효화
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used, and hasPendingBindings reports true until executeBindings
            // clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // 대기 중인 데이터 바인딩 여부 확인
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 데이터 바인딩 생성자
    public ActivityHouseScheduleCardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 9, one slot for the root and one for each of the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    // 필드 변경 처리
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    // 데이터 바인딩 로직 구현
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flag is the whole pass.
            dirtyFlags = 0L;
        }
    }

    // 변수 설정
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    // 생성자
    private ActivityHouseScheduleCardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches onFieldChange never tracking anything. The arguments follow the base
        // constructor's parameter order, not slot order: slot 2 comes first, slot 8 second and the
        // root slot 0 fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
        );
        // 레이아웃 설정
        this.rootLayout.setTag(null);
        // UI 컴포넌트 설정
        setRootTag(root);
        // 데이터 바인딩 무효화
        invalidateAll();
    }

}
