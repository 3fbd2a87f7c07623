/*
 * Shows three subscription plans and starts a purchase for the tapped one through the static
 * SubscriptionManager.billingClient object. onCreate obtains the SubscriptionManager instance,
 * looks up the plan images and wires the close, privacy and plan buttons. Each plan handler
 * highlights its image with selectPlanIcon. It then checks the stored "isSubScribed" flag and
 * billingClient.e() before passing a product id string to billingClient. onActivityResult hands
 * its arguments to billingClient first, and onDestroy unbinds billingClient's service connection.
 * The activity and that static object therefore share state for the whole lifetime of the screen.
 */
package com.example.realdj.subscription;

import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.util.AppUtils;

import c.d.a.a.a.c_2;

import app.ads.AdManager;
import app.ads.InternetChecker;
import app.billing.SubscriptionManager;

import com.djmixerplayers.mixupyourfavouritesongs.R;
import com.example.realdj.activity.RealDJ_BaseActivity;
import com.example.realdj.activity.RealDJ_PrivacyPolicyActivity;

public class RealDJ_SubscriptionActivity extends RealDJ_BaseActivity {

    /**
     * Plan images, assigned in onCreate; selectPlanIcon dereferences all three, so it must not run
     * before they are set.
     */
    public ImageView oneMonthView, oneYearView, sixMonthView;

    /**
     * Resets all three plan images to their unselected drawables, then puts resId on the given
     * view, so exactly one plan shows as selected when view is one of the three. It is static and
     * takes the activity explicitly; the click handlers pass RealDJ_SubscriptionActivity.this.
     */
    public static void selectPlanIcon(RealDJ_SubscriptionActivity subscriptionActivity, ImageView view, int resId) {
        subscriptionActivity.oneMonthView.setImageResource(R.drawable.ic_one_month);
        subscriptionActivity.oneYearView.setImageResource(R.drawable.ic_years);
        subscriptionActivity.sixMonthView.setImageResource(R.drawable.ic_six_month);
        // A null view leaves every plan unselected, because the reset above has already run.
        if (view!=null){
            view.setImageResource(resId);
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // The superclass sees the result only when billingClient.a returns false for these
        // arguments. billingClient must be non-null here or this line throws.
        if (!SubscriptionManager.billingClient.a(i, i2, intent)) {
            super.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_realdj_subscription);

        // The returned instance is not kept; the handlers below reach billing only through the
        // static billingClient field, after this call has run.
        SubscriptionManager.getInstance(getApplicationContext());

        // These lookups must come before any plan click, since selectPlanIcon reads all three
        // fields.
        oneMonthView = (ImageView) findViewById(R.id.IV_OneMonth);
        oneYearView = (ImageView) findViewById(R.id.IV_OneYear);
        sixMonthView = (ImageView) findViewById(R.id.IV_SixMonth);

        findViewById(R.id.IV_Close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.iv_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a network only a toast is shown; with one, the privacy intent is handed
                // to AdManager.showFullAd rather than started here.
                if (InternetChecker.isNetworkAvailable(RealDJ_SubscriptionActivity.this)) {
                    Intent intent = new Intent(RealDJ_SubscriptionActivity.this, RealDJ_PrivacyPolicyActivity.class);
                    AdManager.showFullAd(RealDJ_SubscriptionActivity.this,intent);
                } else {
                    Toast.makeText(RealDJ_SubscriptionActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

       oneMonthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Highlighting runs before the subscription checks, so the tapped plan is marked
                // even when no purchase follows.
                selectPlanIcon(RealDJ_SubscriptionActivity.this,oneMonthView,R.drawable.ic_one_month_select);
                // When AppUtils.getBoolean returns true for "isSubScribed", no purchase is started. The three plan
                // handlers differ only in their view, their highlight icon and the product id
                // string.
                if (AppUtils.getBoolean(getApplication(), "isSubScribed", true)) {
                    Toast.makeText(getApplicationContext(), "You have already subscribed ", Toast.LENGTH_SHORT).show();
                } else if (SubscriptionManager.billingClient.e()) {
                    SubscriptionManager.billingClient.a(RealDJ_SubscriptionActivity.this, "one_month_subscription");
                } else {
                    Toast.makeText(getApplicationContext(), "Subscribe is not supported ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        sixMonthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPlanIcon(RealDJ_SubscriptionActivity.this,sixMonthView,R.drawable.ic_six_month_select);
                if (AppUtils.getBoolean(getApplication(), "isSubScribed", true)) {
                    Toast.makeText(getApplicationContext(), "You have already subscribed ", Toast.LENGTH_SHORT).show();
                } else if (SubscriptionManager.billingClient.e()) {
                    SubscriptionManager.billingClient.a(RealDJ_SubscriptionActivity.this, "six_month_subscription");
                } else {
                    Toast.makeText(getApplicationContext(), "Subscribe is not supported ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        oneYearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPlanIcon(RealDJ_SubscriptionActivity.this,oneYearView,R.drawable.ic_years_select);

                if (AppUtils.getBoolean(getApplication(), "isSubScribed", true)) {
                    Toast.makeText(getApplicationContext(), "You have already subscribed ", Toast.LENGTH_SHORT).show();
                } else if (SubscriptionManager.billingClient.e()) {
                    SubscriptionManager.billingClient.a(RealDJ_SubscriptionActivity.this, "one_year_subscription");
                } else {
                    Toast.makeText(getApplicationContext(), "Subscribe is not supported ", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Release the billing service connection
        c_2 billingProcessor = SubscriptionManager.billingClient;
        // Unbinding is attempted only when billingClient exists and its d() check is true;
        // otherwise the static object is left as it is.
        if (billingProcessor != null && billingProcessor.d()) {
            ServiceConnection connection = billingProcessor.j;
            if (connection != null) {
                try {
                    // A failure to unbind is logged under the tag iabv3 and does not stop the rest
                    // of teardown.
                    billingProcessor.a.unbindService(connection);
                } catch (Exception e) {
                    Log.e("iabv3", "Error in release", e);
                }
                // Cleared whenever a connection was present, even if unbindService threw.
                billingProcessor.b_4 = null;
            }
        }
        // Reached on every path, after the release block has finished or logged its error.
        super.onDestroy();
    }
}
