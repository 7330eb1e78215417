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
                    (new android.app.AlertDialog.Builder(view.getContext())).setIcon(R.drawable.dialog_icon).setTitle(R.string.init_data_title).setMessage(R.string.file_choose_confirm).setPositiveButton(R.string.ok, new DeleteConfirmListener(this, s)).setNegativeButton(R.string.cancel_button, new CancelClickListener(this)).show();
                }
            }
        }
    }

    final FileListAdapter adapter;
    private int position;
}
