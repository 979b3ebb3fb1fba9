package standin;


import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ICC-style rankings (Team_Ranking.php, Batsmen_Ranking.php, Bowling_Ranking.php,
 * Allrounder_Ranking.php), per format, from rankings.json: each team's matches and points (its
 * rating is points over matches), and the batting and bowling ratings of players of players.json
 * by id; an all-rounder is a player rated in both, his rating batting x bowling / 1000. Each list
 * is ordered by rating, and a team's rank is its place in that order.
 */
class Rankings {

    private static final String[] FORMATS = {"test", "odi", "t20"};

    private static class Ratings {
        Map<String, Map<String, int[]>> teams;
        Map<String, Map<String, Integer>> batting, bowling;
    }

    private final Ratings data = Data.load("rankings.json", Ratings.class);

    Rankings(StandInServer server) {
        server.add("api/Team_Ranking.php", params -> perFormat(this::teams));
        server.add("api/Batsmen_Ranking.php", params -> perFormat(format -> players(data.batting.get(format), null)));
        server.add("api/Bowling_Ranking.php", params -> perFormat(format -> players(data.bowling.get(format), null)));
        server.add("api/Allrounder_Ranking.php", params -> perFormat(format -> players(data.batting.get(format), data.bowling.get(format))));
    }

    private static Map<String, Object> perFormat(java.util.function.Function<String, List<Map<String, String>>> list) {
        Map<String, Object> answer = StandInServer.ok(FORMATS[0], list.apply(FORMATS[0]));
        for (int i = 1; i < FORMATS.length; i++) answer.put(FORMATS[i], list.apply(FORMATS[i]));
        return answer;
    }

    private List<Map<String, String>> teams(String format) {
        List<Map.Entry<String, int[]>> teams = new ArrayList<>(data.teams.get(format).entrySet());
        teams.sort(Comparator.comparingInt((Map.Entry<String, int[]> team) -> team.getValue()[1] / team.getValue()[0]).reversed());
        List<Map<String, String>> list = new ArrayList<>();
        for (Map.Entry<String, int[]> team : teams) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("id", String.valueOf(list.size() + 1));
            item.put("team", team.getKey());
            item.put("matches", String.valueOf(team.getValue()[0]));
            item.put("points", String.valueOf(team.getValue()[1]));
            item.put("rating", String.valueOf(team.getValue()[1] / team.getValue()[0]));
            list.add(item);
        }
        return list;
    }

    /** The players rated in the first map, or in both when a second is given (all-rounders). */
    private static List<Map<String, String>> players(Map<String, Integer> ratings, Map<String, Integer> bowling) {
        List<Map.Entry<String, Integer>> rated = new ArrayList<>();
        for (Map.Entry<String, Integer> rating : ratings.entrySet()) {
            if (bowling == null) rated.add(rating);
            else if (bowling.containsKey(rating.getKey())) rated.add(Map.entry(rating.getKey(), rating.getValue() * bowling.get(rating.getKey()) / 1000));
        }
        rated.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        List<Map<String, String>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> rating : rated) {
            Players.Player player = Players.find(rating.getKey());
            list.add(Map.of("name", player.name, "country", player.country, "rating", String.valueOf(rating.getValue())));
        }
        return list;
    }
}
