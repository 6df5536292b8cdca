/*
 * Menu click handler whose kind selects the action; receiver and argument are set by whoever
 * creates it. Kind 0 dispatches a MenuEntry's value to its MenuOwner's handler. Any other kind
 * launches a TextClassification's intent from a Context through a PendingIntent. Both always
 * report the click as handled.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import java.util.Objects;

/**
 * Handles clicks on context menu items.
 */
public final class ContextMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public Object receiver;
    public Object argument;
    public final byte kind;

    public ContextMenuClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            case 0: {
                MenuOwner owner = (MenuOwner) this.receiver;
                MenuEntry entry = (MenuEntry) this.argument;
                owner.handler.dispatch(entry.value);
                return true;
            }
            default: {
                Context context = (Context) this.receiver;
                TextClassification classification = (TextClassification) this.argument;
                String text = classification.getText();
                // The request code is the hash of the classification text, or 0 when there is no
                // text, so different texts get different pending intents.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                        classification.getIntent(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                try {
                    ActivityOptions options = ActivityOptions.makeBasic();
                    if (Build.VERSION.SDK_INT >= 36) {
                        options.setPendingIntentBackgroundActivityStartMode(4);
                    } else {
                        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
                    }
                    // A cancelled pending intent is caught, and the click still counts as handled.
                    pendingIntent.send(options.toBundle());
                } catch (PendingIntent.CanceledException e) {
                    Objects.toString(pendingIntent);
                    e.toString();
                }
                return true;
            }
        }
    }
}
