/*
 * Compares the remote splash configuration with the stored one by updateTime and, when they
 * differ, downloads the splash and login images into a "splash" folder under the app's files
 * directory. doWork gets both configs from SplashRepository and calls downloadAndSaveApng once for
 * each image that has a url. If every download succeeds, it saves a copy of the remote config with
 * each image url replaced by the local file path. Network and file work runs on ioDispatcher, and
 * copyStream moves the bytes.
 */
package kr.co.prinovo.user.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import image.ImageExtensions
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.AppLog
import okhttp3.OkHttpClient
import okhttp3.Request
import app.splash.SplashRepository

/**
 * context is kept as a property so downloadAndSaveApng can reach filesDir; splashRepository both
 * supplies the remote and stored configs and persists the result.
 */
class SplashDownloaderWorker(
    private val context: Context,
    private val workerParams: WorkerParameters,
    private val splashRepository: SplashRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : CoroutineWorker(context, workerParams) {
    /**
     * InputStream 내용을 OutputStream에 복사하는 헬퍼 함수
     * @param input 입력 스트림 (예: 네트워크 응답 본문)
     * @param output 출력 스트림 (예: 파일 스트림)
     */
    private fun copyStream(
        input: InputStream,
        output: OutputStream,
    ) {
        // Each read fills at most 8192 bytes and the loop ends only when read returns -1, so a
        // 20000-byte body is written as 8192, 8192 and 3616 bytes.
        val buffer = ByteArray(8192)
        var bytesRead: Int
        while (input.read(buffer).also { bytesRead = it } != -1) {
            output.write(buffer, 0, bytesRead)
        }
        output.flush()
    }

    /**
     * 주어진 URL에서 APNG 파일을 다운로드하여 기기 내부 저장소의 지정된 경로에 저장합니다.
     * 이 함수는 ioDispatcher에서 실행됩니다.

     * @param context 애플리케이션 컨텍스트
     * @param fileUrl 다운로드할 APNG 파일의 URL
     * @param fileName 저장할 로컬 파일 이름
     * @return 저장된 파일의 File 객체, 실패 시 null
     */
    private suspend fun downloadAndSaveApng(
        context: Context,
        fileUrl: String,
        fileName: String,
    ): File? =
        withContext(ioDispatcher) {
            val client = OkHttpClient()
            val request =
                Request.Builder()
                    .url(fileUrl)
                    .build()
            // Declared outside the try so both catch blocks can delete a partly written file when
            // the copy throws.
            var outputFile: File? = null
            try {
                // execute blocks the calling thread, which is why the whole body runs inside
                // withContext(ioDispatcher).
                val response = client.newCall(request).execute()
                if (response.isSuccessful) {
                    val responseBody = response.body
                    if (responseBody != null) {
                        val splashDir = File(context.filesDir, "splash")
                        if (!splashDir.exists()) {
                            // The result of mkdirs is not checked; if the folder cannot be made,
                            // FileOutputStream throws and the IOException branch returns null.
                            splashDir.mkdirs()
                        }
                        outputFile = File(splashDir, fileName)

                        // 출력 스트림을 먼저 닫고 입력 스트림을 닫는다
                        responseBody.byteStream().use { inputStream ->
                            FileOutputStream(outputFile).use { fileOutputStream ->
                                copyStream(inputStream, fileOutputStream)
                            }
                        }
                        AppLog.debug("APNG 파일 저장 성공: ${outputFile.absolutePath}")
                        // This file becomes the value of withContext and so the return value of
                        // the function.
                        outputFile
                    } else {
                        AppLog.debug("다운로드 실패: 응답 본문이 없습니다.")
                        // The response is closed explicitly only on the no-body and error-code
                        // paths; on success the body stream is closed by use.
                        response.close()
                        null
                    }
                } else {
                    AppLog.debug("다운로드 실패: 응답 코드 ${response.code}, 메시지: ${response.message}")
                    response.close()
                    null
                }
            } catch (e: IOException) {
                AppLog.error("파일 다운로드 또는 저장 중 오류 발생: ${e.message}")
                // Removing the partial file keeps a truncated image out of the splash folder,
                // since the caller only ever sees null here.
                if (outputFile?.exists() == true) {
                    outputFile.delete()
                }
                null
            } catch (e: Exception) {
                AppLog.error("파일 다운로드 또는 저장 중 예상치 못한 오류 발생: ${e.message}")
                if (outputFile?.exists() == true) {
                    outputFile.delete()
                }
                null
            }
        }

    /**
     * API 호출하여 스플래시 이미지 다운로드
     */
    override suspend fun doWork(): Result {
        return try {
            //updateTime으로 최신버전 유무 확인
            val splashConfig =
                splashRepository.getSplashConfig()
            val localSplashConfig =
                splashRepository.getStoredSplashConfig()

            // Any difference triggers a download, not only a newer time; equal values skip all
            // work and end in success.
            if (splashConfig.updateTime != localSplashConfig.updateTime) {
                val localStoredSplahPath: File? =
                    if (splashConfig.splashImage?.url != null) {
                        // A fresh UUID for each download keeps the new file from overwriting the
                        // one the stored config still points to.
                        val uuid = UUID.randomUUID().toString()
                        val imageExt =
                            ImageExtensions.getImageExtensionFromUrl(
                                splashConfig.splashImage!!.url,
                            )
                        // When no extension is found the name falls back to png, so a null result
                        // gives "<uuid>.png".
                        val fileExtension = uuid + "." + (imageExt ?: "png")
                        downloadAndSaveApng(
                            context,
                            splashConfig.splashImage!!.url,
                            fileExtension,
                        )
                    } else {
                        null
                    }
                val loginStoredSplahPath: File? =
                    if (splashConfig.loginImage?.url != null) {
                        val uuid = UUID.randomUUID().toString()
                        val imageExt =
                            ImageExtensions.getImageExtensionFromUrl(
                                splashConfig.loginImage!!.url,
                            )
                        val fileExtension = uuid + "." + (imageExt ?: "png")
                        downloadAndSaveApng(
                            context,
                            splashConfig.loginImage!!.url,
                            fileExtension,
                        )
                    } else {
                        null
                    }
                // The new config is saved only when every image with a url was downloaded, so an
                // image whose download failed is fetched again on a later run.
                if ((splashConfig.splashImage?.url != null && localStoredSplahPath == null) ||
                    (splashConfig.loginImage?.url != null && loginStoredSplahPath == null)
                ) {
                    // Both files are deleted before retrying, so an image that did succeed in this
                    // attempt is not left unreferenced; the next run downloads it again.
                    localStoredSplahPath?.delete()
                    loginStoredSplahPath?.delete()
                    return Result.retry()
                }
                // An image whose url was null keeps a null url, because its path variable stayed
                // null.
                splashRepository.saveSplashConfig(
                    splashConfig.copy(
                        splashImage =
                            splashConfig.splashImage?.copy(
                                url = localStoredSplahPath?.path,
                            ),
                        loginImage =
                            splashConfig.loginImage?.copy(
                                url = loginStoredSplahPath?.path,
                            ),
                    ),
                )
            }
            // Also reached when updateTime matches, so an unchanged config counts as success
            // rather than a retry.
            Result.success()
        } catch (e: Exception) {
            AppLog.error("Worker: Error during download: ${e.message}")
            // Unlike the retry above, failure means WorkManager will not rerun this request on its
            // own.
            Result.failure()
        }
    }
}
