/*
 * Abstract Compose layout modifier node whose intrinsic queries pass the given height or width
 * straight to the wrapped measurable, so it never changes intrinsic sizes. Subclasses supply only
 * measure_3p2s80s.
 */
package app.animation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.LayoutModifierNode;

public abstract class IntrinsicMeasureNode extends Modifier.Node implements LayoutModifierNode {
	public static final int $stable = 0;

	@Override
	public int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
		return measurable.minIntrinsicWidth(height);
	}

	@Override
	public int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
		return measurable.maxIntrinsicWidth(height);
	}

	@Override
	public int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
		return measurable.minIntrinsicHeight(width);
	}

	@Override
	public int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
		return measurable.maxIntrinsicHeight(width);
	}

	/**
	 * Subclasses measure the child and return its layout result. The long is Compose's Constraints
	 * value in packed form.
	 */
	@Override
	public abstract MeasureResult measure_3p2s80s(MeasureScope scope, Measurable measurable, long constraints);
}
