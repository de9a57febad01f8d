/*
 * Builds paired lookup tables from two cubic Bezier curves from 0 to 1, one with inner control
 * values 0.175 and 0.35 and the other with 0.5 and 1.0. For each slot, bisection finds the t where
 * one curve reaches i / tableSize, and the other curve's value at that t is stored. The last
 * method wraps Compose's spline decay spec for a density.
 */
package app.animation;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpecKt;
import androidx.compose.ui.unit.Density;

public abstract class CubicBezierTables {
	// Samples two cubic Bezier curves by bisection on t; the lower bounds carry over between samples
	static final void fillBezierTables(float[] xValues, float[] yValues, int tableSize) {
		float xStart = 0.0F;
		float yStart = 0.0F;

		// Both arrays need tableSize + 1 slots because the final index is set to 1 after the loop.
		// Since percentage grows with i, xStart and yStart kept from the previous slot still lie
		// below the answer.
		for(int i = 0; i < tableSize; ++i) {
			float percentage = (float)i / (float)tableSize;
			float xEnd = 1.0F;
			float t;
			float oneMinusT;
			float weight;
			float tCubed;

			while(true) {
				t = (xEnd - xStart) / 2.0F + xStart;
				oneMinusT = 1.0F - t;
				weight = t * 3.0F * oneMinusT;
				tCubed = t * t * t;
				float currentX = (oneMinusT * 0.175F + t * 0.35000002F) * weight + tCubed;
				if (Math.abs(currentX - percentage) < 1.0E-5) {
					break;
				}
				if (currentX > percentage) {
					xEnd = t;
				} else {
					xStart = t;
				}
			}

			xValues[i] = weight * (oneMinusT * 0.5F + t) + tCubed;
			float yEnd = 1.0F;

			while(true) {
				t = (yEnd - yStart) / 2.0F + yStart;
				oneMinusT = 1.0F - t;
				weight = t * 3.0F * oneMinusT;
				tCubed = t * t * t;
				float currentY = (oneMinusT * 0.5F + t) * weight + tCubed;
				if (Math.abs(currentY - percentage) < 1.0E-5) {
					break;
				}
				if (currentY > percentage) {
					yEnd = t;
				} else {
					yStart = t;
				}
			}

			yValues[i] = weight * (oneMinusT * 0.175F + t * 0.35000002F) + tCubed;
		}

		yValues[tableSize] = 1.0F;
		xValues[tableSize] = 1.0F;
	}

	public static final <T> DecayAnimationSpec splineBasedDecay(Density density) {
		return DecayAnimationSpecKt.generateDecayAnimationSpec(new SplineBasedFloatDecayAnimationSpec(density));
	}
}
