/*
 * Renders a grid or list of launcher choices from a list of integer codes. Each code picks a fixed
 * title string, text color and icon drawable, and the order of the codes in the list sets the
 * display order. The caller owns the list, and it is read on every call, so changes to it show
 * after the adapter view refreshes. Rows are inflated once and then recycled through a holder kept
 * in the view tag. A font loaded once in the constructor is applied to each newly inflated title.
 */
package ak.launchers.themes.huawei.nova.nova4.nova3.adapter;

import ak.launchers.themes.huawei.nova.nova4.nova3.R;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class ApplyLauncherAdapter extends BaseAdapter {
    /**
     * Launcher codes in display order. Each entry is matched against the cases in getView and is
     * not a resource id.
     */
    private List<Integer> gridItem;
    private Context context;
    /**
     * Cached so each bind can read strings without going back through the context.
     */
    private Resources res;
    /**
     * Created once from the app's assets and shared by every row, so binding a row never reopens
     * the font file.
     */
    private Typeface tfTitle;
    private ColorMatrixColorFilter grayscaleFilter;

    /**
     * Needs a context that has both resources and assets. The list is kept by reference, so later
     * edits to it change what getCount and getView see.
     */
    public ApplyLauncherAdapter(Context c, List<Integer> gridItem) {
        this.gridItem = gridItem;
        this.context = c;
        res = c.getResources();
        tfTitle = Typeface.createFromAsset(c.getAssets(), "themefont.ttf");
    }

    /**
     * The row count equals the list size, so an empty list shows no rows.
     */
    public int getCount() {
        return this.gridItem.size();
    }

    /**
     * Returns the launcher code at the position, not a view or a resource id. Positions outside
     * the list throw from the list itself.
     */
    public Integer getItem(int position) {
        return this.gridItem.get(position);
    }

    /**
     * Uses the position as the id, so an id follows the slot rather than the code when the list is
     * reordered.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Binds one row: reads the code at the position, reuses or inflates the row, then sets the
     * title text, color and icon for that code. For example, with gridItem = [5, 0], position 0
     * gets launcher_apex with ic_apex and position 1 gets launcher_s9 with ic_s9.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        int strpos = this.gridItem.get(position);
        ViewHolder view;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // children are looked up once.
        if (convertView == null) {
            convertView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.apply_launcher_layout, null);
            view = new ViewHolder();
            view.title = convertView.findViewById(R.id.title);
            view.launcher_Image = convertView.findViewById(R.id.list_image);
            // Set only on inflation, because a recycled title already carries the font.
            view.title.setTypeface(tfTitle);
            // Storing the holder in the tag is what lets the else branch skip findViewById when a
            // row is reused.
            convertView.setTag(view);
        } else {
            view = (ViewHolder) convertView.getTag();
        }
        // Codes 0 to 23 each map to one title string and one drawable. Every case applies the same
        // apply_launcher_text color.
        switch (strpos){

            case 0:
                view.title.setText(res.getString(R.string.launcher_s9));
                view.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                view.launcher_Image.setImageResource(R.drawable.ic_s9);
                break;
            case 1:
                view.title.setText(res.getString(R.string.launcher_poco));
                view.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                view.launcher_Image.setImageResource(R.drawable.ic_poco);
                break;
            case 2:
                view.title.setText(res.getString(R.string.launcher_pie));
                view.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                view.launcher_Image.setImageResource(R.drawable.ic_pie);
                break;
            case 3:
                view.title.setText(res.getString(R.string.launcher_aviate));
                view.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                view.launcher_Image.setImageResource(R.drawable.ic_aviate);
                break;
            case 4:
                view.title.setText(res.getString(R.string.launcher_al));
                view.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                view.launcher_Image.setImageResource(R.drawable.ic_action);
                break;
            case 5:
                view.title.setText(res.getString(R.string.launcher_apex));
                view.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                view.launcher_Image.setImageResource(R.drawable.ic_apex);
                break;
            case 6:
                view.title.setText(res.getString(R.string.launcher_adw_one));
                view.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                view.launcher_Image.setImageResource(R.drawable.ic_adw);
                break;
            case 7:
                view.title.setText(res.getString(R.string.launcher_adw_two));
                view.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                view.launcher_Image.setImageResource(R.drawable.ic_adw11);
                break;
            case 8:
                view.title.setText(res.getString(R.string.launcher_adw_ex));
                view.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                view.launcher_Image.setImageResource(R.drawable.ic_adw_ex);
                break;
            case 9:
                view.title.setText(res.getString(R.string.launcher_google_now));
                view.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                view.launcher_Image.setImageResource(R.drawable.ic_google_now);
                break;
            case 10:
                view.title.setText(res.getString(R.string.launcher_lucid));
                view.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                view.launcher_Image.setImageResource(R.drawable.ic_lucid);
                break;
            case 11:
                view.title.setText(res.getString(R.string.launcher_line));
                view.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                view.launcher_Image.setImageResource(R.drawable.ic_l);
                break;
            case 12:
                view.title.setText(res.getString(R.string.launcher_holo));
                view.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                view.launcher_Image.setImageResource(R.drawable.ic_holo);
                break;
            case 13:
                view.title.setText(res.getString(R.string.launcher_holo_hd));
                view.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                view.launcher_Image.setImageResource(R.drawable.ic_holo_ics);
                break;
            case 14:
                view.title.setText(res.getString(R.string.launcher_mini));
                view.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                view.launcher_Image.setImageResource(R.drawable.ic_mini);
                break;
            case 15:
                view.title.setText(res.getString(R.string.launcher_nova));
                view.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                view.launcher_Image.setImageResource(R.drawable.ic_nova);
                break;
            case 16:
                view.title.setText(res.getString(R.string.launcher_next));
                view.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                view.launcher_Image.setImageResource(R.drawable.ic_next);
                break;
            case 17:
                view.title.setText(res.getString(R.string.launcher_zero));
                view.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                view.launcher_Image.setImageResource(R.drawable.zero_launcher);
                break;
            case 18:
                view.title.setText(res.getString(R.string.launcher_tsf));
                view.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                view.launcher_Image.setImageResource(R.drawable.ic_tsf);
                break;
            case 19:
                view.title.setText(res.getString(R.string.launcher_go));
                view.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                view.launcher_Image.setImageResource(R.drawable.ic_go);
                break;
            case 20:
                view.title.setText(res.getString(R.string.launcher_epic));
                view.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                view.launcher_Image.setImageResource(R.drawable.ic_kk);
                break;
            case 21:
                view.title.setText(res.getString(R.string.launcher_smart));
                view.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                view.launcher_Image.setImageResource(R.drawable.ic_smart);
                break;
            case 22:
                view.title.setText(res.getString(R.string.launcher_smartpro));
                view.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                view.launcher_Image.setImageResource(R.drawable.ic_smart_pro);
                break;
            case 23:
                view.title.setText(res.getString(R.string.launcher_solo));
                view.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                view.launcher_Image.setImageResource(R.drawable.ic_solo);
                break;
            // Codes outside 0 to 23 set nothing. A new row then shows the layout's defaults, and a
            // recycled row keeps the text and icon of whatever it showed before.
            default:
                break;
        }
        return convertView;
    }

    /**
     * Holds the two child views of a row so that rebinding can reach them directly.
     */
    private class ViewHolder {
        public ImageView launcher_Image;
        public TextView title;



        private ViewHolder() {
        }
    }
}
