package standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stands in for PoolTable.php: the tournament's pool tables (PoolA, PoolB: the app's
 * models.PoolData) and its league table (PointsTable: Model.PointTable), worked out from the
 * results of its finished matches, the matches of matches.json that have a pool. A win is worth
 * two points, a tie or no result one. The net run rate is runs per over scored less runs per
 * over conceded, a side bowled out counting its full quota of overs.
 */
class PointsTables {

    /** One team's record. */
    private static class Row {
        final String team;
        int played, won, lost, tied, noResult, runsFor, ballsFaced, runsAgainst, ballsBowled;

        Row(String team) {
            this.team = team;
        }

        int points() {
            return 2 * won + tied + noResult;
        }

        double netRunRate() {
            if (ballsFaced == 0 || ballsBowled == 0) return 0;
            return runsFor * 6.0 / ballsFaced - runsAgainst * 6.0 / ballsBowled;
        }
    }

    PointsTables(StandInServer server) {
        server.add("api/PoolTable.php", params -> StandInServer.ok("data", tables(server.matches)));
    }

    /** The pool tables (PoolA, PoolB, … for the pools the matches name) and the league table. */
    static Map<String, Object> tables(Matches matches) {
        Map<String, List<Row>> pools = new TreeMap<>();
        List<Row> league = new ArrayList<>();
        for (Match match : matches.all) {
            if (match.pool == null) continue;
            List<Row> pool = pools.computeIfAbsent(match.pool, p -> new ArrayList<>());
            Row a = row(pool, league, match.teamA);
            Row b = row(pool, league, match.teamB);
            if (match.state.equals("finished")) play(match, a, b);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        for (Map.Entry<String, List<Row>> pool : pools.entrySet()) {
            data.put("Pool" + pool.getKey(), items(pool.getValue(), "countryName", "P", "pts"));
        }
        data.put("PointsTable", items(league, "team", "M", "points"));
        return data;
    }

    /** The rows, best first, under the keys of the pool or the league model. */
    private static List<Map<String, String>> items(List<Row> rows, String teamKey, String playedKey, String pointsKey) {
        List<Map<String, String>> items = new ArrayList<>();
        for (Row row : sorted(rows)) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put(teamKey, row.team);
            item.put(playedKey, String.valueOf(row.played));
            item.put("W", String.valueOf(row.won));
            item.put("L", String.valueOf(row.lost));
            item.put("tied", String.valueOf(row.tied));
            item.put("NR", String.valueOf(row.noResult));
            item.put("NRR", String.format(Locale.US, "%+.3f", row.netRunRate()));
            item.put(pointsKey, String.valueOf(row.points()));
            items.add(item);
        }
        return items;
    }

    /** The team's row, added to its pool and to the league table on its first match. */
    private static Row row(List<Row> pool, List<Row> league, String team) {
        for (Row row : pool) if (row.team.equals(team)) return row;
        Row row = new Row(team);
        pool.add(row);
        league.add(row);
        return row;
    }

    /** A finished match without both innings has no result. */
    private static void play(Match match, Row a, Row b) {
        a.played++;
        b.played++;
        if (match.innings.size() < 2) {
            a.noResult++;
            b.noResult++;
            return;
        }
        for (Match.Innings in : match.innings) {
            Row batting = in.batting.equals(a.team) ? a : b;
            Row bowling = batting == a ? b : a;
            int balls = in.wickets() >= 10 ? match.overs * 6 : in.legalBalls();
            batting.runsFor += in.runs();
            batting.ballsFaced += balls;
            bowling.runsAgainst += in.runs();
            bowling.ballsBowled += balls;
        }
        int runsA = match.total(a.team);
        int runsB = match.total(b.team);
        if (runsA == runsB) {
            a.tied++;
            b.tied++;
        } else {
            Row winner = runsA > runsB ? a : b;
            winner.won++;
            (winner == a ? b : a).lost++;
        }
    }

    private static List<Row> sorted(List<Row> rows) {
        List<Row> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingInt(Row::points).thenComparingDouble(Row::netRunRate).reversed()
                .thenComparing(row -> row.team));
        return sorted;
    }
}
