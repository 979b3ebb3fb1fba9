/*
 * Activity that downloads the list of countries, shows it in a RecyclerView, and filters it as the
 * user types. intUI wires the views, banner, back button and search watcher. getCountryData then
 * shows the progress bar, registers a response callback on CommenApiHandler, and sends the
 * request. On a success response with data, that list replaces dataList and
 * populateCountrySerchData builds the adapter; from then on, each text change is passed to the
 * adapter's filter. A non-success response shows the server's message instead.
 */
package com.telnetor.cricket.PlayerStats;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.Interfaces.CountryResponseListner;
import com.telnetor.cricket.R;
import com.telnetor.cricket.ResponseModels.CountryDataResponse;
import com.telnetor.cricket.adapter.SearchCountry_Apdapter;
import com.telnetor.cricket.cricketworldcup2015live.Advertise;
import com.telnetor.cricket.handler.CommenApiHandler;
import com.telnetor.cricket.models.CountryData;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.Utils;

import java.util.ArrayList;

public class SearchByCountry extends Activity {
    private RecyclerView recyclerView;
    SearchCountry_Apdapter adapter;
    Advertise advertise;
    LinearLayout layout;
    Button back;
    TextView txt_title;
    Intent i;
    EditText inputSearch;
    ProgressBar progressBar ;
    /**
     * Starts empty and is replaced wholesale by the response's list, not appended to.
     */
    ArrayList<CountryData> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_name);
        intUI();
    }

    private void intUI() {

        Utils.showLoger("SearchByCountry ");
        progressBar = findViewById(R.id.progressBar);
        dataList = new ArrayList<>();
        back = findViewById(R.id.back);
        txt_title = findViewById(R.id.txt_title);
        recyclerView = findViewById(R.id.listname);
        inputSearch = findViewById(R.id.inputSearch);
        advertise = new Advertise();
        layout = findViewById(R.id.add);
        advertise.Banner(layout, this);
        txt_title.setText("Search By Country");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        inputSearch.addTextChangedListener(new TextWatcher() {


            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                // Before the response arrives there is no adapter, so typing only filters once the
                // list is shown. The filter works from the whole current text cs each time, not
                // just the changed part.
                if (adapter  != null){
                    SearchByCountry.this.adapter.getFilter().filter(cs);
                }

                }


            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
        });
        getCountryData();
    }

    private void getCountryData() {
        Utils.showLoger("getCountryData");
        // The bar is hidden on every response, success or not, as the callback's first step.
        progressBar.setVisibility(View.VISIBLE);
        // Registered before getCountrSerchData runs, so the response has a callback to reach.
        CommenApiHandler.setCountryResponseListner(new CountryResponseListner() {
            @Override
            public void onCountryResponseListner(CountryDataResponse countryDataResponse) {
                progressBar.setVisibility(View.GONE);
                if (countryDataResponse.getStatus().equals(AppUrl.SERVER_RESPONSE_CODE_SUCCESS)){
                    // A success with null data keeps the empty list and builds no adapter, so the
                    // search stays inactive.
                    if (countryDataResponse.getData() != null){
                        dataList = countryDataResponse.getData();
                        populateCountrySerchData();
                    }
                }else {
                    Utils.showAlert(SearchByCountry.this,countryDataResponse.getMessage());
                }
            }
        });
        CommenApiHandler.getCountrSerchData(this);
    }

    private void populateCountrySerchData() {
        Utils.showLoger("populateCountrySerchData ");
        // Each call sets a fresh layout manager and adapter, so the list and its filter start
        // again from the full data.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchCountry_Apdapter(dataList, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
