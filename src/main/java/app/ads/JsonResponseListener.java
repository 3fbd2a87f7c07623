package app.ads;

import c.c.c.q;

import com.example.realdj.ads.AppIdService;

import org.json.JSONObject;

/**
 * JSON response listener that keeps the AppIdService which created it.
 */
public class JsonResponseListener implements q.b_2<JSONObject> {

    public final AppIdService appIdService;

    public JsonResponseListener(AppIdService owner) {
        this.appIdService = owner;
    }

    /** Parses the array of config objects held under the key "response". */
    @Override
    public void a(JSONObject response) {
        appIdService.new ResponseTask(response.optJSONArray("response"), "response").execute();
    }
}
