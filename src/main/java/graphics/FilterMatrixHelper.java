package graphics;

import filter.FilterTransform;

/**
 * 필터를 적용하기 위한 MVP(Model View Projection) Matrix 생성 유틸리티
 */
public class FilterMatrixHelper {

    /**
     * 기본 MVP Matrix를 기반으로 필터 변환이 적용된 새 Matrix를 생성한다.
     * 
     * 이 메서드는 다음 순서로 변환을 적용한다:
     * <ol>
     * <li>단위 행렬로 초기화</li>
     * <li>평행이동 (translate)</li>
     * <li>회전 (rotate)</li>
     * <li>크기 조절 (scale)</li>
     * <li>기본 MVP Matrix와 행렬 곱셈</li>
     * </ol>
     * 
     * @param baseMvpMatrix 기본 MVP Matrix
     * @param filter 적용할 Filter 변환 정보
     * @return 필터 변환이 적용된 새로운 MVP Matrix
     */
    public static float[] createFilterMvpMatrix(float[] baseMvpMatrix, FilterTransform filter) {
        // baseMvpMatrix 요소에서 videoScale 역산
        float videoScale;
        // Inverts the magnitude of element 0, or of element 4 when element 0 is 0. For example,
        // 0.5 or -0.5 gives a videoScale of 2.
        if (baseMvpMatrix[0] != 0) {
            videoScale = 1.0f / Math.abs(baseMvpMatrix[0]);
        } else {
            videoScale = 1.0f / Math.abs(baseMvpMatrix[4]);
        }

        // 1. 단위 행렬로 초기화
        float[] temporaryMatrix = new float[16];
        android.opengl.Matrix.setIdentityM(temporaryMatrix, 0);

        // 2. 평행이동 (translate)
        // videoScale 반영하여 movementX, movementY 계산
        // baseMvpMatrix[0]이 0이면 Y축에, 아니면 X축에 videoScale 적용
        float movementX, movementY;
        // Position runs 0..1 and maps to -1..1, with y flipped. For example, x 0.75 gives 0.5, and
        // times videoScale 2 that is 1.0.
        if (baseMvpMatrix[0] == 0) {
            movementX = 2f * filter.position.x - 1f;
            movementY = videoScale * (1 - 2f * filter.position.y);
        } else {
            movementX = videoScale * (2f * filter.position.x - 1f);
            movementY = 1 - 2f * filter.position.y;
        }
        // Each call multiplies on the right, so vertices are scaled first, then rotated, then
        // moved. Reordering these calls changes the result.
        android.opengl.Matrix.translateM(temporaryMatrix, 0, movementX, movementY, 0);

        // 3. 회전 (rotate)
        float rotationZ = filter.rotation;
        // The angle is in degrees, about the z axis.
        android.opengl.Matrix.rotateM(temporaryMatrix, 0, rotationZ, 0, 0, 1);

        // 4. 크기 조절 (scale)
        // baseMvpMatrix[0]이 0이면 Y축에, 아니면 X축에 videoScale 적용
        float scalingX, scalingY;
        if (baseMvpMatrix[0] == 0) {
            scalingX = filter.size.x;
            scalingY = videoScale * filter.size.y;
        } else {
            scalingX = videoScale * filter.size.x;
            scalingY = filter.size.y;
        }
        android.opengl.Matrix.scaleM(temporaryMatrix, 0, scalingX, scalingY, 1f);

        // 5. Matrix 곱셈: result = baseMvpMatrix * temporaryMatrix
        float[] result = new float[16];
        // The base matrix acts after the filter transform. The result is a fresh array, apart from
        // both inputs.
        android.opengl.Matrix.multiplyMM(result, 0, baseMvpMatrix, 0, temporaryMatrix, 0);

        return result;
    }
}
