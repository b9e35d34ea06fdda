/*
 * Holds a Main_Work reference as a StickerView sticker-operation listener, and its body declares
 * no callback methods of its own.
 */
package app.work;

import com.torroza.postermaker.Main_Working.Main_Work;
import com.xiaopo.flying.logoSticker.StickerView;

public class WorkStickerListener implements StickerView.OnStickerOperationListener {
    public final Main_Work work;

    public WorkStickerListener(Main_Work work){
        this.work = work;
    }
}
