/*
 * Fetches a JSON list of background URLs over HTTP on a worker thread, then refills the caller's
 * backUrls list on the UI thread with each entry's back string. doInBackground returns the raw
 * body or null. onPostExecute parses that body, hides MainActivity.loadingView and refreshes
 * MainActivity.backAdapter. The list is shared by reference with the caller, so it is cleared and
 * filled in place, never replaced.
 */
package app.template;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.torroza.postermaker.MainActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TemplateLoadTask extends AsyncTask<String, Void, String> {
    public List<String> backUrls;

    public TemplateLoadTask(Context mContext, List<String> backUrls) {
        this.backUrls = backUrls;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * The string arguments are not read, because the endpoint is fixed.
     */
    @Override
    public String doInBackground(String... strings) {
        InputStream inputStream;
        try {
            HttpURLConnection con = (HttpURLConnection) new URL("http://poster-data.example/LogoMakerData/LogoMakerPhpFiles/GetThumbBacks.php").openConnection();
            con.setDoInput(true);
            con.setDoOutput(true);
            inputStream = con.getInputStream();
            // The body is decoded as ISO-8859-1, one char per byte, so multi-byte UTF-8 text
            // arrives as separate characters.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "iso-8859-1"));
            String result = "";
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                // Lines are joined with no separator, so line breaks in the body are dropped
                // before the JSON is parsed.
                result = result + line;
            }
            reader.close();
            inputStream.close();
            con.disconnect();
            return result;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Any network failure returns null, which onPostExecute takes as no body.
        return null;
    }

    @Override
    public void onPostExecute(String result) {
        if (result != null) {
            // The list is cleared only when a body arrived, so a network failure keeps the
            // previous URLs.
            this.backUrls.clear();
            try {
                JSONObject json = new JSONObject(result);
                // When success is anything but 1, the list stays empty. A JSONException part way
                // through keeps the entries added so far: if the third of five entries lacks back,
                // the first two remain.
                if (json.getInt("success") == 1) {
                    JSONArray data = json.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject entry = data.getJSONObject(i);
                        this.backUrls.add(entry.getString("back"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The loading view hides and the grid refreshes with or without a body.
        MainActivity.loadingView.setVisibility(View.GONE);
        MainActivity.backAdapter.notifyDataSetChanged();
    }
}
