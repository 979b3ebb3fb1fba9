/*
 * Holds the server endpoint addresses, key names, broadcast names and server response codes the
 * app shares, all as static strings. Every endpoint is built by appending a script name to
 * Base_URL, which is APP_Base_URL plus "api/". These concatenations run once, when the class is
 * first loaded, in the order the fields appear.
 */
package com.telnetor.cricket.utilities;

public class AppUrl {

    /**
     * The server's address; the system property cricket.server points the app at another one.
     */
    public static String APP_Base_URL = System.getProperty("cricket.server", "https://api.scoreboard.example/");
    /**
     * The value of each of these two keys is its own name.
     */
    public static String DEBUG_KEY = "DEBUG_KEY";
    public static String USERTOKEN = "USERTOKEN";
    /**
     * Must stay below APP_Base_URL, since Java runs static initializers in textual order. Because
     * it is computed once at class load, reassigning APP_Base_URL later (it is not final) changes
     * neither this nor any address below.
     */
    public static String Base_URL = APP_Base_URL + "api/";
    /**
     * Most addresses are non-final and can be reassigned at runtime; a reassignment affects only
     * that one field.
     */
    public static String Notification = Base_URL + "appSettingCricTrip.php";
    public static final String FCM_TOKEN = "FCM_TOKEN";
    public static final String FCM_SETTINGS_URL = Base_URL + "gcm_reg.php";


    public static String SERIES = Base_URL + "get_SeriesStats.php";
    public static String History =  Base_URL + "history.php";
    public static String News_URL =  Base_URL + "GetNews.php";
    /**
     * CommonUtilities.displayMessage uses this as the extra's key and DISPLAY_MESSAGE_ACTION as
     * the intent action, so any receiver must match both strings.
     */
    public static final String EXTRA_MESSAGE = "message";
    public static final String DISPLAY_MESSAGE_ACTION ="DISPLAY_MESSAGE";


    /**
     * The codes are strings, not numbers, and the error code is the word "Fail", so a server reply
     * has to be matched with string equality rather than parsed as an int.
     */
    public static final String SERVER_RESPONSE_CODE_SUCCESS = "1";
    public static final String SERVER_RESPONSE_CODE_ERROR = "Fail";
    public static final String SERVER_RESPONSE_CODE_NO_DATA = "101";
    public static final String SERVER_RESPONSE_CODE_TIME_OUT = "100";
    public static final String SERVER_RESPONSE_CODE_ALREADY_EXIST = "2";

    public static String SearchCountry_URL = Base_URL + "Country.php";
    public static String SearchName_URL = Base_URL + "PPlayer.php";

    public static String Recent_Match = Base_URL + "Recent_Match.php";
    public static String PlayerStatDetail_URL = Base_URL + "getplayerStat.php";
    public static String LiveMatchDetail_URL = Base_URL + "Current_Match.php";
    public static String LIVE_SCORE = Base_URL + "getLiveScore.php";

    public static String Recent_Matchwc = Base_URL + "Recent_Matchwc.php";
    public static String Fixture = Base_URL + "new_fixture.php";
    public static final String POLLSUpdate = Base_URL + "updatePolls2.php";
    public static final String POLLS = Base_URL + "getPolls2.php";
    public static String mostwicket = Base_URL + "MostWicket.php";
    public static String leadingrun = Base_URL + "LeadingRun.php";
    public static String highest = Base_URL + "highestind.php";
    public static String bestbowl =  Base_URL + "bestbowl.php";
    public static String most_fifties =  Base_URL + "most_fifties.php";
    public static String most_hundreds =  Base_URL + "most_hundreds.php";
    public static String most_sixes =  Base_URL + "most_sixes.php";
    public static String most_fours =  Base_URL + "most_fours.php";
    public static final String INSERT_CHAT =  Base_URL + "insertChat.php";
    public static String LiveMatchDetail_URLWC =  Base_URL + "Current_MatchWC.php";
    public static String Squard = Base_URL + "Squard.php";

    public static String HistoryDetail = Base_URL + "HistoryDetail.php";
    /**
     * Uses the same script as News_URL.
     */
    public static String Gallery_Pic_URL = Base_URL + "GetNews.php";

    /**
     * Test matches use their own scripts for the over-by-over, full card and fall-of-wickets data;
     * the plain names serve the other formats.
     */
    public static String ScoreBall =  Base_URL + "getOverByOver.php";
    public static String ScoreBallTest =  Base_URL + "getOverByOverTest.php";
    public static String TestFullCard =  Base_URL + "getFullCardTest.php";
    public static String Full_card =  Base_URL + "getFullCard.php";
    public static String FallOfWicketsTest =  Base_URL + "getFallOfWicketsTest.php";
    public static String FallOfWickets =  Base_URL + "getFallOfWickets.php";

    public static String pointable =  Base_URL + "PoolTable.php";
    public static String mostcatches =  Base_URL + "mostcatches.php";
    public static String Wc =  Base_URL + "venuwc.php";
    public static String WorldCupALL =  Base_URL + "get_WorldCup.php";
    public static String Analysis =  Base_URL + "get_PrePostDescription.php";

    public static final String FCM_REGISTER_URL = Base_URL + "register.php";
    /**
     * A mutable flag with no server address; it starts as true.
     */
    public static boolean PROFILE_POST_SHOW = true;

    //WorldQuiz
    public static String Quiz = Base_URL + "get_Quiz.php";
    public static String RegistrationQuiz = Base_URL + "quizSignup.php";
    public static String LoginQiuz = Base_URL + "qiuz_login.php";
    public static String QuizIndStats = Base_URL + "IndividualStats.php";
    public static String GetQuizStats = Base_URL + "get_QuizStats.php";
    public static String QuizCountry = Base_URL + "get_Universities.php";


    public static String Team_Ranking_URL = Base_URL + "Team_Ranking.php";

    public static String Bating_Ranking_URL  = Base_URL + "Batsmen_Ranking.php";

    public static String Bowling_Ranking_URL  = Base_URL + "Bowling_Ranking.php";

    public static String AllRounder_Ranking_URL  = Base_URL + "Allrounder_Ranking.php";




}
