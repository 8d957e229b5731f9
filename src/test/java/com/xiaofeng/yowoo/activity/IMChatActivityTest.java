/*
 * Runs the chat screen against a second user, a ChatPeer logged in to the relay, and checks
 * traffic in both directions. The ChatManager instance is destroyed before and after each test, so
 * no chat state carries over from one test to the next. openChat builds the screen with the
 * private-chat extras, and menu drives a message's long-press menu by the text of an item. The
 * tests cover text and emotions, copy and delete, and reloading from the phone's store. They also
 * cover shields in both directions with the resend of a failed message, and pictures and voices
 * through upload, delivery and playback.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;

import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.common.config.AppConstants;
import com.xiaofeng.yowoo.entity.dao.HunterProfile;
import com.xiaofeng.yowoo.entity.vo.ImageInfo;
import com.xiaofeng.yowoo.module.ChatManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import standin.Store;

/** The chat screen with a second user on the relay. */
@RunWith(RobolectricTestRunner.class)
public class IMChatActivityTest {

    @Rule
    public AppRule app = new AppRule();

    @Before
    public void noChatYet() {
        // getInstance returns a shared instance, so destroying it here and again after the test
        // keeps one test's chat out of the next.
        ChatManager.getInstance(RuntimeEnvironment.getApplication()).destroy();
    }

    @After
    public void endChat() {
        ChatManager.getInstance(RuntimeEnvironment.getApplication()).destroy();
    }

    private IMChatActivity openChat(MainActivity main, String contactId) {
        // as product detail, story detail and order detail open it
        Intent intent = new Intent(main, IMChatActivity.class).putExtra("isPrivateChat", true)
                .putExtra("contact_id", contactId);
        // setup() takes the activity through create, start and resume, so its views and message
        // list are ready on return.
        return Robolectric.buildActivity(IMChatActivity.class, intent).setup().get();
    }

    /** Long-presses the message at index and clicks the menu item named item. */
    private void menu(IMChatActivity chat, int index, int item) {
        ListView list = chat.messageList;
        // Header views shift adapter positions, so the header count is added to the message index.
        list.getOnItemLongClickListener().onItemLongClick(list, null, index + list.getHeaderViewsCount(), 0);
        // The menu item is found in the dialog's view tree by its text and clicked.
        app.click(ChatPeer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), chat.getString(item)));
    }

    @Test
    public void textAndEmotionGoBothWaysAndStay() throws Exception {
        Store.User ann = app.loggedIn("13800000001", "Ann");
        ChatPeer bob = ChatPeer.login(app, "13800000002", "Bob");
        MainActivity main = app.launch();
        IMChatActivity chat = openChat(main, bob.user.userId);

        chat.messageEdit.setText("你好[微笑]");
        app.click(chat.findViewById(R.id.chat_send_btn));
        // The relay hands Bob the message under data, with Ann as sender.
        JSONObject received = bob.next("message").getJSONObject("data");
        assertEquals("你好[微笑]", received.getString("msg"));
        assertEquals(ann.userId, received.getString("fromUser"));
        // The test waits until Ann's message reaches state 0 before going on.
        app.until(() -> chat.messages.get(0).state == 0);
        // the emotion board's last key deletes one character, or a whole emotion at the end
        chat.messageEdit.setText("[微笑]ok]");
        GridView board = (GridView) chat.findViewById(R.id.expressions);
        // The last item of the emotion board is the delete key.
        board.performItemClick(null, board.getCount() - 1, 0);
        // The trailing bracket after ok closes no emotion, so only it goes and the earlier emotion
        // stays whole.
        assertEquals("[微笑]ok", chat.messageEdit.getText().toString());

        bob.send(ann.userId, "hi Ann");
        // Bob's message becomes the second entry of the list.
        app.until(() -> chat.messages.size() == 2);
        assertEquals("hi Ann", chat.messages.get(1).msg);
        // With the chat open, the incoming message leaves Ann no unread count.
        assertEquals(0, new HunterProfile(chat).getUnreadCount(ann.userId));

        // Index 1 is Bob's message; copying puts its text on the clipboard.
        menu(chat, 1, R.string.chat_menu_copy);
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hi Ann", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Deleting Ann's first message leaves only Bob's.
        menu(chat, 0, R.string.delete);
        assertEquals(1, chat.messages.size());

        // opened again, the conversation comes from the phone's store
        chat.finish();
        IMChatActivity again = openChat(main, bob.user.userId);
        // Only the message left after the delete comes back.
        assertEquals(1, again.messages.size());
        assertEquals("hi Ann", again.messages.get(0).msg);
        assertNotNull(again.messageList.getAdapter());
    }

    @Test
    public void aShieldStopsMessagesBothWaysUntilLiftedAndAFailedMessageIsResent() throws Exception {
        Store.User ann = app.loggedIn("13800000001", "Ann");
        ChatPeer bob = ChatPeer.login(app, "13800000002", "Bob");
        MainActivity main = app.launch();
        IMChatActivity chat = openChat(main, bob.user.userId);

        // Ann shields Bob from the attachments menu: his messages no longer reach her
        GridView attachments = (GridView) chat.menuGrid;
        // Item 2 of the attachments grid is the shield action; confirming it sets
        // contact.userState to 1.
        attachments.performItemClick(null, 2, 2);
        app.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        app.until(() -> chat.contact.userState == 1);
        bob.send(ann.userId, "let me in");
        // Bob's message is not delivered; his acknowledgement carries code 91009.
        assertEquals(91009, bob.next("msgAck").getInt("code"));

        // sending, Ann is offered to lift the shield
        chat.messageEdit.setText("sorry");
        app.click(chat.findViewById(R.id.chat_send_btn));
        // Confirming the offer lifts the shield and userState returns to 0.
        app.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        app.until(() -> chat.contact.userState == 0);
        bob.send(ann.userId, "thanks");
        // Only Bob's thanks is listed, so the refused attempt to send sorry added no message.
        app.until(() -> chat.messages.size() == 1);

        // now Bob shields Ann: her message fails, and goes out when she tries again after he lifts it
        app.server().store.<JsonObject>table("shields").add(shield(bob.user.userId, ann.userId));
        // The input still holds sorry, as the resend below shows; with Bob's shield in place the
        // message ends in state 2.
        app.click(chat.findViewById(R.id.chat_send_btn));
        app.until(() -> chat.messages.size() == 2 && chat.messages.get(1).state == 2);
        app.server().store.table("shields").clear();
        // The last visible row is the failed message, and its warning icon is the resend control.
        View failed = chat.messageList.getChildAt(chat.messageList.getChildCount() - 1).findViewById(R.id.iv_warning);
        assertEquals(View.VISIBLE, failed.getVisibility());
        app.click(failed);
        // With the shields table cleared, tapping the warning sends sorry again and Bob receives
        // it.
        assertEquals("sorry", bob.next("message").getJSONObject("data").getString("msg"));
        app.until(() -> chat.messages.get(1).state == 0);
    }

    /**
     * Builds a row for the store's shields table in which userId shields shieldUserId.
     */
    private static JsonObject shield(String userId, String shieldUserId) {
        JsonObject shield = new JsonObject();
        shield.addProperty("userId", userId);
        shield.addProperty("shieldUserId", shieldUserId);
        return shield;
    }

    @Test
    public void aPictureAndAVoiceGoUpThenOutAndPlay() throws Exception {
        app.loggedIn("13800000001", "Ann");
        ChatPeer bob = ChatPeer.login(app, "13800000002", "Bob");
        MainActivity main = app.launch();
        IMChatActivity chat = openChat(main, bob.user.userId);

        // a picture from the gallery
        File picture = new File(chat.getCacheDir(), "pic.png");
        FileOutputStream out = new FileOutputStream(picture);
        // A 40 × 30 PNG in the cache serves as the gallery's answer.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        app.click(chat.findViewById(R.id.imbtn_input_plus));
        ((GridView) chat.menuGrid).performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Returning the file's Uri as the pick result makes the screen upload the picture and send
        // its key.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        JSONObject image = bob.next("message").getJSONObject("data");
        assertEquals(2, image.getInt("msgType"));
        // The message's msg is the key of the uploaded file in the store.
        assertNotNull(app.server().store.file(image.getString("msg")));
        app.until(() -> chat.messages.get(0).state == 0);
        // The first message row follows the header views, and tapping its picture opens the pager
        // on the image's URL.
        app.click(chat.messageList.getChildAt(chat.messageList.getHeaderViewsCount()).findViewById(R.id.iv_message));
        Intent viewer = shadowOf(chat).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), viewer.getComponent().getClassName());
        List<ImageInfo> shown = (List<ImageInfo>) viewer.getSerializableExtra("image_info_list");
        assertTrue(shown.get(0).url.endsWith("/files/" + image.getString("msg")));

        // a voice held for 3 s
        app.click(chat.findViewById(R.id.imbtn_input_switcher_iv));
        View talk = chat.findViewById(R.id.tv_talk);
        // Touch down on the talk button starts recording into chat.recordFile.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue(chat.isRecording);
        byte[] sound = "#!AMR\n0123456789".getBytes("UTF-8");
        FileOutputStream recording = new FileOutputStream(chat.recordFile); // the microphone's part
        recording.write(sound);
        recording.close();
        // Advancing the main looper by 3 seconds makes the recording last 3 s, which voiceLength
        // reports.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Touch up ends the recording and sends the file.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        JSONObject voice = bob.next("message").getJSONObject("data");
        assertEquals(3, voice.getInt("msgType"));
        assertEquals(3, voice.getInt("voiceLength"));
        assertArrayEquals(sound, app.server().store.file(voice.getString("msg")).data);

        // played back from the phone's own copy
        app.until(() -> chat.messages.get(1).state == 0);
        // ShadowMediaPlayer plays a data source only after media info is registered for it; here
        // it lasts 3000 ms with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(chat.recordFile.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        // The voice is the second row after the headers, and tapping its text plays the local
        // recording.
        app.click(chat.messageList.getChildAt(chat.messageList.getHeaderViewsCount() + 1).findViewById(R.id.tv_message));
        assertTrue(chat.isPlaying);
        assertEquals(voice.getString("msg"), chat.playingMessage.msg);

        // Bob's voice is fetched to the phone as it shows
        app.server().store.putFile("chat/bob/1.amr", sound, "audio/amr");
        bob.send(chat.loginInfo.userId, "chat/bob/1.amr", 3, 1);
        // Bob's voice is saved under APP_ROOT_DIR at its key's path, and the wait ends once all
        // its bytes are there.
        app.until(() -> new File(AppConstants.APP_ROOT_DIR + "chat/bob/1.amr").length() == sound.length);
    }
}
