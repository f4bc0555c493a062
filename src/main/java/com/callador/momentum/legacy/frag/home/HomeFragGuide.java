/*
 * Shows a static guide as a list whose entries come from GlobalsLocalJson's guide list. Each
 * TypeGuide entry names its row layout, icons and strings by resource name, and the adapter looks
 * these up with getIdentifier in the app package each time a row is drawn. Empty names keep the
 * layout's defaults or hide detail lines, and an enabled button opens a PDF from assets by file
 * name. Rows ignore clicks themselves; only the button reacts.
 */
package com.callador.momentum.legacy.frag.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.callador.momentum.R;
import com.callador.momentum.analytics.ScreenViewType;
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar;
import com.callador.momentum.generic.utils.PdfUtils;
import com.callador.momentum.legacy.globals.GlobalsLocalJson;
import com.callador.momentum.legacy.type.TypeGuide;

import java.util.List;

public class HomeFragGuide extends FragmentHandleToolbar
{
	@Override
	public String getToolbarTitle() {
		return getString(R.string.tab_fr_guide_title);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
        View view = inflater.inflate(R.layout.frag_home_guide, null);

        ListView lv = (ListView) view.findViewById(R.id.homeFragGuide_listView);
        PolAdapter adapter = new PolAdapter(getActivity(), R.layout.element_guide_01, GlobalsLocalJson.getInstance().getGuideList(requireContext()));
        // Assign adapter to List
        lv.setAdapter(adapter);
        // Rows draw their own divider image, and the last row hides it.
        lv.setDividerHeight(0);
	    
	    return view;
	}
	
	private void openProtocolPDF(String pdfFileName)
	{
		PdfUtils.INSTANCE.openPdfFromAssets(requireContext(), pdfFileName);
	}

	public class PolAdapter extends ArrayAdapter<TypeGuide>
    {
		public PolAdapter(Context context, int resource, List<TypeGuide> objects)
		{
			super(context, resource, objects);
		}

		@Override
		public @NonNull View getView(int pos, View view, @NonNull ViewGroup parent)
		{
			LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final TypeGuide typeGuide = getItem(pos);

			// The row layout is chosen per entry by name; a name that matches no layout resolves
			// to 0 and inflate then throws.
			View vview = vi.inflate(getResources().getIdentifier(typeGuide.getLayout(), "layout", getActivity().getPackageName()), null);



			// set image icon 1
			if (!typeGuide.getIcon01().isEmpty())
			{
				// Reached only for a non-empty icon name; an empty name leaves the layout's own
				// image.
				final int iconRes = getResources().getIdentifier(typeGuide.getIcon01(), "drawable", getActivity().getPackageName());
				ImageView imgView01 = (ImageView) vview.findViewById(R.id.elementGuide_imageView_icon01);
				imgView01.setImageResource(iconRes);
			}

			//set image icon 2
			if (!typeGuide.getIcon02().isEmpty())
			{
				final int iconRes = getResources().getIdentifier(typeGuide.getIcon02(), "drawable", getActivity().getPackageName());
				ImageView imgView02 = (ImageView) vview.findViewById(R.id.elementGuide_imageView_icon02);
				imgView02.setImageResource(iconRes);
			}

			//set title
            if (!typeGuide.getTitle().isEmpty())
			{
				// Unlike the button text, the title id is not checked for 0, so an unknown name
				// makes setText throw.
				final int titleRes = getResources().getIdentifier(typeGuide.getTitle(), "string", getActivity().getPackageName());
				TextView tv01 = (TextView) vview.findViewById(R.id.elementGuide_textView_title);
				tv01.setText(titleRes);
			}

            //set detail 01
			if (!typeGuide.getDetail01().isEmpty())
			{
				// An empty detail name hides that line instead of leaving the layout's text.
				final int detail01Res = getResources().getIdentifier(typeGuide.getDetail01(), "string", getActivity().getPackageName());
				TextView tv02 = (TextView) vview.findViewById(R.id.elementGuide_textView_detail_01);
				tv02.setText(detail01Res);
			}
			else
			{
				TextView tv02 = (TextView) vview.findViewById(R.id.elementGuide_textView_detail_01);
				tv02.setVisibility(View.GONE);
			}

			//set detail 02
			if (!typeGuide.getDetail02().isEmpty())
			{
				final int detail02Res = getResources().getIdentifier(typeGuide.getDetail02(), "string", getActivity().getPackageName());
				TextView tv03 = (TextView) vview.findViewById(R.id.elementGuide_textView_detail_02);
				tv03.setText(detail02Res);
			}
			else
			{
				TextView tv03 = (TextView) vview.findViewById(R.id.elementGuide_textView_detail_02);
				tv03.setVisibility(View.GONE);
			}

			//set button
			if (typeGuide.getButton().isEnabled())
			{
				// The button text is set only when its name resolves to a string id; otherwise the
				// layout's text remains.
				final int buttonRes = getResources().getIdentifier(typeGuide.getButton().getText(), "string", getActivity().getPackageName());
				TextView tv04 = (TextView) vview.findViewById(R.id.elementGuide_textView_button);
				if (buttonRes != 0)
				{
					tv04.setText(buttonRes);
				}

				// The file name is read at click time from the entry captured for this row.
				tv04.setOnClickListener(new View.OnClickListener()
				{						
					@Override
					public void onClick(View v)
					{
						openProtocolPDF(typeGuide.getButton().getFileName());
					}
				});
				// The button is made visible only here, for enabled entries.
				tv04.setVisibility(View.VISIBLE);
			}

			// last element is bottom divider
			if (pos == getCount()-1)
			{
	            // Done for the last position only, so the final row has no divider below it.
	            View vTmpCircle = vview.findViewById(R.id.elementGuide_imageView_divider);
	            vTmpCircle.setVisibility(View.GONE);
			}
			// Clears any row-level click and long-click handling, so only the button reacts to
			// touches.
			vview.setOnClickListener(null);
			vview.setOnLongClickListener(null);
			vview.setLongClickable(false);

			return vview;
		}
    }

	@Override
	public ScreenViewType getAnalyticsViewType() {
		return ScreenViewType.HOME_GUIDE;
	}
}
