/*
 * Shows optional annotated text in a shaded box with rounded corners inside a lazy list item. A
 * null text renders nothing.
 */
package app.feature.payment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme
import androidx.compose.material3.Text

internal class PaymentNameCell(
    private val text: AnnotatedString?,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // Returning early on null emits no composable, so the item takes no space.
        val nonNullText = text ?: return
        // Modifier order matters here: the first paddings set the margin outside the background,
        // and the last padding insets the text inside it.
        Text(
            text = nonNullText,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(bottom = 24.dp)
                .background(color = AppTheme.color.surfaceSecondary, shape = RoundedCornerShape(8.dp))
                .padding(horizontal = 24.dp, vertical = 14.dp),
            color = AppTheme.color.textPrimary,
            style = AppTheme.font.Label4_R,
        )
    }
}
