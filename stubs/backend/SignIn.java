package backend;

// Part of the backend stand-in: signing in by mobile and password or by username, signing up, and
// the 4-digit OTP that each mobile number is sent (kept on its User, checked by verifyOTP).

import org.json.JSONObject;

import java.util.Random;

final class SignIn {

    private static final Random RANDOM = new Random();

    private SignIn() {
    }

    static void register(Backend b) {
        b.serve("login", params -> {
            Backend.User user = b.users.get(params.get("mobile"));
            if (user == null || !user.password.equals(params.get("password"))) {
                return Backend.fail("Invalid mobile number or password");
            }
            return signedIn(user);
        });
        b.serve("login_username.php", params -> {
            for (Backend.User user : b.users.values()) {
                if (user.name.equals(params.get("username"))) {
                    return signedIn(user).put("mobile", user.mobile);
                }
            }
            return Backend.fail("Invalid username");
        });
        b.serve("register", params -> {
            String mobile = params.getOrDefault("mobile", "");
            if (b.users.containsKey(mobile)) {
                return Backend.fail("Mobile number already registered");
            }
            sendOtp(b.addUser(mobile, params.get("name"), params.get("password"), 0));
            return new JSONObject().put("success", "1").put("msg", "OTP sent to " + mobile);
        });
        b.serve("send_otp", params -> {
            Backend.User user = b.users.get(params.get("mobile"));
            if (user == null) {
                return Backend.fail("Mobile number not registered");
            }
            sendOtp(user);
            return new JSONObject().put("success", "1").put("msg", "OTP sent to " + user.mobile);
        });
        b.serve("verifyOTP", params -> {
            Backend.User user = b.users.get(params.get("mobile"));
            if (user == null || user.otp == null || !user.otp.equals(params.get("otp"))) {
                return Backend.fail("Invalid OTP");
            }
            user.otp = null;
            return new JSONObject().put("success", "1").put("msg", "Verified").put("session", user.session);
        });
    }

    private static void sendOtp(Backend.User user) {
        user.otp = String.format("%04d", RANDOM.nextInt(10000));
    }

    private static JSONObject signedIn(Backend.User user) throws Exception {
        return new JSONObject().put("success", "1").put("msg", "Welcome " + user.name)
                .put("session", user.session).put("wallet", String.valueOf(user.wallet));
    }
}
