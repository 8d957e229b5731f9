/*
 * Checks that ConfirmDialog, built on a plain Activity, shows its message text. Each of the three
 * button setters must wire a button that hands its own which value to the listener and closes the
 * dialog. A button added with a null listener must just close the dialog.
 */
package com.xiaofeng.yowoo.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The screens set buttons as setButton, addButton and setActionButton: each click reaches its listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConfirmDialogTest {

    @Test
    public void everyButtonSetterCallsItsListenerAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final StringBuilder clicks = new StringBuilder();
        // The listener appends each which code it receives, so the final string records both which
        // buttons fired and in what order.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) { clicks.append(which); }
        };
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "yes", listener);
        dialog.addButton(DialogInterface.BUTTON_NEGATIVE, "no", listener);
        dialog.setActionButton(DialogInterface.BUTTON_NEUTRAL, "later", listener);
        dialog.setMessageText("sure?");

        for (int which : new int[] { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL }) {
            // The same dialog is shown again for each button, because every click is expected to
            // close it.
            dialog.show();
            assertEquals("sure?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.getButton(which).performClick();
            // Idling the main looper runs any posted work, so the dismissal has happened before
            // isShowing is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
        // BUTTON_POSITIVE, NEGATIVE and NEUTRAL are -1, -2 and -3, so the three clicks in loop
        // order give "-1-2-3".
        assertEquals("-1-2-3", clicks.toString());

        // A button without a listener (a plain "cancel") only closes the dialog.
        ConfirmDialog cancelOnly = new ConfirmDialog(activity);
        cancelOnly.addButton(DialogInterface.BUTTON_POSITIVE, "cancel", null);
        cancelOnly.show();
        cancelOnly.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cancelOnly.isShowing());
    }
}
