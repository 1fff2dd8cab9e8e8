/*
 * Tests the dialog builder and the CustomAlertDialog it creates, under Robolectric. Each test
 * fills a DialogBuilder, partly through chained setters and partly by writing its params fields
 * directly, then shows the dialog and checks the views it laid out. One shared listener records
 * every click in order, and assertions read that record. The first test covers the three buttons,
 * the icon, a custom view and the background, plus a message-only dialog that hides its empty
 * sections. The second covers a list dialog: row binding, top and bottom row backgrounds, row
 * reuse and a delayed dismissal.
 */
package com.netease.plugin.webcontainer.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.plugin.webcontainer.DrawableIds;
import com.netease.plugin.webcontainer.ViewIds;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {
    private final List<String> clicks = new ArrayList<String>();
    /**
     * Each click is recorded as the dialog's simple class name plus the which code. For buttons
     * that code is the DialogInterface constant (-1 positive, -2 negative, -3 neutral); for list
     * rows it is the row position.
     */
    private final DialogInterface.OnClickListener listener = (dialog, which) -> clicks.add(dialog.getClass().getSimpleName() + " " + which);

    private Activity activity() {
        // setup() runs the activity through create, start and resume, so dialogs built on it can
        // be shown.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private int visibility(CustomAlertDialog dialog, int id) {
        return dialog.findViewById(id).getVisibility();
    }

    @Test
    public void buttonsTellTheirListenerWhichThenDismiss() {
        Activity activity = activity();
        TextView custom = new TextView(activity);
        // A fresh dialog is built on each pass because clicking a button dismisses it. Clicking
        // positive, then negative, then neutral yields the -1, -2, -3 order asserted after the
        // loop.
        for (int id : new int[] {ViewIds.POSITIVE_BUTTON, ViewIds.NEGATIVE_BUTTON, ViewIds.NEUTRAL_BUTTON}) {
            DialogBuilder builder = new DialogBuilder(activity).setTitle("标题").setMessage("内容")
                    .setPositiveButton("是", listener).setNegativeButton("否", listener);
            // The neutral button, icon, custom view and background are written straight into
            // params rather than set through chained builder calls.
            builder.params.neutralText = "稍后";
            builder.params.neutralListener = listener;
            builder.params.icon = new ColorDrawable(0xff2e4a66);
            // The custom view is attached only on the first pass, so the single TextView gets one
            // parent, which is checked after the loop.
            builder.params.customView = id == ViewIds.POSITIVE_BUTTON ? custom : null;
            builder.params.backgroundRes = DrawableIds.LIST_ITEM_TOP_BG;
            CustomAlertDialog dialog = builder.create();
            dialog.show();
            assertEquals("标题", ((TextView) dialog.findViewById(ViewIds.TITLE)).getText().toString());
            assertEquals("内容", ((TextView) dialog.findViewById(ViewIds.MESSAGE)).getText().toString());
            assertSame(builder.params.icon, ((ImageView) dialog.findViewById(ViewIds.ICON)).getDrawable());
            // getCreatedFromResId proves the panel background was inflated from that drawable
            // resource, not merely that some background exists.
            assertEquals(DrawableIds.LIST_ITEM_TOP_BG, shadowOf(dialog.findViewById(ViewIds.CONTENT_PANEL).getBackground()).getCreatedFromResId());
            assertEquals(View.VISIBLE, visibility(dialog, ViewIds.NEUTRAL_BUTTON));
            dialog.findViewById(id).performClick();
            // The click must both reach the listener and close the dialog.
            assertFalse(dialog.isShowing());
        }
        // The custom view keeps its parent after dismissal, so the check still shows it was placed
        // inside the CUSTOM_CONTENT container.
        assertSame(custom.getParent(), custom.getRootView().findViewById(ViewIds.CUSTOM_CONTENT));
        assertEquals(List.of("CustomAlertDialog -1", "CustomAlertDialog -2", "CustomAlertDialog -3"), clicks);

        // Without a title, buttons or custom view, the containers for all three must be GONE.
        CustomAlertDialog plain = new DialogBuilder(activity).setMessage("仅内容").create();
        plain.show();
        assertEquals(View.GONE, visibility(plain, ViewIds.TITLE_LAYOUT));
        assertEquals(View.GONE, visibility(plain, ViewIds.BUTTON_LAYOUT));
        assertEquals(View.GONE, visibility(plain, ViewIds.CUSTOM_FRAME));
    }

    @Test
    public void listRowsGiveTheirPositionThenDismiss() {
        DialogBuilder builder = new DialogBuilder(activity()).setTitle("选择");
        builder.params.items = new CharSequence[] {"一", "二", "三"};
        builder.params.itemListener = listener;
        CustomAlertDialog dialog = builder.create();
        dialog.show();
        ListView list = dialog.listView;
        // The list sits directly in CONTENT_LAYOUT, and the message panel is absent from the
        // dialog altogether.
        assertSame(dialog.findViewById(ViewIds.CONTENT_LAYOUT), list.getParent());
        assertEquals(null, dialog.findViewById(ViewIds.MESSAGE_PANEL));
        assertTrue(list.getAdapter() instanceof ChoiceAdapter);
        View[] rows = new View[3];
        for (int i = 0; i < 3; i++) {
            // With a null convertView each row is newly inflated. With three items, row 0 gets the
            // top background, row 1 none, and row 2 the bottom one.
            rows[i] = list.getAdapter().getView(i, null, list);
            assertEquals(builder.params.items[i], ((TextView) rows[i].findViewById(ViewIds.ITEM_TEXT)).getText());
        }
        assertEquals(DrawableIds.LIST_ITEM_TOP_BG, shadowOf(rows[0].getBackground()).getCreatedFromResId());
        assertEquals(null, rows[1].getBackground());
        assertEquals(DrawableIds.LIST_ITEM_BOTTOM_BG, shadowOf(rows[2].getBackground()).getCreatedFromResId());

        // Passing row 0 as convertView for position 1 must return that same view, rebind its text
        // to "二" and clear the top background; otherwise a recycled row would keep a stale
        // background.
        View reused = list.getAdapter().getView(1, rows[0], list);
        assertSame(rows[0], reused);
        assertEquals("二", ((TextView) reused).getText());
        assertEquals(null, reused.getBackground());

        // Row clicks report positions 2 then 1. The dialog stays open right after the clicks and
        // closes only once the main looper has run 300 ms, so dismissal is posted with a delay.
        rows[2].performClick();
        reused.performClick();
        assertEquals(List.of("CustomAlertDialog 2", "CustomAlertDialog 1"), clicks);
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(dialog.isShowing());
    }
}
