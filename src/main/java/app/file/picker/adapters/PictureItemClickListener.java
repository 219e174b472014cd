/*
 * Toggles one picture's selection on tap, taking the check box's current state as the truth. It
 * updates the adapter's selectedPositions, the overlay and the box, then posts an IntPairHolder of
 * the position and 1 for selected or 0 for cleared on the default EventBus.
 */
package app.file.picker.adapters;

import android.annotation.SuppressLint;
import android.view.View;

import app.cloud.event.IntPairHolder;
import org.greenrobot.eventbus.EventBus;

public class PictureItemClickListener implements View.OnClickListener {
    public final PictureAdapter adapter;
    public final PictureAdapter.PictureViewHolder holder;
    public final int position;

    public PictureItemClickListener(PictureAdapter adapter, PictureAdapter.PictureViewHolder holder, int position) {
        this.adapter=adapter;
        this.holder = holder;
        this.position = position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View view) {
//        点击选中或者取消选中图片
        if (PictureAdapter.PictureViewHolder.getCheckBox(this.holder).isChecked()) {
            // indexOf boxes the position and returns where it sits in the list, and remove(int)
            // deletes by that index, so the stored value is removed rather than the element at
            // index position.
            this.adapter.selectedPositions.remove(
                    this.adapter.selectedPositions.indexOf(this.position));
            PictureAdapter.PictureViewHolder.getOverlay(this.holder).setVisibility(View.GONE);
            PictureAdapter.PictureViewHolder.getCheckBox(this.holder).setChecked(false);
            EventBus.getDefault().post(new IntPairHolder(this.position, 0));
        } else {
            this.adapter.selectedPositions.add(this.position);
            PictureAdapter.PictureViewHolder.getOverlay(this.holder).setVisibility(View.VISIBLE);
            PictureAdapter.PictureViewHolder.getCheckBox(this.holder).setChecked(true);
            EventBus.getDefault().post(new IntPairHolder(this.position, 1));
        }
    }
}
