package app.common

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.target.CustomTarget
import java.nio.charset.Charset
import java.security.MessageDigest

object ImageTransformer {

	/**
	 * @param   requestManager          glide 라이브러리의 RequestManager
	 *
	 * @param   imageUrl                이미지 경로 Http URL
	 *
	 * @param   context                 Context
	 *
	 * @param   target                  이미지를 받을 리퀘스트 타겟
	 *
	 * @param   onCompressed            비트맵 압축 후 호출되는 콜백
	 *
	 * @return                          Custom 타겟 반환
	 * */
	fun imageTransform(
		requestManager : RequestManager,
		imageUrl: String,
		context: Context,
		target: CustomTarget<Bitmap>,
		onCompressed: (() -> Unit)? = null
	): CustomTarget<Bitmap> {

		return requestManager
			.asBitmap()
			.load(imageUrl)
			.transform(
				object : BitmapTransformation() {

					override fun transform(
						pool: BitmapPool,
						toTransform: Bitmap,
						outWidth: Int,
						outHeight: Int
					): Bitmap {

						// Example of the target size: 2,000,000,000 bytes available gives a target
						// of 20,000,000 bytes. The memory figure is read again on every transform.
						val memoryInfo = ActivityManager.MemoryInfo()

						val am =
							context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
						am.getMemoryInfo(memoryInfo)

						// 가용 메모리의 1/100을 목표 바이트 크기로 사용
						val targetByteSize  = (memoryInfo.availMem / 100).toInt()

						// Compression starts from quality 100 and aims at the target byte size.
						val newBitmap = compressBitmapUntilTargetByteSize(
								toTransform,
								false,
								toTransform,
								100,
								targetByteSize.toInt()
							)

						// This runs inside the transformation, on the thread Glide uses for the
						// transform, and once per transformed load.
						onCompressed?.invoke()

						return newBitmap
					}

					// The cache key holds only the URL, so a cached result is reused whatever
					// memory is available later.
					override fun updateDiskCacheKey(messageDigest: MessageDigest) {
						messageDigest.update(imageUrl.toByteArray(Charset.forName("UTF-8")))
					}

				}
			)
			.into(target)


	}

}
