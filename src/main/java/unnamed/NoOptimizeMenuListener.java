/*
 * Toggles the "NoOptimize" setting from an options menu item. It stores the flipped 0/1 value in
 * the "htmlshow" preferences, retitles the item to match and reloads the content from page 1 on a
 * new thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import kjt.client3581585.R;
import kjt.client3581585.view.ContentShowView;

public final class NoOptimizeMenuListener implements MenuItem.OnMenuItemClickListener {
    private ContentShowView view;


    public NoOptimizeMenuListener(ContentShowView view) {
        this.view = view;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        SharedPreferences settings = view.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Adding 1 modulo 2 turns 0 into 1 and 1 into 0. A missing key reads as 0, so the first
        // tap stores 1 and shows the NoProgramOptimize title.
        int nextValue = (settings.getInt("NoOptimize", 0) + 1) % 2;
        editor.putInt("NoOptimize", nextValue);
        // commit finishes writing before the reload thread below starts.
        editor.commit();

        if (nextValue == 0) {
            item.setTitle(view.context.getString(R.string.ProgramOptimize));
        } else {
            item.setTitle(view.context.getString(R.string.NoProgramOptimize));
        }
        view.CurrentPage = 1;
        (new Thread(view.loadContent)).start();
        return false;
    }
}
