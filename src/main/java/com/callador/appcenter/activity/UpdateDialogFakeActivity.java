/*
 * Shows the same update prompt as a dialog-styled screen built from a regular layout, driven by a
 * TypeUpdateParams passed under KEY_EXTRA. onCreate reads the parameters, applies the requested
 * orientation, fills the logo, title, message and buttons, and then sizes the container to the
 * screen. When the update is forced, the cancel button is hidden and the back key is ignored, so
 * the confirm button, which opens the update URL, is the only action left. Without the extra the
 * activity finishes at once.
 */
package com.callador.appcenter.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callador.appcenter.type.TypeUpdateParams;
import com.callador.dostools.R;
import com.callador.dostools.type.EnumOrientation;
import com.callador.dostools.utils.DosUtils;

/**
 * This class handles the update dialog.
 * <p>
 * This is the case of fake dialog, built from a regular layout.
 */
public class UpdateDialogFakeActivity extends Activity {

    /**
     * Log tag
     */
    private final static String TAG  = UpdateDialogFakeActivity.class.getSimpleName();
    /**
     * Intent extra key for the TypeUpdateParams; it differs from the key used by
     * UpdateDialogActivity, so callers must use the one matching the activity they start.
     */
    public final static String KEY_EXTRA  = "dialogFake_bundle";

    // Components:
    private TypeUpdateParams updateParams;
    private ImageView ivLogo;
    private TextView tvTitle;
    private TextView tvMessage;
    private Button bConfirm;
    private Button bCancel;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity);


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

            // Set components from Updates parameters:
            ivLogo = (ImageView) findViewById(R.id.dialogFakeActy_imageViewIcon);
            tvTitle = (TextView) findViewById(R.id.dialogFakeActy_textViewTitle);
            tvMessage = (TextView) findViewById(R.id.dialogFakeActy_textViewMsg);
            bConfirm = (Button) findViewById(R.id.dialogFakeActy_buttonConfirm);
            bCancel = (Button) findViewById(R.id.dialogFakeActy_buttonCancel);

            // The logo is a drawable resource id supplied by the parameters, not one from this
            // library.
            ivLogo.setImageDrawable(getResources().getDrawable(updateParams.getLogoIdResource()));

            // The title is the update-title string followed by the last version taken from the
            // device version info.
            tvTitle.setText(getResources().getString(R.string.dos_dialogView_updateTitle) + updateParams.getDeviceVersionInfo().getLastVersion());

            tvMessage.setText(updateParams.getDeviceVersionInfo().getUpdateMessage());

            bConfirm.setText(getResources().getString(R.string.dos_dialogView_updateButtonConfirm));
            bConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opening the URL does not finish this activity, so when the user comes back
                    // the prompt is still on screen.
                    DosUtils.openUrl(UpdateDialogFakeActivity.this, updateParams.getDeviceVersionInfo().getUpdateUrl());
                }
            });

            // A forced update hides the cancel button, and onBackPressed also blocks the back key
            // in that case.
            if (updateParams.getDeviceVersionInfo().isForceUpdate()) {
                bCancel.setVisibility(View.GONE);
            } else {
                bCancel.setText(getResources().getString(R.string.dos_dialogView_updateButtonCancel));
                bCancel.setVisibility(View.VISIBLE);
                bCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }

            // Define the Relative Layout size to define the size of the view:
            // The dialog view need a specific size, defined by relative layout

            DisplayMetrics outMetrics = new  DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

            final int screenHeight = outMetrics.heightPixels;
            final int screenWidth = outMetrics.widthPixels;

            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.dialogFakeActy_relativeLayout);

            // The height set in the XML layout is kept; only the width is replaced below.
            int height = relativeLayout.getLayoutParams().height;

            // Set the size of the Relative Layout (Need a specific size for the dialog View):

            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
                // In portrait the width is the screen width, and in landscape it is the screen
                // height. On a 1080x1920 display this gives 1080 pixels in both orientations,
                // because landscape metrics report heightPixels as 1080, so the box always spans
                // the shorter side.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(screenWidth, height);
                relativeLayout.setLayoutParams(lp);
            }else{
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(screenHeight, height);
                relativeLayout.setLayoutParams(lp);
            }

        } else {
            // else config don't exist:
            Log.w(TAG, "No input parameters");
            Log.w(TAG, "Activity will be finished");
            finish();
        }

    } // end onCreate


    @Override
    public void onBackPressed() {
        // When the update is forced the back key does nothing, so the user cannot leave the prompt
        // this way.
        if(!updateParams.getDeviceVersionInfo().isForceUpdate()) {
            super.onBackPressed();
        }

    }

} // end class
