package com.example.forgottenumbrella.cardboardmuseum;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

/** Explains why notifications are asked for, then asks. */
public final class NotificationPermissionDialog extends DialogFragment {
    /** The request code of the app's permission request. */
    private static final int PERMISSION_REQUEST_CODE = 1;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.notification_permission_explanation)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> requestPermission(requireActivity()))
                .create();
    }

    /** Asks for the permission to post notifications. */
    public static void requestPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"},
                PERMISSION_REQUEST_CODE);
    }
}
