/*
 * Shows a searchable single-column list of players for one country, filtered as the user types.
 * onCreate reads the country from the launching intent. intUI then binds the views, loads a banner
 * into the ad container, wires the back button and the search box, and starts the fetch. Player
 * data arrives through a listener registered on CommenApiHandler, which replaces dataList and only
 * then builds the adapter, so filtering depends on that response having arrived. onPause closes
 * the soft keyboard.
 */
package com.telnetor.cricket.PlayerStats;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.Interfaces.PlayerDataResponseListner;
import com.telnetor.cricket.R;
import com.telnetor.cricket.ResponseModels.PlayerDataResponse;
import com.telnetor.cricket.adapter.PlayersStatAdapter;
import com.telnetor.cricket.cricketworldcup2015live.Advertise;
import com.telnetor.cricket.handler.CommenApiHandler;
import com.telnetor.cricket.models.PlayerData;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.Utils;

import java.util.ArrayList;

public class SearchByName extends Activity {

    Advertise advertise;
    EditText inputSearch;
    private RecyclerView recyclerView;
    PlayersStatAdapter adapter;
    ProgressBar progressBar;
    ArrayList<PlayerData> dataList;
    Button back;
    LinearLayout layout;
    /**
     * Country sent with the player request; it stays "All" only when there is no intent, otherwise
     * the "key" extra replaces it.
     */
    String countryName="All";
    TextView txt_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_name);
        Intent intent= getIntent();
        if(intent!=null)
        {
            countryName=intent.getStringExtra("key");
        }
        intUI();


    }

    /**
     * The views must be bound here before clickListners and getSerachData run, since both use
     * progressBar, back and inputSearch.
     */
    private void intUI() {
        Utils.showLoger("SearchByName");
         progressBar=findViewById(R.id.progressBar);
        back = findViewById(R.id.back);
        recyclerView = findViewById(R.id.listname);
        inputSearch = findViewById(R.id.inputSearch);
        advertise=new Advertise();
        txt_title= findViewById(R.id.txt_title);
        layout = findViewById(R.id.add);
        advertise.Banner(layout,this);
        dataList=new ArrayList<>();
        txt_title.setText("Search By Name");
        clickListners();
        getSerachData();
    }



    private void clickListners() {



        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });

        inputSearch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {

            }

            public void beforeTextChanged(CharSequence text, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence text, int start, int before,
                                      int count) {

                // The adapter exists only after a successful response reaches populatePlayerData,
                // so text typed before the data loads is not filtered; the adapter's own filter
                // decides what matches.
                if (adapter != null) {
                    adapter.getFilter().filter(text);
                }

            }
        });
    }

    private void getSerachData()
    {
        progressBar.setVisibility(View.VISIBLE);
        // The listener is registered before getPlayerData is called so the reply has a receiver;
        // the progress bar shown above is hidden first whatever the outcome.
        CommenApiHandler.setPlayerResponseListner(new PlayerDataResponseListner() {
            @Override
            public void onPlayerDataResponseListner(PlayerDataResponse response) {
                progressBar.setVisibility(View.GONE);
                if(response.getStatus().equals(AppUrl.SERVER_RESPONSE_CODE_SUCCESS))
                {
                    // A success status with null data leaves the list empty and shows no alert;
                    // any other status shows the server's message instead.
                    if(response.getData()!=null)
                    {
                        dataList=response.getData();
                        populatePlayerData();
                    }
                }else{
                    Utils.showAlert(SearchByName.this,response.getMessage());
                }
            }
        });
        CommenApiHandler.getPlayerData(this,countryName);
    }

    private void populatePlayerData() {
        Utils.showLoger("populatePlayerData");
        // A span count of 1 makes the grid a single column, so each player takes a full row.
        GridLayoutManager gridlayoutManager = new GridLayoutManager(getApplicationContext(), 1);
        recyclerView.setLayoutManager(gridlayoutManager);
        adapter=new PlayersStatAdapter(dataList,this);
        recyclerView.setAdapter(adapter);

    }



    @Override
    protected void onPause() {
        super.onPause();
        // Hide the keyboard if a view has focus:
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) this.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                // The focused view's window token picks the window whose keyboard is closed; 0
                // passes no extra hide flags.
                inputManager.hideSoftInputFromWindow(
                        view.getWindowToken(),
                        0
                );
            }
        }
    }
}
