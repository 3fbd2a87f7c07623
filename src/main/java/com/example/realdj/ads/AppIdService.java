/*
 * Fetches ad settings as JSON when the service is created and copies them into static fields of
 * InternetChecker and into values stored through AppUtils. onCreate builds a private Volley queue
 * and starts its cache and network dispatcher threads directly. fetchAppIds then queues one GET
 * request whose success and error listeners receive this service. ResponseTask is built from a
 * response array and a type string, and it reads the array on a background thread. When the type
 * is "response", its completion step creates an AppOpenManager on MyApplication.instance and stops
 * the service. onDestroy then ends the threads that newRequestQueue started.
 */
package com.example.realdj.ads;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import app.util.AppUtils;

import com.android.volley.CacheDispatcher;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.CacheDirSupplier;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import app.ads.InternetChecker;
import app.ads.JsonResponseListener;
import app.ads.AppIdErrorListener;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppIdService extends Service {

    public JSONArray adsArray;
    /**
     * Set in onCreate before fetchAppIds runs, because both fetchAppIds and onDestroy use it
     * without a null check.
     */
    public RequestQueue requestQueue;
    /**
     * Holds the most recently queued settings request.
     */
    public JsonObjectRequest adRequest;

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        Log.e("Service", "Bind");

        // Returning null means clients cannot bind, so the service only runs when it is started.
        return null;
    }

    @Override
    public void onCreate() {

        super.onCreate();
        Log.e("Service", "Created");
         // The queue has to exist before fetchAppIds, because fetchAppIds adds the request to it
         // straight away.
         requestQueue = newRequestQueue(getApplicationContext());
             fetchAppIds();

    }

    @Override
    public void onDestroy() {
        Log.e("Service", "Destroyed");
        // Ends the cache and network dispatcher threads that newRequestQueue started.
        requestQueue.mCacheDispatcher.mQuit = true;
        requestQueue.mCacheDispatcher.interrupt();
        // Each dispatcher gets its quit flag before the interrupt, so a thread that was waiting
        // for work wakes up, sees the flag and exits instead of waiting again.
        for (NetworkDispatcher dispatcher : requestQueue.mDispatchers) {
            dispatcher.mQuit = true;
            dispatcher.interrupt();
        }

        super.onDestroy();
        stopSelf();
    }

    private RequestQueue newRequestQueue(Context applicationContext) {
        int VERSION = Build.VERSION.SDK_INT;
        BasicNetwork network = new BasicNetwork(new HurlStack());
        // The disk cache lives under the application's cache directory, and HurlStack sends
        // requests through HttpURLConnection.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(new CacheDirSupplier(applicationContext)), network);

        // Stop any dispatchers already running, then start the cache dispatcher and the network dispatchers.
        CacheDispatcher cacheDispatcher = queue.mCacheDispatcher;
        // The null checks let this cleanup run on a queue whose dispatchers were never created.
        if (cacheDispatcher != null) {
            cacheDispatcher.mQuit = true;
            cacheDispatcher.interrupt();
        }
        for (NetworkDispatcher dispatcher : queue.mDispatchers) {
            if (dispatcher != null) {
                dispatcher.mQuit = true;
                dispatcher.interrupt();
            }
        }
        // The new dispatcher shares the queue's cache queue, network queue, cache and delivery.
        // Requests added later therefore pass through the cache first and go on to the network
        // queue on a miss. Their results are posted back through the same delivery.
        queue.mCacheDispatcher = new CacheDispatcher(queue.mCacheQueue, queue.mNetworkQueue, queue.mCache, queue.mDelivery);
        queue.mCacheDispatcher.start();
        // Starts one network dispatcher for each slot in queue.mDispatchers; the slot count comes from the
        // queue, not from this method.
        for (int i = 0; i < queue.mDispatchers.length; i++) {
            NetworkDispatcher dispatcher = new NetworkDispatcher(queue.mNetworkQueue, queue.mNetwork, queue.mCache, queue.mDelivery);
            queue.mDispatchers[i] = dispatcher;
            dispatcher.start();
        }
        return queue;
    }

    public final void fetchAppIds() {
        // The address can be overridden with the adconfig.url system property; otherwise the
        // built-in default is used.
        String baseURL = System.getProperty("adconfig.url", "https://adconfig.example/M_D/Web-services/key_Application.php?remove_package_name=com.djmixerplayers");

        // Nothing is appended to the builder, so toString gives back the parsed address unchanged.
        Uri.Builder builder = Uri.parse(baseURL).buildUpon();

         // A GET with no body; both listeners are given this service so they can act on it.
         adRequest = new JsonObjectRequest(Request.Method.GET, builder.toString(), null, new JsonResponseListener(this), new AppIdErrorListener(this));
        // With a 30000 ms timeout, one retry and multiplier 1.0, the first attempt waits 30000 ms.
        // The single retry then waits 30000 + 30000 × 1.0 = 60000 ms.
        adRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0F));
        // The tag groups this request so it can be cancelled by tag through the queue.
        adRequest.setTag("MY_TAG");
        requestQueue.add(adRequest);
    }

    /**
     * A raw AsyncTask that holds the response array and a type string. It parses the array off the
     * main thread and then finishes the service flow on the main thread.
     */
    public class ResponseTask extends AsyncTask {

        public JSONArray responseArray;
        public String responseType;

        public ResponseTask(JSONArray response, String type) {
            this.responseArray = response;
            this.responseType = type;

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] objects) {
            try {

                // The comparison ignores case, so "Response" also counts; any other type is only
                // logged.
                if (responseType.equalsIgnoreCase("response")) {

                    try {
                        // Each element is read in order, and each key sits in its own try, so a
                        // missing or badly typed key leaves that static field as it was and the
                        // other keys are still read. A key found in several elements keeps the
                        // last value: if element 0 has am_banner_id "x" and element 1 has "y",
                        // bannerAdId ends as "y".
                        for (int i = 0; i < responseArray.length(); i++) {
                            JSONObject jsonResponse = responseArray.getJSONObject(i);
                            Log.e("RESPONS_SUCEES", " RESPONSE -> " + jsonResponse.toString());


                            try {
                                InternetChecker.nativeAdId = jsonResponse.getString("am_native_add");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }



                            try {
                                InternetChecker.interstitialAdId = jsonResponse.getString("am_interstial_add");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            try {
                                InternetChecker.rewardedAdId = jsonResponse.getString("google_rewarded_id");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                InternetChecker.bannerAdId = jsonResponse.getString("am_banner_id");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                InternetChecker.appOpenAdId = jsonResponse.getString("am_app_open");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                InternetChecker.fullShowSequence = jsonResponse.getString("fullshowsequence");
                                // Both AppUtils calls run only when the sequence was read; a missing
                                // key skips them, and 0 is passed each time a sequence is read.
                                AppUtils.putString(getApplication(), "FULLSHOWSEQUENCE", InternetChecker.fullShowSequence);
                                AppUtils.putInt(getApplication(), "FullShowAdsPosition", 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }



                            try {
                                // The value is read as text and parsed, so a JSON number 3 becomes
                                // "3" and then 3. A value like "abc" throws NumberFormatException,
                                // which is caught, and the old value stays.
                                InternetChecker.fullShowValue = Integer.parseInt(jsonResponse.getString("fullshowvalue"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                InternetChecker.videoShowSequence = jsonResponse.getString("videoshowsequence");
                                AppUtils.putString(getApplication(), "VIDEOSHOWSEQUENCE", InternetChecker.videoShowSequence);
                                AppUtils.putInt(getApplication(), "VideoShowAdsPosition", 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                InternetChecker.videoShowValue = Integer.parseInt(jsonResponse.getString("videoshowvalue"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                InternetChecker.unityGameId = jsonResponse.getString("unity_game_id");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // getInt accepts a JSON number or numeric text, so "1" gives 1.
                                InternetChecker.tipsShow = jsonResponse.getInt("istipsshow");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                InternetChecker.qurekaId = Integer.parseInt(jsonResponse.getString("qureka_id"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }



                        }

                        // version_code is read only from the last element. With an empty array the
                        // index is 0 − 1 = −1, getJSONObject throws, the enclosing catch takes it,
                        // and latestVersionCode keeps its previous value.
                        JSONObject jsonResponse = responseArray.getJSONObject(responseArray.length() - 1);
                        try {
                            InternetChecker.latestVersionCode = jsonResponse.getInt("version_code");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else {
                    Log.e("RESPONS_SUCEES", " ERRORRRRRRR ");

                }
            } catch (Exception e) {
                e.printStackTrace();
                System.gc();
            }


            // The task always returns null, so onPostExecute receives null and the String cast on
            // it succeeds.
            return null;
        }

        @Override
        public void onPostExecute(Object s) {
            super.onPostExecute((String) s);
            // Only a "response" result creates the AppOpenManager, which loads an app open ad
            // using the appOpenAdId just stored. stopSelf then ends the service, and onDestroy
            // shuts down the queue threads.
            if (responseType.equalsIgnoreCase("response")) {
                new AppOpenManager(MyApplication.instance);
                stopSelf();
            }

        }


    }

}
