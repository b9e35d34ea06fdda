/*
 * Closes work's exit dialog on click and leaves the editor open, unlike WorkClearAllClickListener,
 * which also finishes it.
 */
package app.work;

import android.view.View;

import com.torroza.postermaker.Main_Working.Main_Work;

public class WorkDismissClickListener implements View.OnClickListener {
    public final Main_Work work;

    public WorkDismissClickListener(Main_Work work){
        this.work = work;
    }

    @Override
    public void onClick(View v) {
        work.exitDialog.dismiss();
    }
}
