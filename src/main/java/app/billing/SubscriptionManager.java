/*
 * Keeps one shared subscription manager whose billing client, subscription records and context
 * live in static fields, and mirrors subscription state into the "isSubScribed" flag through
 * AppUtils. getInstance must run before setUpBilling because the client is built from the stored
 * context, and setUpBilling must run before a() or b() because both read that client. One callback
 * sets the flag true and shows a confirmation toast; the callback with the int code sets it false.
 */
package app.billing;

import android.content.Context;
import android.widget.Toast;

import app.util.AppUtils;

import c.d.a.a.a.c_2;
import c.d.a.a.a.g_2;

public class SubscriptionManager implements c_2.c_3{

    public static SubscriptionManager instance;
    public static c_2 billingClient;
    public static g_2 subscription10;
    public static g_2 subscription11;
    public static g_2 subscription12;
    public static Context appContext;

    /**
     * Each call replaces the stored context with the one passed in, even when the instance already
     * exists, so the latest caller's context is the one used for building the client and for flag
     * writes.
     */
    public static SubscriptionManager getInstance(Context context) {
        synchronized (SubscriptionManager.class) {
            synchronized (SubscriptionManager.class) {
                if (instance == null)
                    instance = new SubscriptionManager();
                appContext = context;
                return instance;
            }
        }
    }

    public void b() {
        // Walks the owned subscriptions without acting on them.
        for(String sku : billingClient.e.d()) {
        }
    }

    public void setUpBilling(){
        billingClient = new c_2(appContext,
                "YOUR_LICENSE_KEY",
                this);
        // c() is called only when d() returns false, so calling setUpBilling again builds a new
        // client but calls c() on it only in that case.
        if (!billingClient.d()) {
            billingClient.c();
        }
    }

    public void a(){
        Boolean isSubscribed = false;
        // All three product ids are looked up with the same billingClient.f argument. The user
        // counts as subscribed when any lookup returns a non-null record: if only
        // "six_month_subscription" is found, true is written, and if none is found, false is
        // written.
        subscription10 = billingClient.a("one_month_subscription", billingClient.f);
        subscription11 = billingClient.a("six_month_subscription", billingClient.f);
        subscription12 = billingClient.a("one_year_subscription", billingClient.f);
        if (subscription10 != null || subscription11 != null || subscription12 != null){
            isSubscribed = true;
        }
        if (isSubscribed){
            AppUtils.putBoolean(appContext,  "isSubScribed", true);
        }else {
            AppUtils.putBoolean(appContext,  "isSubScribed", false);
        }
    }

    @Override
    public void a(String key, g_2 subscription){
        AppUtils.putBoolean(appContext,  "isSubScribed", true);
        Toast.makeText(appContext, "You have subscribe successfully" , Toast.LENGTH_SHORT).show();
    }
    @Override
    public void a(int response, Throwable debugMessage){
        AppUtils.putBoolean(appContext,  "isSubScribed", false);
    }
}
