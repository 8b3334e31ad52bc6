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
    /** Video titles. */
    public final List<String> videos = new ArrayList<>();
    /** The refer-and-earn text; "{code}" stands for the user's code, the mobile. */
    public String earnText;
    /** One bank account a user gave for withdrawals; status "0" pending, "1" completed, "2" rejected. */
    public static final class BankRecord {
        public String mobile, holder, ac, upi, ifsc, bank, branch, paytm, phonepe, gpay, status, date;

        public BankRecord(String mobile, String holder, String ac, String upi, String ifsc, String bank, String branch,
                          String paytm, String phonepe, String gpay, String status, String date) {
            this.mobile = mobile;
            this.holder = holder;
            this.ac = ac;
            this.upi = upi;
            this.ifsc = ifsc;
            this.bank = bank;
            this.branch = branch;
            this.paytm = paytm;
            this.phonepe = phonepe;
            this.gpay = gpay;
            this.status = status;
            this.date = date;
        }
    }

    public final List<BankRecord> bankRecords = new ArrayList<>();

    Account(Backend backend) {
        videos.add("How to play");
        videos.add("How to add points");
        earnText = "Share your code {code} with friends and earn 5% of their first deposit.";
        bankRecords.add(new BankRecord("9999999999", "Demo", "001122339999", "9999999999@upi", "BANK0001234", "State Bank",
                "Main Branch", "9999999999", "9999999999", "9999999999", "0", "01/01/2025"));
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
        return new JSONObject().put("success", "1").put("data", earnText.replace("{code}", user.mobile));
    }

    JSONObject videos(Backend backend, Map<String, String> params) throws Exception {
        if (backend.signedIn(params) == null) {
            return Backend.authFailed();
        }
        JSONArray data = new JSONArray();
        for (String video : videos) {
            data.put(new JSONObject().put("title", video));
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
        for (BankRecord r : bankRecords) {
            if (r.mobile.equals(user.mobile)) {
                data.put(new JSONObject().put("ac", r.ac).put("holder", r.holder)
                        .put("upi", r.upi).put("ifsc", r.ifsc).put("bank", r.bank).put("paytm", r.paytm)
                        .put("phonepe", r.phonepe).put("gpay", r.gpay).put("branch", r.branch)
                        .put("status", r.status).put("date", r.date));
            }
        }
        return new JSONObject().put("success", "1").put("data", data);
    }
}
