package standin;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

/**
 * Stands in for the tournament's stats lists (bestbowl.php, MostWicket.php, highestind.php,
 * LeadingRun.php, most_fours.php, most_sixes.php, most_fifties.php, most_hundreds.php), each the
 * top ten added up from the scorecards (InningsCard) of the tournament's matches, those of
 * matches.json that have a pool, live ones included, with the players' countries from
 * players.json; and for get_SeriesStats.php, each series' matches, runs, wickets, fours and sixes.
 */
class TournamentStats {

    private static final int TOP = 10;

    /** A player's tournament figures, batting and bowling. */
    private static class Player {
        String name, country;
        int matches, innings, runs, balls, outs, fours, sixes, fifties, hundreds;
        int bowled, conceded, wickets, bestWickets, bestRuns = -1;

        String average() {
            return outs == 0 ? "-" : decimal(runs / (double) outs);
        }

        String strikeRate() {
            return balls == 0 ? "-" : decimal(runs * 100.0 / balls);
        }
    }

    /** One innings of a batsman or spell of a bowler. */
    private static class Entry {
        InningsCard.Batsman batsman;
        InningsCard.Bowler bowler;
        String country;
    }

    private final Matches matches;
    private final Map<String, String> countries = new HashMap<>();

    TournamentStats(StandInServer server) {
        matches = server.matches;
        List<Map<String, String>> players = Data.load("players.json", new TypeToken<List<Map<String, String>>>() { }.getType());
        for (Map<String, String> player : players) countries.put(player.get("name"), player.get("country"));
        server.add("api/bestbowl.php", params -> list(bestBowling()));
        server.add("api/MostWicket.php", params -> list(mostWickets()));
        server.add("api/highestind.php", params -> list(highestScores()));
        server.add("api/LeadingRun.php", params -> list(batting(p -> p.innings > 0, p -> p.runs, Player::strikeRate, "Match", "Inn", "Run", "Avg", "Sr")));
        server.add("api/most_fours.php", params -> list(counts(p -> p.fours, "fours")));
        server.add("api/most_sixes.php", params -> list(counts(p -> p.sixes, "sixes")));
        server.add("api/most_fifties.php", params -> list(batting(p -> p.fifties > 0, p -> p.fifties, p -> String.valueOf(p.fifties), "matches", "innings", "run", "avg", "fifties")));
        server.add("api/most_hundreds.php", params -> list(batting(p -> p.hundreds > 0, p -> p.hundreds, p -> String.valueOf(p.hundreds), "matches", "innings", "run", "avg", "hundreds")));
        server.add("api/get_SeriesStats.php", params -> StandInServer.ok("data", series()));
    }

    private static Map<String, Object> list(List<Map<String, String>> rows) {
        return StandInServer.ok("data", rows.size() > TOP ? rows.subList(0, TOP) : rows);
    }

    private List<Match> tournament() {
        List<Match> list = new ArrayList<>();
        for (Match match : matches.all) if (match.pool != null) list.add(match);
        return list;
    }

    /** Every batting innings and bowling spell of the tournament, in match order. */
    private List<Entry> entries() {
        List<Entry> entries = new ArrayList<>();
        for (Match match : tournament()) {
            for (Match.Innings in : match.innings) {
                InningsCard card = match.card(in);
                for (InningsCard.Batsman batsman : card.batsmen) {
                    Entry entry = entry(batsman.name);
                    entry.batsman = batsman;
                    entries.add(entry);
                }
                for (InningsCard.Bowler bowler : card.bowlers.values()) {
                    Entry entry = entry(bowler.name);
                    entry.bowler = bowler;
                    entries.add(entry);
                }
            }
        }
        return entries;
    }

    private Entry entry(String name) {
        Entry entry = new Entry();
        entry.country = countries.get(name);
        return entry;
    }

    /** The tournament's players, in order of first appearance, their figures added up. */
    private List<Player> players() {
        Map<String, Player> players = new LinkedHashMap<>();
        for (Match match : tournament()) {
            if (match.innings.isEmpty()) continue;
            for (String name : match.playersA) player(players, name).matches++;
            for (String name : match.playersB) player(players, name).matches++;
        }
        for (Entry entry : entries()) {
            if (entry.batsman != null) {
                InningsCard.Batsman b = entry.batsman;
                Player p = player(players, b.name);
                p.innings++;
                p.runs += b.runs;
                p.balls += b.balls;
                p.fours += b.fours;
                p.sixes += b.sixes;
                if (b.isOut()) p.outs++;
                if (b.runs >= 100) p.hundreds++;
                else if (b.runs >= 50) p.fifties++;
            } else {
                InningsCard.Bowler b = entry.bowler;
                Player p = player(players, b.name);
                p.bowled += b.balls;
                p.conceded += b.runs;
                p.wickets += b.wickets;
                if (b.wickets > p.bestWickets || b.wickets == p.bestWickets && (p.bestRuns < 0 || b.runs < p.bestRuns)) {
                    p.bestWickets = b.wickets;
                    p.bestRuns = b.runs;
                }
            }
        }
        return new ArrayList<>(players.values());
    }

    private Player player(Map<String, Player> players, String name) {
        return players.computeIfAbsent(name, n -> {
            Player player = new Player();
            player.name = n;
            player.country = countries.get(n);
            return player;
        });
    }

    /** Spells by wickets, then fewest runs. */
    private List<Map<String, String>> bestBowling() {
        List<Entry> spells = new ArrayList<>();
        for (Entry entry : entries()) if (entry.bowler != null) spells.add(entry);
        spells.sort(Comparator.comparingInt((Entry e) -> -e.bowler.wickets).thenComparingInt(e -> e.bowler.runs));
        List<Map<String, String>> rows = new ArrayList<>();
        for (Entry e : spells) {
            Map<String, String> row = row(e.country, e.bowler.name);
            row.put("O", e.bowler.overs());
            row.put("W", String.valueOf(e.bowler.wickets));
            row.put("R", String.valueOf(e.bowler.runs));
            row.put("Er", economy(e.bowler.runs, e.bowler.balls));
            rows.add(row);
        }
        return rows;
    }

    /** Bowlers by wickets, then fewest runs. */
    private List<Map<String, String>> mostWickets() {
        List<Player> players = players();
        players.removeIf(p -> p.wickets == 0);
        players.sort(Comparator.comparingInt((Player p) -> -p.wickets).thenComparingInt(p -> p.conceded));
        List<Map<String, String>> rows = new ArrayList<>();
        for (Player p : players) {
            Map<String, String> row = row(p.country, p.name);
            row.put("Match", String.valueOf(p.matches));
            row.put("O", Match.overs(p.bowled));
            row.put("W", String.valueOf(p.wickets));
            row.put("ER", economy(p.conceded, p.bowled));
            row.put("BBW", p.bestWickets + "/" + p.bestRuns);
            rows.add(row);
        }
        return rows;
    }

    /** Innings by runs, then fewest balls; a not-out score carries a star. */
    private List<Map<String, String>> highestScores() {
        List<Entry> innings = new ArrayList<>();
        for (Entry entry : entries()) if (entry.batsman != null) innings.add(entry);
        innings.sort(Comparator.comparingInt((Entry e) -> -e.batsman.runs).thenComparingInt(e -> e.batsman.balls));
        List<Map<String, String>> rows = new ArrayList<>();
        for (Entry e : innings) {
            Map<String, String> row = row(e.country, e.batsman.name);
            row.put("Run", e.batsman.runs + (e.batsman.isOut() ? "" : "*"));
            row.put("Ball", String.valueOf(e.batsman.balls));
            row.put("Four", String.valueOf(e.batsman.fours));
            row.put("Six", String.valueOf(e.batsman.sixes));
            row.put("Sr", e.batsman.balls == 0 ? "-" : decimal(e.batsman.runs * 100.0 / e.batsman.balls));
            rows.add(row);
        }
        return rows;
    }

    /** Batsmen who pass the filter, by the ranking figure, then runs; keys: matches, innings, runs, average, last column. */
    private List<Map<String, String>> batting(Predicate<Player> filter, ToIntFunction<Player> rank, Function<Player, String> last, String... keys) {
        List<Player> players = players();
        players.removeIf(filter.negate());
        players.sort(Comparator.comparingInt((Player p) -> -rank.applyAsInt(p)).thenComparingInt(p -> -p.runs));
        List<Map<String, String>> rows = new ArrayList<>();
        for (Player p : players) {
            Map<String, String> row = row(p.country, p.name);
            row.put(keys[0], String.valueOf(p.matches));
            row.put(keys[1], String.valueOf(p.innings));
            row.put(keys[2], String.valueOf(p.runs));
            row.put(keys[3], p.average());
            row.put(keys[4], last.apply(p));
            rows.add(row);
        }
        return rows;
    }

    /** Batsmen with at least one of the counted hits, most first. */
    private List<Map<String, String>> counts(ToIntFunction<Player> count, String key) {
        List<Player> players = players();
        players.removeIf(p -> count.applyAsInt(p) == 0);
        players.sort(Comparator.comparingInt(p -> -count.applyAsInt(p)));
        List<Map<String, String>> rows = new ArrayList<>();
        for (Player p : players) {
            Map<String, String> row = row(p.country, p.name);
            row.put(key, String.valueOf(count.applyAsInt(p)));
            rows.add(row);
        }
        return rows;
    }

    /** Each series with a ball bowled: its matches, runs, wickets, fours and sixes. */
    private List<Map<String, String>> series() {
        Map<String, int[]> totals = new LinkedHashMap<>();
        for (Match match : matches.all) {
            if (match.innings.isEmpty()) continue;
            int[] t = totals.computeIfAbsent(match.season_name, s -> new int[5]);
            t[0]++;
            for (Match.Innings in : match.innings) {
                InningsCard card = match.card(in);
                t[1] += card.runs;
                t[2] += card.wickets;
                for (InningsCard.Batsman b : card.batsmen) {
                    t[3] += b.fours;
                    t[4] += b.sixes;
                }
            }
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map.Entry<String, int[]> s : totals.entrySet()) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("season_name", s.getKey());
            String[] keys = {"matches", "runs", "wickets", "fours", "sixes"};
            for (int i = 0; i < keys.length; i++) row.put(keys[i], String.valueOf(s.getValue()[i]));
            rows.add(row);
        }
        return rows;
    }

    private static Map<String, String> row(String country, String name) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("country", country);
        row.put("Name", name);
        return row;
    }

    private static String economy(int runs, int balls) {
        return balls == 0 ? "-" : decimal(runs * 6.0 / balls);
    }

    private static String decimal(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
