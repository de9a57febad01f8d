/*
 * Bottom sheet that lets the user choose a gift recipient, either from a recent-contacts list or
 * from the system contact picker. Both paths end the same way: the chosen GiftContact is stored in
 * the shared GiftViewModel and the sheet closes. onViewCreated wires the picker button, the list
 * divider and the list observer, then asks for the recent list. A picker result returns through
 * contactPickerLauncher to handleContactResult, which reads the name and number from the returned
 * URI.
 */
package kr.co.prinovo.user.presentation.view.setting.gift

import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import decoration.ListDividerDecoration

import app.resources7.DrawableIds
import app.res2.LayoutIds
import app.res2.StringResources
import databinding.DialogGiftRecentListBinding

import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.user.network.model.GiftContact

import gift.GiftRecentListAdapter
import gift.GiftViewModel

import app.util.toPx

import app.common.getSafeIntent
import app.common.onDebouncedClick

class GiftRecentListDialog : Hilt_GiftRecentListDialog<DialogGiftRecentListBinding>() {
    override val layoutId: Int = LayoutIds.dialog_gift_recent_list
    override val imgHeadYn = true
    override val behaviorMode = SheetState.PEEK
    override val titleMode = FontSize.REGULAR
    override val closeButtonType = SideVisibility.RIGHT
    /**
     * The view model is scoped to the host activity, so a contact set here is still available to
     * the activity's other screens after the sheet is dismissed.
     */
    private val viewModel: GiftViewModel by activityViewModels()

    /** 시스템 연락처 픽커 */
    private val contactPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            handleContactResult(result)
        }

    /**
     * Only a RESULT_OK result with a non-null data URI is handled; any other result leaves the
     * sheet open with nothing selected.
     */
    private fun handleContactResult(result: ActivityResult): Unit {
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            val uri = result.data?.data ?: return
            val resolver = requireActivity().contentResolver
            // 표시 이름과 전화번호 컬럼
            val columns = arrayOf(
                "display_name",
                "data1",
            )
            // Cells are read by position, so index 0 is the display name and index 1 is the
            // number, matching the order of columns; if the query returns null, nothing is set and
            // the sheet stays open.
            resolver.query(uri, columns, null, null, null)?.use { cursor ->
                cursor.moveToFirst()
                val name = cursor.getString(0)
                val number = cursor.getString(1)
                viewModel.setGiftContact(GiftContact(name, number))
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setPeekHeight(350F)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDialogTitle(getString(StringResources.load_to_contact))

        viewDataBinding.btnMyContact.onDebouncedClick {
            val intent = Intent(Intent.ACTION_PICK).apply {
                data = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
            }
            // If getSafeIntent returns null, the click does nothing.
            getSafeIntent(intent, requireContext())?.let {
                contactPickerLauncher.launch(it)
            }
        }

        viewDataBinding.recycler.addItemDecoration(
            ListDividerDecoration(
                view.context,
                RecyclerView.VERTICAL,
                DrawableIds.list_divider_grey_thin, false,
                false,
                24.toPx(requireContext())
            )
        )

        viewModel.giftContactsData.observe(viewLifecycleOwner) { contactList ->
            if (contactList.isNotEmpty()) {
                viewDataBinding.recycler.visibility = View.VISIBLE
                viewDataBinding.txtTitleRecent.visibility = View.VISIBLE
                viewDataBinding.txtEmpty.visibility = View.GONE
            }
            viewDataBinding.recycler.adapter = GiftRecentListAdapter(contactList) { contact ->
                viewModel.setGiftContact(contact)
                dismiss()
            }
        }
        // The request comes after the observer is registered, so the observer receives the loaded
        // list.
        viewModel.getRecentContactList()
    }
}
