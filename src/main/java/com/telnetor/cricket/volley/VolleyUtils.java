/*
 * Turns raw JSON response strings into typed response and rating objects with Gson, with one
 * static method per target class. Every method follows the same path: it builds a default Gson,
 * calls fromJson with its fixed class, and on any Exception prints the stack trace, passes the
 * message to Utils.showLoger and returns null. The class keeps no fields, so calls share no state
 * and can come in any order. Callers get either a populated object or null and must check for null
 * before use.
 */
package com.telnetor.cricket.volley;

import com.google.gson.Gson;
import com.telnetor.cricket.ResponseModels.ChatResponse;
import com.telnetor.cricket.ResponseModels.CommentaryResponse;
import com.telnetor.cricket.ResponseModels.CountryDataResponse;
import com.telnetor.cricket.ResponseModels.FallOfWicketsResponse;
import com.telnetor.cricket.ResponseModels.FixtureDataResponse;
import com.telnetor.cricket.ResponseModels.FullCardResponse;
import com.telnetor.cricket.ResponseModels.HistoryDataResponse;
import com.telnetor.cricket.ResponseModels.MatchDataResponse;
import com.telnetor.cricket.ResponseModels.MatchScoreReponse;
import com.telnetor.cricket.ResponseModels.NewsDataResponse;
import com.telnetor.cricket.ResponseModels.OverByOverResponse;
import com.telnetor.cricket.ResponseModels.PlayerDataResponse;
import com.telnetor.cricket.ResponseModels.PlayerStatDataResponse;
import com.telnetor.cricket.ResponseModels.PointsTableResponse;
import com.telnetor.cricket.ResponseModels.SeriesStatsDataResponse;
import com.telnetor.cricket.ResponseModels.SettingResponse;
import com.telnetor.cricket.ResponseModels.VenuesDataResponse;
import com.telnetor.cricket.ResponseModels.WorldCupResponse;
import com.telnetor.cricket.models.PlayerReatingData;
import com.telnetor.cricket.models.PollsResponse;
import com.telnetor.cricket.models.TeamReatingData;
import com.telnetor.cricket.utilities.Utils;

/**
 * Holds only static parsers and no fields, so nothing carries over from one parse to the next.
 */
public class VolleyUtils {

    /**
     * Parses a match-data payload and returns null both when the JSON cannot be mapped and when
     * fromJson itself yields null, so a null result does not tell those two cases apart.
     */
    public static MatchDataResponse getMatchdataResponse(String jsonString) {
        // Starts as null so that a failed parse falls through to the return with no object.
        MatchDataResponse response = null;

        try {
            // A fresh Gson with default settings is built on each call and matches fields by name.
            // JSON keys with no matching field are skipped, and absent keys leave fields at their
            // Java defaults; for example, "{}" yields an object whose references are null and
            // whose numbers are 0.
            response = new Gson().fromJson(jsonString, MatchDataResponse.class);
        } catch (Exception e) {
            // The stack trace goes to standard error first, and then the message is also handed to
            // Utils.showLoger.
            e.printStackTrace();
            // getMessage can return null, and string concatenation then turns it into the literal
            // text "null" after the prefix.
            Utils.showLoger("Exception  " + e.getMessage());
        }
        // Reached on both success and failure; after the catch it still holds null, so callers
        // must check before dereferencing.
        return response;

    }

    public static NewsDataResponse getNewsDataResponse(String jsonString) {
        NewsDataResponse response = null;

        try {
            // Same mapping as the match-data parser but into NewsDataResponse; nested objects and
            // lists are filled according to the field types declared on that class.
            response = new Gson().fromJson(jsonString, NewsDataResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return response;

    }

    /**
     * Maps into TeamReatingData from the models package rather than ResponseModels, with the same
     * null-on-failure result.
     */
    public static TeamReatingData getTeamReaingResponse(String jsonString) {
        TeamReatingData response = null;

        try {
            response = new Gson().fromJson(jsonString, TeamReatingData.class);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return response;

    }

    /**
     * Like the team variant, maps into a models-package class, PlayerReatingData, under the same
     * rules.
     */
    public static PlayerReatingData getPlayerReaingResponse(String jsonString) {
        PlayerReatingData response = null;

        try {
            response = new Gson().fromJson(jsonString, PlayerReatingData.class);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return response;

    }

    public static PlayerDataResponse getPlayerDataResponse(String jsonString) {
        PlayerDataResponse response = null;

        try {
            response = new Gson().fromJson(jsonString, PlayerDataResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return response;

    }

    public static HistoryDataResponse getHistoryDataResponse(String jsonString) {
        HistoryDataResponse response = null;

        try {
            // A value that cannot be converted to its declared field type, such as "abc" where an
            // int is declared, throws here and makes the whole result null rather than a partly
            // filled object.
            response = new Gson().fromJson(jsonString, HistoryDataResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return response;

    }

    public static PlayerStatDataResponse getPlayerStatDataResponse(String jsonString) {
        PlayerStatDataResponse response = null;

        try {
            response = new Gson().fromJson(jsonString, PlayerStatDataResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return response;

    }

    public static CountryDataResponse getCountryDataResponse(String jsonString) {
        CountryDataResponse response = null;

        try {
            response = new Gson().fromJson(jsonString, CountryDataResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return response;

    }

    public static VenuesDataResponse getVenuesDataResponse(String jsonString) {
        VenuesDataResponse response = null;

        try {
            // Parsing runs synchronously on whatever thread the caller uses, because the method
            // starts no work of its own elsewhere.
            response = new Gson().fromJson(jsonString, VenuesDataResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return response;

    }

    public static SeriesStatsDataResponse getSeriesStatsDataResponse(String jsonString) {
        SeriesStatsDataResponse response = null;

        try {
            response = new Gson().fromJson(jsonString, SeriesStatsDataResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return response;

    }

    public static MatchScoreReponse getMatchScoreResponse(String jsonString) {
        MatchScoreReponse response = null;

        try {
            response = new Gson().fromJson(jsonString, MatchScoreReponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return response;

    }

    public static FixtureDataResponse getFixtureDataResponse(String jsonString) {
        FixtureDataResponse response = null;

        try {
            response = new Gson().fromJson(jsonString, FixtureDataResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return response;

    }

    public static SettingResponse getSettingResponse(String jsonString) {
        SettingResponse response = null;

        try {
            // A settings payload that fails to parse gives null, not an object with default
            // values, so callers cannot treat the result as settings without a null check.
            response = new Gson().fromJson(jsonString, SettingResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return response;

    }


    public static WorldCupResponse getWorldCupResponse(String jsonString) {
        WorldCupResponse response = null;

        try {
            response = new Gson().fromJson(jsonString, WorldCupResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return response;
    }

    public static PointsTableResponse getPointsTableResponse(String jsonString) {
        PointsTableResponse response = null;

        try {
            // Only the top-level class is fixed here; any generic list fields inside
            // PointsTableResponse are resolved from their declared types.
            response = new Gson().fromJson(jsonString, PointsTableResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return response;
    }


    public static OverByOverResponse getOverByOverResponse(String jsonString) {
        OverByOverResponse response = null;

        try {
            response = new Gson().fromJson(jsonString, OverByOverResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return response;
    }

    public static FallOfWicketsResponse getFallOfWicketsResponse(String jsonString) {
        FallOfWicketsResponse response = null;

        try {
            response = new Gson().fromJson(jsonString, FallOfWicketsResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return response;
    }

    public static CommentaryResponse getCommentaryResponse(String jsonString) {
        CommentaryResponse response = null;

        try {
            // Commentary text with characters that JSON does not allow raw, such as an unescaped
            // control character in a string, makes the parse fail and return null.
            response = new Gson().fromJson(jsonString, CommentaryResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return response;
    }

    public static FullCardResponse getFullCardResponse(String jsonString) {
        FullCardResponse response = null;

        try {
            response = new Gson().fromJson(jsonString, FullCardResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return response;
    }

    public static PollsResponse getPollsResponse(String jsonString) {
        PollsResponse response = null;

        try {
            // PollsResponse also comes from the models package; if the whole input is the JSON
            // literal null, fromJson returns null without the catch running, so nothing is logged.
            response = new Gson().fromJson(jsonString, PollsResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return response;
    }

    public static ChatResponse getChatResponse(String jsonString) {
        ChatResponse response = null;

        try {
            // Last of the parsers; as in the rest, a failure is reported only through the two
            // logging calls, and the caller sees nothing but the null result.
            response = new Gson().fromJson(jsonString, ChatResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showLoger("Exception  " + e.getMessage());
        }
        return response;
    }
}
