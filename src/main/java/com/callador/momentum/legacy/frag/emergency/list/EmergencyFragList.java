/*
 * Shows open interventions as a pull-to-refresh list, or a message when there are none or the user
 * is logged out. On view creation, a stored accepted or waiting intervention makes the router
 * replace this screen at once; otherwise performRefresh asks the tic-tac service for a search if
 * the user is authenticated. The shared emergencySearchUpdated live data, observed from onStart,
 * calls interventionsListUpdate, which turns the global result into row maps for PolCustomAdapter.
 * Location updates only redraw rows so distances are recomputed, and a tap maps the row back to
 * its record and opens its preview.
 */
package com.callador.momentum.legacy.frag.emergency.list;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.callador.core.globals.services.gps.GpsService;
import ch.callador.core.user.authentication.repository.IsUserAuthenticatedRepository;

import com.callador.momentum.R;
import com.callador.momentum.analytics.ScreenViewType;
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar;
import com.callador.momentum.generic.utils.DistanceUtils;
import com.callador.momentum.legacy.activity.main.tic_tac_service.TicTacServiceManager;
import com.callador.momentum.legacy.frag.emergency.router.EmergencyRouter;
import com.callador.momentum.legacy.globals.Globals;
import com.callador.momentum.legacy.model.DataInterventions;
import com.callador.momentum.legacy.model.TypeIntervention;
import com.callador.momentum.legacy.utils.PolUtils;
import com.callador.momentum.service_locator.ServiceLocatorProduction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmergencyFragList extends FragmentHandleToolbar implements AdapterView.OnItemClickListener
{
	private static final String TAG = "EmergencyFragList";

	private ListView lv;
	private ImageView ivLock;
	/**
	 * Records from the last non-empty result; each row map stores its index here, so onItemClick
	 * depends on this list and the adapter's data being built together.
	 */
	private List<TypeIntervention> listIntervention;
	private SwipeRefreshLayout swipeRefreshLayout;
	/**
	 * Stays null until the first non-empty result, which is why the location observer checks it.
	 */
	private PolCustomAdapter adapter;
	private LinearLayout llMessage;
	private TextView tvMessage;
	private EmergencyRouter interventionRouter;
	private GpsService locationService;

	private IsUserAuthenticatedRepository isUserAuthenticatedRepository;

	@Override
	public String getToolbarTitle() {
		return getString(R.string.uiEmergencyList_text_title);
	}

	@Override
	public void onStart() {
		getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		// Tied to the fragment's lifecycle rather than the view's and registered again on every
		// start with the same observer instance; if the live data already holds a value it is
		// delivered on start, so an earlier result is drawn without a new search.
		Globals.getInstance().emergencySearchUpdated.observe(this, observer);
		super.onStart();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_emergency_list, null);

		interventionRouter = new EmergencyRouter(NavHostFragment.findNavController(this));

		locationService = ServiceLocatorProduction.INSTANCE.getInAppLocationService();
		isUserAuthenticatedRepository = ServiceLocatorProduction.INSTANCE.getIsAuthenticatedRepository(requireContext());

		llMessage = (LinearLayout) view.findViewById(R.id.emergencyFragList_linearLayoutMsg);
		llMessage.setVisibility(View.GONE);
		tvMessage = (TextView) view.findViewById(R.id.emergencyFragList_textViewMsg);
		swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
		lv = (ListView) view.findViewById(R.id.emergencyFragList_listView);
		ivLock = view.findViewById(R.id.imgLock);
		// A waiting intervention takes precedence over an accepted one; in either case the current
		// intervention is restored from the stored JSON and no refresh is started here.
		if (PolUtils.hasAcceptedIntervention(getActivity()) || PolUtils.hasWaitingIntervention(getActivity()))
		{
			Globals.getInstance().setArCurrentIntervention(PolUtils.getJsonAcceptedEmergencyString(getActivity()));
			if (PolUtils.hasWaitingIntervention(getActivity())) {
				interventionRouter.navigateToPreviewAsRoot();
			} else {
				interventionRouter.navigateToDetailAsRoot();
			}
		}
		else
		{
			performRefresh();
		}

		// Runs in both branches because the view is still returned after navigation.
		initSwipeRefreshLayout();

		initBindings();
	    return view;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		addMenuProvider();
	}

	private void addMenuProvider() {
		requireActivity().addMenuProvider(new MenuProvider() {
			@Override
			public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
				menuInflater.inflate(R.menu.menu_empty, menu);
			}

			@Override
			public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
				return false;
			}
		}, getViewLifecycleOwner());
	}

	private void initBindings() {
		// Every auth emission calls updateView, which hides the list and shows either the empty
		// message or the login message with the lock icon.
		isUserAuthenticatedRepository.isAuthenticatedLiveData().observe(getViewLifecycleOwner(), isAuthenticated -> {
			updateView(isAuthenticated);
		});

		// Distances are computed in getView, so redrawing the existing rows is enough to refresh
		// them.
		locationService.getLocationAsLiveData().observe(getViewLifecycleOwner(), location -> {
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
		});
	}

	private void initSwipeRefreshLayout() {
		// The spinner is stopped later by interventionsListUpdate, or at once in performRefresh
		// when the user is logged out.
		swipeRefreshLayout.setOnRefreshListener(this::performRefresh);
	}

	private void interventionsListUpdate()
	{
		// The spinner is stopped before any branch, so a null, failed or empty result also ends
		// the refresh.
		swipeRefreshLayout.setRefreshing(false);
		if (Globals.getInstance().getArInterventions() == null) {
			updateView(isUserAuthenticatedRepository.isAuthenticated());
			return;
		}

		if (Globals.getInstance().getArInterventions().isSuccess())
		{
			if (Globals.getInstance().getArInterventions().getData().getCount() > 0)
			{
				// Assumes a result with a count above zero carries DataInterventions as its data.
				listIntervention = ((DataInterventions) Globals.getInstance().getArInterventions().getData()).getRecords();
				List<Map<String,?>> list = new ArrayList<Map<String,?>>();
				for (int i = 0; i < listIntervention.size(); i++)
				{
					HashMap<String, Object> map = new HashMap<>();
					map.put("title", listIntervention.get(i).getTitle());
					map.put("place", listIntervention.get(i).getPlace());
					map.put("address", listIntervention.get(i).getStreet());
					map.put("time", listIntervention.get(i).getEstimatedTime());
					map.put("code", listIntervention.get(i).getExternalCode());

					map.put("latitude", listIntervention.get(i).getLatitude());
					map.put("longitude", listIntervention.get(i).getLongitude());

					// Stored so a tapped row can be mapped back to its record in listIntervention.
					map.put("listPosition", i);
					list.add(map);
				}

				// Keys and view ids pair by index, so "title" fills textViewTitle and "time" fills
				// textViewTime; the coordinates are not bound here but read by getView for the
				// distance.
				String[] from = { "title", "place", "address", "time" };
				int[] to = { R.id.elementEmergency_textViewTitle, R.id.elementEmergency_textViewPlace, R.id.elementEmergency_textViewAddress, R.id.elementEmergency_textViewTime };
				adapter = new PolCustomAdapter(this.getActivity(), list, R.layout.element_emergency, from, to);
				lv.setAdapter(adapter);
				lv.setOnItemClickListener(this);
				lv.setVisibility(View.VISIBLE);
				llMessage.setVisibility(View.GONE);

				// Checked each time a non-empty list is shown, so the dialog can appear again on
				// every update while the GPS provider is off.
				final LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
				if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER))
				{
					buildAlertMessageNoGps();
				}
			}
			else
			{
				updateView(isUserAuthenticatedRepository.isAuthenticated());
			}
		}
		else
		{
			updateView(isUserAuthenticatedRepository.isAuthenticated());
		}
	}

	/**
	 * The Boolean is unboxed, so a null value cannot be handled here.
	 */
	private void updateView(Boolean isAuthenticated) {
		if (isAuthenticated) {
			tvMessage.setText(getResources().getString(R.string.uiEmergencyList_text_noEmergency));
			lv.setVisibility(View.GONE);
			llMessage.setVisibility(View.VISIBLE);
			ivLock.setVisibility(View.GONE);
		}
		else
		{
			tvMessage.setText(getResources().getString(R.string.uiEmergencyList_text_noLogin));
			lv.setVisibility(View.GONE);
			llMessage.setVisibility(View.VISIBLE);
			ivLock.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Kept in a field so onStart always passes the same instance; the emitted value is ignored and
	 * the global result is read again.
	 */
	private final Observer<Boolean> observer = updated -> interventionsListUpdate();

	/**
	 * Only asks for a search; the result comes back through emergencySearchUpdated and the
	 * observer above.
	 */
	public void performRefresh()
	{
		if (isUserAuthenticatedRepository.isAuthenticated()) {
			if (TicTacServiceManager.Companion.instance() != null) {
				TicTacServiceManager.Companion.instance().performEmergencySearch();
			}
		} else {
			swipeRefreshLayout.setRefreshing(false);
		}
	}

	/**
	 * Stores its own copies of the constructor arguments because getView builds each row itself
	 * instead of using SimpleAdapter's binding.
	 */
	public class PolCustomAdapter extends SimpleAdapter
    {
    	Context context;
    	ArrayList<HashMap<String, Object>> data;
    	String[] from;
    	int[] to;
    	int resource;

	    PolCustomAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to)
	    {
	        super(context, data, resource, from, to);

	        this.context = context;
	        // The cast holds because interventionsListUpdate passes an ArrayList of HashMap rows.
	        this.data = (ArrayList<HashMap<String, Object>>) data;
	        this.resource = resource;
	        this.from = from;
	        this.to = to;
	    }

	    @Override
	    public View getView(final int position, View convertView, ViewGroup parent)
	    {
	        LayoutInflater inflater = getActivity().getLayoutInflater();
	        // A fresh row is inflated on every call and convertView is not used, so the heart and
	        // label visibility start from the layout each time.
	        View rowView = inflater.inflate(resource, parent, false);

	        if (!Globals.getInstance().showEmergencyHeart(requireContext())) {
				rowView.<ImageView>findViewById(R.id.heartImg).setVisibility(View.GONE);
			}

	        String text = null;
	        TextView tv;
	        for (int i = 0; i < from.length; i++)
	        {
	        	text = (String) data.get(position).get(from[i]);
	        	tv = (TextView) rowView.findViewById(to[i]);
	        	// For the time column, visibility depends on the raw value while the shown text is
	        	// formatted by buildTimeString.
	        	if (to[i] == R.id.elementEmergency_textViewTime)
	        	{
	        		setLabel(text, tv, PolUtils.buildTimeString(getActivity(), text));
	        	}
	        	else
	        	{
	        		setLabel(text, tv, text);
	        	}
	        }

			// When the flag is set the whole distance block is hidden; otherwise the no-GPS text
			// is shown until a location is known.
			if (Globals.getInstance().useGoogleApiForUserDistance(context))
			{
				rowView.findViewById(R.id.elementEmergency_linearLayoutDistance).setVisibility(View.GONE);
			} else
			{
				String strDistance = getString(R.string.uiEmergencyDetail_text_noGps);

				if (locationService.hasLocation()) {

					// Only the coordinates matter for the distance; the provider name is left
					// empty.
					Location interventionLocation = new Location("");
					interventionLocation.setLatitude((Double) data.get(position).get("latitude"));
					interventionLocation.setLongitude((Double) data.get(position).get("longitude"));

					strDistance = DistanceUtils.INSTANCE.distanceAsString(locationService.getLocation(), interventionLocation);
				}

				text = strDistance;
				tv = (TextView) rowView.findViewById(R.id.elementEmergency_textViewDistance);
				setLabel(text, tv, text);
			}

			return rowView;
	    }
    }

    /**
     * Hides the label's parent rather than the label, so the whole line collapses. With value ""
     * the parent goes to GONE and the text is not touched; otherwise strText is shown, which may
     * differ from value.
     */
    public static void setLabel(final String value, final TextView textView, String strText)
    {
    	if (TextUtils.isEmpty(value))
    	{
    		((View) textView.getParent()).setVisibility(View.GONE);
    	}
    	else
    	{
    		((View) textView.getParent()).setVisibility(View.VISIBLE);
    		textView.setText(strText);
    	}
    }

    @Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Log.v(TAG, "onItemClick - view " + view);
		Log.v(TAG, "onItemClick - position " + position);
		Log.v(TAG, "onItemClick - id " + id);
		Log.v(TAG, "onItemClick - selected item " + parent.getItemAtPosition(position));

		// The item is the row map built in interventionsListUpdate, and its "listPosition" gives
		// the index into listIntervention.
		HashMap<String, Object> mapItem = (HashMap<String, Object>) parent.getItemAtPosition(position);
		int intListPosition = (Integer) mapItem.get("listPosition");

		TypeIntervention intervention = listIntervention.get(intListPosition);
		interventionRouter.navigateFromListToPreview(intervention);
	}

    private void buildAlertMessageNoGps() {
        // The dialog cannot be dismissed by back or outside touch; yes opens the system location
        // settings and no simply closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getResources().getString(R.string.dialogHome_messageNoGps))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.globals_yes), (dialog, id) -> startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(getResources().getString(R.string.globals_no), (dialog, id) -> dialog.cancel());
		builder.create().show();
    }

	@Override
	public ScreenViewType getAnalyticsViewType() {
		return ScreenViewType.EMERGENCY_LIST;
	}
}
