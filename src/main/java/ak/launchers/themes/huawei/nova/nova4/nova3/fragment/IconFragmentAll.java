/*
 * Shows a grid of this app's drawables, listed by name in the icon_pack string array, and returns
 * the tapped one's resource id to the caller as a content URI before closing the host activity.
 * onCreateView builds the adapter, which resolves the names during construction. It sets
 * CONTENT_URI before attaching the click listener, so a click always sees it. Names with no
 * matching drawable are dropped, so the grid can hold fewer icons than the array lists.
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

public class IconFragmentAll extends Fragment implements AdapterView.OnItemClickListener
{

    public Uri CONTENT_URI;

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View view = layoutinflater.inflate(R.layout.all_icons_main, viewgroup, false);
        GridView gridview = view.findViewById(R.id.icon_grid);
        gridview.setAdapter(new IconAdapter(getActivity(), getResources().getDimensionPixelSize(R.dimen.allapps_icon_preview)));
        // The authority is IconsProvider's fully qualified class name. Each result URI appends one
        // resource id to it.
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
            // A recycled cell is reused as it is, and only its image is replaced.
            if(view == null)
            {
                imageview = new ImageView(mContext);
                // Cells are a fixed 82 by 82 pixels.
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
            // Names are resolved against the application's own package, which needs the fragment
            // to be attached to an activity.
            addIcon(getResources(), getActivity().getApplication().getPackageName(), R.array.icon_pack);
        }

        private void addIcon(Resources resources, String packageName, int arrayID)
        {
            for(String drawableName : resources.getStringArray(arrayID))
            {
                int identifier = resources.getIdentifier(drawableName, "drawable", packageName);
                // getIdentifier returns 0 for an unknown name. Skipping such names means a
                // three-name array with one unknown name yields two icons, and later positions
                // shift down.
                if(identifier != 0)
                    mThumbs.add(identifier);
            }
        }

        /**
         * Resolves every name eagerly, so the whole array is looked up on the main thread before
         * the grid first draws.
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
