package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stands in for get_WorldCup.php, the tournament hub (the app's models.WorldCupData): the live
 * (Current_MatchWC), finished (Recent_Matchwc) and upcoming (FixtureWc) matches of the tournament,
 * the matches of matches.json that have a pool, as the match lists show them, and the pool and
 * league tables of PoolTable.php. Every list is present, empty when there is nothing.
 */
class WorldCup {

    WorldCup(StandInServer server) {
        server.add("api/get_WorldCup.php", params -> {
            Map<String, Object> data = PointsTables.tables(server.matches);
            data.putIfAbsent("PoolA", Collections.emptyList());
            data.putIfAbsent("PoolB", Collections.emptyList());
            data.put("Current_MatchWC", list(server.matches, "live"));
            data.put("Recent_Matchwc", list(server.matches, "finished"));
            data.put("FixtureWc", list(server.matches, "upcoming"));
            return StandInServer.ok("data", data);
        });
    }

    private static List<Map<String, String>> list(Matches matches, String state) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Match match : matches.all) {
            if (match.pool != null && match.state.equals(state)) list.add(Matches.listItem(match));
        }
        return list;
    }
}
