/*
 * Covers the wallet history, adding funds, withdrawing and saving withdraw methods for the demo
 * user against the backend stub. When a test needs wallet rows or a saved method, it restarts the
 * stub from BackendStub.defaultSeed plus its own entries, replacing the server from setUp. It then
 * reads the stub's state to see what each request wrote. No payment app can run here, so deposits
 * stop at the no-UPI-app toast and the payment result is handed to FundsAddAppActivity by calling
 * onActivityResult through reflection. Minimums come from preferences: the add screen waits for
 * the settings reply to cache MIN_DEPOSITE, while MIN_WITHDRAW is saved before the withdraw screen
 * opens.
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
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selriza.activity.AddMethodWithdrawAppActivity;
import com.selriza.activity.FundsAddAppActivity;
import com.selriza.activity.WalletAppActivity;
import com.selriza.activity.WithdrawFundsAppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class WalletTest extends AppTestSupport {

    /**
     * Reassigned whenever a test restarts the stub with its own seed, so state() reads the server
     * the screens are talking to.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        // Every test gets a server and a signed-in demo user; the seeding helpers replace this
        // server afterwards.
        backend = startBackend();
        signInDemoUser();
    }

    // Wallet

    /** The demo user deposited 1200 and has asked to withdraw 200, so the backend holds 1000. */
    private void startWithPendingWithdrawal() {
        // Starts from the default seed so users and settings stay as other tests expect, adding
        // only the two wallet rows.
        JsonObject seed = BackendStub.defaultSeed();
        JsonArray wallet = seed.getAsJsonArray("wallet");
        wallet.add(walletRow("1", "1200", "deposit", "approved", "1700000000"));
        // The withdrawal is added second with the later date, so it is index 1 in the stub but
        // position 0 on screen.
        wallet.add(walletRow("2", "200", "withdraw", "pending", "1700000100"));
        // Restarting with this seed replaces the server started in setUp.
        backend = startBackend(seed);
    }

    private static JsonObject walletRow(String id, String amount, String type, String status, String date) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        // Every row belongs to user 1, the id the demo user's own deposits are recorded under.
        row.addProperty("user_id", "1");
        row.addProperty("amount", amount);
        row.addProperty("type", type);
        row.addProperty("status", status);
        row.addProperty("date", date);
        return row;
    }

    private static View row(RecyclerView list, int position) {
        // Fails with a NullPointerException if the position has no view holder yet, so callers
        // wait for the rows first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void walletShowsBalanceAndCancellingAPendingWithdrawalGivesItBack() {
        startWithPendingWithdrawal();
        WalletAppActivity wallet = launch(WalletAppActivity.class);
        TextView balance = wallet.findViewById(R.id.tv_wallet_main);
        RecyclerView history = wallet.findViewById(R.id.rcvRecycleView);
        // A balance of 1000 and two rows confirm that the seed was read.
        await("balance", () -> balance.getText().toString().equals("1000.0 Pts"));
        await("rows", () -> history.getChildCount() == 2);
        // Only the pending withdrawal gets a Cancel button; the approved deposit shows none.
        assertTrue(texts(row(history, 0)).containsAll(List.of("Withdraw (pending)", "200.0 Pts", "Cancel")));
        assertTrue(texts(row(history, 1)).containsAll(List.of("Deposit (approved)", "1200.0 Pts")));
        assertFalse(texts(row(history, 1)).contains("Cancel"));

        row(history, 0).findViewById(R.id.btnCancelWithdraw).performClick();
        // Index 1 in the stub is the withdrawal, as seeded.
        JsonObject withdrawal = backend.state().getAsJsonArray("wallet").get(1).getAsJsonObject();
        await("cancelled", () -> withdrawal.get("status").getAsString().equals("cancelled"));
        // Cancelling refunds the 200 points at the server: 1000 + 200 = 1200.
        assertEquals("1200", user().get("balance").getAsString());
        // The row's label changes to cancelled, and its Cancel button goes away.
        await("row updated", () -> texts(history).contains("Withdraw (cancelled)") && !texts(history).contains("Cancel"));
        assertEquals("Withdraw request cancelled", ShadowToast.getTextOfLatestToast());
        // The header balance is reloaded to the refunded 1200.0 Pts.
        await("balance given back", () -> balance.getText().toString().equals("1200.0 Pts"));
    }

    @Test
    public void cancellingAWithdrawalNoLongerPendingShowsTheServerMessage() {
        startWithPendingWithdrawal();
        WalletAppActivity wallet = launch(WalletAppActivity.class);
        RecyclerView history = wallet.findViewById(R.id.rcvRecycleView);
        await("rows", () -> history.getChildCount() == 2);
        // approved at the backend while the screen still shows it pending
        backend.state().getAsJsonArray("wallet").get(1).getAsJsonObject().addProperty("status", "approved");

        // The screen still shows the request as pending, so its button can still be pressed.
        row(history, 0).findViewById(R.id.btnCancelWithdraw).performClick();
        // The server refuses and its message is shown in a dialog.
        await("alert", () -> dialogWith("Withdraw request is not pending") != null);
        // The balance stays 1000, and the row is left as pending with its button.
        assertEquals("1000", user().get("balance").getAsString());
        assertTrue(texts(row(history, 0)).containsAll(List.of("Withdraw (pending)", "Cancel")));
    }

    private JsonObject user() {
        // The demo user is the first entry in the stub's users array.
        return backend.state().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    // Add funds

    private FundsAddAppActivity openAddFunds() {
        FundsAddAppActivity funds = launch(FundsAddAppActivity.class);
        // Waits for the settings reply to cache the deposit minimum of 100, so the amount checks
        // below see it.
        await("settings cached", () -> prefs().getValue("MIN_DEPOSITE", "").equals("100"));
        return funds;
    }

    /** Picks PhonePe in the payment sheet; with no payment app installed the screen stays. */
    private JsonObject payWithPhonePe(FundsAddAppActivity funds) {
        JsonArray wallet = backend.state().getAsJsonArray("wallet");
        // The size before the click locates the new deposit, which is the entry at that index once
        // the list grows.
        int before = wallet.size();
        funds.findViewById(R.id.button_add).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Picking PhonePe records a pending deposit at the server; with no payment app installed
        // the toast appears and the screen stays.
        sheet.findViewById(R.id.icon_phonepe).performClick();
        await("deposit", () -> wallet.size() > before);
        await("no UPI app", () -> "No UPI app found, please install one to continue".equals(ShadowToast.getTextOfLatestToast()));
        return wallet.get(before).getAsJsonObject();
    }

    /** The payment app's answer, delivered as Android would; no payment app was started to answer it. */
    private static void paymentResult(FundsAddAppActivity funds, Intent data) {
        try {
            // The override is looked up on the activity's own class and made accessible, since
            // onActivityResult is protected.
            Method result = FundsAddAppActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            result.setAccessible(true);
            // Passes request code 0 and RESULT_OK; data may be null, as a payment app that returns
            // nothing would.
            result.invoke(funds, 0, Activity.RESULT_OK, data);
        } catch (ReflectiveOperationException e) {
            // Any lookup or invoke failure fails the test rather than being ignored.
            throw new AssertionError(e);
        }
    }

    @Test
    public void addFundsRecordsAPendingDepositAndThePaymentResult() {
        FundsAddAppActivity funds = openAddFunds();
        EditText amount = funds.findViewById(R.id.input_amount);
        funds.findViewById(R.id.button_add).performClick();
        // An empty amount is refused before anything is sent.
        assertEquals("Enter Amount", amount.getError().toString());
        funds.findViewById(R.id.tv100).performClick();
        funds.findViewById(R.id.tv500).performClick();
        // The quick-amount chips add up: 100 then 500 gives 600.0, written as a decimal.
        assertEquals("600.0", amount.getText().toString());
        amount.setText("50");
        funds.findViewById(R.id.button_add).performClick();
        // 50 is below the cached minimum of 100, so the error shows and no wallet row is made.
        assertEquals("Min Deposit is 100", amount.getError().toString());
        assertEquals(0, backend.state().getAsJsonArray("wallet").size());

        // Set back to the chip form 600.0; the server row below records it as 600.
        amount.setText("600.0");
        JsonObject deposit = payWithPhonePe(funds);
        assertEquals("1", deposit.get("user_id").getAsString());
        assertEquals("600", deposit.get("amount").getAsString());
        assertEquals("deposit", deposit.get("type").getAsString());
        assertEquals("pending", deposit.get("status").getAsString());
        assertEquals("phonepe", deposit.get("method").getAsString());

        String response = "txnId=1&Status=SUCCESS&ApprovalRefNo=9";
        // A SUCCESS response is stored verbatim as the deposit's description, after which the
        // screen returns to the home and finishes.
        paymentResult(funds, new Intent().putExtra("response", response));
        await("description", () -> deposit.get("description").getAsString().equals(response));
        awaitHome(funds);
        assertTrue(funds.isFinishing());
    }

    @Test
    public void paymentWithoutResultOrFailedIsRecordedAsSuch() {
        FundsAddAppActivity funds = openAddFunds();
        ((EditText) funds.findViewById(R.id.input_amount)).setText("100");
        JsonObject deposit = payWithPhonePe(funds);
        // A null result is recorded as cancelled by the user, and the screen still goes on to the
        // home.
        paymentResult(funds, null);
        await("description", () -> deposit.get("description").getAsString().equals("Payment cancelled by user."));
        awaitStarted(funds, BottomActivity.class);

        FundsAddAppActivity again = openAddFunds();
        ((EditText) again.findViewById(R.id.input_amount)).setText("200");
        JsonObject failed = payWithPhonePe(again);
        // A FAILURE status is recorded as Transaction failed.
        paymentResult(again, new Intent().putExtra("response", "txnId=2&Status=FAILURE"));
        await("description", () -> failed.get("description").getAsString().equals("Transaction failed"));
        // The deposit's status is left pending whatever the app reported.
        assertEquals("pending", failed.get("status").getAsString());
    }

    // Add and withdraw before any settings reply has stored their minimums: the amount goes on.
    @Test
    public void amountsGoOnWhileNoMinimumIsStored() {
        // Stopping the server before any screen opens leaves both minimum keys unset for this
        // test.
        backend.stop();
        FundsAddAppActivity funds = launch(FundsAddAppActivity.class);
        EditText amount = funds.findViewById(R.id.input_amount);
        amount.setText("50");
        funds.findViewById(R.id.button_add).performClick();
        // 50 passes without an error, and the payment sheet opens.
        assertNull(amount.getError());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.icon_phonepe));

        WithdrawFundsAppActivity withdraw = launch(WithdrawFundsAppActivity.class);
        EditText points = withdraw.findViewById(R.id.edInputWithdrawPoint);
        points.setText("50");
        withdraw.findViewById(R.id.btnWithdraw).performClick();
        assertNull(points.getError());
        // The withdraw amount is accepted too, so the flow goes on to the missing-method check.
        assertNotNull(dialogWith("Please add withdraw method"));
    }

    // Withdraw funds

    private void seedPhonePeMethod() {
        JsonObject seed = BackendStub.defaultSeed();
        // A saved PhonePe method for user 1 with id 1, so the withdraw spinner has an entry to
        // choose.
        JsonObject method = new JsonObject();
        method.addProperty("id", "1");
        method.addProperty("user_id", "1");
        method.addProperty("withdraw_method", "PhonePe");
        method.addProperty("withdraw_number", "9876543210");
        seed.getAsJsonArray("withdraw_methods").add(method);
        backend = startBackend(seed);
    }

    /** Opens the withdraw screen with the minimum cached as the home screen's settings call leaves it. */
    private WithdrawFundsAppActivity openWithdraw() {
        // Saved before launch, so the screen reads 500 as its minimum without any settings call.
        prefs().saveValue("MIN_WITHDRAW", "500");
        return launch(WithdrawFundsAppActivity.class);
    }

    private static void awaitMethods(WithdrawFundsAppActivity withdraw) {
        Spinner methods = withdraw.findViewById(R.id.spSpinnerWithdrawMethod);
        // The methods arrive from the server after launch, and the adapter may not be set yet, so
        // it is null-checked first.
        await("methods", () -> methods.getAdapter() != null && methods.getAdapter().getCount() > 0);
    }

    @Test
    public void withdrawToASavedMethodLeavesAPendingRequest() {
        seedPhonePeMethod();
        WithdrawFundsAppActivity withdraw = openWithdraw();
        awaitMethods(withdraw);
        EditText points = withdraw.findViewById(R.id.edInputWithdrawPoint);
        points.setText("400");
        withdraw.findViewById(R.id.btnWithdraw).performClick();
        // 400 is below the minimum of 500.
        assertEquals("Min withdrawal is 500", points.getError().toString());

        points.setText("600");
        withdraw.findViewById(R.id.btnWithdraw).performClick();
        JsonArray wallet = backend.state().getAsJsonArray("wallet");
        // The request is the only wallet row, since this seed has none.
        await("request", () -> wallet.size() == 1);
        JsonObject request = wallet.get(0).getAsJsonObject();
        assertEquals("withdraw", request.get("type").getAsString());
        assertEquals("pending", request.get("status").getAsString());
        assertEquals("600", request.get("amount").getAsString());
        // The chosen method's name and number are copied onto the request.
        assertEquals("PhonePe", request.get("withdraw_method").getAsString());
        assertEquals("9876543210", request.get("withdraw_number").getAsString());
        // The server takes the points off at once, 1000 - 600 = 400, while the request stays
        // pending.
        assertEquals("400", user().get("balance").getAsString());
        awaitHome(withdraw);
    }

    @Test
    public void withdrawOverTheBalanceShowsTheServerMessageAndStays() {
        seedPhonePeMethod();
        WithdrawFundsAppActivity withdraw = openWithdraw();
        awaitMethods(withdraw);
        ((EditText) withdraw.findViewById(R.id.edInputWithdrawPoint)).setText("5000");
        withdraw.findViewById(R.id.btnWithdraw).performClick();
        // 5000 exceeds the balance of 1000, so the server's refusal is shown.
        await("alert", () -> dialogWith("Insufficient balance") != null);
        // Nothing is written, and the screen neither moves on nor finishes.
        assertEquals(0, backend.state().getAsJsonArray("wallet").size());
        assertNull(nextStarted(withdraw));
        assertFalse(withdraw.isFinishing());
    }

    @Test
    public void withdrawWithoutAMethodAsksToAddOne() {
        // No method is seeded, so the screen prompts to add one as soon as it finds none.
        WithdrawFundsAppActivity withdraw = openWithdraw();
        String prompt = "You don't have any withdraw method added. Do you want to add withdraw method?";
        await("prompt", () -> dialogWith(prompt) != null);
        Dialog dialog = dialogWith(prompt);

        ((EditText) withdraw.findViewById(R.id.edInputWithdrawPoint)).setText("600");
        // While the prompt is still open, a withdraw is blocked by a second dialog and no row is
        // written.
        withdraw.findViewById(R.id.btnWithdraw).performClick();
        assertNotNull(dialogWith("Please add withdraw method"));
        assertEquals(0, backend.state().getAsJsonArray("wallet").size());

        // Proceeding opens the method sheet, and choosing PhonePe starts the add screen with
        // PhonePe as withdrawMethod.
        dialog.findViewById(R.id.button_proceed).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.icon_phonepe).performClick();
        Intent next = nextStarted(withdraw);
        assertEquals(AddMethodWithdrawAppActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PhonePe", next.getStringExtra("withdrawMethod"));
    }

    // Add withdraw method

    private static AddMethodWithdrawAppActivity openAddPhonePe() {
        // The withdrawMethod extra picks the method the screen adds or edits and names in its
        // title.
        return launch(AddMethodWithdrawAppActivity.class, new Intent().putExtra("withdrawMethod", "PhonePe"));
    }

    /** The screen shows nothing when it has looked up the user's saved methods, so this waits on its field. */
    private static String savedMethodId(AddMethodWithdrawAppActivity screen) {
        try {
            // Reads the private field directly; any failed lookup or read fails the test.
            Field id = AddMethodWithdrawAppActivity.class.getDeclaredField("methodId");
            id.setAccessible(true);
            return (String) id.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void addWithdrawMethodSavesItOnceAndEditsItAfter() {
        AddMethodWithdrawAppActivity add = openAddPhonePe();
        assertEquals("Add PhonePe", ((TextView) add.findViewById(R.id.tv_titleHeader)).getText().toString());
        EditText number = add.findViewById(R.id.edWithdrawNumber);
        add.findViewById(R.id.btnSubmitMethod).performClick();
        // An empty number is refused.
        assertEquals("Enter number", number.getError().toString());

        number.setText("9123456789");
        add.findViewById(R.id.btnSubmitMethod).performClick();
        JsonArray methods = backend.state().getAsJsonArray("withdraw_methods");
        // The first submit adds a method, since none existed.
        await("saved", () -> methods.size() == 1);
        assertEquals("PhonePe", methods.get(0).getAsJsonObject().get("withdraw_method").getAsString());
        assertEquals("9123456789", methods.get(0).getAsJsonObject().get("withdraw_number").getAsString());
        // The screen closes after a successful save.
        await("closed", add::isFinishing);

        WithdrawFundsAppActivity withdraw = openWithdraw();
        awaitMethods(withdraw);
        // The spinner shows each method as its number followed by the method name in brackets.
        assertEquals("9123456789 (PhonePe)",
                ((Spinner) withdraw.findViewById(R.id.spSpinnerWithdrawMethod)).getSelectedItem().toString());

        AddMethodWithdrawAppActivity edit = openAddPhonePe();
        // Waiting for id 1 ensures the next submit edits the saved method instead of adding a
        // second one.
        await("saved method looked up", () -> savedMethodId(edit).equals("1"));
        ((EditText) edit.findViewById(R.id.edWithdrawNumber)).setText("9000011111");
        edit.findViewById(R.id.btnSubmitMethod).performClick();
        // The number is replaced in place.
        await("edited", () -> methods.get(0).getAsJsonObject().get("withdraw_number").getAsString().equals("9000011111"));
        // The list still holds exactly one method.
        assertEquals(1, methods.size());
        await("closed", edit::isFinishing);
    }
}
