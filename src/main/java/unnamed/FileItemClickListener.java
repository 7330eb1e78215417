package unnamed;

import android.view.View;

import java.io.File;

import kjt.client3581585.FileListActivity;

final class FileItemClickListener
    implements android.view.View.OnClickListener
{

    FileItemClickListener(FileListAdapter filelistadapter, int i)
    {
        super();
        adapter = filelistadapter;
        position = i;
    }

    public final void onClick(View view)
    {
        int i = position;
        if(FileListActivity.getPathList(adapter.activity).size() > position)
        {
            if(position == 0)
            {
                File file2 = new File((String)FileListActivity.getPathList(adapter.activity).get(i));
                if(file2.getParent() != null)
                {
                    FileListActivity.showFiles(adapter.activity, file2.getParent(), file2.getParentFile().listFiles());
                }
            } else
            {
                File file = new File((String)FileListActivity.getPathList(adapter.activity).get(i));
                if(file.isDirectory())
                    FileListActivity.showFiles(adapter.activity, file.getAbsolutePath(), file.listFiles());
                else
                {
                    String s = (String)FileListActivity.getPathList(adapter.activity).get(i);
                    (new android.app.AlertDialog.Builder(view.getContext())).setIcon(2130837672).setTitle(2131165224).setMessage(2131165374).setPositiveButton(2131165221, new DeleteConfirmListener(this, s)).setNegativeButton(2131165222, new CancelClickListener(this)).show();
                }
            }
        }
    }

    final FileListAdapter adapter;
    private int position;
}
