/*
 * Handles a tap on one row of the file browser. Row 0 moves to the parent of the path stored at
 * position 0, and a directory row opens that directory. A file row shows a confirmation dialog
 * whose OK button passes the chosen path to DeleteConfirmListener. Paths are read from the
 * activity's path list, not from the adapter's own list.
 */
package unnamed;

import android.view.View;

import java.io.File;

import kjt.client3581585.FileListActivity;
import kjt.client3581585.R;

final class FileItemClickListener
    implements android.view.View.OnClickListener
{

    FileItemClickListener(FileListAdapter adapter, int position)
    {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View view)
    {
        // The size check keeps a stale position from reading past the end if the list has changed
        // since the row was bound.
        if(FileListActivity.getPathList(adapter.activity).size() > position)
        {
            if(position == 0)
            {
                File current = new File((String)FileListActivity.getPathList(adapter.activity).get(position));
                // At the filesystem root getParent returns null, so tapping the first row does
                // nothing there.
                if(current.getParent() != null)
                {
                    // Example: if entry 0 is "/sdcard/Download", this shows "/sdcard" together
                    // with its children.
                    FileListActivity.showFiles(adapter.activity, current.getParent(), current.getParentFile().listFiles());
                }
            } else
            {
                File file = new File((String)FileListActivity.getPathList(adapter.activity).get(position));
                if(file.isDirectory())
                    FileListActivity.showFiles(adapter.activity, file.getAbsolutePath(), file.listFiles());
                else
                {
                    // The path is captured now, so the dialog acts on this row's file even if the
                    // list changes before OK is pressed.
                    String path = (String)FileListActivity.getPathList(adapter.activity).get(position);
                    (new android.app.AlertDialog.Builder(view.getContext())).setIcon(R.drawable.dialog_icon).setTitle(R.string.init_data_title).setMessage(R.string.file_choose_confirm).setPositiveButton(R.string.ok, new DeleteConfirmListener(this, path)).setNegativeButton(R.string.cancel_button, new CancelClickListener(this)).show();
                }
            }
        }
    }

    final FileListAdapter adapter;
    private int position;
}
