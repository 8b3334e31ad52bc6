package backend;

// Part of the backend stand-in: the Delhi jodi ("jackpot") markets and the Starline timings, each
// with its result, served to DelhiJodiMarkets and starline_timings, and the declared results of
// those for ResultHistory.

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Results {

    /** One market or Starline timing; result is "" until it is declared. */
    public static final class Market {
        public String name, result, openTime, closeTime;
        public boolean open;

        Market(String name, String result, String openTime, String closeTime, boolean open) {
            this.name = name;
            this.result = result;
            this.openTime = openTime;
            this.closeTime = closeTime;
            this.open = open;
        }
    }

    public final List<Market> jackpot = new ArrayList<>();
    public final List<Market> starline = new ArrayList<>();

    static void register(Backend backend) {
        Results results = new Results();
        results.jackpot.add(new Market("DELHI BAZAR", "45", "03:00 PM", "03:00 PM", false));
        results.jackpot.add(new Market("SHRI GANESH", "17", "04:30 PM", "04:30 PM", false));
        results.jackpot.add(new Market("FARIDABAD", "", "06:00 PM", "06:00 PM", true));
        results.jackpot.add(new Market("GHAZIABAD", "", "08:30 PM", "08:30 PM", true));
        results.starline.add(new Market("STARLINE", "128-1", "10:00 AM", "10:00 AM", false));
        results.starline.add(new Market("STARLINE", "340-7", "11:00 AM", "11:00 AM", false));
        results.starline.add(new Market("STARLINE", "", "12:00 PM", "12:00 PM", true));
        results.starline.add(new Market("STARLINE", "", "01:00 PM", "01:00 PM", true));
        backend.serve("markets", params -> results.answer(backend, params, false));
        backend.serve("result_history", params -> results.answer(backend, params, true));
    }

    /**
     * The markets of the "type" parameter (jackpot or starline), with the fields each screen's rows
     * read; for a history only the declared ones.
     */
    JSONObject answer(Backend backend, Map<String, String> params, boolean history) throws Exception {
        if (backend.signedIn(params) == null) {
            return Backend.authFailed();
        }
        String type = params.getOrDefault("type", "");
        JSONArray data = new JSONArray();
        boolean starlines = type.equals("starline");
        if (type.equals("jackpot") || starlines) {
            for (Market market : starlines ? starline : jackpot) {
                // put with a null value leaves that field out of the row.
                JSONObject row = new JSONObject().put("result", market.result);
                if (!history) {
                    data.put(row.put("market", market.name).put("is_open", market.open ? "1" : "0")
                            .put("open_time", starlines ? market.openTime : null));
                } else if (!market.result.isEmpty()) {
                    data.put(row.put("open_time", market.openTime).put("market", starlines ? null : market.name)
                            .put("close_time", starlines ? null : market.closeTime));
                }
            }
        }
        return new JSONObject().put("success", "1").put("data", data);
    }
}
