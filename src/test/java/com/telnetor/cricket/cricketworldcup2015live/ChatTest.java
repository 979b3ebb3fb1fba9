/*
 * Opens ChatActivity either from the match screen's chat button or directly with the "key", "type"
 * and "format" extras, and checks the name popup, sending and reading messages, and the periodic
 * refresh. The name is kept in shared preferences under USERNAME: the first test starts with none
 * and gets the popup, the others store "Sam" first. The chat helper waits for the progress bar to
 * hide, so each screen it returns has handled its first answer. A message sent in match m2 is read
 * back by a new m2 chat and is absent from m1.
 */
package com.telnetor.cricket.cricketworldcup2015live;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;
import com.telnetor.cricket.dialoge.UserNamePopup;
import com.telnetor.cricket.handler.CommenApiHandler;
import com.telnetor.cricket.utilities.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The live chat of a match: the name asked for, a message sent and read back from the server. */
public class ChatTest extends MatchScreens {

    /** The chat of a match, opened with the extras the live score gives, once its first answer is shown. */
    private static ChatActivity chat(String key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("key", key).putExtra("type", "Live").putExtra("format", "T20");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // The test shares the package, so it reads the progress bar field directly.
        await(() -> chat.progressBar.getVisibility() == View.GONE);
        return chat;
    }

    @Test
    public void asksForANameWhileItIsGuestAndUntilOneIsGiven() {
        HUDScreenActivity hud = hud("m2", "Live", "T20");
        pick(hud, R.id.btnChat);
        ChatActivity chat = next(hud, ChatActivity.class);
        // The popup is the latest dialog shown once the chat opens.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof UserNamePopup && popup.isShowing());
        EditText name = popup.findViewById(R.id.editName);
        // An empty name keeps the popup open and puts an error on the field.
        popup.findViewById(R.id.btn_yes).performClick();
        assertTrue(popup.isShowing());
        assertEquals("Name required", name.getError().toString());
        name.setText("Sam");
        popup.findViewById(R.id.btn_yes).performClick();
        assertFalse(popup.isShowing());
        // The accepted name is what the chat reads back from shared preferences.
        assertEquals("Sam", Utils.retrieveValuesFromSharedPreferences(chat, "USERNAME"));
    }

    @Test
    public void aMessageIsSentAndComesBackInThatMatchsChatOnly() {
        Utils.storeValuesInSharedPreferences(RuntimeEnvironment.getApplication(), "USERNAME", "Sam");
        ChatActivity chat = chat("m2");
        EditText message = chat.findViewById(R.id.editMsg);
        chat.findViewById(R.id.btnSend).performClick();
        // An empty message is refused with an error and nothing is sent.
        assertEquals("Field required!", message.getError().toString());
        RecyclerView list = chat.findViewById(R.id.list);
        // The m2 chat has no messages yet, so its list has no adapter.
        assertNull(list.getAdapter());

        message.setText("Hello");
        chat.findViewById(R.id.btnSend).performClick();
        List<Object> posted = new ArrayList<>();
        // Registering after the click still catches the answer, since it is handed over only on
        // the main looper, which await idles.
        CommenApiHandler.setChatResponseListener(posted::add);
        await(() -> !posted.isEmpty());
        // The field is cleared after sending.
        assertEquals("", message.getText().toString());

        // A new chat for m2 loads the sent message from the server.
        View line = row(chat("m2").findViewById(R.id.list), 0);
        assertEquals("Sam: Hello", text(line, R.id.chatName) + ": " + text(line, R.id.chatMessage));
        // The time must have the shape of yyyy-MM-dd HH:mm:ss.
        assertTrue(text(line, R.id.chatTime).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertNull(((RecyclerView) chat("m1").findViewById(R.id.list)).getAdapter());
    }

    @Test
    public void refreshesOnceEvery32Seconds() {
        Utils.storeValuesInSharedPreferences(RuntimeEnvironment.getApplication(), "USERNAME", "Sam");
        chat("m2");
        // Counting from here leaves out toasts shown while the chat opened.
        int toasts = ShadowToast.shownToastCount();
        // After 32 seconds one refresh is due; awaitAnswers then lets its request finish before
        // the toasts are counted.
        pass(Duration.ofSeconds(32));
        awaitAnswers();
        assertEquals(1, ShadowToast.shownToastCount() - toasts);
        // The single new toast is the refresh notice.
        assertEquals("Auto Refresh", ShadowToast.getTextOfLatestToast());
    }
}
