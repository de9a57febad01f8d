/*
 * Callback for home popup actions: either a tapped push payload or opting out of a popup.
 */
package home.popup2;

import kr.co.prinovo.common.api.commonmodel.PushData;
import kr.co.prinovo.user.network.model.home.HomePopup;

/**
 * 首页弹窗结果监听
 */
public interface HomePopupListener {
    void onClickPushData(PushData pushData);
    void onClickNeverShow(HomePopup homePopup);
}
