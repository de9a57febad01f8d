/*
 * Holds composable lambdas as shared single instances that together build a demo of
 * CollapsingTopAreaLayout. lambda5 passes the red bar from lambda2 as collapsing content, the gray
 * bar from lambda4 as top content and the blue column from lambda3 as scrollable content.
 */
package app.layout.collapsing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object CollapsingTopAreaLayoutSingletons {
    /**
     * Renders nothing, and nothing in this object uses it.
     */
    val lambda1 = @Composable { Unit }
    val lambda2 = @Composable {
        Spacer(modifier = Modifier.fillMaxWidth()
            .background(Color.Red)
            .height(50.dp)
        )
    }
    /**
     * The column scrolls with its own remembered scroll state, so its scroll position survives
     * recomposition.
     */
    val lambda3 =
        @Composable {
            Column(
                modifier = Modifier.fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With 100 rows of 50.dp each, the content is 5000.dp tall, far more than one
                // screen.
                repeat(100) {
                    Spacer(
                        modifier = Modifier.fillMaxWidth()
                            .background(Color.Blue)
                            .height(50.dp)
                    )
                }
            }
        }
    val lambda4 = @Composable {
        Spacer(modifier = Modifier.fillMaxWidth()
            .background(Color.Gray)
            .height(50.dp))
    }
    val lambda5 = @Composable {
        // Red bar collapsing on top, gray bar under it, scrolling blue rows below.
        CollapsingTopAreaLayout(
            collapsingContent = lambda2,
            scrollableContent = lambda3,
            topContent = lambda4,
        )
    }
}
