package com.telnetor.cricket.cricketworldcup2015live;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.Interfaces.VenueResponseListner;
import com.telnetor.cricket.R;
import com.telnetor.cricket.ResponseModels.VenuesDataResponse;
import com.telnetor.cricket.adapter.VenueDetailsAdapter;
import com.telnetor.cricket.handler.CommenApiHandler;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.Utils;

/**
 * Lists one country's grounds: fetches the venue page whose URL comes in the "url" extra and shows
 * each ground's picture, name and city. A failed fetch shows the message in an alert.
 */
public class VenueDetail extends Activity {

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue_detail);
        intiUI();
    }

    private void intiUI() {
        recyclerView = findViewById(R.id.venuelist);
        getVenueData(getIntent().getStringExtra("url"));
    }

    private void getVenueData(String url) {
        Utils.showLoger("getVenueData " + url);

        // The listener must be set before getVenueData so the response has a receiver.
        CommenApiHandler.setVenueResponseListner(new VenueResponseListner() {
            @Override
            public void onVenueResponseListner(VenuesDataResponse response) {
                if (response.getStatus().equals(AppUrl.SERVER_RESPONSE_CODE_SUCCESS)) {
                    if (response.getData() != null) {
                        recyclerView.setLayoutManager(new LinearLayoutManager(VenueDetail.this));
                        recyclerView.setAdapter(new VenueDetailsAdapter(response.getData(), VenueDetail.this));
                    }
                } else {
                    Utils.showAlert(VenueDetail.this, response.getMessage());
                }
            }
        });

        CommenApiHandler.getVenueData(this, url);
    }

    /**
     * The back button's android:onClick.
     */
    public void goBack(View view) {
        onBackPressed();
    }
}
