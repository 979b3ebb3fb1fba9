package com.telnetor.cricket.handler;

import android.content.Context;

import com.android.volley.Request;
import com.telnetor.cricket.R;
import com.telnetor.cricket.ResponseModels.FixtureDataResponse;
import com.telnetor.cricket.ResponseModels.MatchDataResponse;
import com.telnetor.cricket.ResponseModels.SettingResponse;
import com.telnetor.cricket.StandInTestCase;
import com.telnetor.cricket.models.MatchData;
import com.telnetor.cricket.utilities.AppUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The handlers as the screens call them, against the stand-in, and their error paths. */
@RunWith(RobolectricTestRunner.class)
public class HandlersTest extends StandInTestCase {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Collects every listener callback in arrival order. JUnit builds a new instance for each test
     * method, so each test starts with this list empty.
     */
    private final List<Object> answers = new ArrayList<>();

    /**
     * A test that calls two helpers must clear the list between them, because every helper reads
     * element 0.
     */
    private SettingResponse settings() {
        // The listener is set before the request is fired, so it is in place before any answer can
        // come back.
        CommenApiHandler.setSettingResponseListener(answers::add);
        CommenApiHandler.getSettingData(context);
        await(() -> !answers.isEmpty());
        return (SettingResponse) answers.get(0);
    }

    private MatchDataResponse matches(String url) {
        MatchApiHandler.setMatchDataResponseListner(answers::add);
        MatchApiHandler.getMatchData(context, url, Request.Method.GET);
        await(() -> !answers.isEmpty());
        return (MatchDataResponse) answers.get(0);
    }

    @Test
    public void settingsArriveParsed() {
        SettingResponse response = settings();
        assertEquals("1", response.getStatus());
        // The third argument is a delta, so versioncode is compared as a floating value that must
        // equal 7 exactly.
        assertEquals(7, response.getData().getVersioncode(), 0);
        assertEquals("true", response.getData().getTournamentBtns());
        assertEquals("-1", response.getData().getAndroid_banner());
        assertEquals("Cricket Cup 2026 Points", response.getData().getTounamentPointTxt());
    }

    @Test
    public void recentMatchesCarryTheirResults() {
        // Six recent matches come back and their keys are not consecutive: m5 sits at index 3 and
        // m7 at index 5. The asserts therefore check list positions, not a numbering.
        MatchDataResponse response = matches(AppUrl.Recent_Match);
        assertEquals("1", response.getStatus());
        List<String> lines = new ArrayList<>();
        for (MatchData match : response.getData()) lines.add(match.getMatch_key() + ": " + match.getMsgOther());
        assertEquals(6, lines.size());
        assertEquals("m1: India won by 4 wickets", lines.get(0));
        assertEquals("m5: South Africa won by 26 runs", lines.get(3));
        assertEquals("m7: New Zealand won by 92 runs", lines.get(5));
    }

    @Test
    public void liveListHoldsOnlyTheLiveMatch() {
        // The live list is filtered to the one match in play, m2, so the list's size is checked
        // before its only entry.
        MatchDataResponse response = matches(AppUrl.LiveMatchDetail_URL);
        assertEquals(1, response.getData().size());
        MatchData match = response.getData().get(0);
        assertEquals("m2", match.getMatch_key());
        assertEquals("Australia", match.getTeamAname());
        assertEquals("England", match.getTeamBname());
        assertEquals("T20", match.getFormat());
    }

    @Test
    public void fixturesListTheUpcomingMatches() {
        MatchApiHandler.seFixtureResponseListner(answers::add);
        MatchApiHandler.getFixtures(context);
        await(() -> !answers.isEmpty());
        FixtureDataResponse response = (FixtureDataResponse) answers.get(0);
        assertEquals("1", response.getStatus());
        assertEquals(3, response.getData().size());
        assertEquals("m10", response.getData().get(2).getMatch_key());
        assertEquals("Wankhede Stadium, Mumbai", response.getData().get(2).getVenue());
        assertEquals("2026-12-19T14:00+0000", response.getData().get(0).getStart_date());
    }

    @Test
    public void serverDownGivesTimeOut() throws Exception {
        // With the server stopped, both handlers report status "100". The match handler also gives
        // the time-out string and null data. The finally block starts the server again even when
        // an assertion fails.
        server.stop();
        try {
            SettingResponse settings = settings();
            assertEquals("100", settings.getStatus());
            // Without clearing, matches() would read the SettingResponse still at index 0 and its
            // cast would fail.
            answers.clear();
            MatchDataResponse list = matches(AppUrl.Recent_Match);
            assertEquals("100", list.getStatus());
            assertEquals(context.getString(R.string.msg_time_out), list.getMessage());
            assertNull(list.getData());
        } finally {
            startServer();
        }
    }

    @Test
    public void bodyThatIsNotTheExpectedJsonGivesTheHandlersFailure() throws Exception {
        // Both paths now answer HTML, so parsing the body as JSON fails. The two handlers report
        // this differently: the settings call gives status "Fail", and the match call gives "0"
        // with the server-error string.
        server.add("api/appSettingCricTrip.php", params -> "<html>maintenance</html>");
        server.add("api/Recent_Match.php", params -> "<html>maintenance</html>");
        try {
            SettingResponse settings = settings();
            assertEquals("Fail", settings.getStatus());
            answers.clear();
            MatchDataResponse list = matches(AppUrl.Recent_Match);
            assertEquals("0", list.getStatus());
            assertEquals(context.getString(R.string.msg_server_error), list.getMessage());
        } finally {
            // The finally block stops and starts the server again even when an assertion fails.
            stopServer();
            startServer();
        }
    }
}
