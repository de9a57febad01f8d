/*
 * Bottom sheet that lets the user choose a gift recipient either from the recent contacts that the
 * shared GiftCardViewModel loads or from the device's contact picker. Both paths end the same way:
 * the chosen GiftContact is posted as a fragment result under GIFT_CONTACT_KEY on the parent
 * fragment manager, and the sheet is dismissed. onViewCreated wires the picker button and the
 * list, starts observing giftContactsData, and then asks the view model to load the recent list.
 */
package gift.contact

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.R
import app.common.getSafeIntent
import app.common.onDebouncedClick
import app.databinding.GiftRecentListBinding
import app.ui.DividerDecoration
import app.util.toPx
import gift.GiftCardViewModel
import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.user.network.model.GiftContact

class GiftContactDialog : BaseBottomSheetDialogFragment<GiftRecentListBinding>() {
    override val layoutId: Int
        get() = R.layout.dialog_gift_recent_list

    override val imgHeadYn: Boolean = true

    override val behaviorMode = SheetState.PEEK

    override val titleMode = FontSize.REGULAR

    override val closeButtonType = SideVisibility.RIGHT

    /**
     * Scoped to the activity, so this sheet reads the same GiftCardViewModel instance as the
     * activity's other users of it.
     */
    private val viewModel by activityViewModels<GiftCardViewModel>()

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is created. Any result other than RESULT_OK, or one with no data URI, is ignored
     * and the sheet stays open.
     */
    private val contactPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if(result.resultCode == Activity.RESULT_OK) {
            val contactData = result.data
            val uri: Uri? = contactData?.data
            if(uri != null) {
                // The projection order fixes the indexes read below: column 0 is DISPLAY_NAME and
                // column 1 is NUMBER.
                val cursor: Cursor? = requireActivity().contentResolver.query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)
                cursor?.let { phone ->
                    phone.moveToFirst()
                    val userName = phone.getString(0)
                    val phoneNumber = phone.getString(1)
                    phone.close()

                    sendResultAndDismiss(GiftContact(userName, phoneNumber))
                    dismiss()
                }
            }
        }
    }

    companion object {
        /**
         * Serves as both the fragment-result request key and the bundle key for the GiftContact,
         * so the parent must listen and read with this same value.
         */
        const val GIFT_CONTACT_KEY = "GIFT_CONTACT_KEY"
    }

    private fun launchContactPicker(button: Button) {
        val contactPickerIntent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
        // When getSafeIntent returns null, nothing is launched and the tap has no effect.
        val safeContactIntent = getSafeIntent(intent = contactPickerIntent, context = requireContext()) ?: return

        contactPickerLauncher.launch(safeContactIntent)
    }

    private fun bindContacts(contacts: List<GiftContact>) {
        // Views switch to the list state only for a non-empty list. For an empty one they keep
        // their current visibility, but the adapter is still replaced.
        if(contacts.isNotEmpty()) {
            viewDataBinding.recycler.visibility = View.VISIBLE
            viewDataBinding.txtTitleRecent.visibility = View.VISIBLE
            viewDataBinding.txtEmpty.visibility = View.GONE
        }
        viewDataBinding.recycler.adapter = GiftContactAdapter(contacts, ::onContactSelected)
    }

    private fun onContactSelected(giftContact: GiftContact) {
        sendResultAndDismiss(giftContact = giftContact)
        dismiss()
    }

    /**
     * Only sets the fragment result. Each caller calls dismiss() itself right after this.
     */
    private fun sendResultAndDismiss(giftContact: GiftContact) {
        parentFragmentManager.setFragmentResult(
            GIFT_CONTACT_KEY,
            bundleOf(GIFT_CONTACT_KEY to giftContact)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        peekHeight = 350f
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.load_to_contact))

        viewDataBinding.btnMyContact.onDebouncedClick { button ->
            launchContactPicker(button)
        }

        // Dividers are inset by 24 converted through toPx for this context, and showLast is false.
        viewDataBinding.recycler.addItemDecoration(
            DividerDecoration(
                view.context,
                orientation = DividerItemDecoration.VERTICAL,
                dividerRes = R.drawable.list_divider_grey_thin,
                showLast = false,
                hasFooter = false,
                padding = 24.toPx(requireContext())
            )
        )

        viewModel.giftContactsData.observe(viewLifecycleOwner) { contacts ->
            bindContacts(contacts)
        }

        viewModel.getRecentContactList()
    }
}
