/*
 * Pairs a Matrix with a Size in final fields; only the matrix has a public getter, while the size
 * is reachable within the package.
 */
package app.graphics.transform;

import android.graphics.Matrix;
import android.util.Size;

public final class MatrixSizePair {
  final Matrix matrix;
  final Size size;

  public MatrixSizePair(Matrix matrix, Size size) {
    this.matrix = matrix;
    this.size = size;
  }

  public Matrix getMatrix() {
    return matrix;
  }
}
