/*
 * Sends the app's server requests and turns each outcome into a response object for a listener.
 * Each request method builds a body and creates a GetDataFromServerVolley with a URL, an HTTP
 * method and a ServerResponseListener callback. The body is either an empty JSONObject or a
 * ContentValues of form fields. The callback parses the reply through a VolleyUtils method only
 * when there was neither a timeout nor an error. If the request failed, or parsing gave null, it
 * builds a fallback object holding a status code and a message. The finished object goes to a
 * listener held in a static field, which callers must register through the matching setter before
 * the response arrives.
 */
package com.telnetor.cricket.handler;

import android.content.ContentValues;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.telnetor.cricket.Interfaces.ChatResponseListener;
import com.telnetor.cricket.Interfaces.CountryResponseListner;
import com.telnetor.cricket.Interfaces.HistoryResponseListner;
import com.telnetor.cricket.Interfaces.NewsResponseListner;
import com.telnetor.cricket.Interfaces.PlayerDataResponseListner;
import com.telnetor.cricket.Interfaces.PlayerRetingResponseListener;
import com.telnetor.cricket.Interfaces.PlayerStatDataResponseListner;
import com.telnetor.cricket.Interfaces.PollsResponseListener;
import com.telnetor.cricket.Interfaces.ServerResponseListener;
import com.telnetor.cricket.Interfaces.SettingResponseListener;
import com.telnetor.cricket.Interfaces.TeamRetingResponseListener;
import com.telnetor.cricket.Interfaces.VenueResponseListner;
import com.telnetor.cricket.R;
import com.telnetor.cricket.ResponseModels.ChatResponse;
import com.telnetor.cricket.ResponseModels.CountryDataResponse;
import com.telnetor.cricket.ResponseModels.HistoryDataResponse;
import com.telnetor.cricket.ResponseModels.NewsDataResponse;
import com.telnetor.cricket.ResponseModels.PlayerDataResponse;
import com.telnetor.cricket.ResponseModels.PlayerStatDataResponse;
import com.telnetor.cricket.ResponseModels.SettingResponse;
import com.telnetor.cricket.ResponseModels.VenuesDataResponse;
import com.telnetor.cricket.models.ChatData;
import com.telnetor.cricket.models.PlayerReatingData;
import com.telnetor.cricket.models.PollsResponse;
import com.telnetor.cricket.models.TeamReatingData;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.utilities.Utils;
import com.telnetor.cricket.volley.GetDataFromServerVolley;
import com.telnetor.cricket.volley.VolleyUtils;

import org.json.JSONObject;

public class CommenApiHandler {

    /**
     * One static slot per response kind, shared by the whole process. Each setter overwrites its
     * slot, so only the most recently registered listener of a kind is called. The callbacks read
     * these fields when the response arrives, not when the request was made, so a listener
     * registered in between receives replies to requests made before it.
     */
    private static NewsResponseListner newsResponseListner;
    private static PollsResponseListener pollsResponseListener;
    private static SettingResponseListener settingResponseListener;
    private static ChatResponseListener chatResponseListener;
    private static HistoryResponseListner historyResponseListner;
    private static PlayerStatDataResponseListner playerStatDataResponseListner;
    private static CountryResponseListner countryResponseListner;
    private static VenueResponseListner venueResponseListner;
    private static PlayerDataResponseListner playerDataResponseListner;
    private static TeamRetingResponseListener teamRetingResponseListener;
    private static PlayerRetingResponseListener playerRetingResponseListener;
    /**
     * Fetches news with a GET to AppUrl.News_URL and hands the result to the listener set through
     * seNewsResponseListner. The JSONObject passed as the body is empty; nothing is ever put into
     * it.
     */
    public static void getNewsData(final Context context) {
        JSONObject jsonObject=new JSONObject();
        new GetDataFromServerVolley(context, AppUrl.News_URL, jsonObject, Request.Method.GET, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean hasError, String url, String response, VolleyError volleyError) {
                // Starts as null so that one null check below covers both cases: a request that
                // failed, and a reply that the VolleyUtils parser turned into null.
                NewsDataResponse newsDataResponse=null;
                // Parsing is skipped on any failure, so the parser never sees the body of an error
                // or timeout callback.
                if(!hasError && !isTimeOut){
                    newsDataResponse= VolleyUtils.getNewsDataResponse(response);
                }
                if(newsDataResponse==null){
                    newsDataResponse=new NewsDataResponse();
                    // A timeout takes priority over hasError: with isTimeOut=true the time-out
                    // code is set even if hasError is also true. Every other case gets
                    // SERVER_RESPONSE_CODE_ERROR and msg_server_error, including isTimeOut=false
                    // and hasError=false with a parser that returned null.
                    if(isTimeOut){
                        newsDataResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_TIME_OUT);
                        // The context parameter is final so this anonymous callback can use it.
                        // The message text is looked up from string resources when the response
                        // arrives.
                        newsDataResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        newsDataResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_ERROR);
                        newsDataResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }
                // The listener always receives a non-null object, either parsed or fallback, so
                // receivers must tell success from failure by its status rather than by a null
                // check.
                newsResponseListner.onNewsResponseListner(newsDataResponse);

            }
        });

    }
    /**
     * Posts a poll answer as the form fields id, ans and preAns to the url the caller passes. A
     * PollsResponse goes to the listener set through setPollsResponseListener.
     */
    public static void getPools(final Context context,String pollId,String answer,String previousAnswer,String url) {
        ContentValues contentValues=new ContentValues();
        contentValues.put("id",pollId);
        contentValues.put("ans",answer);
        contentValues.put("preAns",previousAnswer);
        // ContentValues rather than JSONObject is passed here; the POST methods in this class that
        // send fields all use ContentValues, while the bodies without fields are empty
        // JSONObjects.
        new GetDataFromServerVolley(context, url, contentValues, Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean hasError, String url, String response, VolleyError volleyError) {
                PollsResponse pollsResponse=null;
                if(!hasError && !isTimeOut){
                    pollsResponse= VolleyUtils.getPollsResponse(response);
                }
                if(pollsResponse==null){
                    pollsResponse=new PollsResponse();
                    if(isTimeOut){
                        pollsResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_TIME_OUT);
                    } else {
                        // For a failure that is not a timeout, the fallback gets the literal
                        // status "0" and no message, unlike the other fallbacks in this class,
                        // which set both a status and a message.
                        pollsResponse.setStatus("0");
                    }
                }
                pollsResponseListener.onPoolsResponseListener(pollsResponse);
            }
        });

    }
    /**
     * Posts the given settings to AppUrl.FCM_SETTINGS_URL and logs them first. The outcome is shown
     * only as a toast on success. Timeouts and errors produce no feedback and no listener call.
     */
    public static void updateSetting(final Context context,ContentValues contentValues) {
        Utils.showLoger("updateSetting "+contentValues);
        new GetDataFromServerVolley(context, AppUrl.FCM_SETTINGS_URL, contentValues, Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean hasError, String url, String response, VolleyError volleyError) {
                // Only the success case does anything. The toast text is a fixed literal and is
                // not taken from the server response.
                if(!hasError && !isTimeOut){
                    Utils.showToast(context,"Setting updated");
                }
            }
        });

    }
    /**
     * Fetches notification settings with a GET to AppUrl.Notification. It follows the same
     * parse-or-fallback flow as getNewsData and passes the SettingResponse to the listener from
     * setSettingResponseListener.
     */
    public static void getSettingData(final Context context) {
        JSONObject jsonObject=new JSONObject();
        new GetDataFromServerVolley(context, AppUrl.Notification, jsonObject, Request.Method.GET, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean hasError, String url, String response, VolleyError volleyError) {
                SettingResponse settingResponse=null;
                if(!hasError && !isTimeOut){
                    settingResponse= VolleyUtils.getSettingResponse(response);
                }
                if(settingResponse==null){
                    settingResponse=new SettingResponse();
                    if(isTimeOut){
                        settingResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_TIME_OUT);
                        settingResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        settingResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_ERROR);
                        settingResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }
                settingResponseListener.onSettingResponseListener(settingResponse);
            }
        });

    }
    /**
     * GET to AppUrl.History with an empty JSON body. It follows the same flow as getNewsData and
     * passes the HistoryDataResponse to the listener from seHistoryResponseListner.
     */
    public static void getHistoryData(final Context context) {
        JSONObject jsonObject=new JSONObject();
        new GetDataFromServerVolley(context, AppUrl.History, jsonObject, Request.Method.GET, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean hasError, String url, String response, VolleyError volleyError) {
                HistoryDataResponse historyDataResponse=null;
                if(!hasError && !isTimeOut){
                    historyDataResponse= VolleyUtils.getHistoryDataResponse(response);
                }
                if(historyDataResponse==null){
                    historyDataResponse=new HistoryDataResponse();
                    if(isTimeOut){
                        historyDataResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_TIME_OUT);
                        historyDataResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        historyDataResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_ERROR);
                        historyDataResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }
                historyResponseListner.onHistoryResponseListner(historyDataResponse);


            }
        });

    }
    /**
     * Posts one chat message to the url the caller passes. It maps ChatData getters to form
     * fields: getFixture_id to match_key, getComment to message and getUserName to name. chatData
     * must not be null, because its getters are called before the request object is created. The
     * reply is parsed into a ChatResponse for the listener from setChatResponseListener.
     */
    public static void insertChat(final Context context, ChatData chatData,String url) {
        ContentValues contentValues=new ContentValues();
        contentValues.put("match_key", chatData.getFixture_id());
        contentValues.put("message", chatData.getComment());
        contentValues.put("name", chatData.getUserName());

        new GetDataFromServerVolley(context, url, contentValues, Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean hasError, String url, String response, VolleyError volleyError) {
                ChatResponse chatResponse=null;
                if(!hasError && !isTimeOut){
                    chatResponse= VolleyUtils.getChatResponse(response);
                }
                if(chatResponse==null){
                    chatResponse=new ChatResponse();
                    if(isTimeOut){
                        chatResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_TIME_OUT);
                        chatResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        chatResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_ERROR);
                        chatResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }
                chatResponseListener.onChatResponseListener(chatResponse);


            }
        });

    }
    /**
     * Posts the player id as the form field PID to AppUrl.PlayerStatDetail_URL. The
     * PlayerStatDataResponse goes to the listener from setPlayerStatDataResponseListner.
     */
    public static void getPlayerStatData(final Context context, String pid) {
        ContentValues contentValues=new ContentValues();
        // The try covers putting the field and constructing the request object. An exception
        // thrown there is printed and logged with its message instead of reaching the caller, and
        // the catch block itself calls no listener.
        try {

            contentValues.put("PID", pid);
            new GetDataFromServerVolley(context, AppUrl.PlayerStatDetail_URL, contentValues, Request.Method.POST, new ServerResponseListener() {
                @Override
                public void onResponse(boolean isTimeOut, boolean hasError, String url, String response, VolleyError volleyError) {
                    PlayerStatDataResponse playerStatDataResponse=null;
                    if(!hasError && !isTimeOut){
                        playerStatDataResponse= VolleyUtils.getPlayerStatDataResponse(response);
                    }
                    if(playerStatDataResponse==null){
                        playerStatDataResponse=new PlayerStatDataResponse();
                        if(isTimeOut){
                            playerStatDataResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_TIME_OUT);
                            playerStatDataResponse.setMessage(context.getString(R.string.msg_time_out));
                        } else {
                            playerStatDataResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_ERROR);
                            playerStatDataResponse.setMessage(context.getString(R.string.msg_server_error));
                        }
                    }
                    playerStatDataResponseListner.onPlayerStatDataResponseListner(playerStatDataResponse);
                }
            });

        }catch (Exception e){
            e.printStackTrace();
            Utils.showLoger("Exception "+e.getMessage());
        }


    }
    /**
     * GET to AppUrl.SearchCountry_URL with an empty JSON body. The parsed CountryDataResponse, or
     * a fallback, goes to the listener from setCountryResponseListner.
     */
    public static void getCountrSerchData(final Context context) {
        JSONObject jsonObject=new JSONObject();
        new GetDataFromServerVolley(context, AppUrl.SearchCountry_URL, jsonObject, Request.Method.GET, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean hasError, String url, String response, VolleyError volleyError) {
                CountryDataResponse countryDataResponse=null;
                if(!hasError && !isTimeOut){
                    countryDataResponse= VolleyUtils.getCountryDataResponse(response);
                }
                if(countryDataResponse==null){
                    countryDataResponse=new CountryDataResponse();
                    if(isTimeOut){
                        countryDataResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_TIME_OUT);
                        countryDataResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        countryDataResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_ERROR);
                        countryDataResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }
                countryResponseListner.onCountryResponseListner(countryDataResponse);
            }
        });
    }
    /**
     * Posts the country name as the form field countryName to AppUrl.SearchName_URL. A null cName
     * is put into the ContentValues as a null value. The PlayerDataResponse goes to the listener
     * from setPlayerResponseListner.
     */
    public static void getPlayerData(final Context context, String cName) {
        ContentValues contentValues=new ContentValues();
        contentValues.put("countryName", cName);
        new GetDataFromServerVolley(context, AppUrl.SearchName_URL, contentValues, Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean hasError, String url, String response, VolleyError volleyError) {
                PlayerDataResponse playerDataResponse=null;
                if(!hasError && !isTimeOut){
                    playerDataResponse= VolleyUtils.getPlayerDataResponse(response);
                }
                if(playerDataResponse==null){
                    playerDataResponse=new PlayerDataResponse();
                    if(isTimeOut){
                        playerDataResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_TIME_OUT);
                        playerDataResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        playerDataResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_ERROR);
                        playerDataResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }
                playerDataResponseListner.onPlayerDataResponseListner(playerDataResponse);
            }
        });

    }
    /**
     * GETs venue data from the url the caller passes, so the caller chooses the endpoint. The
     * VenuesDataResponse goes to the listener from setVenueResponseListner.
     */
    public static void getVenueData(final Context context,String url) {
        JSONObject jsonObject=new JSONObject();
        new GetDataFromServerVolley(context, url, jsonObject, Request.Method.GET, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean hasError, String url, String response, VolleyError volleyError) {
                VenuesDataResponse venuesDataResponse=null;
                if(!hasError && !isTimeOut){
                    venuesDataResponse= VolleyUtils.getVenuesDataResponse(response);
                }
                if(venuesDataResponse==null){
                    venuesDataResponse=new VenuesDataResponse();
                    if(isTimeOut){
                        venuesDataResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_TIME_OUT);
                        venuesDataResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        venuesDataResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_ERROR);
                        venuesDataResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }
                venueResponseListner.onVenueResponseListner(venuesDataResponse);

            }
        });

    }
    /**
     * Sends a POST whose body is an empty JSON object to the url the caller passes.
     * TeamReatingData itself has a status and a message, so the same type carries both the parsed
     * data and the fallback. It goes to the listener from seTeamReatingResponseListner.
     */
    public static void getTeamReatingData(final Context context,String url) {
        JSONObject jsonObject=new JSONObject();
        new GetDataFromServerVolley(context, url, jsonObject, Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean hasError, String url, String response, VolleyError volleyError) {
                TeamReatingData teamReaingResponse=null;
                if(!hasError && !isTimeOut){
                    teamReaingResponse= VolleyUtils.getTeamReaingResponse(response);
                }
                if(teamReaingResponse==null){
                    teamReaingResponse=new TeamReatingData();
                    if(isTimeOut){
                        teamReaingResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_TIME_OUT);
                        teamReaingResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        teamReaingResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_ERROR);
                        teamReaingResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }
                teamRetingResponseListener.onTeamRetingResponseListener(teamReaingResponse);

            }
        });

    }
    /**
     * Works like getTeamReatingData: a POST with an empty JSON object to the url the caller
     * passes. PlayerReatingData serves as both parsed result and fallback and goes to the listener
     * from setPlayerReatingResponseListner.
     */
    public static void getPlayerReatingData(final Context context,String url) {
        JSONObject jsonObject=new JSONObject();
        new GetDataFromServerVolley(context, url, jsonObject, Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean hasError, String url, String response, VolleyError volleyError) {

                PlayerReatingData playerReaingResponse=null;
                if(!hasError && !isTimeOut){
                    playerReaingResponse= VolleyUtils.getPlayerReaingResponse(response);
                }
                if(playerReaingResponse==null){
                    playerReaingResponse=new PlayerReatingData();
                    if(isTimeOut){
                        playerReaingResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_TIME_OUT);
                        playerReaingResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        playerReaingResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_ERROR);
                        playerReaingResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }
                playerRetingResponseListener.onPlayerRetingResponseListener(playerReaingResponse);

            }
        });

    }

    /**
     * Each setter stores into its static slot and replaces any earlier listener. Two listeners of
     * one kind cannot be held at once, so whichever screen registers last receives every later
     * response of that kind.
     */
    public static void setPlayerReatingResponseListner(PlayerRetingResponseListener playerReatingResponseListner) {
        CommenApiHandler. playerRetingResponseListener = playerReatingResponseListner;
    }

    /**
     * Replaces the listener that getTeamReatingData's callback reads when a reply arrives.
     */
    public static void seTeamReatingResponseListner(TeamRetingResponseListener reatingResponseListner) {
        CommenApiHandler.teamRetingResponseListener = reatingResponseListner;
    }

    /**
     * Replaces the listener that getNewsData's callback reads when a reply arrives.
     */
    public static void seNewsResponseListner(NewsResponseListner responseListner) {
        CommenApiHandler.newsResponseListner = responseListner;
    }
    /**
     * Replaces the listener that getHistoryData's callback reads when a reply arrives.
     */
    public static void seHistoryResponseListner(HistoryResponseListner responseListner) {
        CommenApiHandler.historyResponseListner = responseListner;
    }
    public static void setVenueResponseListner(VenueResponseListner venueResponseListner) {
        CommenApiHandler.venueResponseListner = venueResponseListner;
    }
    public static void setPlayerResponseListner(PlayerDataResponseListner dataResponseListner) {
        CommenApiHandler.playerDataResponseListner = dataResponseListner;
    }

    /**
     * Replaces the listener for getSettingData; updateSetting uses no listener and is not affected
     * by it.
     */
    public static void setSettingResponseListener(SettingResponseListener responseListener) {
        CommenApiHandler.settingResponseListener = responseListener;
    }

    public static void setCountryResponseListner(CountryResponseListner countryResponseListner) {
        CommenApiHandler.countryResponseListner = countryResponseListner;
    }

    public static void setPlayerStatDataResponseListner(PlayerStatDataResponseListner playerStatDataResponseListner) {
        CommenApiHandler.playerStatDataResponseListner = playerStatDataResponseListner;
    }

    /**
     * Replaces the listener for getPools replies, including the fallback with status "0".
     */
    public static void setPollsResponseListener(PollsResponseListener responseListener) {
        CommenApiHandler.pollsResponseListener = responseListener;
    }
    public static void setChatResponseListener(ChatResponseListener responseListener) {
        CommenApiHandler.chatResponseListener = responseListener;
    }
}
