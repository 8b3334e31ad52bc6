package backend;

// Part of the backend stand-in: the chat list's conversations and its "send to all" message.

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Chat {

    /** One conversation of the chat list. */
    public static final class Conversation {
        public String name, mobile, lastMessage;
        public boolean unread;

        Conversation(String name, String mobile, String lastMessage, boolean unread) {
            this.name = name;
            this.mobile = mobile;
            this.lastMessage = lastMessage;
            this.unread = unread;
        }
    }

    public final List<Conversation> conversations = new ArrayList<>();

    static void register(Backend backend) {
        Chat chat = new Chat();
        chat.conversations.add(new Conversation("Ravi", "9876500001", "When is the result?", true));
        chat.conversations.add(new Conversation("Asha", "9876500002", "Thank you", false));
        backend.serve("conversations", params -> chat.conversations(backend, params));
        backend.serve("send_to_all", params -> chat.sendToAll(backend, params));
    }

    JSONObject conversations(Backend backend, Map<String, String> params) throws Exception {
        if (backend.signedIn(params) == null) {
            return Backend.authFailed();
        }
        JSONArray data = new JSONArray();
        for (Conversation c : conversations) {
            data.put(new JSONObject().put("name", c.name).put("mobile", c.mobile)
                    .put("last_message", c.lastMessage).put("unread", String.valueOf(c.unread)));
        }
        return new JSONObject().put("success", "1").put("data", data);
    }

    /** The message becomes the last message of every conversation. */
    JSONObject sendToAll(Backend backend, Map<String, String> params) throws Exception {
        if (backend.signedIn(params) == null) {
            return Backend.authFailed();
        }
        String message = params.getOrDefault("message", "").trim();
        if (message.isEmpty()) {
            return Backend.fail("Enter message");
        }
        for (Conversation c : conversations) {
            c.lastMessage = message;
            c.unread = false;
        }
        return new JSONObject().put("success", "1").put("msg", "Message sent to " + conversations.size() + " users");
    }
}
