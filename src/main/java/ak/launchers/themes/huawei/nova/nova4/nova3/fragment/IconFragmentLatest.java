/*
 * Fills a grid with the drawables whose names appear in the latesticons string array. Tapping one
 * returns its resource id to the caller inside a content URI and finishes the host activity.
 * onCreateView constructs the adapter, which resolves all names at once, then sets CONTENT_URI and
 * only after that registers the click listener. Array entries with no drawable of that name are
 * dropped, so positions can be fewer than entries.
 */
package ak.launchers.themes.huawei.nova.nova4.nova3.fragment;

import ak.launchers.themes.huawei.nova.nova4.nova3.R;
import ak.launchers.themes.huawei.nova.nova4.nova3.util.IconsProvider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

public class IconFragmentLatest extends Fragment implements AdapterView.OnItemClickListener
{

    public Uri CONTENT_URI;

    public IconFragmentLatest()
    {
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View view = layoutinflater.inflate(R.layout.all_icons_main, viewgroup, false);
        GridView gridview = view.findViewById(R.id.icon_grid);
        gridview.setAdapter(new IconAdapter(getActivity(), getResources().getDimensionPixelSize(R.dimen.allapps_icon_preview)));
        // The authority is IconsProvider's fully qualified class name, and results add one
        // resource id to its path.
        CONTENT_URI = Uri.parse("content://" + IconsProvider.class.getCanonicalName());
        gridview.setOnItemClickListener(this);
        return view;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        setResult(Activity.RESULT_OK, new Intent(null, Uri.withAppendedPath(CONTENT_URI, parent.getItemAtPosition(position).toString())));
        finish();
    }

    private class IconAdapter extends BaseAdapter
    {

        private Context mContext;
        private ArrayList<Integer> mThumbs;

        public int getCount()
        {
            return mThumbs.size();
        }

        public Object getItem(int i)
        {
            return mThumbs.get(i);
        }

        public long getItemId(int i)
        {
            return i;
        }

        public View getView(int i, View view, ViewGroup viewgroup)
        {
            ImageView imageview;
            // A null view means a fresh ImageView is needed. A recycled one keeps its size and
            // only gets a new image.
            if(view == null)
            {
                imageview = new ImageView(mContext);
                // Cell size is a fixed 82 by 82 pixels.
                imageview.setLayoutParams(new AbsListView.LayoutParams(82, 82));
            } else
            {
                imageview = (ImageView)view;
            }
            imageview.setImageResource(mThumbs.get(i));
            return imageview;
        }

        private void loadIcon()
        {
            mThumbs = new ArrayList<Integer>();
            // Resolution uses the application's package name, so the fragment must be attached to
            // an activity at this point.
            addIcon(getResources(), getActivity().getApplication().getPackageName(), R.array.latesticons);
        }

        private void addIcon(Resources resources, String packageName, int arrayID)
        {
            for(String drawableName : resources.getStringArray(arrayID))
            {
                int identifier = resources.getIdentifier(drawableName, "drawable", packageName);
                // A return of 0 means no drawable by that name, and the entry is skipped. Three
                // names with one missing yield two grid cells, with later entries shifted up.
                if(identifier != 0)
                    mThumbs.add(identifier);
            }
        }

        /**
         * Resolves all names during construction, on the main thread, before the grid appears.
         */
        public IconAdapter(Context context, int iconSize)
        {
            mContext = context;
            loadIcon();
        }
    }

    private void finish()
    {
        getActivity().finish();
    }

    private void setResult(int resultCode, Intent intent)
    {
        getActivity().setResult(resultCode, intent);
    }
}
