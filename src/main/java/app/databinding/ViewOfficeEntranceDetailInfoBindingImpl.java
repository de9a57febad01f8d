/*
 * Binds a details section whose content is constant. Two title-value rows and three section
 * headers get literal titles, and the top header also gets a change label and a sky-blue colour.
 * The public constructor maps ten slots from the view tree. The private constructor passes them to
 * the superclass, clears tags and marks the binding dirty, and executeBindings then applies the
 * texts once per dirty state. Nothing can be bound from outside, so only invalidateAll makes
 * another pass write.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.SectionTitleView;
import kr.co.prinovo.common.widget.TitleValueView;

public class ViewOfficeEntranceDetailInfoBindingImpl extends ViewOfficeEntranceDetailInfoBinding {

    // 포함 레이아웃 없음
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    // 뷰 ID 매핑
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slots 6 to 9 are filled by id rather than by binding tag; the private constructor reads
        // exactly these four slots.
        viewIdMap.put(app.res2.ViewIds.dividerEntrance, 6);
        viewIdMap.put(app.res2.ViewIds.tvEmptyEntranceMemo, 7);
        viewIdMap.put(app.res2.ViewIds.openGateEntranceMemo, 8);
        viewIdMap.put(app.res2.ViewIds.tvExitDesc, 9);
    }
    // 데이터 바인딩 변경 플래그
    private long dirtyFlags = -1L;
    // 루트 뷰
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // 데이터 바인딩 무효화
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1. executeBindings tests that bit, so this alone decides whether the
            // next pass writes the views.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // 대기 중인 데이터 바인딩 여부 확인
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true right after construction, because the field starts at -1 with every bit
            // set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 데이터 바인딩 생성자
    public ViewOfficeEntranceDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root, 1 to 5 are the section and title-value views, and 6 to 9
        // are the views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    // 필드 변경 처리
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        return false;
    }

    // 데이터 바인딩 로직 구현
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping under the lock means an invalidateAll that happens during the view writes is
        // kept for the next pass rather than cleared by this one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With dirty flags of 1 the test passes and all five views are written; with 0, nothing
        // happens.
        if ((dirtyFlags & 0x1) != 0) {
            {
                TitleValueView.setTitleAndValue(this.privatePassword, "사무실 비밀번호", null, null);
                TitleValueView.setTitleAndValue(this.publicPassword, "공동현관 비밀번호", null, null);
                // Only this T2 header receives the common_change text and the sky_blue colour;
                // both T3 headers pass null for those arguments.
                SectionTitleView.setType(this.tvSectionTitle, SectionTitleView.SectionType.T2, "서비스 필요 정보", this.tvSectionTitle.getResources().getString(app.res2.StringResources.common_change), ViewDataBinding.getColorFromResource(this.tvSectionTitle, app.res2.R.color.sky_blue), null, null, null);
                SectionTitleView.setType(this.tvSubTitle1, SectionTitleView.SectionType.T3, "입실 방법", null, null, null, null, null);
                SectionTitleView.setType(this.tvSubTitle2, SectionTitleView.SectionType.T3, "퇴실 방법", null, null, null, null, null);
            }
        }
    }

    // 변수 설정
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, since executeBindings uses no
        // variables.
        return true;
    }

    // 생성자
    private ViewOfficeEntranceDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 7 become nested bindings only when present and are null otherwise. The views
        // in slots 8 and 9 are cast as they are.
        super(bindingComponent, root, 0
            , bindings[6] != null ? DividerBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.TextView) bindings[8]
            , (TitleValueView) bindings[4]
            , (TitleValueView) bindings[3]
            , bindings[7] != null ? EmptyMessageBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.TextView) bindings[9]
            , (SectionTitleView) bindings[1]
            , (SectionTitleView) bindings[2]
            , (SectionTitleView) bindings[5]
        );
        // 레이아웃 설정
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on exactly the views that executeBindings() writes to, once mapping has found them.
        this.rootLayout.setTag(null);
        this.privatePassword.setTag(null);
        this.publicPassword.setTag(null);
        this.tvSectionTitle.setTag(null);
        this.tvSubTitle1.setTag(null);
        this.tvSubTitle2.setTag(null);
        // UI 컴포넌트 설정
        setRootTag(root);
        // 데이터 바인딩 무효화
        invalidateAll();
    }

}
