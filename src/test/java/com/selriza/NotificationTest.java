/*
 * Checks the notification screen and the push receiver against the local DbHandler store and the
 * NOTIFICATION_COUNT preference. The list tests write rows straight into the database and open the
 * screen through the bell in the home's drawer. They then confirm that clear-all empties both the
 * rows and the counter only once its dialog is confirmed. The push tests call
 * FirebaseMessageReceiver directly with built RemoteMessage objects, then read back the stored
 * row, the counter and the notification posted to the shadowed NotificationManager. A message is
 * acted on only when it carries a JSON string under the data key.
 */
package com.selriza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.selriza.activity.NotificationAppActivity;
import com.selriza.appModel.notification.DataNotification;
import com.selriza.firebaseClass.FirebaseMessageReceiver;
import com.selriza.utills.DbHandler;
import com.selriza.utills.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Notifications live in the local database only; the backend serves the home that opens them. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest extends AppTestSupport {

    /** Opens the list from the bell in the home's drawer. */
    private static NotificationAppActivity openFromBell() {
        // The backend and the demo session are set up before the home launches, so the home has a
        // server and a stored user from its first request.
        startBackend();
        signInDemoUser();
        BottomActivity home = launch(BottomActivity.class);
        // The bell click only records an intent on the home, because Robolectric starts no
        // activity by itself; the list screen is then launched from that recorded intent.
        drawerHeader(home).findViewById(R.id.ivNotification).performClick();
        return launch(NotificationAppActivity.class, nextStarted(home));
    }

    // Notifications
    @Test
    public void storedNotificationsShowAndClearAllEmptiesThem() {
        DbHandler db = new DbHandler(context());
        // Rows are written before the screen opens, so its first read of the database finds both.
        db.addValues("Result out", "Sunrise Market: 123-65-456", "New Notification", "1700000000");
        db.addValues("Deposit approved", "600 points added", "New Notification", "1700000100");
        NotificationAppActivity screen = openFromBell();
        RecyclerView list = screen.findViewById(R.id.rcvRecyclerViewMenu);
        await("rows", () -> list.getChildCount() == 2);
        // The row added second, with the later timestamp 1700000100, sits at position 0, so the
        // newer entry is shown first; its third text is that timestamp passed through
        // Utils.getDate.
        assertEquals(List.of("Deposit approved", "600 points added", Utils.getDate(1700000100L)),
                texts(list.findViewHolderForAdapterPosition(0).itemView));
        assertEquals(List.of("Result out", "Sunrise Market: 123-65-456", Utils.getDate(1700000000L)),
                texts(list.findViewHolderForAdapterPosition(1).itemView));
        // With rows present, the empty-state view stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.noProductsView).getVisibility());

        String question = "Are you sure, you want to clear all notifications?";
        // a message counted while the screen is open
        prefs().saveValue("NOTIFICATION_COUNT", "1");
        // The header's home icon on this screen opens the clear-all confirmation instead of
        // navigating.
        screen.findViewById(R.id.iv_iconHome).performClick();
        dialogWith(question).findViewById(R.id.button_cancel).performClick();
        assertEquals(2, db.getTotalCount());
        // Cancelling leaves both the two rows and the counter value of 1 untouched.
        assertEquals("1", prefs().getValue("NOTIFICATION_COUNT", ""));

        screen.findViewById(R.id.iv_iconHome).performClick();
        dialogWith(question).findViewById(R.id.button_proceed).performClick();
        assertEquals(0, db.getTotalCount());
        // The default of x is not returned, which shows the counter key was saved as an empty
        // string rather than removed.
        assertEquals("", prefs().getValue("NOTIFICATION_COUNT", "x"));
        // After clearing, the list is hidden and the empty state with its two texts takes its
        // place.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(List.of("All caught up.", "Continue"), texts(screen.findViewById(R.id.noProductsView)));
    }

    @Test
    public void noStoredNotificationsShowTheEmptyState() {
        // No rows are written here, so the screen starts straight in the empty state.
        NotificationAppActivity screen = openFromBell();
        assertEquals(View.GONE, screen.findViewById(R.id.rcvRecyclerViewMenu).getVisibility());
        assertEquals(List.of("All caught up.", "Continue"), texts(screen.findViewById(R.id.noProductsView)));
    }

    // Push message
    private static RemoteMessage message(String key, String value) {
        // Builds a message with a single data entry under the given key, so each test chooses
        // whether the data key is present.
        return new RemoteMessage.Builder("x@fcm.googleapis.com").addData(key, value).build();
    }

    @Test
    public void pushMessageIsStoredCountedAndShown() {
        // setupService runs the service's creation so the receiver can reach the database, the
        // preferences and the notification manager.
        FirebaseMessageReceiver receiver = Robolectric.setupService(FirebaseMessageReceiver.class);
        DbHandler db = new DbHandler(context());
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // Taken in seconds before the message is received, so the stored timestamp, also in
        // seconds, can be bounded on both sides.
        long before = System.currentTimeMillis() / 1000;

        receiver.onMessageReceived(message("data", "{\"title\":\"T\",\"message\":\"M\"}"));
        List<DataNotification> rows = db.getNotifications();
        assertEquals(1, rows.size());
        assertEquals("T", rows.get(0).getTitle());
        assertEquals("M", rows.get(0).getDescription());
        // The timestamp is kept as a string, so it is parsed before the range check.
        long stored = Long.parseLong(rows.get(0).getTimestamp());
        assertTrue(stored >= before && stored <= System.currentTimeMillis() / 1000);
        // The first message takes the counter from unset to 1.
        assertEquals("1", prefs().getValue("NOTIFICATION_COUNT", ""));
        // The shadow manager lists what was posted, so the title and text of the one system
        // notification can be read from its extras.
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("T", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("M", shown.get(0).extras.getString(Notification.EXTRA_TEXT));

        // A second message adds a row and moves the counter from 1 to 2, so each message
        // increments the counter rather than resetting it.
        receiver.onMessageReceived(message("data", "{\"title\":\"T2\",\"message\":\"M2\"}"));
        assertEquals(2, db.getTotalCount());
        assertEquals("2", prefs().getValue("NOTIFICATION_COUNT", ""));
    }

    @Test
    public void pushMessageWithoutDataIsDropped() {
        FirebaseMessageReceiver receiver = Robolectric.setupService(FirebaseMessageReceiver.class);
        // A message with no data at all is ignored.
        receiver.onMessageReceived(new RemoteMessage.Builder("x@fcm.googleapis.com").build());
        // A message whose only key is title is ignored as well, since only the data key is read.
        receiver.onMessageReceived(message("title", "T"));
        // Nothing is stored, counted or posted for either message.
        assertEquals(0, new DbHandler(context()).getTotalCount());
        assertEquals("", prefs().getValue("NOTIFICATION_COUNT", ""));
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
