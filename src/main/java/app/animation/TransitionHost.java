/*
 * Exposes a Compose Transition and a way to add enter and exit animations, with a label, to a
 * Modifier.
 */
package app.animation;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.ui.Modifier;

public interface TransitionHost {
   public Transition getTransition();

   public Modifier animateEnterExit(Modifier modifier, EnterTransition enter, ExitTransition exit, String label);
}
