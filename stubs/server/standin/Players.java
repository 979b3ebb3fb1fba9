package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Player search and profiles (Country.php, PPlayer.php, getplayerStat.php): the players of
 * players.json, the same XIs the matches use, with each one's profile and Test, ODI and T20
 * figures from playerstats.json (keyed by player id). Averages, strike rates and economy rates are
 * worked out from the counts.
 */
class Players {

    static class Player {
        String id, name, country, role;
    }

    private static final String[] ROLES = {"bat", "Batsman", "wk", "Wicketkeeper batsman", "all", "Allrounder", "bowl", "Bowler"};

    static final List<Player> all = Data.load("players.json", new TypeToken<List<Player>>() { }.getType());

    /**
     * Per player: "p" = [born, batting style, bowling style]; per format (left out if he never played it):
     * [matches, innings, not outs, runs, highest, balls faced, 100s, 50s, 4s, 6s, debut, last,
     * bowling], bowling (left out if he never bowled) = [innings, balls, runs, wickets, best
     * innings, best match, 4w, 5w, 10w].
     */
    private final Map<String, Map<String, JsonArray>> figures =
            Data.load("playerstats.json", new TypeToken<Map<String, Map<String, JsonArray>>>() { }.getType());

    Players(StandInServer server) {
        server.add("api/Country.php", params -> StandInServer.ok("data", countries()));
        server.add("api/PPlayer.php", params -> players(params.get("countryName")));
        server.add("api/getplayerStat.php", params -> stats(params.get("PID")));
    }

    static Player find(String id) {
        for (Player player : all) if (player.id.equals(id)) return player;
        return null;
    }

    private static List<Map<String, String>> countries() {
        List<Map<String, String>> list = new ArrayList<>();
        for (String country : new TreeSet<>(countryNames())) list.add(Map.of("Country", country));
        return list;
    }

    private static List<String> countryNames() {
        List<String> names = new ArrayList<>();
        for (Player player : all) names.add(player.country);
        return names;
    }

    private static Object players(String countryName) {
        if (countryName == null) return StandInServer.fail("countryName is missing");
        List<Map<String, String>> list = new ArrayList<>();
        for (Player player : all) {
            if (countryName.equals("All") || player.country.equalsIgnoreCase(countryName)) {
                list.add(Map.of("playerName", player.name, "country", player.country, "Player_Id", player.id));
            }
        }
        return list.isEmpty() ? StandInServer.fail("No players for " + countryName) : StandInServer.ok("data", list);
    }

    private Object stats(String id) {
        Player player = id == null ? null : find(id);
        if (player == null) return StandInServer.fail("No player with id " + id);
        Map<String, JsonArray> record = figures.get(id);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("Name", player.name);
        data.put("Born", record.get("p").get(0).getAsString());
        data.put("BatingStyle", record.get("p").get(1).getAsString());
        data.put("BowlingStyle", record.get("p").get(2).getAsString());
        for (int i = 0; i < ROLES.length; i += 2) if (ROLES[i].equals(player.role)) data.put("PlayingRole", ROLES[i + 1]);
        format(data, record.get("test"), "T", "Test");
        format(data, record.get("odi"), "O", "Odi");
        format(data, record.get("t20"), "T20", "T20");
        return StandInServer.ok("data", data);
    }

    /** One format's keys, named as the app's PlayerStatData names them. */
    private static void format(Map<String, String> data, JsonArray f, String p, String career) {
        boolean played = f != null;
        int innings = played ? f.get(1).getAsInt() : 0, notOut = played ? f.get(2).getAsInt() : 0;
        int runs = played ? f.get(3).getAsInt() : 0, faced = played ? f.get(5).getAsInt() : 0;
        data.put(p + "match", played ? f.get(0).getAsString() : "0");
        data.put(p + "innings", text(f, 1));
        data.put(p + "NotOut", text(f, 2));
        data.put(p + "Run", text(f, 3));
        data.put(p + "Highest", text(f, 4));
        data.put(p + "Avg", ratio(runs, innings - notOut, 1));
        data.put(p + "BallFaced", text(f, 5));
        data.put(p + "Sr", ratio(runs, faced, 100));
        data.put(p + "hun", text(f, 6));
        data.put(p + "fifity", text(f, 7));
        data.put(p + "fours", text(f, 8));
        data.put(p + "Sixes", text(f, 9));
        data.put(career + "Debut", text(f, 10));
        data.put("Last" + career + "Debut", text(f, 11));
        JsonArray b = played && f.size() > 12 ? f.get(12).getAsJsonArray() : null;
        int balls = b != null ? b.get(1).getAsInt() : 0, conceded = b != null ? b.get(2).getAsInt() : 0;
        int wickets = b != null ? b.get(3).getAsInt() : 0;
        data.put(p + "Bowlmatch", data.get(p + "match"));
        data.put(p + "BowlInnings", b != null ? b.get(0).getAsString() : played ? "0" : "-");
        data.put(p + "BowlBalls", text(b, 1));
        data.put(p + "BowlRuns", text(b, 2));
        data.put(p + "BowlWickt", text(b, 3));
        data.put(p + "BBI", text(b, 4));
        data.put(p + "BBM", text(b, 5));
        data.put(p + "bowlAvg", ratio(conceded, wickets, 1));
        data.put(p + "Ecn", ratio(conceded, balls, 6));
        data.put(p + "BowlSr", ratio(balls, wickets, 1));
        data.put(p + "4w", text(b, 6));
        data.put(p + "5w", text(b, 7));
        data.put(p + "10w", text(b, 8));
    }

    private static String text(JsonArray values, int index) {
        JsonElement value = values == null ? null : values.get(index);
        return value == null ? "-" : value.getAsString();
    }

    private static String ratio(int count, int over, int scale) {
        return over <= 0 ? "-" : String.format(java.util.Locale.US, "%.2f", (double) count * scale / over);
    }
}
