package standin;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The three match lists, filtered from matches.json by each match's state. */
class Matches {

    final List<Match> all = Data.load("matches.json", new TypeToken<List<Match>>() { }.getType());

    Matches(StandInServer server) {
        server.add("api/Current_Match.php", params -> StandInServer.ok("data", list("live")));
        server.add("api/Recent_Match.php", params -> StandInServer.ok("data", list("finished")));
        server.add("api/new_fixture.php", params -> StandInServer.ok("data", list("upcoming")));
    }

    Match find(String matchKey) {
        for (Match match : all) if (match.match_key.equals(matchKey)) return match;
        return null;
    }

    private List<Map<String, String>> list(String state) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Match match : all) if (match.state.equals(state)) list.add(listItem(match));
        return list;
    }

    /** A match as the lists show it (the app's models.MatchData). */
    static Map<String, String> listItem(Match match) {
        Map<String, String> item = new LinkedHashMap<>();
        item.put("match_key", match.match_key);
        item.put("status", match.state);
        item.put("format", match.format);
        item.put("season_name", match.season_name);
        item.put("related_name", match.related_name);
        item.put("venue", match.venue);
        item.put("start_date", match.start_date);
        item.put("date", match.start_date.substring(0, 10));
        item.put("teamAname", match.teamA);
        item.put("teamBname", match.teamB);
        item.put("MsgOther", match.state.equals("finished") ? match.result()
                : match.state.equals("live") ? match.toss + " won the toss and elected to " + match.elected : "Match yet to begin");
        return item;
    }
}
