package standin;

import java.util.List;

/**
 * One match of matches.json: its teams and XIs, and each innings ball by ball. A ball is "0".."6"
 * (runs off the bat), "wd" or "nb" (one extra, not a legal ball), "b1"/"lb2" (byes and leg byes)
 * or "W:<how out>". Everything the screens show of a match is computed from this record.
 */
class Match {
    String match_key, format, season_name, related_name, venue, start_date, state;
    String teamA, teamB, toss, elected, pool, manOfMatch;
    int overs;
    List<String> playersA, playersB;
    List<Innings> innings;

    static class Innings {
        String batting;
        List<Over> overs;

        int runs() {
            int runs = 0;
            for (Over over : overs) for (String ball : over.balls) runs += Match.runs(ball);
            return runs;
        }

        int wickets() {
            int wickets = 0;
            for (Over over : overs) for (String ball : over.balls) if (isWicket(ball)) wickets++;
            return wickets;
        }

        int legalBalls() {
            int balls = 0;
            for (Over over : overs) for (String ball : over.balls) if (isLegal(ball)) balls++;
            return balls;
        }
    }

    static class Over {
        String bowler;
        List<String> balls;
    }

    /** Legal balls as overs, "17.4". */
    static String overs(int balls) {
        return balls / 6 + "." + balls % 6;
    }

    static boolean isWicket(String ball) {
        return ball.startsWith("W:");
    }

    static boolean isLegal(String ball) {
        return !ball.equals("wd") && !ball.equals("nb");
    }

    /** Runs a ball adds to the total, extras included. */
    static int runs(String ball) {
        if (isWicket(ball)) return 0;
        if (!isLegal(ball)) return 1;
        return Integer.parseInt(ball.replaceAll("\\D", ""));
    }

    boolean isTest() {
        return "Test".equalsIgnoreCase(format);
    }

    List<String> players(String team) {
        return team.equals(teamA) ? playersA : playersB;
    }

    InningsCard card(Innings in) {
        return new InningsCard(in, players(in.batting));
    }

    String otherTeam(String team) {
        return team.equals(teamA) ? teamB : teamA;
    }

    int total(String team) {
        int total = 0;
        for (Innings in : innings) if (in.batting.equals(team)) total += in.runs();
        return total;
    }

    /** The result line of a finished match, worked out from its innings. */
    String result() {
        Innings last = innings.get(innings.size() - 1);
        String chasing = last.batting;
        String other = otherTeam(chasing);
        int chased = total(chasing);
        int target = total(other);
        if (chased > target) return chasing + " won by " + (10 - last.wickets()) + " wickets";
        if (isTest() && last.wickets() < 10) return "Match drawn";
        if (chased == target) return "Match tied";
        return other + " won by " + (target - chased) + " runs";
    }
}
