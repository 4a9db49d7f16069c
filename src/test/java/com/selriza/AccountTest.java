/*
 * Robolectric tests that drive the account screens against BackendStub. Each test launches a
 * screen, types into its fields and clicks its buttons. It then checks field errors, shown texts
 * and dialogs, the next started activity, the session stored in preferences and the users in the
 * backend's state. The seed's first user has id 1, mobile 9876543210 and password demo123. Replies
 * come through the main looper, so checks after a request go through await or awaitStarted, while
 * checks on local validation read the result at once. The last test drives RetroCustomCallBack
 * directly through a recording subclass.
 */
package com.selriza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.selriza.activity.ForgotPasswordAppActivity;
import com.selriza.activity.LoginAppActivity;
import com.selriza.activity.ResetPasswordAppActivity;
import com.selriza.activity.SignupAppActivity;
import com.selriza.activity.VerifyForgotPasswordOtpAppActivity;
import com.selriza.activity.VerifySignupOtpAppActivity;
import com.selriza.firebaseClass.FirebaseMessageReceiver;
import com.selriza.utills.RetroCustomCallBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import backend.BackendStub;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestSupport {

    private BackendStub backend;

    @Before
    public void setUp() {
        // A new backend per test keeps changes such as a signup or a stored token from reaching
        // later tests.
        backend = startBackend();
    }

    // Login

    @Test
    public void loginChecksMobileShowsServerMessageAndStoresSession() {
        LoginAppActivity login = launch(LoginAppActivity.class);
        EditText mobile = login.findViewById(R.id.edInputMobile);
        EditText password = login.findViewById(R.id.edInputPassword);

        password.setText("demo123");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("Enter Mobile", mobile.getError().toString());
        // No dialog has been shown in this test, so a null latest dialog means the empty-mobile
        // check stopped the click before a loader or request.
        assertNull("no loader: no request", ShadowDialog.getLatestDialog());
        assertNull(nextStarted(login));

        mobile.setText("9876543210");
        password.setText("wrong");
        login.findViewById(R.id.btnLogin).performClick();
        // The backend refuses the wrong password, and the screen shows the server's text instead
        // of starting the next screen.
        await("server message", () -> texts(login.getWindow().getDecorView()).contains("Invalid mobile or password"));
        assertFalse(prefs().getValue("SIGININ", false));
        assertNull(nextStarted(login));

        password.setText("demo123");
        login.findViewById(R.id.btnLogin).performClick();
        // Waiting for the start means the login reply has been handled, so the stored values are
        // read directly.
        awaitStarted(login, BottomActivity.class);
        assertEquals("1", prefs().getValue("USERID", ""));
        assertEquals("9876543210", prefs().getValue("MOBILE", ""));
        assertTrue(prefs().getValue("SIGININ", false));
    }

    // Signup

    @Test
    public void signupChecksMobileRefusesTakenOneAndRegistersNewUser() {
        SignupAppActivity signup = launch(SignupAppActivity.class);
        EditText mobile = signup.findViewById(R.id.edInputMobile);
        // The count taken before any click shows that the refused signup adds nobody and the
        // accepted one adds exactly one.
        int users = backend.state().getAsJsonArray("users").size();
        ((EditText) signup.findViewById(R.id.edSignUpInput)).setText("New Player");
        ((EditText) signup.findViewById(R.id.edInputPassword)).setText("secret1");

        mobile.setText("98765");
        signup.findViewById(R.id.btnSignUp).performClick();
        // "98765" is refused by the screen with a field error.
        assertEquals("Enter Valid Mobile", mobile.getError().toString());

        mobile.setText("9876543210");
        signup.findViewById(R.id.btnSignUp).performClick();
        await("server message", () -> texts(signup.getWindow().getDecorView()).contains("Mobile number already registered"));
        assertEquals(users, backend.state().getAsJsonArray("users").size());
        assertFalse(prefs().getValue("SIGININ", false));

        mobile.setText("9123456789");
        signup.findViewById(R.id.btnSignUp).performClick();
        awaitStarted(signup, BottomActivity.class);
        assertEquals(users + 1, backend.state().getAsJsonArray("users").size());
        // The old count is the index just past the old users, so this is the user the signup
        // added; its id must be the stored USERID.
        JsonElement added = backend.state().getAsJsonArray("users").get(users);
        assertEquals("9123456789", added.getAsJsonObject().get("mobile").getAsString());
        assertEquals(added.getAsJsonObject().get("id").getAsString(), prefs().getValue("USERID", ""));
        assertEquals("9123456789", prefs().getValue("MOBILE", ""));
        assertTrue(prefs().getValue("SIGININ", false));
        // The signup screen finishes itself after starting the home.
        assertTrue(signup.isFinishing());
    }

    // Signup OTP

    @Test
    public void signupOtpRefusesWrongCodeAndStoresSessionOnRightOne() {
        // The extras name the user and the mobile to verify, and the screen shows the mobile from
        // them.
        Intent intent = new Intent()
                .putExtra("user_name", "New Player")
                .putExtra("user_id", "7")
                .putExtra("mobile", "9123456789");
        VerifySignupOtpAppActivity verify = launch(VerifySignupOtpAppActivity.class, intent);
        EditText otp = verify.findViewById(R.id.edInputOtp);
        assertEquals("9123456789", ((TextView) verify.findViewById(R.id.tvMobile)).getText().toString());

        // Typing the code alone runs the check; the dialog is looked for at once, without await,
        // so this check needs no backend reply.
        otp.setText("1111");
        Dialog invalid = dialogWith("Invalid OTP");
        assertNotNull(invalid);
        // btn_yes closes the one-button dialog; afterwards nothing is stored and no screen starts.
        invalid.findViewById(R.id.btn_yes).performClick();
        assertFalse(invalid.isShowing());
        assertFalse(prefs().getValue("SIGININ", false));
        assertNull(nextStarted(verify));

        // The right code stores the user from the extras, name included, and starts the home.
        otp.setText("1234");
        Intent next = nextStarted(verify);
        assertEquals(BottomActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", prefs().getValue("USERID", ""));
        assertEquals("New Player", prefs().getValue("USERNAME", ""));
        assertEquals("9123456789", prefs().getValue("MOBILE", ""));
        assertTrue(prefs().getValue("SIGININ", false));
    }

    // Forgot password

    @Test
    public void forgotPasswordLeadsThroughOtpAndResetBackToLogin() {
        LoginAppActivity login = launch(LoginAppActivity.class);
        login.findViewById(R.id.tvForgotPassword).performClick();
        // The intent the login started is launched as it is, so the forgot screen gets whatever
        // extras the login put in it.
        ForgotPasswordAppActivity forgot = launch(ForgotPasswordAppActivity.class, nextStarted(login));
        EditText number = forgot.findViewById(R.id.edInputNumber);
        forgot.findViewById(R.id.btnSubmit).performClick();
        // An empty field is refused with "Enter Email"; an email address is then accepted and
        // leads to the OTP screen.
        assertEquals("Enter Email", number.getError().toString());
        assertNull(nextStarted(forgot));
        number.setText("demo@example.com");
        forgot.findViewById(R.id.btnSubmit).performClick();
        Intent toOtp = nextStarted(forgot);
        assertEquals(VerifyForgotPasswordOtpAppActivity.class.getName(), toOtp.getComponent().getClassName());

        VerifyForgotPasswordOtpAppActivity verify = launch(VerifyForgotPasswordOtpAppActivity.class, toOtp);
        ((EditText) verify.findViewById(R.id.edInputOtp)).setText("1234");
        // As on signup, typing the code alone moves on, here to the reset screen.
        Intent toReset = nextStarted(verify);
        assertEquals(ResetPasswordAppActivity.class.getName(), toReset.getComponent().getClassName());

        ResetPasswordAppActivity reset = launch(ResetPasswordAppActivity.class, toReset);
        EditText confirm = reset.findViewById(R.id.edConfirmPassword);
        ((EditText) reset.findViewById(R.id.edPasswordLayout)).setText("newpass1");
        confirm.setText("newpass2");
        reset.findViewById(R.id.btnSubmit).performClick();
        // Mismatched passwords stop on the confirm field and start nothing.
        assertEquals("Password and confirm password doesn't match", confirm.getError().toString());
        assertNull(nextStarted(reset));
        confirm.setText("newpass1");
        reset.findViewById(R.id.btnSubmit).performClick();
        assertEquals(LoginAppActivity.class.getName(), nextStarted(reset).getComponent().getClassName());
        assertTrue(reset.isFinishing());
    }

    // Device token: the one Firebase hands the receiver goes with the login to the backend.
    @Test
    public void loginSendsTheTokenFromFirebase() {
        // setupService creates and starts the receiver, and onNewToken is called with the token;
        // the login that follows must send that token.
        Robolectric.setupService(FirebaseMessageReceiver.class).onNewToken("token-1");
        LoginAppActivity login = launch(LoginAppActivity.class);
        ((EditText) login.findViewById(R.id.edInputMobile)).setText("9876543210");
        ((EditText) login.findViewById(R.id.edInputPassword)).setText("demo123");
        login.findViewById(R.id.btnLogin).performClick();
        awaitStarted(login, BottomActivity.class);
        // Index 0 is the seed's demo user, the one that just logged in.
        assertEquals("token-1", backend.state().getAsJsonArray("users").get(0).getAsJsonObject().get("device_token").getAsString());
    }

    // RetroCustomCallBack

    @Test
    public void callbackRoutesEachOutcomeAndStopsItsLoader() {
        LoginAppActivity login = launch(LoginAppActivity.class);
        List<String> routed = new ArrayList<>();

        // Built only for its constructor; it never gets a reply.
        new Recorder(login, false, routed);
        assertNull("no loader unless asked for", ShadowDialog.getLatestDialog());

        // onResponse does not use the call, so null is passed; a 200 with a body goes to
        // onSuccessStatus200.
        answer(login, routed, cb -> cb.onResponse(null, Response.success("body")));
        // A 200 with a null body goes to onSuccessStatus200Null.
        answer(login, routed, cb -> cb.onResponse(null, Response.success(null)));
        // Response.error reports "Response.error()" as its message, which Recorder records after
        // the code 500.
        answer(login, routed, cb -> cb.onResponse(null,
                Response.error(500, ResponseBody.create(MediaType.get("text/plain"), "down"))));
        assertEquals(List.of("200 body", "200 without body", "500 Response.error()"), routed);

        // A failure through the app: the stand-in is stopped, so the login request cannot connect.
        backend.stop();
        ((EditText) login.findViewById(R.id.edInputMobile)).setText("9876543210");
        ((EditText) login.findViewById(R.id.edInputPassword)).setText("demo123");
        login.findViewById(R.id.btnLogin).performClick();
        // Valid fields let the click send a request and show a loader; the failed connection then
        // reaches onFailure, which stops it.
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        await("loader stopped after the failure", () -> !loader.isShowing());
        assertNull(nextStarted(login));
        assertFalse(prefs().getValue("SIGININ", false));
    }

    /** Shows a fresh callback's loader, lets the outcome reach it, and checks the loader is gone. */
    private static void answer(Activity activity, List<String> routed, Consumer<Recorder> outcome) {
        // Each Recorder made with showLoader true shows its own dialog, so the latest dialog
        // belongs to this callback.
        Recorder callback = new Recorder(activity, true, routed);
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        int before = routed.size();
        outcome.accept(callback);
        // onResponse only posts its work, so the main looper must run before the outcome is
        // recorded and the loader stops.
        await("routed", () -> routed.size() > before);
        assertFalse(loader.isShowing());
    }

    /**
     * Records each routed outcome as text; its non-200 override does not call super, so nothing is
     * logged there.
     */
    private static class Recorder extends RetroCustomCallBack<String> {
        private final List<String> routed;

        Recorder(Activity activity, boolean showLoader, List<String> routed) {
            super(activity, showLoader, false);
            this.routed = routed;
        }

        @Override
        protected void onSuccessStatus200(String response) {
            routed.add("200 " + response);
        }

        @Override
        protected void onSuccessStatus200Null() {
            routed.add("200 without body");
        }

        @Override
        protected void onSuccessStatusNon200(int statusCode, String httpStatusMessage) {
            routed.add(statusCode + " " + httpStatusMessage);
        }
    }
}
