/*
 * Decodes the image at a Uri into a bitmap on the default dispatcher, compresses it toward a byte
 * target and saves the result to the app's files directory, returning null if any step yields
 * nothing.
 */
package mediacapture

import android.content.Context
import android.net.Uri
import app.common.compressBitmapUntilTargetByteSize
import app.util.deleteLocalFileUriIfByMyApp
import app.util.saveFilesDir
import app.util.toBitmap
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Application UseCase: 이미지를 압축하여 앱의 파일 디렉토리에 저장합니다.
 */
class CompressImageUseCase(
    private val context: Context
) {
    suspend operator fun invoke(
        originUri: Uri,
        targetBytes: Int
    ): File? = withContext(Dispatchers.Default) {
        // The delete runs only after decoding returns a bitmap, so a Uri that cannot be decoded is
        // left in place. The origin is removed before compression starts.
        val originBitmap = originUri.toBitmap(context)?.also {
            // 원본을 변환한 뒤에는 앱이 만든 로컬 원본 파일이면 삭제합니다.
            originUri.deleteLocalFileUriIfByMyApp(context.contentResolver)
        } ?: return@withContext null

        // When this returns null, the save is skipped and invoke returns null.
        compressBitmapUntilTargetByteSize(
            originBitmap,
            false,
            originBitmap,
            100,
            targetBytes
        )?.saveFilesDir(context)
    }
}
