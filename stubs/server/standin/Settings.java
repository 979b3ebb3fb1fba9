package standin;

import com.google.gson.JsonObject;

/** The app's settings (appSettingCricTrip.php): flags, texts, links and ad ids, from settings.json. */
class Settings {

    Settings(StandInServer server) {
        JsonObject settings = Data.load("settings.json", JsonObject.class);
        server.add("api/appSettingCricTrip.php", params -> StandInServer.ok("data", settings));
    }
}
