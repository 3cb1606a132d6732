/*
 * Shows an ordered list of approvers as a drag-sortable row of people, followed by one extra add
 * cell. The list passed in is kept by reference, and onItemMove reorders it in place, so the
 * caller sees the new order. An ItemTouchHelper performs the moves; this adapter starts a drag on
 * a long press, or when a finger moves more than 100 ms after touching down. Clicks on the add
 * cell and on a person's close icon go to the OnClickListener, so setListener has to be called
 * before either can be tapped.
 */
package com.syrozo.coe.ui.workbench.hrssc.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welvovel.foundation.bean.workbench.ClockInBean;
import com.welvovel.foundation.util.GlideUtil;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.hrssc.interfaces.IOnItemMoveListener;

import java.util.Collections;
import java.util.List;

public class ApprovalPersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>implements IOnItemMoveListener {
    public OnClickListener mListener;
    List<ClockInBean> users;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Time of the last touch-down on any person row. All rows share it, and it is reset to 0 on up
     * or cancel.
     */
    private long startTime;
    /**
     * Milliseconds a touch must last before a move starts a drag.
     */
    private static final long SPACE_TIME = 100;
    /**
     * When it is 1, every person row shows its arrow icon; any other value hides it.
     */
    private int from;
    public ApprovalPersonAdapter(List<ClockInBean> users, ItemTouchHelper itemTouchHelper,int from) {
        this.users = users;
        this.mItemTouchHelper=itemTouchHelper;
        this.from = from;
    }

    public interface OnClickListener {
        void onAddPerson(View view);
        void onDelete(int position);
    }

    public void setListener(OnClickListener onClickListener) {
        this.mListener = onClickListener;
    }

    /**
     * The position equal to users.size() is the add item (type 0), so it is always last, even when
     * users is empty.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == users.size()) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==0){
            return new AddPictureHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approval_add, parent, false));
        }
        final ImageHolder holder=new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approval_person, parent, false));
        // A long press starts the drag at once, and returning true consumes the long click.
        holder.llContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View view) {
                mItemTouchHelper.startDrag(holder);
                return true;
            }
        });

        // Returning false passes the event on to the row's other handlers, so the long press still
        // works. The move check lets a drag begin after 100 ms of touch without waiting for the
        // long press.
        holder.llContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int masked = MotionEventCompat.getActionMasked(event);
                switch (masked) {
                    case MotionEvent.ACTION_DOWN:
                        startTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (System.currentTimeMillis() - startTime > SPACE_TIME) {
                            // 触发拖拽
                            mItemTouchHelper.startDrag(holder);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        startTime = 0;
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        holder.mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so it is still correct after rows have been
                // dragged.
                int position =holder.getAdapterPosition();
                mListener.onDelete(position);
            }
        });
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The add cell has no data to bind.
        if(holder instanceof ImageHolder){
            ((ImageHolder) holder).setData(position);
        }
    }


    @Override
    public int getItemCount() {
        // One more than the number of users, for the trailing add cell, so an empty list still
        // shows the add cell.
        return users.size()+1;
    }

    /**
     * Both positions must be below users.size(). Swapping toward the add item would index past the
     * list. Adjacent swaps shift the items in between by one. Example: moving 0 to 2 turns [A,B,C]
     * into [B,C,A].
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(users, i, i + 1);
            }
        }
        else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(users,i, i - 1);
            }
        }
        // One move notice fits the result, because the loop carries the item from one end of the
        // range to the other and shifts the rest by one.
        notifyItemMoved(fromPosition, toPosition);
        Log.i("files", "onItemMove: "+users);

    }
    class AddPictureHolder extends RecyclerView.ViewHolder{
        public AddPictureHolder(View itemView) {
            super(itemView);
            // The whole add cell is the click target, and it passes the tapped view on to
            // onAddPerson.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onAddPerson(v);
                }
            });
        }
    }



    class ImageHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        ImageView ivArrow;
        TextView tvUsername;
        ImageView mClose;
        LinearLayout llContainer;


        public ImageHolder(View v) {
            super(v);
            llContainer=v.findViewById(R.id.ll_container);
            ivAvatar = v.findViewById(R.id.iv_avatar);
            mClose = v.findViewById(R.id.iv_annex_cancel);
            tvUsername =v.findViewById(R.id.tv_username);
            ivArrow =v.findViewById(R.id.iv_arrow);
        }

        /**
         * Only type-1 rows reach here, so position is always below users.size().
         */
        void setData(final int position) {
            if (from==1){
                ivArrow.setVisibility(View.VISIBLE);
            } else {
                ivArrow.setVisibility(View.GONE);
            }
            tvUsername.setText(users.get(position).name);
            Glide.with(itemView.getContext())
                    .load(users.get(position).headPortrait)
                    .apply(GlideUtil.getRoundAvatarOption())
                    .into(ivAvatar);
        }
    }

}
