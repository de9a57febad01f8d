package app.common

import android.app.Application

/**
 *
 * 앱이 Background인지 Foreground 인지 체크해주는 클래스
 * */
object AppForegroundMonitor {

    /**
     * Until create is called this is null, and both checks return false.
     */
    private var monitor : ForegroundDetector? = null

	/**
	 * 감지기 생성
	 * */
    fun create(app : Application) {

        monitor = ForegroundDetector.get(app)

    }

	/**
	 * 앱이 백그라운드에 있는지 감지
	 * */
    fun isBackground() : Boolean {

        return monitor?.isBackground ?: false

    }

	/**
	 * 화면에 메인 액티비티가 보여지는지 감지
	 * */
    fun isMainActivityAlive() : Boolean {

        return monitor?.isMainActivityAlive ?: false

    }

}
