package standin;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The devices' notification settings (gcm_reg.php): each post stores the push token and the four
 * switches (toss, first ball, match end, man of the match) for its device id, replacing the
 * device's earlier ones, and answers what is stored.
 */
class DeviceSettings {

    private static final String[] KEYS = {"regId", "keyToss", "keyBall", "keyEnd", "keyMom"};

    private final Map<String, Map<String, String>> devices = new HashMap<>();

    DeviceSettings(StandInServer server) {
        server.add("api/gcm_reg.php", this::store);
    }

    private synchronized Map<String, Object> store(Map<String, String> params) {
        String device = params.get("deviceid");
        if (device == null || device.isEmpty()) return StandInServer.fail("Missing deviceid");
        Map<String, String> settings = new LinkedHashMap<>();
        for (String key : KEYS) {
            if (!params.containsKey(key)) return StandInServer.fail("Missing " + key);
            settings.put(key, params.get(key));
        }
        devices.put(device, settings);
        return StandInServer.ok("data", settings);
    }
}
