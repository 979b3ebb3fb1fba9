/*
 * Answers the match-centre paths from the shared match list. The constructor registers one handler
 * per path, and each handler first resolves match_key through withMatch. The per-innings paths
 * also go through byTeams, which sorts the match's innings into fixed slots before a builder turns
 * them into maps. Every builder replays innings through a fresh InningsCard on each request, so
 * nothing is cached between calls. The chat map is the only state that requests change.
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * The match centre of the app's server: live score with the match chat (getLiveScore.php,
 * insertChat.php), scorecards (getFullCard.php, getFullCardTest.php), fall of wickets
 * (getFallOfWickets.php, getFallOfWicketsTest.php), over by over (getOverByOver.php,
 * getOverByOverTest.php), commentary (get_Commentary.php) and the match write-up
 * (get_PrePostDescription.php). Every answer is computed from the match's record in matches.json,
 * its innings played through by InningsCard, so all screens of one match agree. The per-innings
 * paths list the innings of their team1 parameter in slots 1 and 3 and those of team2 in slots 2
 * and 4 (the limited-overs paths have slots 1 and 2 only). Chat lines are kept while the server
 * runs, each stamped with the server's time in GMT.
 */
class MatchCentre {

    /**
     * Holds the server's match list; handlers look matches up by key with find.
     */
    private final Matches matches;
    /**
     * Chat lines keyed by match_key, in posting order. A live-score request for a match with no
     * chat gets a new empty list, which is not stored.
     */
    private final Map<String, List<Map<String, String>>> chats = new HashMap<>();

    MatchCentre(StandInServer server) {
        matches = server.matches;
        server.add("api/getLiveScore.php", params -> withMatch(params, match -> {
            Map<String, Object> answer = StandInServer.ok("liveData", liveData(match));
            answer.put("chatData", chats.getOrDefault(match.match_key, new ArrayList<>()));
            return answer;
        }));
        server.add("api/insertChat.php", params -> withMatch(params, match -> insertChat(match, params)));
        // Registers the three per-innings paths twice. The "" suffix gives the limited-overs paths
        // with 2 slots, and "Test" gives the Test paths with 4. Each lambda captures its own
        // iteration's slots value.
        for (String test : new String[] {"", "Test"}) {
            int slots = test.isEmpty() ? 2 : 4;
            server.add("api/getFullCard" + test + ".php", params -> byTeams(params, slots, this::fullCard));
            server.add("api/getFallOfWickets" + test + ".php", params -> byTeams(params, slots, this::fallOfWickets));
            server.add("api/getOverByOver" + test + ".php", params -> byTeams(params, slots, this::overByOver));
        }
        // Built directly rather than through StandInServer.ok, so this answer carries only the
        // commentary and the team score.
        server.add("api/get_Commentary.php", params -> withMatch(params, match -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("Commentary", commentary(match));
            answer.put("TeamScore", liveData(match));
            return answer;
        }));
        // The write-up is sent as a one-element list holding a one-key map.
        server.add("api/get_PrePostDescription.php", params -> withMatch(params, match ->
                StandInServer.ok("data", Collections.singletonList(Collections.singletonMap("Post_Match_Dec", writeUp(match))))));
    }

    /**
     * A missing or empty match_key and an unknown key each give a failure answer; otherwise the
     * result is whatever the given function returns for the match.
     */
    private Object withMatch(Map<String, String> params, Function<Match, Object> answer) {
        String key = params.get("match_key");
        if (key == null || key.isEmpty()) return StandInServer.fail("match_key is required");
        Match match = matches.find(key);
        return match == null ? StandInServer.fail("No match " + key) : answer.apply(match);
    }

    /** Slot i holds the (i / 2 + 1)th innings of team1 (even i) or team2 (odd i), or null. */
    private Object byTeams(Map<String, String> params, int slots, BiFunction<Match, Match.Innings[], Object> answer) {
        // Both team parameters must name a side of this match, and they must differ. A missing
        // parameter is null, and no team equals null, so it fails as "No team null".
        return withMatch(params, match -> {
            String[] teams = {params.get("team1"), params.get("team2")};
            for (String team : teams) {
                if (!match.teamA.equals(team) && !match.teamB.equals(team)) return StandInServer.fail("No team " + team + " in " + match.match_key);
            }
            if (teams[0].equals(teams[1])) return StandInServer.fail("team1 and team2 are the same");
            Match.Innings[] innings = new Match.Innings[slots];
            int[] count = new int[2];
            // Slot = 2 × (innings this side has batted so far) + side, so team1's innings land in
            // the even slots. Example, a Test batted A, B, B, A (follow-on) with team1=A: A goes
            // to slot 0, B to slot 1, B to slot 3, A to slot 2. Innings beyond the slot count are
            // dropped.
            for (Match.Innings in : innings(match)) {
                int side = in.batting.equals(teams[0]) ? 0 : 1;
                int slot = 2 * count[side]++ + side;
                if (slot < slots) innings[slot] = in;
            }
            return answer.apply(match, innings);
        });
    }

    /**
     * A match with no innings list is one not yet started; it is treated as having no innings.
     */
    private static List<Match.Innings> innings(Match match) {
        return match.innings == null ? Collections.<Match.Innings>emptyList() : match.innings;
    }

    /**
     * Both message and name must be non-empty. The date formatter is created on each call, so no
     * SimpleDateFormat instance is shared between requests.
     */
    private Object insertChat(Match match, Map<String, String> params) {
        String message = params.get("message");
        String name = params.get("name");
        if (message == null || message.isEmpty() || name == null || name.isEmpty()) return StandInServer.fail("message and name are required");
        SimpleDateFormat gmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        Map<String, String> chat = new LinkedHashMap<>();
        chat.put("fixture_id", match.match_key);
        chat.put("comment", message);
        chat.put("userName", name);
        chat.put("dateTime", gmt.format(new Date()));
        chats.computeIfAbsent(match.match_key, key -> new ArrayList<>()).add(chat);
        return StandInServer.ok("message", "Message posted");
    }

    /** The match's score as it stands after its last ball (the app's models.MatchScore); none before it starts. */
    private List<Map<String, String>> liveData(Match match) {
        // Only the last innings in the list is described; earlier innings feed only the target and
        // the day.
        List<Map<String, String>> list = new ArrayList<>();
        List<Match.Innings> innings = innings(match);
        if (innings.isEmpty()) return list;
        int index = innings.size() - 1;
        Match.Innings current = innings.get(index);
        InningsCard card = match.card(current);
        String other = match.otherTeam(current.batting);
        boolean finished = match.state.equals("finished");
        // The chase is the second innings of a limited-overs match or the fourth of a Test.
        boolean chasing = index == (match.isTest() ? 3 : 1);
        // The target is the other side's total, minus what the batting side made before this
        // innings, plus one. Test example: A 300 and 200, B 250 and now 100: 500 − (350 − 100) + 1
        // = 251, so B need 151.
        int target = match.total(other) - (match.total(current.batting) - card.runs) + 1;
        // Legal balls across all innings, for the Test day count below.
        int balls = 0;
        for (Match.Innings in : innings) balls += in.legalBalls();
        Map<String, String> score = new LinkedHashMap<>();
        score.put("match_key", match.match_key);
        score.put("teamAName", match.teamA);
        score.put("teamBName", match.teamB);
        score.put("first_batting", innings.get(0).batting.equals(match.teamA) ? "a" : "b");
        score.put("teamASquardPlaying", String.join(",", match.playersA));
        score.put("teamBSquardPlaying", String.join(",", match.playersB));
        score.put("vs", match.toss + " won the toss and elected to " + match.elected);
        score.put("current_bat_team", current.batting);
        score.put("current_bowl_team", other);
        score.put("current_score", card.runs + "/" + card.wickets + " " + card.overs() + " ov");
        score.put("match_current_runrate", rate(card.runs, card.legalBalls, 6));
        // Either batsman can be null once no one is left to come in; batsman() then writes empty
        // strings.
        batsman(score, "str_Name", "str_Score", "str_ball", card.striker);
        batsman(score, "non_str_name", "non_str_score", "non_str_ball", card.nonStriker);
        // These are the figures of the bowler of the innings' last over.
        score.put("bowler_name", card.bowler.name);
        score.put("bowler_overs", card.bowler.overs());
        score.put("bowler_runs", String.valueOf(card.bowler.runs));
        score.put("bowlers_wickets", String.valueOf(card.bowler.wickets));
        score.put("bowlers_maiden", String.valueOf(card.bowler.maidens));
        score.put("eco", rate(card.bowler.runs, card.bowler.balls, 6));
        score.put("partnershipsScore", card.partnershipRuns + " (" + card.partnershipBalls + ")");
        score.put("target_runs", chasing ? String.valueOf(target) : "");
        // Limited-overs example: 20 overs and 90 legal balls gives "from 30 balls". Tests omit the
        // balls part.
        score.put("run_str", chasing && !finished ? current.batting + " need " + (target - card.runs) + " runs"
                + (match.isTest() ? "" : " from " + (match.overs * 6 - card.legalBalls) + " balls") : "");
        score.put("msg", finished ? match.result() : "No");
        score.put("manofmatch", finished && match.manOfMatch != null ? match.manOfMatch : "No");
        score.put("statusover", finished ? "result" : "in_play");
        // In a Test, index / 2 + 1 numbers each side's innings: indexes 0 to 3 give 1, 1, 2, 2.
        score.put("match_current_innings", String.valueOf(match.isTest() ? index / 2 + 1 : index + 1));
        // Counts 540 legal balls (90 overs) per day, capped at day 5. Example: 1000 balls gives
        // 1000 / 540 + 1 = 2.
        score.put("day", match.isTest() ? String.valueOf(Math.min(5, balls / 540 + 1)) : "0");
        list.add(score);
        return list;
    }

    private static void batsman(Map<String, String> score, String name, String runs, String balls, InningsCard.Batsman batsman) {
        score.put(name, batsman == null ? "" : batsman.name);
        score.put(runs, batsman == null ? "" : String.valueOf(batsman.runs));
        score.put(balls, batsman == null ? "" : String.valueOf(batsman.balls));
    }

    /** Runs per six balls (run rate, economy) or per hundred (strike rate). */
    private static String rate(int runs, int balls, int per) {
        // Example: 45 runs off 30 balls per 100 is "150.00"; 30 runs off 24 balls per 6 is "7.50".
        // Zero balls gives "0.00" instead of dividing by zero.
        return String.format(Locale.US, "%.2f", balls == 0 ? 0.0 : runs * (double) per / balls);
    }

    /**
     * Example: "India 245/6 (50.0 ov)".
     */
    private static String runStr(InningsCard card) {
        return card.batting + " " + card.runs + "/" + card.wickets + " (" + card.overs() + " ov)";
    }

    /** Batsman1..n and Bowler1..n rows (models.FullCardBatsman); the first batting row carries run_str, extras and who is yet to bat. */
    private Object fullCard(Match match, Match.Innings[] innings) {
        Map<String, Object> answer = new LinkedHashMap<>();
        // Every slot gets BatsmanN and BowlerN keys; a slot with no innings gets empty lists.
        for (int i = 0; i < innings.length; i++) {
            List<Map<String, String>> batting = new ArrayList<>();
            List<Map<String, String>> bowling = new ArrayList<>();
            if (innings[i] != null) {
                InningsCard card = match.card(innings[i]);
                for (InningsCard.Batsman batsman : card.batsmen) {
                    Map<String, String> row = new LinkedHashMap<>();
                    row.put("Batsman_Name", batsman.name);
                    row.put("Runs", String.valueOf(batsman.runs));
                    row.put("Balls", String.valueOf(batsman.balls));
                    row.put("Fours", String.valueOf(batsman.fours));
                    row.put("Sixs", String.valueOf(batsman.sixes));
                    row.put("Strike_Rate", rate(batsman.runs, batsman.balls, 100));
                    row.put("dismissed", batsman.isOut() ? batsman.howOut : "not out");
                    if (batting.isEmpty()) {
                        row.put("run_str", runStr(card));
                        // Space-separated in the order no-balls, wides, byes, leg byes, total; for
                        // example "2 5 1 0 8".
                        row.put("extra", card.noBalls + " " + card.wides + " " + card.byes + " " + card.legByes + " " + card.extras());
                        if (!card.yetToBat.isEmpty()) row.put("YetToBat", String.join(", ", card.yetToBat));
                    }
                    batting.add(row);
                }
                // Bowlers appear in the order of their first over, since the card keeps them in a
                // LinkedHashMap.
                for (InningsCard.Bowler bowler : card.bowlers.values()) {
                    Map<String, String> row = new LinkedHashMap<>();
                    row.put("Bowlsman_Name", bowler.name);
                    row.put("Overs", bowler.overs());
                    row.put("Runs", String.valueOf(bowler.runs));
                    row.put("Wickets", String.valueOf(bowler.wickets));
                    row.put("Ecn", rate(bowler.runs, bowler.balls, 6));
                    bowling.add(row);
                }
            }
            answer.put("Batsman" + (i + 1), batting);
            answer.put("Bowler" + (i + 1), bowling);
        }
        return answer;
    }

    /** teamN_wicket rows as "<batsman> at <score>runs, in <over>" and run_strN ("0" for an innings not played). */
    private Object fallOfWickets(Match match, Match.Innings[] innings) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (int i = 0; i < innings.length; i++) {
            List<Map<String, String>> wickets = new ArrayList<>();
            InningsCard card = innings[i] == null ? null : match.card(innings[i]);
            if (card != null) {
                for (InningsCard.Wicket wicket : card.fallOfWickets) {
                    Map<String, String> row = new LinkedHashMap<>();
                    // There is no space before "runs"; for example "Smith at 45runs, in 8.3".
                    row.put("Fall_of_wicket", wicket.batsman + " at " + wicket.score + "runs, in " + wicket.over);
                    row.put("team_name", card.batting);
                    wickets.add(row);
                }
            }
            data.put("team" + (i + 1) + "_wicket", wickets);
            data.put("run_str" + (i + 1), card == null ? "0" : runStr(card));
        }
        return StandInServer.ok("data", data);
    }

    /**
     * teamN: each over in order, its balls in six cells (models.OverByOverData): "r<runs>", "b4"
     * and "b6" for boundaries, "w" for a wicket, "e<runs>,<kind>" for extras, "0" for a ball not
     * bowled. Wides and no-balls take a cell only while the over has one to spare after its legal
     * balls, so a full over always shows its six legal balls.
     */
    private Object overByOver(Match match, Match.Innings[] innings) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (int i = 0; i < innings.length; i++) {
            List<Map<String, String>> overs = new ArrayList<>();
            if (innings[i] != null) {
                for (Match.Over over : innings[i].overs) {
                    // spare starts at 6 minus the over's legal balls, so it is the number of cells
                    // left over for extras.
                    int spare = 6;
                    for (String ball : over.balls) if (Match.isLegal(ball)) spare--;
                    List<String> cells = new ArrayList<>();
                    for (String ball : over.balls) {
                        // Legal balls always take a cell, and the decrement runs only for extras.
                        // Example: six legal balls plus a wide gives spare 0, so the wide is
                        // dropped; three legal balls plus two wides gives spare 3, so both wides
                        // show and ball6 is "0".
                        if (Match.isLegal(ball) || spare-- > 0) cells.add(cell(ball));
                    }
                    Map<String, String> row = new LinkedHashMap<>();
                    // Over numbers count rows from 1 within the innings.
                    row.put("overno", String.valueOf(overs.size() + 1));
                    for (int c = 0; c < 6; c++) row.put("ball" + (c + 1), c < cells.size() ? cells.get(c) : "0");
                    overs.add(row);
                }
            }
            data.put("team" + (i + 1), overs);
            data.put("run_str" + (i + 1), innings[i] == null ? "0" : runStr(match.card(innings[i])));
        }
        return StandInServer.ok("data", data);
    }

    private static String cell(String ball) {
        if (Match.isWicket(ball)) return "w";
        int runs = Match.runs(ball);
        // Extras keep their letters: "wd" gives "e1,wd", "lb2" gives "e2,lb" and "b1" gives
        // "e1,b". A bye of 4 is therefore "e4,b" and never the boundary cell "b4".
        if (!Match.isLegal(ball) || ball.startsWith("b") || ball.startsWith("lb")) return "e" + runs + "," + ball.replaceAll("\\d", "");
        return runs == 4 || runs == 6 ? "b" + runs : "r" + runs;
    }

    /**
     * Every ball of the match, newest first (models.CommentaryModel). Ball_Numb is the over and the
     * legal balls bowled in it so far; the ball that ends an over also carries the score and the two
     * batsmen at the crease after it.
     */
    private List<Map<String, String>> commentary(Match match) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Match.Innings in : innings(match)) {
            // The innings is replayed one over longer each time, so the card's striker and
            // non-striker are those at the end of that over. This costs one replay per over.
            Match.Innings upTo = new Match.Innings();
            upTo.batting = in.batting;
            upTo.overs = new ArrayList<>();
            for (Match.Over over : in.overs) {
                upTo.overs.add(over);
                InningsCard card = match.card(upTo);
                // Takes the balls of the over just added, which are the last ones on the card.
                List<InningsCard.Ball> balls = card.balls.subList(card.balls.size() - over.balls.size(), card.balls.size());
                int legal = 0;
                for (InningsCard.Ball ball : balls) {
                    if (Match.isLegal(ball.token)) legal++;
                    Map<String, String> entry = new LinkedHashMap<>();
                    // Example: in the second over, a wide before any legal ball is "1.0", and a
                    // wide after three legal balls is "1.3", the same as the third ball.
                    entry.put("Ball_Numb", (upTo.overs.size() - 1) + "." + legal);
                    entry.put("Ball_Detail", ball.bowler + " to " + ball.batsman + ", " + describe(ball, card));
                    entry.put("Special_Info", special(ball.token));
                    // When no batsman is left after the last wicket, the end-of-over entry gets no
                    // score or batsmen.
                    if (ball.endOfOver && card.striker != null && card.nonStriker != null) {
                        entry.put("Total_Run_Str", in.batting + " " + ball.score + "/" + ball.wickets);
                        entry.put("Bats_1", card.striker.name);
                        entry.put("Bats_1_Score", String.valueOf(card.striker.runs));
                        entry.put("Bats_1_ball", String.valueOf(card.striker.balls));
                        entry.put("Bats_2", card.nonStriker.name);
                        entry.put("Bats_2_Score", String.valueOf(card.nonStriker.runs));
                        entry.put("Bats_2_ball", String.valueOf(card.nonStriker.balls));
                    }
                    list.add(entry);
                }
            }
        }
        // Entries were added oldest first across all innings; reversing puts the last ball of the
        // last innings first.
        Collections.reverse(list);
        return list;
    }

    private static String describe(InningsCard.Ball ball, InningsCard card) {
        String token = ball.token;
        if (Match.isWicket(token)) {
            // The card is replayed up to this over, so it already holds this batsman's dismissal
            // text.
            for (InningsCard.Batsman batsman : card.batsmen) if (batsman.name.equals(ball.batsman)) return "OUT, " + batsman.howOut;
        }
        if (token.equals("wd")) return "wide";
        if (token.equals("nb")) return "no ball";
        // An "lb" token does not start with "b", so leg byes fall through to the next check.
        if (token.startsWith("b")) return ball.runs + (ball.runs == 1 ? " bye" : " byes");
        if (token.startsWith("lb")) return ball.runs + (ball.runs == 1 ? " leg bye" : " leg byes");
        if (ball.runs == 4) return "FOUR";
        if (ball.runs == 6) return "SIX";
        return ball.runs == 0 ? "no run" : ball.runs + (ball.runs == 1 ? " run" : " runs");
    }

    private static String special(String token) {
        if (Match.isWicket(token)) return "w";
        if (!Match.isLegal(token)) return token;
        if (token.startsWith("lb")) return "lb";
        // Byes become runs-then-b ("b2" gives "2b"); runs off the bat stay as they are ("4").
        return token.startsWith("b") ? token.substring(1) + "b" : token;
    }

    /** The write-up of MatchAnalysis: each innings' score, then the result, top scorer and best bowler. */
    private String writeUp(Match match) {
        StringBuilder html = new StringBuilder("<h2>" + match.teamA + " v " + match.teamB + "</h2><p>"
                + match.related_name + ", " + match.venue + "</p>");
        // A match with no innings stops here, before top and best are needed.
        if (innings(match).isEmpty()) return html.append("<p>Match yet to begin</p>").toString();
        InningsCard.Batsman top = null;
        InningsCard.Bowler best = null;
        for (Match.Innings in : innings(match)) {
            InningsCard card = match.card(in);
            html.append("<p>").append(runStr(card)).append("</p>");
            // A strictly greater score is needed to take the lead, so the earliest batsman keeps a
            // tie.
            for (InningsCard.Batsman batsman : card.batsmen) if (top == null || batsman.runs > top.runs) top = batsman;
            for (InningsCard.Bowler bowler : card.bowlers.values()) {
                // The most wickets wins; with equal wickets, fewer runs conceded wins.
                if (best == null || bowler.wickets > best.wickets || bowler.wickets == best.wickets && bowler.runs < best.runs) best = bowler;
            }
        }
        html.append("<p><b>").append(match.state.equals("finished") ? match.result() : "Match in progress").append("</b></p>");
        // top and best are used here without a null check, so this needs at least one batsman and
        // one bowler across the innings.
        html.append("<p>Top scorer: ").append(top.name).append(" ").append(top.runs).append(" (").append(top.balls).append(")</p>");
        html.append("<p>Best bowling: ").append(best.name).append(" ").append(best.wickets).append("/").append(best.runs).append("</p>");
        // The man of the match is shown only for a finished match that names one.
        if (match.manOfMatch != null && match.state.equals("finished")) html.append("<p>Man of the match: ").append(match.manOfMatch).append("</p>");
        return html.toString();
    }
}
