/*
 * Detail screen for one point of interest passed in the "dae" argument. It fills the address,
 * category, optional photo and one row per location, and wires buttons for calling, showing the
 * map and starting navigation. Calling goes through showPermissionDialog, which dials at once when
 * CALL_PHONE is granted and otherwise explains and requests it. onRequestPermissionsResult then
 * dials or shows the dialog again. currentPoi is set in onCreateView before fillLocationLayout or
 * any listener reads it.
 */
package com.callador.momentum.legacy.frag.dae.detail

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.callador.dostools.utils.DosUtils
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.legacy.activity.GalleryActivity
import com.callador.momentum.legacy.frag.dae.detail.formatter.DaeDescriptionFormatterFactory
import com.callador.momentum.legacy.frag.dae.router.DaeRouter
import com.callador.momentum.legacy.model.TypePoi
import com.callador.momentum.legacy.utils.PolUtils

class DaeDetailFragment : FragmentHandleToolbar() {

    private lateinit var categoryColorImageView: ImageView
    private lateinit var ivPhoto: ImageView
    private lateinit var tvDaeAddress: TextView
    private lateinit var tvStartNav: TextView
    private lateinit var ivStartCall: ImageView
    private lateinit var ivStartMap: ImageView
    private lateinit var categoryContainerLinearLayout: LinearLayout
    private lateinit var categoryNameTextView: TextView
    private lateinit var locationLayout: LinearLayout
    
    private lateinit var daeRouter: DaeRouter
    
    /**
     * Read from the "dae" argument; the cast throws if that argument is absent or is not a
     * TypePoi.
     */
    private lateinit var currentPoi: TypePoi

    override fun getToolbarTitle(): String = getString(R.string.uiHomeDaeDetail_text_title)

    override fun getAnalyticsViewType(): ScreenViewType? = ScreenViewType.DAE_DETAIL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with a null parent, so the root's own layout_* attributes are not applied here.
        val root = inflater.inflate(R.layout.frag_home_dae_detail, null)
        daeRouter = DaeRouter(findNavController())
        tvDaeAddress = root.findViewById(R.id.homeFragDaeDetail_textViewAddress)
        categoryContainerLinearLayout = root.findViewById(R.id.homeFragDaeDetail_linearLayoutCategoryContainer)
        categoryColorImageView = root.findViewById(R.id.homeFragDaeDetail_imageViewCategoryColor)
        categoryNameTextView = root.findViewById(R.id.homeFragDaeDetail_textViewCategoryName)
        ivStartMap = root.findViewById(R.id.homeFragDaeDetail_imageViewMap)
        tvStartNav = root.findViewById(R.id.homeFragDaeDetail_textViewNav)
        ivStartCall = root.findViewById(R.id.homeFragDaeDetail_imageViewPhone)
        locationLayout = root.findViewById(R.id.homeFragDaeDetail_locationLayout)
        currentPoi = requireArguments().getSerializable("dae") as TypePoi
        
        // Defaults: calling is disabled and the category is hidden, so a POI without a first
        // location keeps both off.
        ivStartCall.isEnabled = false
        categoryContainerLinearLayout.visibility = View.GONE
                
        val location = currentPoi.firstLocation()
        location?.let {
            tvDaeAddress.text = PolUtils.getFormattedAddress(location)

            // The category row is shown only when the first location has a category, tinted with
            // that category's colour.
            if (location.category != null) {
                val category = location.category
                categoryNameTextView.text = category.name
                categoryColorImageView.setColorFilter(category.color)
                categoryContainerLinearLayout.visibility = View.VISIBLE
            }
            // Only the first location's phone number decides whether calling is enabled, though
            // dialing later uses all locations.
            ivStartCall.isEnabled = location.phone.isNotEmpty()
        }
        // Adds one row per location to locationLayout, and needs currentPoi to be assigned first.
        fillLocationLayout()

        ivStartCall.setOnClickListener { showPermissionDialog() }
        ivStartMap.setOnClickListener {
            daeRouter.navigateToMap(currentPoi)
        }
        // Coordinates are passed as decimal strings, for example 45.5 becomes "45.5". A short
        // toast appears when the navigator cannot be opened.
        tvStartNav.setOnClickListener { v: View ->
            val lat = java.lang.Double.toString(currentPoi.latitude)
            val lon = java.lang.Double.toString(currentPoi.longitude)
            if (!DosUtils.openGoogleNavigator(activity, lat, lon))
                Toast.makeText(v.context, resources.getString(R.string.globals_noGoogleNavigator), Toast.LENGTH_SHORT).show()
        }
        // ivPhoto is assigned only in this branch, so it stays uninitialized for a POI without an
        // image and must not be read elsewhere then.
        if (currentPoi.hasImage()) {
            ivPhoto = root.findViewById(R.id.homeFragDaeDetail_imageViewPhoto)
            ivPhoto.visibility = View.VISIBLE
            Glide
                    .with(requireContext())
                    .load(currentPoi.image)
                    .error(R.drawable.uil_error)
                    .into(ivPhoto)
            ivPhoto.setOnClickListener {
                // Opens the image full screen in GalleryActivity, passing the same URL under the
                // "url" extra.
                val i = Intent(activity, GalleryActivity::class.java)
                i.putExtra("url", currentPoi.image)
                startActivity(i)
            }
        }

        val scrollView = root.findViewById<View>(R.id.homeFragDaeDetail_scrollView) as ScrollView
        scrollView.smoothScrollTo(0, 0)

        return root
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // A denial shows the explanation dialog again, until the user picks No.
        if (requestCode == REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Only the first result is checked, since a single permission is requested. An empty
            // result array falls to the else branch and shows the dialog again.
            PolUtils.chooseAndDialNumberFromLocation(activity, currentPoi.locations)
        } else if (requestCode == REQUEST_CODE) showPermissionDialog()
    }

    /**
     * The dialog cannot be cancelled. No just closes it, while OK requests CALL_PHONE with
     * REQUEST_CODE, so the answer arrives in onRequestPermissionsResult.
     */
    private fun showPermissionDialog() {
        val permissionCheck = ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.CALL_PHONE)
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) AlertDialog.Builder(requireContext())
                .setTitle(requireActivity().getString(android.R.string.dialog_alert_title))
                .setMessage(requireActivity().getString(R.string.permission_phone))
                .setCancelable(false)
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.ok) { dialog: DialogInterface, _: Int ->
                    requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), REQUEST_CODE)
                    dialog.dismiss()
                }
                .show() else PolUtils.chooseAndDialNumberFromLocation(activity, currentPoi.locations)
    }

    /**
     * Rows are appended after whatever locationLayout already holds. Each row takes the location's
     * company as its title and the factory-formatted text as its description.
     */
    private fun fillLocationLayout() {
        val inflater = LayoutInflater.from(activity)
        for (location in currentPoi.locations) {
            val view = inflater.inflate(R.layout.element_poi_location, null) as LinearLayout
            val tvPoiTitle = view.findViewById<TextView>(R.id.homeFragDaeDetail_textViewPoiTitle)
            val tvDescription = view.findViewById<TextView>(R.id.homeFragDaeDetail_textViewDescription)
            tvPoiTitle.text = location.company

            val descriptionFormatter = DaeDescriptionFormatterFactory.instance(requireContext())
            tvDescription.text = descriptionFormatter.format(location)
            locationLayout.addView(view)
        }
    }

    companion object {
        /**
         * Used to recognise the CALL_PHONE request in onRequestPermissionsResult; any other
         * request code is ignored there.
         */
        private const val REQUEST_CODE = 259
    }
}
