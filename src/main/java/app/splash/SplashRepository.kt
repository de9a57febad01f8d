/*
 * Keeps the splash configuration, fetched from the API or read from and saved to SplashInfoStore,
 * and removes splash image files that the stored configuration no longer names. Store and disk
 * work run on ioDispatcher, and clearOldFiles reads the stored configuration before scanning the
 * splash folder under filesDir.
 */
package app.splash

import android.content.Context
import app.network.runCheckResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import kr.co.prinovo.user.network.coroutine.splash.SplashApiService
import kr.co.prinovo.user.network.model.SplashConfig
import java.io.File
import splash.config.SplashInfoStore

class SplashRepository(
    private val splashApiService: SplashApiService,
    private val splashConfigLocalDataSource: SplashInfoStore,
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * 저장된 스플래시 설정에서 사용하지 않는 스플래시 이미지 파일을
     * 파일 시스템에서 정리합니다.
     */
    suspend fun clearOldFiles() {
        withContext(ioDispatcher) {
            val config = getStoredSplashConfig()
            val dir = File(context.filesDir, "splash")
            if (dir.exists() && dir.isDirectory) {
                val urlList = listOfNotNull(
                    config.splashImage?.url,
                    config.loginImage?.url,
                )
                // A file survives only if its absolute path equals a stored url; when both urls
                // are null the list is empty and every file is deleted.
                val oldFiles = dir.listFiles { file ->
                    file.isFile && !urlList.contains(file.absolutePath)
                }
                // listFiles returns null on an I/O error, so nothing is deleted.
                oldFiles?.forEach {
                    it.delete()
                }
            }
        }
    }

    suspend fun getSplashConfig(): SplashConfig {
        val response = splashApiService.getSplashConfig()
        return runCheckResponse(response)
    }

    suspend fun getStoredSplashConfig(): SplashConfig {
        return withContext(ioDispatcher) {
            // Only the first emission is read; an empty flow yields a default SplashConfig.
            splashConfigLocalDataSource.storedSplashInfo.firstOrNull()
                ?: SplashConfig()
        }
    }

    suspend fun saveSplashConfig(splashConfig: SplashConfig) {
        withContext(ioDispatcher) {
            splashConfigLocalDataSource.saveSplashInfo(splashConfig)
        }
    }
}
