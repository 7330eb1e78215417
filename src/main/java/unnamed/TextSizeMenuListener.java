/*
 * Opens a single-choice dialog for the content text size. The entry matching the stored "txtSize"
 * preference is preselected, a TextSizeSelectListener that receives this listener handles the
 * choice, and the shown dialog is kept in the view's dialog field.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.MenuItem;

import kjt.client3581585.R;
import kjt.client3581585.view.ContentShowView;

public final class TextSizeMenuListener implements MenuItem.OnMenuItemClickListener {
    /**
     * Package-visible so TextSizeSelectListener can reach the content view through this listener.
     */
    final ContentShowView view;

    public TextSizeMenuListener(ContentShowView view) {
        this.view = view;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int radioChecked;
        // The preference holds an Android text appearance style id. A missing key defaults to the
        // small style, so index 0 is checked.
        int textSize = view.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE).getInt("txtSize", android.R.style.TextAppearance_Small);
        // Small maps to 0 and Medium to 1. Any other stored value, large or unrecognised, maps to
        // 2. These indexes follow the order of the three choices below.
        if (textSize == android.R.style.TextAppearance_Small)
            radioChecked = 0;
        else if (textSize == android.R.style.TextAppearance_Medium)
            radioChecked = 1;
        else
            radioChecked = 2;


        view.dialog = new AlertDialog.Builder(view.context)
                .setIcon(R.drawable.icon)
                .setTitle(R.string.txttip)
                .setSingleChoiceItems(new CharSequence[]{
                                view.context.getString(R.string.txt_small),
                                view.context.getString(R.string.txt_medium),
                                view.context.getString(R.string.txt_large)},
                        radioChecked,
                        new TextSizeSelectListener(this))
                .show();
        // Returning false does not consume the click, so other menu handling still runs.
        return false;
    }
}
