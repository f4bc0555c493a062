/*
 * Exposes the views of the activity_gallery layout: the large photo, the small photo and the
 * loading bar, each set once in the constructor. inflate and bind both use the default binding
 * component. The one-argument inflate builds the view tree with no parent and leaves it
 * unattached.
 */
package com.callador.momentum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callador.momentum.R;

public abstract class ActivityGalleryBinding extends ViewDataBinding {
  @NonNull public final android.widget.ImageView galleryActyImageViewPhoto;
  @NonNull public final android.widget.ImageView galleryActyImageViewPhotoSmall;
  @NonNull public final android.widget.ProgressBar galleryActyProgressBarLoading;

  protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView galleryActyImageViewPhoto, android.widget.ImageView galleryActyImageViewPhotoSmall, android.widget.ProgressBar galleryActyProgressBarLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryActyImageViewPhoto = galleryActyImageViewPhoto;
    this.galleryActyImageViewPhotoSmall = galleryActyImageViewPhotoSmall;
    this.galleryActyProgressBarLoading = galleryActyProgressBarLoading;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an activity_gallery layout; the result is cast to this type.
   */
  public static ActivityGalleryBinding bind(@NonNull View view) {
    return (ActivityGalleryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_gallery);
  }
}
