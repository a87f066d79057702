/*
 * Shows a list of app entries read from a locally saved XML feed, and copies the feed's key/value
 * parameters into the app's shared preferences. onCreate starts FeedLoadTask. Its background step
 * reads the "feedxml" file from the app's files directory, parses it, writes the param elements to
 * preferences and builds appItems from the app elements. Its UI-thread step then binds appItems to
 * the list through AppListAdapter, and tapping a row opens that entry's url in a browser. appItems
 * is written in the background and read on the UI thread, so populateList relies on AsyncTask
 * running onPostExecute only after doInBackground returns.
 */
package tsd.music.indian.dhol;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import unnamed.AppListAdapter;
import unnamed.FeedXmlParser;

public class InfoActivity extends Activity 
{
    /**
     * One map per app element, keyed id, title, description, thumb_url and url; loadFeed replaces
     * the whole list on each run.
     */
    public ArrayList<HashMap<String, String>> appItems;
    ListView appListView;
    AppListAdapter appAdapter;

    // Called when the activity is first created.
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        //The FeedLoadTask AsyncTask will do the heavy lifting
        new FeedLoadTask().execute();

        // Same preferences file that loadFeed writes the feed's params into, so values stored by
        // an earlier feed load can be read here.
        SharedPreferences sharedPrefs = getSharedPreferences("tsd.music.indian.dhol", Context.MODE_PRIVATE);

        // getString returns null when the key was never stored, and the null check skips the
        // rearranging below.
        String appCode = sharedPrefs.getString("nilsub2", null);
        if (appCode != null && appCode.length() >= 3) {
            // Unscrambles the stored code; the result is not used
            appCode = appCode.substring(4, appCode.length() - 4);
            appCode = appCode.substring(appCode.length() - 2, appCode.length()) + appCode.substring(0, 2) + appCode.substring(4, appCode.length() - 2) + appCode.substring(2, 4);
        }
    }

    public void onDestroy() {
        appListView = null;
        appAdapter = null;
        super.onDestroy();
    }

    /**
     * Started with no arguments, so feedUrl is an empty array and loadFeed never reads it; the
     * "Executed" result is passed to populateList, which ignores it.
     */
    public class FeedLoadTask extends AsyncTask<String, Void, String> {
        /**
         * Reads the url of the tapped row from appAdapter, which populateList assigns before it
         * attaches this listener.
         */
        class AppItemClickListener implements ListView.OnItemClickListener {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // create a Uri from the app's URL, and start an Intent to launch the browser to view that site
                Intent shareIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appAdapter.getAppItem(position).get("url")));
                startActivity(shareIntent);
            }
        }
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... feedUrl) {
            // Runs on a worker thread, so loadFeed touches only the file, the parser and
            // preferences, never views.
            return loadFeed(feedUrl);
        }

        protected void onProgressUpdate(Void... values) {
            updateProgress(values);
        }

        protected void onPostExecute(String result) {
            // Runs on the UI thread after doInBackground, which is why the view work is done here.
            populateList(result);
        }

        protected String loadFeed(String... feedUrl) {
            // A new empty list each run: if the file is missing or unreadable, no rows are added
            // and the list shows empty.
            appItems = new ArrayList<HashMap<String, String>>();
            FeedXmlParser feedXmlParser = new FeedXmlParser();
            String appxml = "";
            try {
                // Any read failure, such as a missing file, is only printed; appxml then keeps its
                // initial value and the parsing block is skipped.
                FileInputStream savedfile = new FileInputStream(new File(getApplicationContext().getFilesDir(), "feedxml"));
                appxml = readStream(savedfile);
                savedfile.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (appxml != "") {
                Document doc = feedXmlParser.parseDocument(appxml);
                //procesar parmetros
                NodeList params = doc.getElementsByTagName("param");
                SharedPreferences.Editor editor = getSharedPreferences("tsd.music.indian.dhol", Context.MODE_PRIVATE).edit();

                // Every param with a value is written as key to value; an empty value removes the
                // key. When keys repeat, the later param overwrites the earlier one in the editor.
                for (int i = 0; i < params.getLength(); i++) {
                    Element e = (Element) params.item(i);
                    if ( feedXmlParser.getValue(e, "value").isEmpty())
                        editor.remove(feedXmlParser.getValue(e, "key"));
                    else
                        editor.putString(feedXmlParser.getValue(e, "key"), feedXmlParser.getValue(e, "value"));
                }
                // Commits only when the feed had at least one param; commit writes synchronously,
                // which is acceptable here because this runs off the UI thread.
                if(params.getLength()>0)
                    editor.commit();

                // procesar Apps
                NodeList apps = doc.getElementsByTagName("app");
                // Each app element becomes one map, and the list order follows document order.
                for (int i = 0; i < apps.getLength(); i++) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    Element e = (Element) apps.item(i);
                    map.put("id", feedXmlParser.getValue(e, "id"));
                    map.put("title", feedXmlParser.getValue(e, "title"));
                    map.put("description", feedXmlParser.getValue(e, "description"));
                    map.put("thumb_url", feedXmlParser.getValue(e, "thumb_url"));
                    map.put("url", feedXmlParser.getValue(e, "url"));
                    appItems.add(map);
                }
            }
            return "Executed";
        }

        protected void updateProgress(Void... values) {
        }

        protected void populateList(String result) {
            // Builds the adapter from the appItems filled by loadFeed; views are touched only
            // here, on the UI thread.
            appListView = findViewById(R.id.listApps);
            appAdapter = new AppListAdapter(InfoActivity.this, appItems);
            appListView.setAdapter(appAdapter);
            appListView.setOnItemClickListener(new FeedLoadTask.AppItemClickListener());
        }
        /**
         * Reads line by line and appends "\n" after every line, so the result always ends in a
         * newline; for example "a\r\nb" becomes "a\nb\n". The caller closes the stream.
         */
        public String readStream(InputStream in) throws Exception {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder out = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                out.append(line).append("\n");
            }
            return out.toString();
        }
    }
}
