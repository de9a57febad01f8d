package serviceinfo

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.dialog2.MessageDialog
import app.res2.StringResources

/** The help on the service time that the change screen opens from its service-time title. */
class ServiceTimeGuideDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MessageDialog(requireContext()).apply {
            title(StringResources.title_service_time)
            description(StringResources.tooltip_service_time)
            positiveButton { dismiss() }
        }
}
