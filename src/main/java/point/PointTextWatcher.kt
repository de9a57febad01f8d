package point

import android.text.Editable
import android.text.TextWatcher
import app.point.PointInputViewModel

/**
 * Hands each edit of the point field to the view model, which clamps and re-formats it.
 */
class PointTextWatcher(private val viewModel: PointInputViewModel) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        viewModel.setPointText(s?.toString().orEmpty())
    }
}
