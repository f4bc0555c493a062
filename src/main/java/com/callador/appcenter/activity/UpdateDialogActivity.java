/*
 * Shows an app-update prompt as an alert dialog whose content comes from a TypeUpdateParams passed
 * in the starting Intent under KEY_EXTRA. onCreate reads those parameters and applies the
 * requested orientation, and onResume builds and shows the dialog. The dialog is therefore shown
 * again each time the activity comes back to the foreground. The confirm button opens the update
 * URL, and a cancel button that closes the activity is added only when the update is not forced.
 */
package com.callador.appcenter.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;

import com.callador.appcenter.type.TypeUpdateParams;
import com.callador.dostools.R;
import com.callador.dostools.type.EnumOrientation;
import com.callador.dostools.utils.DosUtils;

/**
 * This class handles the update dialog.
 * <p>
 * This is the default dialog, shown as an alert dialog.
 */
public class UpdateDialogActivity extends Activity {
    /**
     * Log tag
     */
    private static final String TAG = UpdateDialogActivity.class.getSimpleName();
    /**
     * Intent extra key under which callers must put the TypeUpdateParams; if it is absent the
     * activity finishes at once.
     */
    public static final String KEY_EXTRA = "dialog_bundle";

    /**
     * Set only in onCreate from the Intent extra, then read by the dialog builder and by its click
     * listener.
     */
    private TypeUpdateParams updateParams;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty_activity);

        // Get extra parameters:
        if (getIntent().hasExtra(KEY_EXTRA)) {

            // Orientation values other than PORTRAIT and LANDSCAPE leave the orientation to the
            // system.
            updateParams = (TypeUpdateParams) getIntent().getExtras().get(KEY_EXTRA);
            // Orientation:
            if (updateParams.getOrientation() == EnumOrientation.PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if (updateParams.getOrientation() == EnumOrientation.LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else {
            // else config don't exist:
            Log.w(TAG, "No input parameters");
            Log.w(TAG, "Activity will be finished");
            finish();
        }
    }


    /**
     * Builds a new dialog from updateParams on each call; the title is the update-title string
     * followed by the last version, for example the string plus "2.1".
     */
    private void showDialogForcedUpdate() {
        //<!-- BEGIN DIALOG BUILDING :-->
        DialogInterface.OnClickListener updateDialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {

                    // Only opens the URL and leaves the activity running, so a new dialog is shown
                    // by onResume when the user returns.
                    case DialogInterface.BUTTON_POSITIVE:
                        // Open URL to update
                        DosUtils.openUrl(UpdateDialogActivity.this, updateParams.getDeviceVersionInfo().getUpdateUrl());
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        // Close current activity, without updating.
                        finish();
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.Theme_AppCompat_Light_Dialog_Alert));
        builder.setIcon(updateParams.getLogoIdResource())
                .setTitle(getResources().getString(R.string.dos_dialogView_updateTitle) + updateParams.getDeviceVersionInfo().getLastVersion())
                .setMessage(updateParams.getDeviceVersionInfo().getUpdateMessage())
                .setPositiveButton(getResources().getString(R.string.dos_dialogView_updateButtonConfirm), updateDialogClickListener);

        if (updateParams.getDeviceVersionInfo().isForceUpdate()) {
            // no negative button, must click on "Update now" to quit the loop.
            builder.setCancelable(false);
        } else {
            builder.setNegativeButton(getResources().getString(R.string.dos_dialogView_updateButtonCancel), updateDialogClickListener)
                    .setCancelable(true);
        }

        builder.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Showing the dialog here rather than in onCreate makes it appear again after each return,
        // for example from the browser opened by the update button.
        showDialogForcedUpdate();
    }
}
