package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.vo.ImageUploadInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Test support: publishing as a user goes about it, from the tab bar's publish button. */
final class PublishSteps {

    private PublishSteps() {
    }

    /** Taps the publish button and the menu's entry (publish_new_good_iv / publish_new_story_iv). */
    static <T extends Activity> T open(AppRule app, MainActivity main, int entry) {
        app.click(main.findViewById(R.id.tab_publish));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        app.click(menu.getContentView().findViewById(entry));
        return app.next(main);
    }

    /** The row of the latest dialog (a popup menu or the folder picker) showing text. */
    static View row(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return find(dialog.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The image chooser that form started for its result, with its pictures loaded. */
    static ImageChooserActivity chooser(AppRule app, BaseActivity form) {
        ImageChooserActivity chooser = app.next(form);
        app.until(() -> chooser.gridView.getAdapter() != null && chooser.gridView.getChildCount() > 0);
        return chooser;
    }

    /** Ticks the chooser's pictures at these grid positions. */
    static void tick(AppRule app, ImageChooserActivity chooser, int... positions) {
        for (int position : positions) {
            app.click(chooser.gridView.getChildAt(position).findViewById(R.id.check_image_view));
        }
    }

    /** Taps the chooser's done and hands its answer to the form that asked; the picked count. */
    static int done(AppRule app, BaseActivity form, ImageChooserActivity chooser) {
        app.click(chooser.findViewById(R.id.right_tv));
        ShadowActivity answer = shadowOf(chooser);
        assertEquals(true, chooser.isFinishing());
        shadowOf(form).receiveResult(chooser.getIntent(), answer.getResultCode(), answer.getResultIntent());
        return answer.getResultIntent() == null ? 0 : ((java.util.List<?>) answer.getResultIntent().getSerializableExtra("data")).size();
    }

    /** Every picture of the upload form is on the server. */
    static boolean uploaded(ImageUploadActivity form) {
        for (ImageUploadInfo info : form.uploadInfos) {
            if (info.status != ImageUploadActivity.STATUS_SUCCESS) {
                return false;
            }
        }
        return form.uploadTasks.isEmpty();
    }
}
