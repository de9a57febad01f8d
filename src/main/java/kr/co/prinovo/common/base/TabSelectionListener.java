package kr.co.prinovo.common.base;

/** tab 위치를 감지하기 위한 interface */
public interface TabSelectionListener {

    /**
     * 선택될 때 동작
     */
    void onTabSelected();

    /**
     * 선택이 해제될 때 동작
     */
    void onTabUnselected();

    /**
     * 이미 선택된 상태에서 다시 선택되었을 때 동작
     */
    void onTabReselected();
}
