/*
 * Reads the call center number from AppPreferences on every call.
 */
package di2

import app.resources.AppPreferences

object CallCenterProvider {

    fun provideCallCenterNumber(): String = AppPreferences.getCallCenterNumber()
}
