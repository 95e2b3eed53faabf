/*
 * Presents the drawables named in the miscicons string array as a tappable grid. A tap passes the
 * chosen resource id back to the calling activity as a content URI and finishes that activity. The
 * adapter resolves names when onCreateView constructs it, and CONTENT_URI is assigned before the
 * listener that reads it is attached. Names that resolve to no drawable are dropped, so the icon
 * count can be lower than the array length.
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

public class IconFragmentMisc extends Fragment implements AdapterView.OnItemClickListener
{

    public Uri CONTENT_URI;

    public IconFragmentMisc()
    {
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View view = layoutinflater.inflate(R.layout.all_icons_main, viewgroup, false);
        GridView gridview = view.findViewById(R.id.icon_grid);
        gridview.setAdapter(new IconAdapter(getActivity(), getResources().getDimensionPixelSize(R.dimen.allapps_icon_preview)));
        // The authority is the fully qualified name of IconsProvider, and a resource id is
        // appended as the path for each result.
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
            // Creates an ImageView only when nothing is recycled. A reused view just gets the new
            // image.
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
            // Looks names up under the application's own package, which relies on the fragment
            // having an attached activity.
            addIcon(getResources(), getActivity().getApplication().getPackageName(), R.array.miscicons);
        }

        private void addIcon(Resources resources, String packageName, int arrayID)
        {
            for(String drawableName : resources.getStringArray(arrayID))
            {
                int identifier = resources.getIdentifier(drawableName, "drawable", packageName);
                // Identifier 0 means no drawable was found, so the name is skipped. An array of
                // three names with one unknown produces two icons and shifts later positions.
                if(identifier != 0)
                    mThumbs.add(identifier);
            }
        }

        /**
         * Every name is resolved here, on the main thread, before the grid first renders.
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
