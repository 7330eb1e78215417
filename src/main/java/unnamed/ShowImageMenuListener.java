/*
 * Toggles image display from an options menu item. It stores the flipped 0/1 "ShowImg" value in
 * the "htmlshow" preferences, retitles the item to match and reloads the content from page 1 on a
 * new thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import kjt.client3581585.R;
import kjt.client3581585.view.ContentShowView;

public final class ShowImageMenuListener implements MenuItem.OnMenuItemClickListener {
    private ContentShowView view;


    public ShowImageMenuListener(ContentShowView view) {
        this.view = view;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        SharedPreferences settings = view.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // A missing key reads as 1, so the first tap stores (1 + 1) % 2 = 0 and shows the noimg
        // title.
        int nextValue = (settings.getInt("ShowImg", 1) + 1) % 2;
        editor.putInt("ShowImg", nextValue);
        // commit completes before the reload thread starts, so the reload reads the new value.
        editor.commit();

        if (nextValue == 0) {
            item.setTitle(view.context.getString(R.string.noimg));
        } else {
            item.setTitle(view.context.getString(R.string.img));
        }
        view.CurrentPage = 1;
        (new Thread(view.loadContent)).start();
        // Returning false lets the normal menu handling run as well.
        return false;

    }
}
