package standin;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The polls (getPolls2.php) and voting (updatePolls2.php), from polls.json. The server keeps the
 * counts while it runs: a vote adds one to the answer named in "ans" (a count key such as
 * "ans2Count"); a "preAns" naming another answer takes that earlier vote off. The total is the sum
 * of the four counts.
 */
class Polls {

    private static final List<String> COUNTS = Arrays.asList("ans1Count", "ans2Count", "ans3Count", "ans4Count");

    private final List<Map<String, Object>> polls = Data.load("polls.json", new TypeToken<List<Map<String, Object>>>() { }.getType());

    Polls(StandInServer server) {
        server.add("api/getPolls2.php", params -> list(params.get("id")));
        server.add("api/updatePolls2.php", params -> vote(params.get("id"), params.get("ans"), params.get("preAns")));
    }

    /** All polls for an empty id, else the poll of that id. */
    private synchronized Map<String, Object> list(String id) {
        if (id == null) return StandInServer.fail("Missing id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> poll : polls) {
            if (id.isEmpty() || id.equals(poll.get("id"))) list.add(answer(poll));
        }
        return list.isEmpty() ? StandInServer.fail("No poll " + id) : StandInServer.ok("data", list);
    }

    private synchronized Map<String, Object> vote(String id, String ans, String preAns) {
        if (!COUNTS.contains(ans)) return StandInServer.fail("No answer " + ans);
        for (Map<String, Object> poll : polls) {
            if (poll.get("id").equals(id)) {
                add(poll, ans, 1);
                if (COUNTS.contains(preAns) && !preAns.equals(ans)) add(poll, preAns, -1);
                return StandInServer.ok("data", List.of(answer(poll)));
            }
        }
        return StandInServer.fail("No poll " + id);
    }

    private static void add(Map<String, Object> poll, String count, int votes) {
        poll.put(count, ((Number) poll.get(count)).intValue() + votes);
    }

    /** A poll as the app's models.PollsData reads it. */
    private static Map<String, Object> answer(Map<String, Object> poll) {
        Map<String, Object> item = new LinkedHashMap<>(poll);
        int total = 0;
        for (String count : COUNTS) {
            item.put(count, ((Number) poll.get(count)).intValue());
            total += ((Number) poll.get(count)).intValue();
        }
        item.put("totalCount", total);
        return item;
    }
}
