/*
 * Callback with one method that receives a permission request's request code.
 */
package com.ua.selvirex.contacthdwidgets;

public interface PermissionResultCallback {
    void validateRequestPermissionsRequestCode(int requestCode);
}
