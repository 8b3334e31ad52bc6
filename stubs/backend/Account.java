package backend;

// Part of the backend stand-in: the account and wallet screens' data (ideas, the refer-and-earn
// text, videos, the wallet ledger, bank records), served to SubmitIdea, earn, Videos, ledger and
// bank_history.

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Account {

    /** Sent ideas: the sender's mobile and the idea. */
    public final List<String[]> ideas = new ArrayList<>();
    /** Videos: title and link. */
    public final List<String[]> videos = new ArrayList<>();
    /** One bank account a user gave for withdrawals; status "0" pending, "1" completed, "2" rejected. */
    public static final class BankRecord {
        public String mobile, holder, status, date;

        public BankRecord(String mobile, String holder, String status, String date) {
            this.mobile = mobile;
            this.holder = holder;
            this.status = status;
            this.date = date;
        }
    }

    public final List<BankRecord> bankRecords = new ArrayList<>();

    Account(Backend backend) {
        videos.add(new String[] {"How to play", "https://example.com/videos/play"});
        videos.add(new String[] {"How to add points", "https://example.com/videos/points"});
        bankRecords.add(new BankRecord("9999999999", "Demo", "0", "01/01/2025"));
        backend.serve("submit-idea", params -> submitIdea(backend, params));
        backend.serve("earn", params -> earn(backend, params));
        backend.serve("videos", params -> videos(backend, params));
        backend.serve("ledger", params -> ledger(backend, params));
        backend.serve("bank_history", params -> bankHistory(backend, params));
    }

    JSONObject submitIdea(Backend backend, Map<String, String> params) throws Exception {
        Backend.User user = backend.signedIn(params);
        if (user == null) {
            return Backend.authFailed();
        }
        String idea = params.getOrDefault("idea", "").trim();
        if (idea.isEmpty()) {
            return Backend.fail("Enter idea");
        }
        ideas.add(new String[] {user.mobile, idea});
        return new JSONObject().put("success", "1").put("msg", "Thank you for your idea");
    }

    JSONObject earn(Backend backend, Map<String, String> params) throws Exception {
        Backend.User user = backend.signedIn(params);
        if (user == null) {
            return Backend.authFailed();
        }
        return new JSONObject().put("success", "1")
                .put("data", "Share your code " + user.mobile + " with friends and earn 5% of their first deposit.");
    }

    JSONObject videos(Backend backend, Map<String, String> params) throws Exception {
        if (backend.signedIn(params) == null) {
            return Backend.authFailed();
        }
        JSONArray data = new JSONArray();
        for (String[] video : videos) {
            data.put(new JSONObject().put("title", video[0]).put("link", video[1]));
        }
        return new JSONObject().put("success", "1").put("data", data);
    }

    /** The user's wallet entries: one debit a placed bid. */
    JSONObject ledger(Backend backend, Map<String, String> params) throws Exception {
        Backend.User user = backend.signedIn(params);
        if (user == null) {
            return Backend.authFailed();
        }
        JSONArray data = new JSONArray();
        for (Backend.Bid bid : backend.bids) {
            if (bid.mobile.equals(user.mobile)) {
                data.put(new JSONObject().put("remark", bid.market + " " + bid.game + " " + bid.number).put("amount", "-" + bid.amount));
            }
        }
        return new JSONObject().put("success", "1").put("data", data);
    }

    JSONObject bankHistory(Backend backend, Map<String, String> params) throws Exception {
        Backend.User user = backend.signedIn(params);
        if (user == null) {
            return Backend.authFailed();
        }
        JSONArray data = new JSONArray();
        // The account, wallet and bank details shown are derived from the record's mobile number.
        for (BankRecord r : bankRecords) {
            if (r.mobile.equals(user.mobile)) {
                data.put(new JSONObject().put("ac", "00112233" + r.mobile.substring(6)).put("holder", r.holder)
                        .put("upi", r.mobile + "@upi").put("ifsc", "BANK0001234").put("bank", "State Bank").put("paytm", r.mobile)
                        .put("phonepe", r.mobile).put("gpay", r.mobile).put("branch", "Main Branch")
                        .put("status", r.status).put("date", r.date));
            }
        }
        return new JSONObject().put("success", "1").put("data", data);
    }
}
