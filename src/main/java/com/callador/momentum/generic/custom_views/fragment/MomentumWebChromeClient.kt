package com.callador.momentum.generic.custom_views.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Message
import android.provider.MediaStore
import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.Fragment

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Opens requested windows with an external ACTION_VIEW and serves file inputs through a
 * camera-or-files chooser. The host fragment must route the result for
 * captureImageIntentResultCode to onCaptureImageIntentCompleted or onCaptureImageIntentFailed.
 */
class MomentumWebChromeClient(
    private val context: Context,
    private val fragment: Fragment,
    private val captureImageIntentResultCode: Int
) : WebChromeClient() {

    private val TAG = "MomentumWebChromeClient"
    // Store the path of the captured image, used if camera intent is triggered
    private var capturedImagePath: String? = null
    // Store the callback for when file selection is complete
    private var webViewCapturedImagesCallback: ValueCallback<Array<Uri>>? = null

    // Override this method to handle opening new windows within the WebView
    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        // The URL comes from the page's window request: a child WebView receives it and hands it on.
        val childWebView = WebView(view.context)
        childWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(v: WebView, request: WebResourceRequest): Boolean {
                try {
                    v.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                } catch (e: ActivityNotFoundException) {
                    Log.e(TAG, "No activity found to open the requested window", e)
                }
                return true
            }
        }
        val transport = resultMsg.obj as WebView.WebViewTransport
        transport.webView = childWebView
        resultMsg.sendToTarget()
        // Returning true tells the WebView that a window was created for this request.
        return true
    }

    // Overriding onShowFileChooser allows handling of file selection events triggered by web content (e.g., <input type="file">).
    // This is necessary for any web feature that invokes a file picker, like uploading photos.
    // Without this, file uploads via <input type="file"> wouldn't work in the WebView.
    //
    // filePathCallback: Callback to deliver the URI of the file(s) selected by the user.
    // fileChooserParams: Provides parameters for the file chooser, like accepted MIME types.
    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // A chooser that is still pending is answered with null (cancel) before it is replaced.
        // The WebView expects every callback to receive exactly one value.
        webViewCapturedImagesCallback?.onReceiveValue(null)
        webViewCapturedImagesCallback = filePathCallback
        showCameraAndDocumentsPicker()
        // Returning true means this client now owns the callback and must complete it later.
        return true
    }

    /**
     * Displays a file picker with options for capturing new images using the camera
     * or selecting existing files from local storage. The user is presented with a
     * File Picker UI, allowing them to choose between these options.
     */
    private fun showCameraAndDocumentsPicker() {
        // Create an Intent for capturing an image with the camera
        var captureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Check if there is a camera app available that can handle this intent
        if (captureIntent!!.resolveActivity(context.packageManager) != null) {
            // Create a temp file where the camera can store the captured image
            var capturedImageTempFile: File? = null
            try {
                capturedImageTempFile = createCapturedImageTempFile()
                // Include the stored image path in the Intent extras, so it can be reused later
                captureIntent.putExtra("PhotoPath", capturedImagePath)
            } catch (e: IOException) {
                Log.e(TAG, "Image file creation failed", e)
            }

            // If the temp file was successfully created, continue setting up the intent
            if (capturedImageTempFile != null) {
                // Store the absolute path of the temp file
                capturedImagePath = "file:" + capturedImageTempFile.absolutePath
                // Add the temp file URI to the Intent so the camera knows where to save the image
                captureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(
                        context,
                        context.applicationContext.packageName + ".provider",
                        capturedImageTempFile
                    )
                )
            } else {
                // If temp file creation failed, ensure the Intent is cleared to avoid inconsistencies
                captureIntent = null
            }
        }

        // Create an Intent for selecting existing content from local storage (e.g., photos, documents)
        val selectFileIntent = Intent(Intent.ACTION_GET_CONTENT)
        // Add category OPENABLE to ensure the result can be opened via ContentResolver (e.g., for file access)
        selectFileIntent.addCategory(Intent.CATEGORY_OPENABLE)
        // Allow multiple MIME types so the user can select any file type (e.g., photos, PDFs, etc.)
        selectFileIntent.type = "*/*"

        // Include the capture Intent (null if the temp file could not be created) in initialIntents
        val initialIntents: Array<Intent?> = arrayOf(captureIntent)

        // Create the file picker (called "chooser") Intent
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        // Add the file selection Intent so the user can choose from local storage
        chooserIntent.putExtra(Intent.EXTRA_INTENT, selectFileIntent)
        // Set a title for the chooser dialog
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
        // Include the camera Intent (or other initial options) in the picker
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents)

        // Start the file picker and wait for the result. The fragment where this intent is launched will receive the result.
        fragment.startActivityForResult(chooserIntent, captureImageIntentResultCode)
    }


    /**
     * Creates a temporary file to store an image captured by the camera.
     * This function generates a uniquely named file in the app's external storage.
     *
     * @return A File object representing the temporary image file.
     */
    @Throws(IOException::class)
    private fun createCapturedImageTempFile(): File {
        // Generate a timestamp for a unique filename
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // Define the file name prefix, incorporating the timestamp
        val imageFileName = "img_" + timeStamp + "_"
        // Get the directory where the image will be stored
        val storageDir = getImageDirectory()
        // Create a temporary file with the .jpg extension in the specified directory
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    /**
     * Retrieves the directory where images will be saved.
     * This method provides access to the app-specific directory on external storage that is meant for pictures.
     *
     * @return The directory to store pictures.
     */
    private fun getImageDirectory(): File? {
        // This returns null when external storage is unavailable. createTempFile then falls back
        // to the default temporary directory.
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    }




    /**
     * Handles the completion of the intent that captures an image.
     * If the intent data is available, it extracts the URI; otherwise,
     * it defaults to the previously saved captured image path. The extracted
     * URIs will either be a Content URI (from local storage) or a File URI (from camera)
     */
    fun onCaptureImageIntentCompleted(data: Intent?) {
        // Check if the callback for WebView file selection has been set
        if (webViewCapturedImagesCallback == null) {
            // There is no pending file input, so the result has nowhere to go and is dropped.
            return
        }

        // Camera apps that write to EXTRA_OUTPUT usually return no data, which is why the temp
        // file path serves as the fallback. Only one URI is ever delivered.
        val results: Array<Uri>?
        if (data == null) {
            // If no data is returned from the intent, use the captured image path,
            // indicating that the image was taken directly with the camera and
            // saved to a temporary file, or null if no image was captured.
            results = if (capturedImagePath != null) arrayOf(capturedImagePath!!.toUri()) else null
        } else {
            // If data is returned, extract it from the intent
            val dataString = data.dataString
            if (dataString != null) {
                // Use the Content URI from the data if available, which points to the selected image.
                results = arrayOf(dataString.toUri())
            } else {
                // If no Content URI is present, use the captured image path (Camera captured temp file URI),
                // indicating that the image was taken directly with the camera and saved to a temporary file.
                results = if (capturedImagePath != null) arrayOf(capturedImagePath!!.toUri()) else null
            }
        }
        // Deliver the result to the callback, which will either contain the Content URI
        // or the Camera-captured File URI, or null if no image was selected or captured.
        webViewCapturedImagesCallback?.onReceiveValue(results)
        // The callback is cleared after use, so it is answered once and later results are ignored.
        webViewCapturedImagesCallback = null
    }

    // If the image capture is canceled or fails, deliver an empty array to the web content.
    fun onCaptureImageIntentFailed() {
        // An empty array, like null, tells the web content that nothing was chosen. The input can
        // then be used again.
        webViewCapturedImagesCallback?.onReceiveValue(arrayOf())
        webViewCapturedImagesCallback = null
    }
}
