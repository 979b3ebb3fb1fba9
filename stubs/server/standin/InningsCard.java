package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What an innings' balls add up to, played through in order: each batsman's and bowler's figures,
 * the extras, the fall of wickets, every ball with who faced it and the score after it, and the
 * state after the last ball (the two batsmen at the crease, the bowler, the partnership).
 * The striker changes ends on an odd number of runs (off the bat, byes or leg byes) and at the
 * end of each over; a new batsman takes the striker's place.
 */
class InningsCard {

    static class Batsman {
        String name, howOut;
        int runs, balls, fours, sixes;

        boolean isOut() {
            return howOut != null;
        }
    }

    static class Bowler {
        String name;
        int balls, runs, wickets, maidens;

        String overs() {
            return Match.overs(balls);
        }
    }

    static class Wicket {
        String batsman, over;
        int number, score;
    }

    static class Ball {
        String token, batsman, bowler, over;
        int runs, score, wickets;
        boolean endOfOver;
    }

    final String batting;
    final List<Batsman> batsmen = new ArrayList<>();
    final Map<String, Bowler> bowlers = new LinkedHashMap<>();
    final List<Wicket> fallOfWickets = new ArrayList<>();
    final List<Ball> balls = new ArrayList<>();
    final List<String> yetToBat = new ArrayList<>();
    int runs, wickets, legalBalls, noBalls, wides, byes, legByes, partnershipRuns, partnershipBalls;
    Batsman striker, nonStriker;
    Bowler bowler;

    InningsCard(Match.Innings innings, List<String> battingXI) {
        batting = innings.batting;
        yetToBat.addAll(battingXI);
        striker = nextBatsman();
        nonStriker = nextBatsman();
        for (Match.Over over : innings.overs) {
            bowler = bowlers.get(over.bowler);
            if (bowler == null) {
                bowler = new Bowler();
                bowler.name = over.bowler;
                bowlers.put(over.bowler, bowler);
            }
            int conceded = 0;
            int legalInOver = 0;
            for (String token : over.balls) {
                Ball ball = new Ball();
                ball.token = token;
                ball.batsman = striker.name;
                ball.bowler = bowler.name;
                ball.runs = Match.runs(token);
                runs += ball.runs;
                partnershipRuns += ball.runs;
                if (Match.isLegal(token)) {
                    legalBalls++;
                    legalInOver++;
                    partnershipBalls++;
                    bowler.balls++;
                }
                if (!token.equals("wd")) striker.balls++;
                int swaps = 0;
                if (Match.isWicket(token)) {
                    dismiss(token.substring(2));
                } else if (token.equals("wd")) {
                    wides++;
                    bowler.runs++;
                    conceded++;
                } else if (token.equals("nb")) {
                    noBalls++;
                    bowler.runs++;
                    conceded++;
                } else if (token.startsWith("b") || token.startsWith("lb")) {
                    if (token.startsWith("b")) byes += ball.runs;
                    else legByes += ball.runs;
                    swaps = ball.runs;
                } else {
                    striker.runs += ball.runs;
                    if (ball.runs == 4) striker.fours++;
                    if (ball.runs == 6) striker.sixes++;
                    bowler.runs += ball.runs;
                    conceded += ball.runs;
                    swaps = ball.runs;
                }
                if (swaps % 2 == 1) changeEnds();
                ball.over = Match.overs(legalBalls);
                ball.score = runs;
                ball.wickets = wickets;
                balls.add(ball);
            }
            if (legalInOver == 6) {
                balls.get(balls.size() - 1).endOfOver = true;
                if (conceded == 0) bowler.maidens++;
                if (striker != null) changeEnds();
            }
        }
    }

    private Batsman nextBatsman() {
        if (yetToBat.isEmpty()) return null;
        Batsman batsman = new Batsman();
        batsman.name = yetToBat.remove(0);
        batsmen.add(batsman);
        return batsman;
    }

    private void changeEnds() {
        Batsman other = striker;
        striker = nonStriker;
        nonStriker = other;
    }

    /** how is "b", "lbw", "c <fielder>" or "run out <fielder>"; only a run out is not the bowler's. */
    private void dismiss(String how) {
        wickets++;
        if (how.startsWith("run out")) {
            striker.howOut = "run out (" + how.substring("run out".length()).trim() + ")";
        } else {
            bowler.wickets++;
            striker.howOut = (how.equals("b") ? "" : how + " ") + "b " + bowler.name;
        }
        Wicket wicket = new Wicket();
        wicket.batsman = striker.name;
        wicket.number = wickets;
        wicket.score = runs;
        wicket.over = Match.overs(legalBalls);
        fallOfWickets.add(wicket);
        striker = nextBatsman();
        partnershipRuns = 0;
        partnershipBalls = 0;
    }

    String overs() {
        return Match.overs(legalBalls);
    }

    int extras() {
        return noBalls + wides + byes + legByes;
    }
}
