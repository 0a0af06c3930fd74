/*
 * Configures ItemTouchHelper so list rows can be reordered by long-press dragging up or down, with
 * swiping turned off, and forwards each drag event to a NoteMoveListener. A drag reports
 * onNoteSelected when it starts, onNotesMoved for each step across another row, and onNoteDropped
 * when the row is released.
 */
package pyt.kvasik.vlad.e_matrix.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemMoveCallback extends ItemTouchHelper.Callback {

    private final NoteMoveListener listener;

    public ItemMoveCallback(NoteMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // These are the adapter positions of the dragged row and of the row it crossed. Returning
        // true tells ItemTouchHelper the move was applied, which the listener must do to its data.
        listener.onNotesMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only a non-idle state means a drag has begun, and rows of other holder types are not
        // reported.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof NoteListAdapter.NoteViewHolder) {
            listener.onNoteSelected((NoteListAdapter.NoteViewHolder) viewHolder);
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Vertical drag only with zero swipe flags, so onSwiped is never reached.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // ItemTouchHelper calls this when the interaction ends; the base call restores the view's
        // drag translation and elevation first.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof NoteListAdapter.NoteViewHolder) {
            listener.onNoteDropped((NoteListAdapter.NoteViewHolder) viewHolder);
        }

    }

    public interface NoteMoveListener {

        void onNoteSelected(NoteListAdapter.NoteViewHolder viewHolder);

        void onNoteDropped(NoteListAdapter.NoteViewHolder viewHolder);

        void onNotesMoved(int fromPosition, int toPosition);
    }
}
