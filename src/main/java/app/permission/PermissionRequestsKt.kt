package app.permission

import permission.model.PermissionRequestData

/** The camera request of [PermissionRequests], under the name the Kotlin callers read. */
val cameraPermissionRequestData: PermissionRequestData
    get() = PermissionRequests.getCameraPermissionRequestData()
