/*
 * Inflates the file-list layout, hands its ListView to the activity, clears the header and starts
 * browsing at the filesystem root "/".
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.io.File;

import kjt.client3581585.FileListActivity;
import kjt.client3581585.R;

public final class FileListView extends RelativeLayout
{

    public FileListView(FileListActivity filelistactivity, Context context)
    {
        super(context);
        inflate(context, R.layout.file_list_view, this);
        // The list view is given to the activity before showFiles runs, so the activity already
        // holds it when the first listing is shown.
        filelistactivity.listView = (ListView)findViewById(R.id.file_list);
        filelistactivity.setHeader(null, null);
        FileListActivity.showFiles(filelistactivity, "/", (new File("/")).listFiles());
    }
}
