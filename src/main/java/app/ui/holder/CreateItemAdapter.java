/*
 * Has no data of its own: item count and each title come straight from the static
 * MainActivity.ratioList, so the cell at position n shows ratioList[n], e.g. position 3 shows
 * "16:9".
 */
package app.ui.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torroza.postermaker.MainActivity;
import com.torroza.postermaker.R;

/**
 * One cell for each canvas ratio in MainActivity.ratioList.
 */
public class CreateItemAdapter extends RecyclerView.Adapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated without attaching, as RecyclerView adds them itself.
        return new CreateItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.create_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CreateItemHolder) holder).title.setText(MainActivity.ratioList[position]);
    }

    @Override
    public int getItemCount() {
        return MainActivity.ratioList.length;
    }
}
