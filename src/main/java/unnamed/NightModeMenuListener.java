/*
 * Toggles night mode from an options menu item. It flips the "NightMode" boolean in the "htmlshow"
 * preferences, retitles the item and reloads the content from page 1 on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import kjt.client3581585.R;
import kjt.client3581585.view.ContentShowView;

public final class NightModeMenuListener implements MenuItem.OnMenuItemClickListener {

    private ContentShowView view;

    public NightModeMenuListener(ContentShowView view) {
        this.view = view;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        SharedPreferences settings = view.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // A missing key reads as false, so the first tap stores true.
        boolean nextState = !settings.getBoolean("NightMode", false);
        editor.putBoolean("NightMode", nextState);
        // commit writes synchronously, so the reload thread started below already sees the new
        // value.
        editor.commit();

        if (nextState) {
            item.setTitle(view.context.getString(R.string.NightMode));
        } else {
            item.setTitle(view.context.getString(R.string.DayMode));
        }
        // The page is reset before the thread starts, so the reload sees page 1.
        view.CurrentPage = 1;
        (new Thread(view.loadContent)).start();
        // Returning false does not consume the click, so normal menu handling still runs.
        return false;
    }
}
