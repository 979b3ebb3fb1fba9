/*
 * Fetches match lists, single-match scores, fixtures, series stats and World Cup data over Volley,
 * and passes each result to a listener held in a static field. Each fetch method builds a request
 * body and passes it, with a url and an HTTP method, to GetDataFromServerVolley. In the callback,
 * a VolleyUtils helper parses the response text. If the request errored or timed out, or parsing
 * returned null, a stub with a status and a localised message is built instead, so the listener
 * never receives null. Call the matching static setter before a fetch's response arrives, because
 * the callback reads the stored field at that moment and invokes it directly.
 */
package com.telnetor.cricket.handler;

import android.content.ContentValues;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.telnetor.cricket.Interfaces.FixtureResponseListner;
import com.telnetor.cricket.Interfaces.MatchDataResponseListner;
import com.telnetor.cricket.Interfaces.MatchScoreResponseListner;
import com.telnetor.cricket.Interfaces.SeriesStatsResponseListner;
import com.telnetor.cricket.Interfaces.ServerResponseListener;
import com.telnetor.cricket.Interfaces.WorldCupResponseListener;
import com.telnetor.cricket.R;
import com.telnetor.cricket.ResponseModels.FixtureDataResponse;
import com.telnetor.cricket.ResponseModels.MatchDataResponse;
import com.telnetor.cricket.ResponseModels.MatchScoreReponse;
import com.telnetor.cricket.ResponseModels.SeriesStatsDataResponse;
import com.telnetor.cricket.ResponseModels.WorldCupResponse;
import com.telnetor.cricket.utilities.AppUrl;
import com.telnetor.cricket.volley.GetDataFromServerVolley;
import com.telnetor.cricket.volley.VolleyUtils;

import org.json.JSONObject;

public class MatchApiHandler {
    /**
     * One listener per kind of result, shared by every caller: each setter replaces the previous
     * one, so only the latest registrant hears about responses, including responses to requests
     * made earlier.
     */
    private static MatchDataResponseListner matchDataResponseListner;
    private static MatchScoreResponseListner matchScoreResponseListner;
    private static FixtureResponseListner fixtureResponseListner;
    private static SeriesStatsResponseListner seriesStatsResponseListner;
    private static WorldCupResponseListener worldCupResponseListener;


    /**
     * Posts an empty JSON body. The listener always gets a response object: parsed data on
     * success, otherwise a stub with status "100" on timeout or "0" on any other failure.
     */
    public static void getWorldCupMatchData(final Context context){
        JSONObject object = new JSONObject();

        new GetDataFromServerVolley(context, AppUrl.WorldCupALL, object, Request.Method.POST, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean isError, String url, String response, VolleyError volleyError) {
                // Starts as null so that the single check below covers three cases: an error, a
                // timeout, and a parser that returned null for a body it could not use.
                WorldCupResponse worldCupResponse = null;
                if (!isError && !isTimeOut) {
                    worldCupResponse = VolleyUtils.getWorldCupResponse(response);
                }
                if (worldCupResponse == null) {
                    worldCupResponse = new WorldCupResponse();
                    // Timeout is tested first, so if both isTimeOut and isError were true the stub
                    // would carry the timeout status and message, not the server-error ones.
                    if (isTimeOut) {
                        worldCupResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_TIME_OUT);
                        worldCupResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        worldCupResponse.setStatus("0");
                        worldCupResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }


                // The field is read when the response arrives, not when the request was made, so a
                // listener swapped in between receives this result.
                worldCupResponseListener.onWorldCupResponseListener(worldCupResponse);



            }
        });
    }

    /**
     * The caller picks the url and the HTTP method, and the body passed is an empty ContentValues;
     * for example, getMatchData(ctx, someUrl, Request.Method.GET) sends nothing beyond what
     * GetDataFromServerVolley adds itself.
     */
    public static void getMatchData( final Context context, String url, int requestType) {
        ContentValues contentValues = new ContentValues();
        new GetDataFromServerVolley(context, url, contentValues, requestType, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean isError, String url, String response, VolleyError volleyError) {
                // Same fallback chain as the World Cup fetch: parse only on a clean response, else
                // build a MatchDataResponse stub.
                MatchDataResponse matchdataResponse = null;
                if (!isError && !isTimeOut) {
                    matchdataResponse = VolleyUtils.getMatchdataResponse(response);
                }
                if (matchdataResponse == null) {
                    matchdataResponse = new MatchDataResponse();
                    if (isTimeOut) {
                        matchdataResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_TIME_OUT);
                        matchdataResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        matchdataResponse.setStatus("0");
                        matchdataResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }


                // Delivers to the listener set by setMatchDataResponseListner; every outcome ends
                // here exactly once per callback.
                matchDataResponseListner.onMatchDataResponseListner(matchdataResponse);



            }
        });
    }


    /**
     * The token goes into the body under the key "match_key"; for example token "m1" gives a
     * ContentValues holding match_key=m1, sent to the caller's url with the caller's method.
     */
    public static void getMatchScore(final Context context,String url ,int requestType, String token) {
        ContentValues contentValues = new ContentValues();

        contentValues.put("match_key",token);
        new GetDataFromServerVolley(context, url, contentValues, requestType, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean isError, String url, String response, VolleyError volleyError) {
                // Parsed with VolleyUtils.getMatchScoreResponse; a null result falls through to
                // the stub below, just as a failed request does.
                MatchScoreReponse matchScoreReponse = null;
                if (!isError && !isTimeOut) {
                    matchScoreReponse = VolleyUtils.getMatchScoreResponse(response);

                }
                if (matchScoreReponse == null) {
                    matchScoreReponse = new MatchScoreReponse();
                    if (isTimeOut) {
                        matchScoreReponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_TIME_OUT);
                        matchScoreReponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        matchScoreReponse.setStatus("0");
                        matchScoreReponse.setMessage(context.getString(R.string.msg_server_error));
                    }

                }
                  // Hands over either the parsed score or the stub; the caller tells them apart by
                  // the status field.
                  matchScoreResponseListner.onMatchScoreResponseListner(matchScoreReponse);

            }


        });
    }


    /**
     * Uses a fixed url, a GET and an empty ContentValues body.
     */
    public static void getFixtures(final Context context) {
        ContentValues contentValues = new ContentValues();
        new GetDataFromServerVolley(context, AppUrl.Fixture, contentValues, Request.Method.GET, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean isError, String url, String response, VolleyError volleyError) {
                // The response text is read only when neither flag is set; otherwise the stub is
                // built straight away.
                FixtureDataResponse fixtureDataResponse = null;
                if (!isError && !isTimeOut) {
                    fixtureDataResponse = VolleyUtils.getFixtureDataResponse(response);
                }
                if (fixtureDataResponse == null) {
                    fixtureDataResponse = new FixtureDataResponse();
                    if (isTimeOut) {
                        fixtureDataResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_TIME_OUT);
                        fixtureDataResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        fixtureDataResponse.setStatus("0");
                        fixtureDataResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }


                // This listener is stored through seFixtureResponseListner, which lacks the "t"
                // that the other setters have.
                fixtureResponseListner.onFixtureResponseListner(fixtureDataResponse);


            }
        });
    }



    /**
     * Sends an empty JSON object as a GET.
     */
    public static void getSeriesSTats(final Context context) {
        JSONObject object = new JSONObject();
        // Passes a JSONObject body, choosing the same constructor overload as
        // getWorldCupMatchData, while getFixtures passes ContentValues with a GET.
        new GetDataFromServerVolley(context, AppUrl.SERIES, object,Request.Method.GET, new ServerResponseListener() {
            @Override
            public void onResponse(boolean isTimeOut, boolean isError, String url, String response, VolleyError volleyError) {
                SeriesStatsDataResponse seriesStatsDataResponse = null;
                if (!isError && !isTimeOut) {
                    seriesStatsDataResponse = VolleyUtils.getSeriesStatsDataResponse(response);
                }
                if (seriesStatsDataResponse == null) {
                    seriesStatsDataResponse = new SeriesStatsDataResponse();
                    if (isTimeOut) {
                        seriesStatsDataResponse.setStatus(AppUrl.SERVER_RESPONSE_CODE_TIME_OUT);
                        seriesStatsDataResponse.setMessage(context.getString(R.string.msg_time_out));
                    } else {
                        seriesStatsDataResponse.setStatus("0");
                        seriesStatsDataResponse.setMessage(context.getString(R.string.msg_server_error));
                    }
                }


                // The listener is stored through seSeriesStatsResponseListner.
                seriesStatsResponseListner.onSeriesStatsResponseListner(seriesStatsDataResponse);


            }
        });
    }




    /**
     * Overwrites the shared field; there is no list of listeners, so two screens cannot both
     * receive match-list results.
     */
    public static void setMatchDataResponseListner(MatchDataResponseListner matchDataResponseListner) {
        MatchApiHandler.matchDataResponseListner = matchDataResponseListner;
    }

    /**
     * Replaces the single score listener used by every getMatchScore call.
     */
    public static void setMatchScoreResponseListner(MatchScoreResponseListner matchScoreResponseListner){
        MatchApiHandler.matchScoreResponseListner = matchScoreResponseListner;

    }

    /**
     * Replaces the single fixture listener.
     */
    public static void seFixtureResponseListner(FixtureResponseListner fixtureResponseListner) {
        MatchApiHandler.fixtureResponseListner = fixtureResponseListner;
    }

    public static void seSeriesStatsResponseListner(SeriesStatsResponseListner seriesStatsResponseListner) {
        MatchApiHandler.seriesStatsResponseListner = seriesStatsResponseListner;
    }

    /**
     * Replaces the single World Cup listener read by getWorldCupMatchData's callback.
     */
    public static void setWorldCupResponseListener(WorldCupResponseListener worldCupResponseListener) {
        MatchApiHandler.worldCupResponseListener = worldCupResponseListener;
    }
}
