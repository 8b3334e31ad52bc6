package backend;

// Part of the backend stand-in: the home screen's data (markets with their times and results,
// winners, messages, notifications, slider images and the settings the app stores) and the "home"
// endpoint that answers it for the signed-in user.

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.Clock;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Home {

    /** One market: its bid times and its declared panas (null until declared). */
    public static class Market {
        public String name, openPana, closePana;
        public LocalTime openTime, closeTime;

        public Market(String name, String openTime, String closeTime, String openPana, String closePana) {
            this.name = name;
            this.openTime = LocalTime.parse(openTime);
            this.closeTime = LocalTime.parse(closeTime);
            this.openPana = openPana;
            this.closePana = closePana;
        }

        /** Open pana, jodi, close pana: "127-01-380"; stars for what is not declared, "155-1*-***". */
        public String result() {
            String open = openPana == null ? "***-*" : openPana + "-" + digit(openPana);
            String close = closePana == null ? "*-***" : digit(closePana) + "-" + closePana;
            return open + close;
        }

        /** The pana's digit: the last digit of the sum of its digits, "380" gives 1. */
        static int digit(String pana) {
            return pana.chars().map(c -> c - '0').sum() % 10;
        }
    }

    public static class Winner {
        public String name, amount, time;

        public Winner(String name, String amount, String time) {
            this.name = name;
            this.amount = amount;
            this.time = time;
        }
    }

    /** A popup message; the app shows each id once. An empty text or image leaves that part out. */
    public static class Message {
        public String id, text, image;

        public Message(String id, String text, String image) {
            this.id = id;
            this.text = text;
            this.image = image;
        }
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a");

    private final Backend backend;
    public final List<Market> markets = new ArrayList<>();
    public final List<Winner> winners = new ArrayList<>();
    /** The newest message is the one sent. */
    public final List<Message> messages = new ArrayList<>();
    public final List<String> notifications = new ArrayList<>();
    /** Slider images: file names under the backend's URL (Backend answers each with slide.png), each with its caption. */
    public final Map<String, String> images = new LinkedHashMap<>();
    /** Settings the app stores under their keys; sent when the app's data_version is older. */
    public final Map<String, String> data = new LinkedHashMap<>();
    public int dataVersion = 1;
    /** Market states are the times against this clock. */
    public Clock clock = Clock.systemDefaultZone();

    public Home(Backend backend) {
        this.backend = backend;
        markets.add(new Market("MILAN MORNING", "10:15", "11:15", "127", "380"));
        markets.add(new Market("KALYAN", "15:45", "17:45", "155", null));
        markets.add(new Market("MAIN BAZAR", "21:35", "23:55", null, null));
        winners.add(new Winner("Ravi", "500", "10:20 AM"));
        winners.add(new Winner("Asha", "900", "11:30 AM"));
        messages.add(new Message("1", "Welcome! Results are updated live.", ""));
        notifications.add("MILAN MORNING result declared");
        images.put("slide1.png", "Play daily");
        data.put("min_bet", "10");
        backend.serve("home", this::home);
    }

    JSONObject home(Map<String, String> params) throws Exception {
        Backend.User user = backend.signedIn(params);
        if (user == null) {
            return Backend.authFailed();
        }
        LocalTime now = LocalTime.now(clock);
        JSONObject answer = new JSONObject().put("success", "1").put("wallet", String.valueOf(user.wallet));
        JSONArray result = new JSONArray();
        for (Market market : markets) {
            result.put(new JSONObject().put("market", market.name).put("result", market.result())
                    .put("open_time", market.openTime.format(TIME)).put("close_time", market.closeTime.format(TIME))
                    .put("is_open", now.isBefore(market.openTime) ? "1" : "0")
                    .put("is_close", now.isBefore(market.closeTime) ? "1" : "0"));
        }
        answer.put("result", result);
        if (!images.isEmpty()) {
            JSONArray slides = new JSONArray();
            for (Map.Entry<String, String> image : images.entrySet()) {
                slides.put(new JSONObject().put("image", backend.url() + image.getKey()).put("data", image.getValue()));
            }
            answer.put("images", slides);
        }
        if (!winners.isEmpty()) {
            JSONArray list = new JSONArray();
            for (Winner winner : winners) {
                list.put(new JSONObject().put("name", winner.name).put("amount", winner.amount).put("time", winner.time));
            }
            answer.put("winners", list);
        }
        answer.put("new_notification", String.valueOf(notifications.size()));
        if (!String.valueOf(dataVersion).equals(params.get("data_version"))) {
            JSONArray entries = new JSONArray();
            for (Map.Entry<String, String> entry : data.entrySet()) {
                entries.put(new JSONObject().put("data_key", entry.getKey()).put("data", entry.getValue()));
            }
            // The home menu's game rows bet on the first market.
            entries.put(new JSONObject().put("data_key", "home_market").put("data", markets.get(0).name));
            entries.put(new JSONObject().put("data_key", "data_version").put("data", String.valueOf(dataVersion)));
            answer.put("data", entries);
        } else if (!messages.isEmpty()) {
            // An answer with "data" recreates the home screen, so the message goes in the next one.
            Message message = messages.get(messages.size() - 1);
            answer.put("msgs", new JSONObject().put("id", message.id).put("text_msg", message.text).put("image_msg", message.image));
        }
        return answer;
    }
}
