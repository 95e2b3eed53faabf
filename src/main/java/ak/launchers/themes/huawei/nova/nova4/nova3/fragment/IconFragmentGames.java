/*
 * Lists the drawables named in the gamesicons string array as a grid and, on a tap, hands the
 * chosen resource id back to the calling activity as a content URI, then finishes that activity.
 * The adapter looks up every name when it is constructed in onCreateView. CONTENT_URI is assigned
 * before the click listener is attached, so no click can see it unset. Names that match no
 * drawable are left out, so the grid may be shorter than the array.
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

public class IconFragmentGames extends Fragment implements AdapterView.OnItemClickListener
{

    public Uri CONTENT_URI;


    public IconFragmentGames()
    {
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View view = layoutinflater.inflate(R.layout.all_icons_main, viewgroup, false);
        GridView gridview = view.findViewById(R.id.icon_grid);
        gridview.setAdapter(new IconAdapter(getActivity(), getResources().getDimensionPixelSize(R.dimen.allapps_icon_preview)));
        // The authority is the fully qualified name of IconsProvider, and each result appends a
        // single resource id as the path.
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
            // With no recycled view, a new ImageView is created. Otherwise the old one is reused
            // and only its image changes.
            if(view == null)
            {
                imageview = new ImageView(mContext);
                // Each cell is fixed at 82 by 82 pixels.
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
            // Looks names up in the application's own package, which only works while the fragment
            // is attached to an activity.
            addIcon(getResources(), getActivity().getApplication().getPackageName(), R.array.gamesicons);
        }

        private void addIcon(Resources resources, String packageName, int arrayID)
        {
            for(String drawableName : resources.getStringArray(arrayID))
            {
                int identifier = resources.getIdentifier(drawableName, "drawable", packageName);
                // An unknown name gives identifier 0 and is skipped. For example, names [a, b, c]
                // with b unknown give two icons, and c moves to position 1.
                if(identifier != 0)
                    mThumbs.add(identifier);
            }
        }

        /**
         * Builds the full id list immediately, on the main thread, before the grid is first drawn.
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
