/*
 * Checks the camera, storage and microphone permissions and requests whichever are missing.
 * isCheckedPermissions must run first, because it fills the static list that requestPermission
 * sends, and it returns true only when none are missing.
 */
package com.priberio.santa_clause.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionManager {
    public static final int REQUEST_CODE = 1;
    private static List<String> listPermissionsNeeded;
    public static boolean isCheckedPermissions(Context context){
        final String[] PERMISSIONS = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,};
        // The list is rebuilt on every check, so a later request asks only for the permissions
        // still denied at that time.
        listPermissionsNeeded=new ArrayList<>();
        for (String _permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, _permission) != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(_permission);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            return false;
        }
        else return true;

    }
    /**
     * The context must be an Activity. Results arrive in onRequestPermissionsResult with
     * REQUEST_CODE.
     */
    public static void requestPermission(Context context){
        ActivityCompat.requestPermissions((Activity) context, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),REQUEST_CODE);
    }
}
