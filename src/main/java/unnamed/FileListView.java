package unnamed;

import android.content.Context;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.io.File;

import kjt.client3581585.FileListActivity;

public final class FileListView extends RelativeLayout
{

    public FileListView(FileListActivity filelistactivity, Context context)
    {
        super(context);
        inflate(context, 2130903053, this);
        filelistactivity.listView = (ListView)findViewById(2131361857);
        filelistactivity.setHeader(null, null);
        FileListActivity.showFiles(filelistactivity, "/", (new File("/")).listFiles());
    }
}
