/*
 * Shows one image full screen. onCreate sets the layout through data binding, then Glide loads the
 * url extra into the photo view while the progress bar is visible. Both outcomes of the request
 * hide the progress bar, and on failure Glide puts uil_error in the view instead of the photo.
 */
package com.callador.momentum.legacy.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.callador.momentum.R;
import com.callador.momentum.databinding.ActivityGalleryBinding;

/** Shows the photo at the "url" extra full screen. */
public class GalleryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGalleryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);
        // Glide.with(this) ties the request to this activity's lifecycle, so it is cancelled when
        // the activity is destroyed.
        Glide.with(this)
                .load(getIntent().getStringExtra("url"))
                .error(R.drawable.uil_error)
                .listener(new RequestListener<Drawable>() {
                    // Returning false here and in onResourceReady lets Glide go on and set the
                    // error drawable or the loaded image into the view itself.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        binding.galleryActyProgressBarLoading.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        binding.galleryActyProgressBarLoading.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(binding.galleryActyImageViewPhoto);
    }
}
