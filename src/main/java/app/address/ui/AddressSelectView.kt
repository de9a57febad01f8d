/*
 * Renders one address row from a StoreSelectableAddress. The row has a single text line holding
 * the road, the detail and an optional clickable trailing label, plus one trailing button chosen
 * by selection state. setAddressData is the entry point: it builds the spanned text through
 * buildAddressText, picks the button through setTypeUi and sends every tap to the one listener the
 * caller supplies, each as a different StoreAddressAction. The inflated binding holds all child
 * views and is reused when setAddressData is called again, so each call overwrites visibility,
 * text and click handlers.
 */
package app.address.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import app.common.onDebouncedClick
import app.databinding.AddressListItemBinding
import app.resources.ColorResources
import app.util.gone
import app.util.setDpPadding
import app.util.setSimpleTextColor
import app.util.visible
import store.pay.StoreAddressAction
import store.pay.StoreSelectableAddress

/**
 * 주소 선택 화면 뷰(ViewGroup)
 *
 * [setAddressData]를 통해 데이터를 삽입할 수 있습니다.
 *
 * @see [setAddressData]
 */
class AddressSelectView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * 아이템들이 공통적으로 가져야하는 프로퍼티들
     */
    interface AddressItem {
        val addressAlias: String
        val addressId: Int
        val addressRoad: String
        val addressDetail: String
        val addressSquare: Int
    }

    // Runs before binding is inflated, because Kotlin runs property initializers and init blocks
    // in declaration order; it keeps the current left and right padding and sets top and bottom to
    // 24.
    init {
        gravity = android.view.Gravity.CENTER_VERTICAL
        this.setDpPadding(paddingLeft, 24, paddingRight, 24)
    }

    // Passing true for attachToParent adds the inflated list item layout as a child of this view,
    // so it sits inside the padding set above.
    private val binding: AddressListItemBinding = AddressListItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    // Joins road, detail and label with single spaces and makes only the trailing label clickable
    // and coloured. Example: road "A St", detail "5" and label "수정" give "A St 5 수정" (length 9),
    // so both spans cover 7 to 9 and the road and detail text carry no click span. With a null
    // label the text ends in a space and the span range starts and ends at the text length.
    private fun buildAddressText(
        address: AddressItem,
        buttonText: String?,
        listener: (AddressItem) -> Unit,
    ): SpannableString {
        val clickSpan = AddressClickSpan(listener, address)
        val text = address.addressRoad + " " + address.addressDetail + " " + (buttonText ?: "")
        val spanText = SpannableString(text)
        spanText.setSpan(
            clickSpan,
            text.length - (buttonText?.length ?: 0),
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanText.setSpan(
            ForegroundColorSpan(
                ResourcesCompat.getColor(
                    context.resources,
                    ColorResources.bl_main,
                    null
                )
            ),
            text.length - (buttonText?.length ?: 0),
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spanText
    }

    /**
     * - NONE : 엔드 버튼을 가리는 케이스
     * - ARROW : 화살표 모양 버튼이 표시되는 케이스
     * - BTN_SELECTION : 선택 버튼이 표시되는 케이스
     * - BTN_PICK : 지정 버튼이 표시되는 케이스
     * - BTN_CHECK : 체크 버튼이 표시되는 케이스
     */
    enum class TrailingButtonType {
        NONE,
        ARROW,
        BTN_SELECTION,
        BTN_PICK,
        BTN_CHECK
    }

    /**
     * 버튼 타입에 따른 UI 변화를 담당
     */
    private fun setTypeUi(value: TrailingButtonType) {
        // Every branch sets the visibility of all three trailing views, so switching types leaves
        // at most one of them visible whatever the previous state was.
        when (value) {
            TrailingButtonType.NONE -> {
                binding.btnArrow.gone()
                binding.btnSelection.gone()
                binding.btnCheck.gone()
            }
            TrailingButtonType.ARROW -> {
                binding.btnArrow.visible()
                binding.btnSelection.gone()
                binding.btnCheck.gone()
            }
            TrailingButtonType.BTN_SELECTION -> {
                binding.btnArrow.gone()
                binding.btnSelection.visible()
                binding.btnCheck.gone()
            }
            TrailingButtonType.BTN_CHECK -> {
                binding.btnArrow.gone()
                binding.btnSelection.gone()
                binding.btnSelection.gone()
                binding.btnCheck.visible()
            }
            // BTN_PICK reuses btnSelection with different text rather than showing a separate
            // view.
            TrailingButtonType.BTN_PICK -> {
                binding.btnArrow.gone()
                binding.btnSelection.visible()
                binding.btnSelection.text = "지정"
                binding.btnCheck.gone()
            }
        }
    }

    /**
     * [AddressSelectView]의 프로퍼티 및 스타일 삽입
     * @param selectableAddress 표시할 주소 및 선택 여부
     * @param listener 내부 View 클릭리스너
     * @param trailingButtonLabel 주소 뒤에 붙는 클릭 가능한 문구
     * @see [AddressSelectView.TrailingButtonType]
     */
    fun setAddressData(
        selectableAddress: StoreSelectableAddress,
        listener: (action: StoreAddressAction) -> Unit,
        trailingButtonLabel: String? = "수정"
    ) {
        // The image and its spacer are hidden for every address row set through this method.
        binding.imgLeft.gone()
        binding.emptySpaceForImage.gone()
        binding.tvMessage.setSimpleTextColor(ColorResources.b_0_85)
        // A ClickableSpan only receives taps when its TextView has LinkMovementMethod set.
        binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        // The AddressItem the span passes in is ignored here; the lambda always reports
        // OnClickModification with the item from selectableAddress.
        binding.tvMessage.text = buildAddressText(selectableAddress.addressItem, trailingButtonLabel) {
            listener.invoke(StoreAddressAction.OnClickModification(selectableAddress.addressItem))
        }

        // A selected address shows the check button and reports OnClickSelectedAddress, while an
        // unselected one shows the selection button and reports OnClickAddress. Each call
        // registers only one of the two handlers.
        if (selectableAddress.selected) {
            setTypeUi(TrailingButtonType.BTN_CHECK)
            binding.btnCheck.onDebouncedClick {
                listener.invoke(StoreAddressAction.OnClickSelectedAddress(selectableAddress.addressItem))
            }
        } else {
            setTypeUi(TrailingButtonType.BTN_SELECTION)
            binding.btnSelection.onDebouncedClick {
                listener.invoke(StoreAddressAction.OnClickAddress(selectableAddress.addressItem))
            }
        }
    }

    /**
     * 어떤 형태의 [TextView]에서도 사용가능한 [ClickableSpan]의 오버라이드 액션 제공
     */
    private class AddressClickSpan(
        val listener: (AddressItem) -> Unit,
        val item: AddressItem
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            listener(item)
        }

        /**
         * super applies the default link drawing, which includes an underline; turning the
         * underline off afterwards leaves the colour span as the only mark that the label is
         * tappable.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
}
