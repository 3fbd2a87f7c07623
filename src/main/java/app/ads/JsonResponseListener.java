package app.ads;

import com.android.volley.Response;

import com.example.realdj.ads.AppIdService;

import org.json.JSONObject;

/**
 * JSON response listener that keeps the AppIdService which created it.
 */
public class JsonResponseListener implements Response.Listener<JSONObject> {

    public final AppIdService appIdService;

    public JsonResponseListener(AppIdService owner) {
        this.appIdService = owner;
    }

    /** Parses the array of config objects held under the key "response". */
    @Override
    public void onResponse(JSONObject response) {
        appIdService.new ResponseTask(response.optJSONArray("response"), "response").execute();
    }
}
