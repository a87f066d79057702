/*
 * Adapts a list of string maps, one per app, to list rows. getCount and getItem index the caller's
 * list directly. getView fills an app_list_row layout with each map's "title" and "description"
 * values.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import tsd.music.indian.dhol.R;

/**
 * Shows each app of the feed, its title and description, in a row of the list.
 */
public class AppListAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * This is the caller's list, kept by reference. getCount and getView read it again on every
     * call.
     */
    private final ArrayList<HashMap<String, String>> appItems;

    public AppListAdapter(Activity activity, ArrayList<HashMap<String, String>> appItems) {
        this.activity = activity;
        this.appItems = appItems;
    }

    public HashMap<String, String> getAppItem(int position) {
        return appItems.get(position);
    }

    @Override
    public int getCount() {
        return appItems.size();
    }

    @Override
    public Object getItem(int position) {
        return getAppItem(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids run from 0 to getCount() - 1.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // Only a missing row is inflated. A recycled row is reused, and its two texts are
        // overwritten below.
        if (row == null) {
            row = activity.getLayoutInflater().inflate(R.layout.app_list_row, parent, false);
        }
        HashMap<String, String> app = getAppItem(position);
        ((TextView) row.findViewById(R.id.appTitle)).setText(app.get("title"));
        ((TextView) row.findViewById(R.id.appDescription)).setText(app.get("description"));
        return row;
    }
}
