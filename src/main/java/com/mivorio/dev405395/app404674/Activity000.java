package com.mivorio.dev405395.app404674;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The app's first screen: a list of the web screens, each row with its title and an icon that
 * IconLoader loads in the background. Tapping a row opens that screen.
 */
public class Activity000 extends SherlockActivity implements ClassNameProvider {

    /**
     * Package-visible so that LauncherTest can reach the loader, its thread and its references.
     */
    IconLoader iconLoader;

    @Override
    public String[] getClassNamesArray(Context context) {
        return context.getResources().getStringArray(R.array.activity_000_classes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_000);
        // The cache and the loader are made anew for each activity instance.
        iconLoader = new IconLoader(new LruDrawableCache(this), this);
        // Row i takes its title from activity_000_titles and opens classNames[i], so the two
        // arrays must match index by index.
        final String[] classNames = getClassNamesArray(this);
        ListView listView = (ListView) findViewById(R.id.screenList);
        listView.setAdapter(new ArrayAdapter<String>(this, R.layout.activity_000_row, R.id.rowTitle, getResources().getStringArray(R.array.activity_000_titles)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row comes back still holding the icon of its last position, so that
                // icon is cleared before the new load.
                View row = super.getView(position, convertView, parent);
                ImageView imageView = (ImageView) row.findViewById(R.id.rowIcon);
                // The tag marks which position the view shows now, so a late icon for a
                // position that the view no longer shows is dropped.
                imageView.setImageDrawable(null);
                imageView.setTag(position);
                iconLoader.loadIcon(position, new ImageViewDrawableCallback(imageView, position));
                return row;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // If classNames is shorter than the titles array, a tap on a later row throws
                // ArrayIndexOutOfBoundsException.
                startActivity(new Intent().setClassName(Activity000.this, classNames[position]));
            }
        });
    }

    @Override
    protected void onDestroy() {
        iconLoader.recycleIcons();
        super.onDestroy();
    }
}
