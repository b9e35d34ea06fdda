package app.work;

import android.content.DialogInterface;

import com.torroza.postermaker.Main_Working.Main_Work;

public class WorkCancelDialogListener2 implements DialogInterface.OnClickListener {
    public final Main_Work work;

    public WorkCancelDialogListener2(Main_Work work) {
        this.work = work;
    }

    /**
     * Like WorkCancelDialogListener, this button only cancels the dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
