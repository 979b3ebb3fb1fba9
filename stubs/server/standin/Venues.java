package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The venue pages (api/aus.php ... api/zim.php, named as in the app's VenuesAdapter), from
 * venues.json: each page's name gives its country, and the page lists that country's grounds with
 * a picture link relative to the site root, where the ground's picture is served as a PNG.
 */
class Venues {

    static class Grounds {
        Map<String, String> pages;
        Map<String, List<Map<String, String>>> grounds;
    }

    Venues(StandInServer server) {
        Grounds data = Data.load("venues.json", Grounds.class);
        for (Map.Entry<String, String> page : data.pages.entrySet()) {
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> ground : data.grounds.get(page.getValue())) {
                String link = "images/venues/" + Png.slug(page.getKey()) + "/" + Png.slug(ground.get("venue")) + ".png";
                byte[] png = Png.solid(ground.get("colour"));
                server.add(link, params -> png);
                Map<String, String> item = new LinkedHashMap<>();
                item.put("venue", ground.get("venue"));
                item.put("city", ground.get("city"));
                item.put("link", link);
                list.add(item);
            }
            server.add("api/" + page.getKey() + ".php", params -> StandInServer.ok("data", list));
        }
    }
}
