package standin;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The devices' push registration (register.php: the token for a device id) and notification
 * settings (gcm_reg.php): each settings post stores the push token and the four switches (toss,
 * first ball, match end, man of the match) for its device id, replacing the device's earlier ones.
 * Both answer what is stored for the device.
 */
class DeviceSettings {

    private static final String[] KEYS = {"regId", "keyToss", "keyBall", "keyEnd", "keyMom"};

    private final Map<String, Map<String, String>> devices = new HashMap<>();

    DeviceSettings(StandInServer server) {
        server.add("api/gcm_reg.php", this::store);
        server.add("api/register.php", this::register);
    }

    private synchronized Map<String, Object> register(Map<String, String> params) {
        String device = params.get("deviceid");
        String token = params.get("regId");
        if (device == null || device.isEmpty() || token == null || token.isEmpty()) return StandInServer.fail("Missing deviceid or regId");
        devices.computeIfAbsent(device, key -> new LinkedHashMap<>()).put("regId", token);
        return StandInServer.ok("data", devices.get(device));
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
