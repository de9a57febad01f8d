/*
 * Builds two PermissionRequestData values once at class load, one for reading images and one for
 * the camera, and returns those same instances to every caller. Both share the request title, the
 * denial message and the OK, settings and cancel labels, differing only in permission and
 * explanation message.
 */
package app.permission;

import kotlin.collections.CollectionsKt;

import android.os.Build;

import app.resources5.StringResources;

import permission.model.PermissionRequestData;

public abstract class PermissionRequests {
    /**
     * From API 33 (Tiramisu) READ_MEDIA_IMAGES is requested, below it READ_EXTERNAL_STORAGE;
     * SDK_INT is checked only once, during class initialization.
     */
    private static final PermissionRequestData readStoragePermissionRequest = new PermissionRequestData(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? CollectionsKt.arrayListOf("android.permission.READ_MEDIA_IMAGES") : CollectionsKt.arrayListOf("android.permission.READ_EXTERNAL_STORAGE"), StringResources.title_request_permission, StringResources.message_read_external_storage_permission, StringResources.common_ok, StringResources.title_request_permission, StringResources.message_denial_permission, StringResources.common_setting, StringResources.common_cancel, false, false, true);
    private static final PermissionRequestData cameraPermissionRequest = new PermissionRequestData(CollectionsKt.arrayListOf("android.permission.CAMERA"), StringResources.title_request_permission, StringResources.message_camera_permission, StringResources.common_ok, StringResources.title_request_permission, StringResources.message_denial_permission, StringResources.common_setting, StringResources.common_cancel, false, false, true);

    public static final PermissionRequestData getCameraPermissionRequestData() {
        return cameraPermissionRequest;
    }

    public static final PermissionRequestData getReadStoragePermissionRequestData() {
        return readStoragePermissionRequest;
    }
}
