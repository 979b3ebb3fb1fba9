package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * News, the picture gallery and cricket history (GetNews.php, history.php), from info.json. The
 * app's gallery reads the same script as its news (AppUrl.Gallery_Pic_URL), so GetNews.php carries
 * both lists: the news under "data", the pictures under "Morgan" with absolute links, each picture
 * a PNG of its colour served under images/gallery/.
 */
class Info {

    static class Lists {
        List<Map<String, String>> news, gallery, history;
    }

    Info(StandInServer server) {
        Lists info = Data.load("info.json", Lists.class);
        List<Map<String, String>> pictures = new ArrayList<>();
        for (Map<String, String> picture : info.gallery) {
            String link = "images/gallery/" + Png.slug(picture.get("title")) + ".png";
            byte[] png = Png.solid(picture.get("colour"));
            server.add(link, params -> png);
            pictures.add(Map.of("Title", picture.get("title"), "Image_Url", System.getProperty("cricket.server") + link));
        }
        server.add("api/GetNews.php", params -> {
            Map<String, Object> answer = StandInServer.ok("data", info.news);
            answer.put("Morgan", pictures);
            return answer;
        });
        server.add("api/history.php", params -> StandInServer.ok("data", info.history));
    }
}
